package app.birthdays

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.paging.PagedList
import app.channel2.BirthdaysCollection
import app.obvavex.ObvaVexViewModel
import app.obvavex.cell.ProfileCell
import com.renmetix.androidcore.engine.database.entity.ProfileCollection

/**
 * The view model of the birthdays screen: the People Finder list over the birthdays collection (the profiles whose
 * birthday is today), with the screen's options.
 */
class GalleryDestination(
    collection: BirthdaysCollection,
    options: Map<String, Any?>?
) : ObvaVexViewModel(collection, options) {

    /**
     * Whether the screen shows a picked profile beside the list: on screens at least 600dp wide, where the birthdays
     * layout (layout-sw600dp) has the detail container.
     */
    val isTwoPane: Boolean
        get() = Resources.getSystem().configuration.smallestScreenWidthDp >= 600

    /** The job of the running birthdays search (s, as the search lambda names it); a new query cancels it. */
    @JvmField
    var s: Ec.g0_2 = Ec.F_2.b()

    /** Refreshes the birthdays collection from the server, with the loading flag raised meanwhile. */
    override suspend fun refresh(source: ProfileCollection) = loadLoadingState(this)

    /** The birthdays, sorted as the people finder's settings say, or those matching [query]. */
    override suspend fun queryProfiles(scope: LiveDataScope<PagedList<ProfileCell>>, query: String) =
        queryBirthdays(this, viewContext as BirthdaysCollection, query, scope)

    /** The profile node the user picked in the list. */
    val selectedProfileData: LiveData<Any>
        get() = selectedProfileState
}
