/*
 * Holds extra vehicle details that Gson fills from JSON, with each property tied to its JSON key
 * through @field:SerializedName. Renaming a Kotlin property therefore leaves the wire name
 * unchanged, while changing an annotation string changes the key Gson expects. Every property is
 * nullable, so a key absent from the JSON leaves that property null. Mileage is the only numeric
 * property; dates, tire pressures, power and range all arrive as raw strings.
 */
package com.melneren.mobile.app.entities.carInfo

import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode and copy cover all the constructor properties, so two instances match only
 * when every field, null included, is equal.
 */
data class CarExtraInfo(
    @field:SerializedName("mileage")
    val mileage: Int?,
    @field:SerializedName("engineType")
    val engineType: String?,
    @field:SerializedName("frontTirePressure")
    val frontTirePressure: String?,
    @field:SerializedName("backTirePressure")
    val backTirePressure: String?,
    @field:SerializedName("fuelType")
    val fuelType: String?,
    @field:SerializedName("upToRoadDate")
    val upToRoadDate: String?,
    @field:SerializedName("treatmentInterval")
    val treatmentInterval: String?,
    @field:SerializedName("carBook")
    val carBook: String?,
    @field:SerializedName("abbreviatedGuide")
    val abbreviatedGuide: String?,
    @field:SerializedName("multimediaBook")
    val multimediaBook: String?,
    @field:SerializedName("warrentyBook")
    val warrentyBook: String?,
    @field:SerializedName("imageLink")
    val imageLink: String?,
    @field:SerializedName("finishType")
    val finishType: String?,
    @field:SerializedName("evBatteryCapacity")
    val evBatteryCapacity: String?,
    @field:SerializedName("evRange")
    val evRange: String?,
    @field:SerializedName("evConnectorTypeAc")
    val evConnectorTypeAc: String?,
    @field:SerializedName("evConnectorTypeDc")
    val evConnectorTypeDc: String?,
    @field:SerializedName("evMaxPowerForAc")
    val evMaxPowerForAc: String?,
    @field:SerializedName("evMaxPowerForDc")
    val evMaxPowerForDc: String?,
    @field:SerializedName("vehiclePower")
    val vehiclePower: String?,
    @field:SerializedName("acceleration")
    val acceleration: String?,
    @field:SerializedName("insuranceReminderDate")
    val insuranceReminderDate: String?
)
