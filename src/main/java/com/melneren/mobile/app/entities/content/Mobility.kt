/*
 * A mobility entry: id, drawable resource image, name, and a connect flag that defaults to false.
 */
package com.melneren.mobile.app.entities.content

import androidx.annotation.DrawableRes

data class Mobility(val id: Int, @DrawableRes val image: Int, val name: String, val isConnect: Boolean = false)
