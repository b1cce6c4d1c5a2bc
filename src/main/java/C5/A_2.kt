package C5

import app.settings2.TextProvider

/**
 * A row owner made from a captured value (R8's merged class of such lambdas; [kind] selects the body). Kind 4 is the
 * owner of a configured profile field that names no PreferenceKey: its text is the field's profile path.
 */
class A_2(private val value: Any?, private val kind: Int) : TextProvider {
    override fun getText(): String = when (kind) {
        4 -> value as String
        else -> throw IllegalArgumentException("A_2 kind $kind")
    }
}
