/*
 * Names the four filter categories, each paired with its string key.
 */
package com.melneren.mobile.app.entities.chargingStation

enum class FilterItemType(val type: String) {
    OPERATOR("operator"),
    CONNECTOR_ACTIVITY("connectorActivity"),
    CHARGING_TYPE("chargingType"),
    SOCKET_TYPE("socketType")
}
