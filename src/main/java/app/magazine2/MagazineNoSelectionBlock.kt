package app.magazine2

import app.binding.NoSelectionModelSlot
import com.renmetix.androidcore.content.masterdetail.MasterDetailNoSelectionFragment
import kotlinx.coroutines.CoroutineScope

/** [MagazineNoSelectionLoader] of [fragment], as the block its screen launches while it is started. */
fun MagazineNoSelectionLoader(
    fragment: MasterDetailNoSelectionFragment,
    noSelectionHolder: NoSelectionModelSlot,
): suspend CoroutineScope.() -> Unit = { fragment.MagazineNoSelectionLoader(noSelectionHolder) }
