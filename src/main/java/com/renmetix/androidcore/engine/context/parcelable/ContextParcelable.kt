package com.renmetix.androidcore.engine.context.parcelable

import android.os.Parcelable
import app.channel2.ContextType
import kotlinx.parcelize.Parcelize

/**
 * A service context in parcel form, for navigation arguments: its kind, the object it stands for,
 * the parcel of its parent context (null for the root) and whether it was ready. Open for the contexts whose
 * parcel carries more (CommentContextParcelable); two parcels are equal when their four values are.
 */
@Parcelize
public open class ContextParcelable(
  public val contextType: ContextType,
  public val data: Parcelable?,
  public val parent: ContextParcelable?,
  public val ready: Boolean = false,
) : Parcelable {
  /**
   * The constructor with Kotlin's default-argument mask, as the search engine context calls it: bit 8 leaves
   * [ready] at false.
   */
  public constructor(
    contextType: ContextType,
    data: Parcelable?,
    parent: ContextParcelable?,
    ready: Boolean,
    mask: Int,
    marker: Any?,
  ) : this(contextType, data, parent, if (mask and 8 != 0) false else ready)

  override fun equals(other: Any?): Boolean =
    other is ContextParcelable && other.javaClass == javaClass && other.contextType == contextType &&
      other.data == data && other.parent == parent && other.ready == ready

  override fun hashCode(): Int = java.util.Objects.hash(contextType, data, parent, ready)

  override fun toString(): String =
    "ContextParcelable(contextType=$contextType, data=$data, parent=$parent, ready=$ready)"
}
