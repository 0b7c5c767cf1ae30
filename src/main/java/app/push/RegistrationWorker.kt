package app.push

import com.salesforce.marketingcloud.MarketingCloudSdk

/**
 * Registers this device for push: the Marketing Cloud SDK's registration is sent again on each
 * start, so the device stays known to the push service.
 */
class RegistrationWorker {
    fun register() {
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.registrationManager.edit().commit()
        }
    }
}
