/*
 * Carries the data of a registration form as a request body: personal details, an address, an
 * agency code and two license document URLs, each serialized by Gson under the JSON field of the
 * same name.
 */
package com.melneren.mobile.app.entities.alternativeRegister

import com.google.gson.annotations.SerializedName

/**
 * First name, last name, ID card number and phone number are non-null and must be supplied; the
 * plate, address parts, agency code and both license URLs are nullable and may be left null.
 */
data class FormRequestBody(@SerializedName("firstName") val firstName: String,
                           @SerializedName("lastName") val lastName: String,
                           @SerializedName("idCardNumber") val idCardNumber: String,
                           @SerializedName("phoneNumber") val phoneNumber: String,
                           @SerializedName("licensePlate") val licensePlate: String?,
                           @SerializedName("city") val city: String?,
                           @SerializedName("street") val street: String?,
                           @SerializedName("houseNumber") val houseNumber: String?,
                           @SerializedName("agencyCode") val agencyCode: Int?,
                           @SerializedName("carLicenseUrl") val carLicenseUrl: String?,
                           @SerializedName("driverLicenseUrl") val driverLicenseUrl: String?)
