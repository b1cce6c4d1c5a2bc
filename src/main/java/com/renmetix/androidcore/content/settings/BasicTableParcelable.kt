/*
 * Parcelable description of a table to open: its type, an optional title and data, and a refresh
 * flag. The CREATOR comes from ParcelCreators, and subclasses override writeToParcel with their
 * own layout.
 */
package com.renmetix.androidcore.content.settings

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.config.ParcelCreators
import settings.TableType

@Keep
open class BasicTableParcelable(val type: TableType,
                                val title: String? = null,
                                val data: String? = null,
                                val initiateFullRefreshIfNeeded: Boolean = false) : Parcelable {

   companion object {
      @Suppress("UNCHECKED_CAST")
      @JvmField
      val CREATOR: Parcelable.Creator<BasicTableParcelable> = ParcelCreators(12) as Parcelable.Creator<BasicTableParcelable>
   }

   override fun describeContents(): Int = 0

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The type goes out as its enum name and the flag as 1 or 0, and a reader must take the four
      // values in this order.
      parcel.writeString(type.name)
      parcel.writeString(title)
      parcel.writeString(data)
      parcel.writeInt(if (initiateFullRefreshIfNeeded) 1 else 0)
   }
}
