package app.birthdays

import android.content.res.Resources
import androidx.lifecycle.LiveData
import app.channel2.BirthdaysCollection
import app.obvavex.ObvaVexViewModel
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

    /** Refreshes the birthdays as the start-up sync does (with the people finder's channels), not as a plain collection. */
    override suspend fun refresh(source: ProfileCollection) = loadObvaVexChannels()

    /** The profile node the user picked in the list. */
    val selectedProfileData: LiveData<Any>
        get() = selectedProfileState
}
