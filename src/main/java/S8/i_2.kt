package S8

import app.docs.K_2

/**
 * An event of a results live data: the [result] that [source] delivered. [kind] is the variant the app makes it
 * with (1, a delivered result, birthdays MultiLambda kind 26).
 */
class i_2(
    @JvmField val source: app.dispatch2.i_2,
    @JvmField val kind: Int,
    @JvmField val result: K_2
)
