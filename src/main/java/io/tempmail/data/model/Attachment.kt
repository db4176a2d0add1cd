/*
 * Holds an attachment's id, name, size and preview flag, read by Gson from has_preview and passed
 * between Android components as a Parcelable.
 */
package io.tempmail.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Attachment(
    val id: String,
    @SerializedName("has_preview")
    val hasPreview: Boolean,
    val name: String,
    val size: Long
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the boolean travels as an int,
     * 1 for true, and the !! throws if a string was null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (hasPreview) 1 else 0)
        parcel.writeString(name)
        parcel.writeLong(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            return Attachment(parcel)
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }
}
