/*
 * Parcelable pair of an optional media URL and its alt text.
 */
package com.melneren.mobile.app.entities.inbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Media(
    val url: String?,
    val altText: String?
) : Parcelable
