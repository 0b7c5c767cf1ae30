/*
 * Holds one charging station as mapped from JSON by Gson and lets it travel as a Parcelable.
 * writeToParcel flattens the station field by field and hands address, connectors, location and
 * working time to their own writeToParcel. Creator.createFromParcel reads the same values back in
 * the same order to rebuild the station. The parcel carries no field names, so the two methods
 * must stay in step: adding, removing or reordering a field in only one of them shifts every later
 * read. CREATOR is the static field Android uses to find the creator.
 */
package com.melneren.mobile.app.entities.chargingStation

import androidx.annotation.Keep

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

@Keep
data class ElectricStation(
    @SerializedName("address")
    val address: Address,
    @SerializedName("connectors")
    val connectors: ArrayList<Connector>,
    @SerializedName("connectorsTypes")
    val connectorsTypes: ArrayList<String>?,
    @SerializedName("distanceInKM")
    val distanceInKM: Double,
    @SerializedName("id")
    val id: Int,
    @SerializedName("instructions")
    val instructions: String,
    @SerializedName("location")
    val location: Location,
    @SerializedName("name")
    val name: String,
    @SerializedName("operator")
    val operatorName: String,
    @SerializedName("workingTime")
    val workingTime: WorkingTime?
): Parcelable {

    /**
     * Method to convert an ElectricStation to a parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        address.writeToParcel(parcel, flags)
        // The count goes first so the reader knows how many nested connectors to consume; for
        // example, two connectors write the int 2 followed by each connector's data.
        parcel.writeInt(connectors.size)
        for (connector in connectors) {
            connector.writeToParcel(parcel, flags)
        }
        // writeStringList accepts null and createStringArrayList turns it back into null, so this
        // nullable list needs no flag of its own.
        parcel.writeStringList(connectorsTypes)
        parcel.writeDouble(distanceInKM)
        parcel.writeInt(id)
        parcel.writeString(instructions)
        location.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(operatorName)
        // A leading 0/1 flag marks whether a working time follows.
        if (workingTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            workingTime.writeToParcel(parcel, flags)
        }
    }

    /**
     * Method to describe the contents.
     */
    override fun describeContents() = 0

    /**
     * Creates stations from parcels.
     */
    class Creator : Parcelable.Creator<ElectricStation> {
        /**
         * Method to create from parcel.
         */
        override fun createFromParcel(parcel: Parcel): ElectricStation {
            val address = parcelableCreator<Address>().createFromParcel(parcel)
            // Presizes the list to the count written by writeToParcel and then reads exactly that
            // many connectors; a count of 0 gives an empty list.
            val connectorCount = parcel.readInt()
            val connectors = ArrayList<Connector>(connectorCount)
            repeat(connectorCount) {
                connectors.add(parcelableCreator<Connector>().createFromParcel(parcel))
            }
            val connectorsTypes = parcel.createStringArrayList()
            val distanceInKM = parcel.readDouble()
            val id = parcel.readInt()
            val instructions = parcel.readString()!!
            val location = Location.CREATOR.createFromParcel(parcel)
            val name = parcel.readString()!!
            val operatorName = parcel.readString()!!
            // Any flag other than 0 means a working time follows.
            val workingTime = if (parcel.readInt() == 0) null else parcelableCreator<WorkingTime>().createFromParcel(parcel)
            return ElectricStation(
                address, connectors, connectorsTypes, distanceInKM, id, instructions, location, name,
                operatorName, workingTime
            )
        }

        /**
         * Method to create new Array.
         */
        override fun newArray(size: Int): Array<ElectricStation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElectricStation> = Creator()
    }
}
