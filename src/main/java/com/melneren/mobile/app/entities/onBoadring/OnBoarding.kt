/*
 * Pairs two StringRes-checked resource ids with a lottieRes string for one onboarding entry.
 */
package com.melneren.mobile.app.entities.onBoadring

import androidx.annotation.StringRes

data class OnBoarding(
    @StringRes val sideTitle: Int,
    @StringRes val subtitle: Int,
    val lottieRes: String
)
