package app.agenda

/**
 * How an agenda list groups its events under date headers: by DAY or by MONTH. value is the name the channel's
 * GROUP_BY info property and the style's GROUP_BY give.
 */
enum class GroupBy(val value: String) {
    DAY("day"),
    MONTH("month");

    companion object {
        /** The grouping that value names; null for a missing or unknown name. */
        @JvmStatic
        fun fromValue(value: String?): GroupBy? = entries.firstOrNull { it.value == value }
    }
}
