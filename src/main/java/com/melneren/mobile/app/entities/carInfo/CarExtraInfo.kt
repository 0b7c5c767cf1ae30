package com.melneren.mobile.app.entities.carInfo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only mileage is numeric; dates, tire pressures, intervals and EV figures are all text, so parse
 * them before comparing. Every annotation string matches its property name, spelling warrentyBook
 * included, and renaming a property leaves its annotation string unchanged.
 */
data class CarExtraInfo(
    @field:c_2("mileage")
    val mileage: Int?,
    @field:c_2("engineType")
    val engineType: String?,
    @field:c_2("frontTirePressure")
    val frontTirePressure: String?,
    @field:c_2("backTirePressure")
    val backTirePressure: String?,
    @field:c_2("fuelType")
    val fuelType: String?,
    @field:c_2("upToRoadDate")
    val upToRoadDate: String?,
    @field:c_2("treatmentInterval")
    val treatmentInterval: String?,
    @field:c_2("carBook")
    val carBook: String?,
    @field:c_2("abbreviatedGuide")
    val abbreviatedGuide: String?,
    @field:c_2("multimediaBook")
    val multimediaBook: String?,
    @field:c_2("warrentyBook")
    val warrentyBook: String?,
    @field:c_2("imageLink")
    val imageLink: String?,
    @field:c_2("finishType")
    val finishType: String?,
    @field:c_2("evBatteryCapacity")
    val evBatteryCapacity: String?,
    @field:c_2("evRange")
    val evRange: String?,
    @field:c_2("evConnectorTypeAc")
    val evConnectorTypeAc: String?,
    @field:c_2("evConnectorTypeDc")
    val evConnectorTypeDc: String?,
    @field:c_2("evMaxPowerForAc")
    val evMaxPowerForAc: String?,
    @field:c_2("evMaxPowerForDc")
    val evMaxPowerForDc: String?,
    @field:c_2("vehiclePower")
    val vehiclePower: String?,
    @field:c_2("acceleration")
    val acceleration: String?,
    @field:c_2("insuranceReminderDate")
    val insuranceReminderDate: String?
)
