/*
 * Three color constants, each with a lowercase string form in value.
 */
package com.melneren.mobile.app.entities.ituran

enum class Color(val value: String) {
    Red("red"),
    Green("green"),
    Yellow("yellow"),
}
