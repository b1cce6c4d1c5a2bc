package app.dispatch3

import app.dialog.SingleSelectViewModel
import app.json.MapValueReader
import app.profile.rows.CheckmarkQuestion as QuizAnswer

/**
 * Zero-argument lambda whose body is chosen by [caseIndex]; [receiver] and
 * [argument] are the values each body captured.
 * The cases nothing constructs are in CaseLambdaMerged; a case that has no branch here is rejected.
 */
class k(
    @JvmField val receiver: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val argument: Any?
) : nb.l_2<Any?>(0), mb.a_2<Any?> {

    override fun invoke(): Any? {
        when (caseIndex) {
            10 -> {
                val map = receiver as Map<*, *>
                // Returns null when "answers" is absent. An answer without a numeric id or a text
                // is dropped.
                return (
                        MapValueReader.read("answers", map, true)
                            .value(List::class.java, true) as List<*>?
                        )?.map { it as Map<*, *> }
                    ?.mapNotNull { answer ->
                        val id = MapValueReader.read("id", answer, true)
                            .doubleValue()
                        if (id != null) {
                            val text = MapValueReader.read("text", answer, true)
                                .value(String::class.java, true) as String?
                            if (text != null)
                                // The double id is truncated, so 2.0 and 2.7 both become 2.
                                QuizAnswer(id.toInt(), text, argument as SingleSelectViewModel, answer)
                            else null
                        } else {
                            null
                        }
                    }
            }
            else -> throw IllegalArgumentException("case $caseIndex")
        }
    }
}
