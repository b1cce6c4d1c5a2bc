package util

/** The list builders of the wizard's profile step form (ActionLambda case 18). */
object Lists {
    /** A one-entry list holding the map of [entries], as a form configuration lists its sections and their fields. */
    @JvmStatic
    fun copy(entries: List<Pair<String, Any?>>): List<Map<String, Any?>> = listOf(entries.toMap())
}
