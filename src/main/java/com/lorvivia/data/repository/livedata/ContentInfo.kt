/*
 * Holds per-category image counts plus a mutable newCounter, and carries them across Android
 * parcels.
 */
package com.lorvivia.data.repository.livedata

import android.os.Parcel
import android.os.Parcelable

data class ContentInfo(
        val exclusiveImages: Int = 0,
        val double: Int = 0,
        val freeImages: Int = 0,
        val parallax: Int = 0,
        var newCounter: Int = 0
) : Parcelable {
    /**
     * Reads the five ints in the same order writeToParcel writes them. Reordering either side
     * would silently swap fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
    )

    /**
     * True when any of the four category counts is nonzero. newCounter is not consulted.
     */
    fun hasNew(): Boolean = double != 0 || exclusiveImages != 0 || parallax != 0 || freeImages != 0

    /**
     * True only when free images are the sole nonzero count: (0, 0, 3, 0) gives true, but (1, 0,
     * 3, 0) gives false.
     */
    fun hasNewFreeOnly(): Boolean = double == 0 && exclusiveImages == 0 && parallax == 0 && freeImages != 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(exclusiveImages)
        parcel.writeInt(double)
        parcel.writeInt(freeImages)
        parcel.writeInt(parallax)
        parcel.writeInt(newCounter)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "ContentInfo(exclusiveImages=$exclusiveImages, double=$double, freeImages=$freeImages, parallax=$parallax, newCounter=$newCounter)"
    }

    companion object CREATOR : Parcelable.Creator<ContentInfo> {
        override fun createFromParcel(parcel: Parcel): ContentInfo {
            return ContentInfo(parcel)
        }

        override fun newArray(size: Int): Array<ContentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
