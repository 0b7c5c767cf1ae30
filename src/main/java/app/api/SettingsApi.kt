/*
 * Loads every general setting as one list in a single parameterless GET.
 */
package app.api

import com.melneren.mobile.app.entities.GeneralSetting
import retrofit2.http.GET

interface SettingsApi {

    @GET("settings/all")
    suspend fun getAllSettings(): ArrayList<GeneralSetting>

}
