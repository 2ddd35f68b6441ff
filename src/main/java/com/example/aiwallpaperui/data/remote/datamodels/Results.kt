/*
 * Holds one nullable OnlineWallpaper, which Gson fills from the "urls" key, and makes it
 * Parcelable. writeToParcel and the Parcel constructor must write and read that single field in
 * the same order.
 */
package com.example.aiwallpaperui.data.remote.datamodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Results(
    @SerializedName("urls")
    val onlineWallpaper: OnlineWallpaper?
) : Parcelable {
    /**
     * Restores the nested Parcelable with OnlineWallpaper's class loader. A null parcel yields a
     * null wallpaper.
     */
    constructor(parcel: Parcel?) : this(
        parcel?.readParcelable(OnlineWallpaper::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(onlineWallpaper, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR object to rebuild Results from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Results> {
        override fun createFromParcel(parcel: Parcel): Results {
            return Results(parcel)
        }

        override fun newArray(size: Int): Array<Results?> {
            return arrayOfNulls(size)
        }
    }
}
