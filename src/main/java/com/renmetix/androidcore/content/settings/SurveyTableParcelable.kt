/*
 * Table description for a survey: it fixes the type to SURVEY, keeps a title and a
 * ParcelableInsert, and takes its CREATOR from ParcelCreators.
 */
package com.renmetix.androidcore.content.settings

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.renmetix.androidcore.engine.inserts.ParcelableInsert
import app.config.ParcelCreators
import settings.TableType

@Keep
class SurveyTableParcelable(val tableTitle: String? = null,
                            val parcelableInsert: ParcelableInsert) : BasicTableParcelable(TableType.SURVEY, tableTitle) {

   companion object {
      @Suppress("UNCHECKED_CAST")
      @JvmField
      val CREATOR: Parcelable.Creator<SurveyTableParcelable> = ParcelCreators(14) as Parcelable.Creator<SurveyTableParcelable>
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Only the title and the insert's own fields are written, in that order, in place of the
      // parent's layout, and reading must match that order.
      parcel.writeString(tableTitle)
      parcelableInsert.writeToParcel(parcel, flags)
   }
}
