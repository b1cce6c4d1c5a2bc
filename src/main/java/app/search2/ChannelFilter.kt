package app.search2

import localization.LocalizedStrings
import localization.StringKey

/**
 * The time filter of a search (the search period): how far back the results may go. [ANY] sets no limit; each
 * other period limits the results to the time before now that it names, [OLDER_THAN_YEAR] to results older than a
 * year. [key] is the tag of the period's row on the date filter screen; [path] is the localized text of its label.
 */
enum class ChannelFilter(@JvmField val key: String, @JvmField val path: String) {
    ANY("any", StringKey.SEARCH_TIME_FILTER_ANY.path),
    DAY("day", "searchTimeFilterDay"),
    WEEK("week", "searchTimeFilterWeek"),
    MONTH("month", "searchTimeFilterMonth"),
    THREE_MONTHS("threeMonths", "searchTimeFilterThreeMonths"),
    YEAR("year", "searchTimeFilterYear"),
    OLDER_THAN_YEAR("olderThanYear", "searchTimeFilterOlderThanYear");

    /** The period's label in the app's language (the path itself when no text has it). */
    fun label(strings: LocalizedStrings): String = strings.getString(path)
}
