package app.flows

/**
 * Two-argument (item, position) function made from a one-argument function of the item, for
 * ItemCallbacks.setOnItemClickListener: the position is read as a number and not passed on, and
 * the result is the function's result for the item. [kind] is the form the caller asks for; 1,
 * the only one made, is this adapter.
 */
class CallbackAdapter(
    @JvmField val kind: Int,
    @JvmField val function: Function1<Any?, Any?>
) : mb.n_2<Any?, Any?, Any?> {
    override fun l(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        return function.invoke(p1)
    }
}
