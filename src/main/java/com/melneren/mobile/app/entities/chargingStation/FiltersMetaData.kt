/*
 * Holds the option lists offered for each filter category as FilterItem entries and carries them
 * across a Parcel. writeToParcel writes each of the four lists as a presence flag, then a count,
 * then each item through the item's own writeToParcel. Creator.readItems mirrors this layout and
 * hands each item to FilterItem.CREATOR, so FilterItem's write and read must use the same data for
 * the lists that follow to line up. The categories are read in the same order they are written.
 */
package com.melneren.mobile.app.entities.chargingStation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FiltersMetaData(

    @SerializedName("operators")
    var operators: ArrayList<FilterItem>? = null,

    @SerializedName("connectorsActivity")
    var connectorsActivity: ArrayList<FilterItem>? = null,

    @SerializedName("chargingType")
    var chargingType: ArrayList<FilterItem>? = null,

    @SerializedName("socketType")
    var socketType: ArrayList<FilterItem>? = null,

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // each list is preceded by 0 for null or 1 for present
        if (operators == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(operators!!.size)
            // Each item appends its own fields directly after the count, with no per-item marker,
            // so the reader relies on the count alone to know how many records follow.
            operators!!.forEach { it.writeToParcel(dest, flags) }
        }

        if (connectorsActivity == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(connectorsActivity!!.size)
            connectorsActivity!!.forEach { it.writeToParcel(dest, flags) }
        }

        if (chargingType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(chargingType!!.size)
            chargingType!!.forEach { it.writeToParcel(dest, flags) }
        }

        if (socketType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(socketType!!.size)
            socketType!!.forEach { it.writeToParcel(dest, flags) }
        }

    }

    class Creator : Parcelable.Creator<FiltersMetaData> {
        override fun createFromParcel(parcel: Parcel): FiltersMetaData {
            // Order must match writeToParcel (operators, connectorsActivity, chargingType,
            // socketType), because every readItems call starts at the next unread flag.
            val operators = readItems(parcel)
            val connectorsActivity = readItems(parcel)
            val chargingType = readItems(parcel)
            val socketType = readItems(parcel)
            return FiltersMetaData(operators, connectorsActivity, chargingType, socketType)
        }

        /**
         * Returns null when the flag is 0. Otherwise it reads the count and then that many
         * FilterItem records. For example, flag 1 and count 2 read two item records and leave the
         * parcel at the next category's flag.
         */
        private fun readItems(parcel: Parcel): ArrayList<FilterItem>? {
            if (parcel.readInt() == 0) return null
            val size = parcel.readInt()
            return ArrayList<FilterItem>(size).apply {
                repeat(size) { add(FilterItem.CREATOR.createFromParcel(parcel)) }
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<FiltersMetaData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FiltersMetaData> = Creator()
    }
}
