/*
 * Holds one selectable filter option from JSON together with a local selection state. It parcels
 * id, name, subText, type and the selection in a fixed order, and Creator.createFromParcel reads
 * them back in that same order.
 */
package com.melneren.mobile.app.entities.chargingStation

import androidx.annotation.Keep

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@Keep
data class FilterItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("subText")
    val subText: String?,
    @SerializedName("type")
    val type: String,
    var isSelected: Boolean = false
): Parcelable {

    /**
     * Method to convert a FilterItem to a parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // writeString and readString carry null, so a missing subText comes back as null.
        parcel.writeString(subText)
        parcel.writeString(type)
        // isSelected has no SerializedName and can be changed after creation; the parcel stores it
        // as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Method to describe the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(parcel: Parcel): FilterItem {
            return FilterItem(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                subText = parcel.readString(),
                type = parcel.readString()!!,
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterItem> = Creator()
    }
}
