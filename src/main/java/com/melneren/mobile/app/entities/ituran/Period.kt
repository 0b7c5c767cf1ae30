/*
 * Four time ranges; declaration order fixes each constant's ordinal value.
 */
package com.melneren.mobile.app.entities.ituran

enum class Period { Day, Month, Week, Year }
