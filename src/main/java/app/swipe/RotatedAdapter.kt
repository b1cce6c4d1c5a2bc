/*
 * Wraps another RecyclerView adapter and forwards every call to it. When the host is using its bar
 * layout manager, it also swaps the width and height of each newly created item. Observer
 * registration is forwarded too, so the delegate's own notify calls reach the RecyclerView
 * directly.
 */
package app.swipe

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RotatedAdapter(
  val delegate: RecyclerView.Adapter<RecyclerView.ViewHolder>,
  val host: StyledRecyclerView,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun getItemCount(): Int = delegate.getItemCount()
  override fun getItemId(position: Int): Long = delegate.getItemId(position)
  override fun getItemViewType(position: Int): Int = delegate.getItemViewType(position)
  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = delegate.onAttachedToRecyclerView(recyclerView)
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = delegate.onBindViewHolder(holder, position)
  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
    payloads: MutableList<Any>,
  ) = delegate.onBindViewHolder(holder, position, payloads)
  /**
   * The swap happens only when a holder is created, so holders created under another layout
   * manager keep their sizes until they are created again.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val holder = delegate.onCreateViewHolder(parent, viewType)

    // In the bar layout the item's width and height are swapped.
    if (host.layoutManager === host.barLayoutManager) {
      val view = holder.itemView
      // The delegate's item view must already have layout params; a null value makes this cast
      // throw.
      val layoutParams = view.layoutParams as ViewGroup.LayoutParams
      // Example: width 300 and height 120 become width 120 and height 300; match or wrap constants
      // are swapped the same way.
      val width = layoutParams.width
      layoutParams.width = layoutParams.height
      layoutParams.height = width
      view.layoutParams = layoutParams
    }
    return holder
  }
  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = delegate.onDetachedFromRecyclerView(recyclerView)
  override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = delegate.onFailedToRecycleView(holder)
  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = delegate.onViewAttachedToWindow(holder)
  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = delegate.onViewDetachedFromWindow(holder)
  override fun onViewRecycled(holder: RecyclerView.ViewHolder) = delegate.onViewRecycled(holder)
  override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) = delegate.registerAdapterDataObserver(observer)
  override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) = delegate.unregisterAdapterDataObserver(observer)
  /**
   * equals, hashCode and toString report the delegate's results, not anything about this wrapper.
   */
  override fun equals(other: Any?): Boolean = delegate.equals(other)
  override fun hashCode(): Int = delegate.hashCode()
  override fun toString(): String = delegate.toString()
}
