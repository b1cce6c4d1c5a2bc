/*
 * Carries an optional ContextParcelable and an optional params string through a Parcel.
 * writeToParcel writes the context first and the string second.
 */
package com.renmetix.androidcore.android

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable
import app.config.ParcelCreators

@Keep
class NavDestinationVariables (
    val context: ContextParcelable?,
    val params: String?
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<NavDestinationVariables> = ParcelCreators(17) as Parcelable.Creator<NavDestinationVariables>
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(context, flags)
            writeString(params)
        }
    }

}
