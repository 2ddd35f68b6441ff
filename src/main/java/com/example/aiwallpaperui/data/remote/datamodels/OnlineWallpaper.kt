package com.example.aiwallpaperui.data.remote.datamodels

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "favourite_images")
data class OnlineWallpaper(
    @PrimaryKey
    @SerializedName("regular")
    val regular: String,
    @SerializedName("small")
    val small: String? = "",
    var isFavorite: Boolean = false,
    val isPro: Boolean? = false
): Parcelable {
    /**
     * Fields cross the parcel in order: regular, small, isFavorite, isPro. A null regular reads
     * back as the string "null" through toString().
     */
    @Ignore
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    /**
     * The write order must match the read order in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regular)
        parcel.writeString(small)
        parcel.writeByte(if (isFavorite) 1 else 0)
        parcel.writeValue(isPro)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnlineWallpaper> {
        override fun createFromParcel(parcel: Parcel): OnlineWallpaper {
            return OnlineWallpaper(parcel)
        }

        override fun newArray(size: Int): Array<OnlineWallpaper?> {
            return arrayOfNulls(size)
        }
    }
}
