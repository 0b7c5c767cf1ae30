/*
 * Carries one labelled display row (drawable icon, string-resource title, nullable value and an
 * optional disclaimer) and writes it to an Android Parcel by hand so it can cross component
 * boundaries.
 */
package com.melneren.mobile.app.entities.carInfo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.annotation.DrawableRes

data class CarInfo(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val value: String?,
    val isShowDisclaimer: Boolean = false,
    val disclaimerText: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads fields in exactly this order, so reordering either side shifts every
     * later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeInt(title)
        parcel.writeString(value)
        // The flag is stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isShowDisclaimer) 1 else 0)
        parcel.writeString(disclaimerText)
    }

    class Creator : Parcelable.Creator<CarInfo> {
        override fun createFromParcel(parcel: Parcel): CarInfo =
            CarInfo(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readString())

        override fun newArray(size: Int): Array<CarInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarInfo> = Creator()
    }
}
