package app.paging

import androidx.paging.PagedList
import app.swipe.CellItem

/** A page of cells as a paged grid shows it: the paged list of its cells. */
typealias CellPage = PagedList<CellItem>
