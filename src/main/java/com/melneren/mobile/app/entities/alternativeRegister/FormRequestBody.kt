package com.melneren.mobile.app.entities.alternativeRegister

import com.google.gson.annotations.SerializedName as Json

/**
 * Name, ID card and phone are required, and every other field may be null.
 */
data class FormRequestBody(@Json("firstName") val firstName: String,
                           @Json("lastName") val lastName: String,
                           @Json("idCardNumber") val idCardNumber: String,
                           @Json("phoneNumber") val phoneNumber: String,
                           @Json("licensePlate") val licensePlate: String?,
                           @Json("city") val city: String?,
                           @Json("street") val street: String?,
                           @Json("houseNumber") val houseNumber: String?,
                           @Json("agencyCode") val agencyCode: Int?,
                           @Json("carLicenseUrl") val carLicenseUrl: String?,
                           @Json("driverLicenseUrl") val driverLicenseUrl: String?)
