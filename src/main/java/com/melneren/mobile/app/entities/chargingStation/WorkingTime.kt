package com.melneren.mobile.app.entities.chargingStation

import android.os.Parcelable
import an.Parcelize
import ei.SerializedName

@Parcelize
data class WorkingTime(
    @SerializedName("isAllwaysWorking")
    val isAlwaysWorking: Boolean,

    @SerializedName("workingHours")
    val workingHours: WorkingHours?
) : Parcelable
