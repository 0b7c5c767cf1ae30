/*
 * Hands the loaded extra car info to the fragment, which shows the car's documents.
 */
package com.melneren.mobile.app.ui.car.fragments

import com.melneren.mobile.app.entities.carInfo.CarExtraInfo

class CarDocumentsShower(
    private val fragment: DocumentsFragment,
    private val info: CarExtraInfo
) {
    fun execute() {
        fragment.showCarDocuments(info)
    }
}
