/*
 * Holds the chosen charging-station filters, which Gson maps from JSON through the serialized
 * names, and moves them through an Android Parcel. writeToParcel writes the four fields in a fixed
 * order, each after a presence flag. The nested Creator reads them back in that same order, so any
 * change to one side must be made to the other, or later fields are read from the wrong positions.
 * CREATOR in the companion is the static field Android uses to rebuild the object.
 */
package com.melneren.mobile.app.entities.chargingStation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Filters(

    @SerializedName("operator")
    var operator: MutableList<Int>? = null,

    @SerializedName("connectorsActivity")
    var connectorsActivity: Int? = null,

    @SerializedName("chargingType")
    var chargingType: Int? = null,

    @SerializedName("socketType")
    var socketType: MutableList<Int>? = null,

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // each value is preceded by 0 for null or 1 for present
        if (operator == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // List fields are written as flag, count, then each element. For example, operator [3,
            // 7] becomes 1, 2, 3, 7, while an empty list gives 1, 0, so it stays distinct from
            // null.
            dest.writeInt(operator!!.size)
            operator!!.forEach { dest.writeInt(it) }
        }

        if (connectorsActivity == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // Scalar fields take two ints when present (1, value) and one when null (0).
            dest.writeInt(connectorsActivity!!)
        }

        if (chargingType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(chargingType!!)
        }

        if (socketType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(socketType!!.size)
            socketType!!.forEach { dest.writeInt(it) }
        }

    }

    class Creator : Parcelable.Creator<Filters> {
        override fun createFromParcel(parcel: Parcel): Filters {
            // The flag is read first; a 0 gives null and reads nothing more for this field.
            val operator = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // Reads exactly size ints, which leaves the parcel at the next field's flag.
                ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } }
            }
            val connectorsActivity = if (parcel.readInt() == 0) null else parcel.readInt()
            val chargingType = if (parcel.readInt() == 0) null else parcel.readInt()
            val socketType = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } }
            }
            return Filters(operator, connectorsActivity, chargingType, socketType)
        }

        override fun newArray(size: Int) = arrayOfNulls<Filters>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filters> = Creator()
    }
}
