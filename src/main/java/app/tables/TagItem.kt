package app.tables

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.channel2.ServiceContext
import app.swipe.CellItem
import com.renmetix.androidcore.R

/**
 * One tag of the post tag editor as a cell (layout cell_tag_item): its name, whether the user selected it, and
 * what a click on it does (the editor removes a tag of its selection on click).
 */
class TagItem(
    /** The tag's text. */
    @JvmField val name: String,
    /** Whether the tag belongs to the post's own tags (the ones it can remove), not only to the suggestions. */
    @JvmField val removable: Boolean = false,
    selected: Boolean = false,
    host: ServiceContext,
    onClick: ((View, ServiceContext) -> Unit)? = null
) : CellItem(host, null, onClick) {

    /** The tag's text ([name]), as the editor finds the tag to remove by it. */
    @JvmField val id: String = name

    /**
     * The constructor in the form the Java callers use, with Kotlin's default-argument mask last: bit 4 leaves
     * out selected (false).
     */
    constructor(
        name: String,
        removable: Boolean,
        selected: Boolean,
        host: ServiceContext,
        onClick: ((View, ServiceContext) -> Unit)?,
        defaults: Int
    ) : this(name, removable, if (defaults and 4 != 0) false else selected, host, onClick)

    /** Whether the tag is selected; the user toggles it. */
    @JvmField
    val selected = MutableLiveData(selected)

    /** The tag as the post stores it: its text. */
    @JvmField
    val value: String = name

    override val layoutId: Int = R.layout.cell_tag_item

    override fun getTitle(): String = name

    override fun areItemsTheSame(other: CellItem): Boolean = other is TagItem && other.name == name

    override fun areContentsTheSame(other: CellItem): Boolean =
        other is TagItem && other.name == name && other.selected.value == selected.value
}
