/*
 * Awaits the router API from the application's components, builds an empty-articles section from
 * it and passes that to the holder, throwing IllegalStateException when the context or components
 * are missing.
 */
package app.magazine2

import app.binding.NoSelectionModelSlot
import app.core2.AppUtils
import app.ui.sections.ArticlesEmptySection
import com.renmetix.androidcore.content.masterdetail.MasterDetailNoSelectionFragment

/**
 * Sets up the detail pane for the "no selection" case.
 */
suspend fun MasterDetailNoSelectionFragment.MagazineNoSelectionLoader(noSelectionHolder: NoSelectionModelSlot) {
    val routerApi = checkNotNull(context?.applicationContext?.let { AppUtils.getComponents(it) }?.routerApiProvider?.awaitCallback())
    val section = ArticlesEmptySection(routerApi)
    noSelectionHolder.set(section)
}
