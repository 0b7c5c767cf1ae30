/*
 * Assigns each mobility type a fixed integer id from 1 to 9, including three Connect variants.
 */
package com.melneren.mobile.app.entities.content

enum class MobilityType(val id: Int) {
    BatteryInfo(1),
    ChargingStations(2),
    TreatmentOrder(3),
    CarLocation(4),
    MyDriving(5),
    ParkingLot(6),
    MyDrivingConnect(7),
    CarLocationConnect(8),
    BatteryInfoConnect(9);
}
