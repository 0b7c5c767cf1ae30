/*
 * Parcelable inbox message whose extra attributes live in a string map keyed by the companion
 * constants; isRead and isSelected are mutable, and categoryType reads the Type entry again on
 * each access.
 */
package com.melneren.mobile.app.entities.inbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Message(
    val id: String,
    val title: String?,
    val alert: String?,
    var isRead: Boolean,
    val media: Media?,
    val url: String,
    val sendDateUtc: Date?,
    val customKeys: Map<String, String>?,
    var isSelected: Boolean = false
) : Parcelable {

    val categoryType: CategoryType?
        get() {
            val typeDesc = customKeys?.get(KEY_CATEGORY_TYPE)
            // valueOf is case-sensitive and throws IllegalArgumentException when the text matches
            // no name, for example "reminder"; a null map or a missing key gives null instead.
            return typeDesc?.let { CategoryType.valueOf(it) }
        }

    companion object {
        const val KEY_CATEGORY_TYPE = "Type"
        const val KEY_HOMEPAGE_TITLE = "HomepageTitle"
        const val KEY_BUTTON_TEXT = "ButtonText"
        const val KEY_ADDITIONAL_LINK = "AdditionalLink"
        const val KEY_IMAGE = "Image"
        const val KEY_DEEP_LINK = "DeepLink"
        const val KEY_SHOW_HOME = "ShowInHomepage"
        const val KEY_EXP_DATE = "HomepageExp"
        const val KEY_LICENSE_PLATE = "LicensePlate"
    }
}
