/*
 * Fetches extra info for a car by its license plate, then on the main thread passes the result to
 * CarDocumentsShower for display.
 */
package com.melneren.mobile.app.ui.car.fragments

import app.api.CarApi
import com.melneren.mobile.app.entities.user.Car
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CarExtraInfoLoader(
    private val carApi: CarApi,
    private val car: Car,
    private val fragment: DocumentsFragment
) {
    suspend fun execute() {
        val extraInfo = carApi.getCarExtraInfo(car.licensePlate)
        withContext(Dispatchers.Main) {
            CarDocumentsShower(fragment, extraInfo).execute()
        }
    }
}
