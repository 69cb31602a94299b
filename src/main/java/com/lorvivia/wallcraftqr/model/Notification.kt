/*
 * Carries a notification's title, body, id, handling flag and label. It writes these fields to an
 * Android Parcel and rebuilds them from one in the same order. The companion also acts as the
 * Parcelable creator and holds shared key strings.
 */
package com.lorvivia.wallcraftqr.model

import android.os.Parcel
import android.os.Parcelable

data class Notification(
    val title: String,
    val body: String,
    val id: Long = 0,
    var needHandle: Boolean = false,
    var label : String = ""
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. A null string becomes empty, and the
     * int maps back so that 1 gives true and any other value gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
       parcel.readLong(),
        (parcel.readInt()) == 1,
        parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeLong(id)
        // The flag is stored as 1 or 0 and decoded by the parcel constructor.
        parcel.writeInt(if (needHandle) 1 else 0)
        parcel.writeString(label)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notification> {
        const val KEY_NOTIFICATION = "notification"
        const val KEY_NOTIFICATION_BODY = "body"
        const val KEY_NOTIFICATION_TITLE = "title"
        /**
         * The id key's value is image_id, not id.
         */
        const val KEY_NOTIFICATION_ID = "image_id"
        const val KEY_NOTIFICATION_IMAGE = "image"
        const val KEY_NOTIFICATION_LABEL = "label"
        const val KEY_NOTIFICATION_DISMISS = "notification_dismiss"
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel)
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
