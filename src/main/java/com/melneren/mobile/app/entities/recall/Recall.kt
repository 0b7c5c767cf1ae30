/*
 * Holds a Gson-parsed recall result for one license number: its recall item strings and whether a
 * recall is needed.
 */
package com.melneren.mobile.app.entities.recall

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Recall(
    @SerializedName("licenseNumber")
    val licenseNumber: String,
    @SerializedName("recallItems")
    val recallItems: ArrayList<String>,
    @SerializedName("needsRecall")
    val needsRecall: Boolean,
)
