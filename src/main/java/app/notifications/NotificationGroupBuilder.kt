/*
 * Sorts notifications into recent and older sections for the list model. Each item goes to a band
 * by comparing its age to maxAge, and each band is grouped by key. A key becomes a row only if its
 * loaded notifications include one in that band. Recent rows fill primaryState and older rows fill
 * secondaryState, in that order. sections is set before the raw list is emitted.
 */
package app.notifications

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map
import app.content.ContentNotificationBasic
import app.inbox.Notification2
import app.profile.rows.ProfileGroupRow
import app.remoteconfig.DateFormats
import app.settings2.TableSection
import app.ui.sections.NotificationSection
import java.util.Date

internal  suspend fun NotificationListModel.buildGroups(
    scope: LiveDataScope<List<ContentNotificationBasic>>,
    rawList: List<ContentNotificationBasic>,
    section: NotificationSection
) {
    val groups = mutableListOf<TableSection>()
    // All age checks use this one timestamp, so they agree. An item whose elapsed time equals
    // maxAge counts as older, because recent needs strictly less.
    val now = Date()

    val list_recent = mutableListOf<ContentNotificationBasic>()
    val list_older = mutableListOf<ContentNotificationBasic>()
    for (n in rawList) {
        if (DateFormats.elapsed(n.createdAt, now) < maxAge) {
            list_recent.add(n)
        } else {
            list_older.add(n)
        }
    }

    val groupedSets_recent = groupByKey(list_recent)
    val groupedSets_older = groupByKey(list_older)
    // Each key loads and observes only the first id of its set.
    val groups_recent = groupedSets_recent.mapNotNull { (key, nIds) ->
        val all = loadNotifications(nIds.first())

        val all_recent = mutableListOf<Notification2>()
        for (n in all) {
            if (DateFormats.elapsed(n.cdate, now) < maxAge) {
                all_recent.add(n)
            }
        }

        if (all_recent.isNotEmpty())
        // The row's live data is filtered by NotificationAgeFilter with 1 here and 0 in the older
        // rows.
        ProfileGroupRow(key, observeNotifications(nIds.first()).map(NotificationAgeFilter(now, this, 1)), section, this, true)
        else
            null
    }
    // An empty band adds no section, so there may be zero, one or two sections.
    if (groups_recent.isNotEmpty()) {
        primaryState.apply {
            this.groups = groups_recent
        }
        groups.add(primaryState)
    }

    val groups_older = groupedSets_older.mapNotNull { (key, nIds) ->
        val all = loadNotifications(nIds.first())
        val all_older = mutableListOf<Notification2>()
        for (n in all) {
            if (DateFormats.elapsed(n.cdate, now) >= maxAge) {
                all_older.add(n)
            }
        }

        if (all_older.isNotEmpty())
        ProfileGroupRow(key, observeNotifications(nIds.first()).map(NotificationAgeFilter(now, this, 0)), section, this, false)
        else
            null
    }
    if (groups_older.isNotEmpty()) {
        secondaryState.apply {
            this.groups = groups_older
        }
        groups.add(secondaryState)
    }

    // sections is updated before the raw list is emitted to observers.
    sections.value = groups
    scope.emit(rawList)
}
