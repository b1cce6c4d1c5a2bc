/*
 * Bundles an insert's data string with its context so Parcelize can generate the code that sends
 * both through Android parcels.
 */
package com.renmetix.androidcore.engine.inserts

import android.os.Parcelable
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ParcelableInsert(
  public val data: String,
  public val context: ContextParcelable,
) : Parcelable
