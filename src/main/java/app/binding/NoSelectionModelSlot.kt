package app.binding

/** The binding of the master/detail screen's empty detail pane (fragment_master_detail_no_selection), under the name its screen uses. */
typealias NoSelectionModelSlot = databinding.FragmentMasterDetailNoSelectionBinding
