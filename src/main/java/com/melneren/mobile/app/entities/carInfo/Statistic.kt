/*
 * Carries one integer value labeled by a string resource, with an optional description and
 * drawable icon.
 */
package com.melneren.mobile.app.entities.carInfo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Statistic(
    @StringRes
    val title: Int,
    val value: Int,
    val description: String? = null,
    @DrawableRes
    val icon: Int? = null,
)
