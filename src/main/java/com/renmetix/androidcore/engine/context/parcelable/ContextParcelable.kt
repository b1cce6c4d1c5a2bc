package com.renmetix.androidcore.engine.context.parcelable

import android.os.Parcelable
import app.channel2.ContextType
import kotlinx.parcelize.Parcelize

/**
 * A service context in parcel form, for navigation arguments: its kind, the object it stands for,
 * the parcel of its parent context (null for the root) and whether it was ready.
 */
@Parcelize
public data class ContextParcelable(
  public val contextType: ContextType,
  public val data: Parcelable?,
  public val parent: ContextParcelable?,
  public val ready: Boolean = false,
) : Parcelable
