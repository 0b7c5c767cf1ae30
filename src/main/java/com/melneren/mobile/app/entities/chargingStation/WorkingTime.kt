/*
 * Pairs an always-working flag with optional per-day hours, which may be null. Gson reads the flag
 * from the exact key spelled in its annotation.
 */
package com.melneren.mobile.app.entities.chargingStation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class WorkingTime(
    @SerializedName("isAllwaysWorking")
    val isAlwaysWorking: Boolean,

    @SerializedName("workingHours")
    val workingHours: WorkingHours?
) : Parcelable
