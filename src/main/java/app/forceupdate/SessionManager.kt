/*
 * Keeps the signed-in user's session in one process-wide preferences store: access tokens, flags,
 * the user and car serialized as JSON, and a list of car UDID entries keyed by car number. The
 * first instance opens the store, encrypted when possible, into a companion field that every later
 * instance reuses. Getters read straight from that store. Most single-value setters commit
 * synchronously, while the UDID list is read, changed in memory and written back whole with apply.
 * Logout clears the store, turns off Marketing Cloud push, clears the analytics user id and can
 * restart the login activity in a new task.
 */
package app.forceupdate

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.annotation.SuppressLint
import app.analytics.FirebaseAnalyticsTracker
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.melneren.mobile.app.entities.homePage.HomePageCarItem
import com.melneren.mobile.app.entities.user.IturanCarUdid
import com.melneren.mobile.app.entities.user.UserInfo
import com.melneren.mobile.app.ui.signup.RegisterActivity
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKeys
import json.GsonHelper
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.security.GeneralSecurityException

class SessionManager(var context: Context) {

    /**
     * Passed as the mode to getSharedPreferences; 0 is Context.MODE_PRIVATE.
     */
    private var prefsMode  = 0
    /**
     * Holds the editor from the most recent write and is overwritten by each setter that uses it,
     * so it carries no state between calls.
     */
    private lateinit var editor: SharedPreferences.Editor

    init {
        // Only the first SessionManager in the process opens the store, and later instances skip
        // this block, so a different context has no effect once the field is set.
        if (sharedPreferences == null) {
            // The plain file is opened first so that sharedPreferences still holds a usable store
            // if creating the encrypted one throws below.
            sharedPreferences = context.getSharedPreferences(PREF_NAME, prefsMode)

            val keyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
            try {
                val mainKeyAlias = MasterKeys.getOrCreate(keyGenParameterSpec)

                sharedPreferences = EncryptedSharedPreferences.create(
                    PREF_NAME,
                    mainKeyAlias,
                    context,
                    PrefKeyEncryptionScheme.AES256_SIV,
                    PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (e: GeneralSecurityException) {
                // Keeps the plain preferences opened above
            } catch (e: IOException) {
                // Keeps the plain preferences opened above
            }
        }
    }

    /**
     * An absent token reads as "", which is why isLoggedIn tests for empty and not only for null.
     */
    val accessToken: String?
        get() = sharedPreferences?.getString(USER_ACCESS_TOKEN_KEY , "")

    val fbAccessToken: String?
        get() = sharedPreferences!!.getString(FB_ACCESS_TOKEN_KEY, "")

    val userInfo: UserInfo?
        get() = GsonHelper().fromJson(
            sharedPreferences!!.getString(USER_INFO_KEY, ""),
            UserInfo::class.java
        )

    val carObject: HomePageCarItem?
        get() = GsonHelper().fromJson(
            sharedPreferences!!.getString(CAR_OBJECT_KEY, ""),
            HomePageCarItem::class.java
        )

    /**
     * Each read parses the stored JSON into a new ArrayList, so changing the result does nothing
     * until it is passed to saveCarUdidList.
     */
    val carUdidList: ArrayList<IturanCarUdid>
        get() {
            val gson = GsonHelper()
            val serializedCarList: String = sharedPreferences?.getString(CARS_UUID_KEY, "") ?: ""
            val listType = object : TypeToken<ArrayList<IturanCarUdid>>() {}.getType()
            return try {
                gson.fromJsonOfType(serializedCarList, listType)
            } catch (e: Exception) {
                // Any parse failure yields an empty list instead of an exception.
                ArrayList()
            }
        }

    fun saveAccessToken(accessToken: String) {
        editor = sharedPreferences!!.edit()
        editor.putString(USER_ACCESS_TOKEN_KEY, accessToken)
        editor.commit()
    }

    fun saveFbAccessToken(value: String?) {
        if (value != null) {
            editor = sharedPreferences!!.edit()
            editor.putString(FB_ACCESS_TOKEN_KEY, value)
            editor.commit()
        }
    }

    fun saveFirstTime(value: Boolean?) {
        if (value != null) {
            editor = sharedPreferences!!.edit()
            editor.putBoolean(IS_FIRST_TIME_KEY, value)
            editor.commit()
        }
    }

    fun putStringIfAbsent(key: String?, value: String?) {
        // An editor is created even when the key already exists, but nothing is committed in that
        // case, so an existing value, even null, is never replaced.
        editor = sharedPreferences!!.edit()
        if (!sharedPreferences!!.contains(key)) {
            editor.putString(key, value)
            editor.commit()
        }
    }

    fun getString(key: String?, defValue: String?): String? {
        return sharedPreferences!!.getString(key, defValue)
    }

    fun saveLicenseNumber(value: String?) {
        if (value != null) {
            editor = sharedPreferences!!.edit()
            editor.putString(LICENSE_NUMBER_KEY, value)
            editor.commit()
        }
    }

    fun saveUserInfo(value: UserInfo?) {
        if (value != null) {
            editor = sharedPreferences!!.edit()
            val gson = GsonHelper()
            val serializedUserInfo: String = gson.toJson(value)
            editor.putString(USER_INFO_KEY, serializedUserInfo)
            editor.commit()
        }
    }

    fun saveCarObject(value: HomePageCarItem?) {
        if (value != null) {
            editor = sharedPreferences!!.edit()
            val gson = GsonHelper()
            val serializedCarObject: String = gson.toJson(value)
            editor.putString(CAR_OBJECT_KEY, serializedCarObject)
            editor.commit()
        }
    }

    fun saveCarUdidList(value: MutableList<IturanCarUdid>) {
        val gson = GsonHelper()
        val carsUDIDList: String = gson.toJson(value)
        // Unlike the other setters, this writes with apply, which updates memory at once and the
        // disk later.
        sharedPreferences?.edit()?.putString(CARS_UUID_KEY, carsUDIDList)?.apply()
    }

    val licenseNumber: String?
        get() = sharedPreferences!!.getString(LICENSE_NUMBER_KEY, "")

    /**
     * Defaults to true when the key was never written, so a fresh install counts as first time.
     */
    fun isFirstTime(): Boolean? = sharedPreferences!!.getBoolean(IS_FIRST_TIME_KEY, true)

    fun isFirstLogin(): Boolean? = sharedPreferences!!.getBoolean(IS_FIRST_LOGIN_KEY, true)

    fun saveFirstLogin(value: Boolean?) {
        if (value != null) {
            editor = sharedPreferences!!.edit()
            editor.putBoolean(IS_FIRST_LOGIN_KEY, value)
            editor.commit()
        }
    }

    fun getUuidByCarNo(carNo: String?): String? {
        if (carNo == null) return null
        // Returns the uuid of the first entry with a matching car number, or null when carNo is
        // null or nothing matches.
        return carUdidList.filter { it.carNo == carNo }.firstOrNull()?.uuid
    }

    fun getCarUdidByCarNo(carNo: String) = carUdidList.firstOrNull { it.carNo == carNo }

    /**
     * Same behaviour as saveCarUdid: replaces any entry with the same car number and puts the new
     * one first.
     */
    fun addCarUdid(carUUIDObject: IturanCarUdid) = saveCarUdid(carUUIDObject)

    @SuppressLint("ApplySharedPref")
    fun clearSession() {
        // apply clears the in-memory map at once, so the commit inside saveFirstTime runs after
        // the clear and isFirstTime=false survives the wipe.
        sharedPreferences?.edit()?.clear()?.apply()
        saveFirstTime(false)
    }

    /**
     * True only when a non-empty token is stored.
     */
    fun isLoggedIn(): Boolean = accessToken.isNullOrEmpty().not()

    fun logout() = logoutAndNavigate()

    @JvmOverloads
    fun logoutAndNavigate(goToLogoutScreen: Boolean = true) {
        clearSession()
        // The SDK work runs inside the requestSdk callback, not in this method's own call
        // sequence.
        MarketingCloudSdk.requestSdk{ sdk: MarketingCloudSdk ->
            sdk.registrationManager.edit()
            sdk.pushMessageManager.disablePush()
        }
        val loginActivityClass = loginActivityClass
        if (loginActivityClass != null && goToLogoutScreen) {
            val intent = Intent(context, loginActivityClass)
            // CLEAR_TASK with NEW_TASK removes the existing back stack, so Back cannot return to
            // signed-in screens. NEW_TASK also lets this start from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        FirebaseAnalyticsTracker.firebaseAnalytics.setUserId(null)
    }

    fun removeCarUdid(carNo: String?) {
        if (carNo == null) return
        // Nothing is written when carNo is null or has no stored entry.
        val uuidToRemove: IturanCarUdid? = carUdidList.find { it.carNo == carNo }
        if (uuidToRemove != null) {
            // carUdidList parses a fresh copy here; this copy is the one that gets filtered and
            // saved.
            val list = carUdidList
            // removeIf is only available from API 24
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                list.removeIf { udid ->
                    udid.carNo == uuidToRemove.carNo
                }
            } else {
                val matching = list.filter { udid -> udid.carNo == uuidToRemove.carNo }
                if (matching.isNotEmpty()) {
                    list.removeAll(matching.toSet())
                }
            }
            saveCarUdidList(list)
        }
    }

    /**
     * Removes every entry with the same car number, then puts the new one at index 0, so the
     * latest save comes first. Example: [A(carNo 1), B(carNo 2)] saving C(carNo 2) becomes [C, A].
     */
    fun saveCarUdid(newValue: IturanCarUdid) {
        val list = carUdidList
        // removeIf is only available from API 24
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            list.removeIf { udid ->
                udid.carNo == newValue.carNo
            }
        } else {
            val matching = list.filter { udid -> udid.carNo == newValue.carNo }
            if (matching.isNotEmpty()) {
                list.removeAll(matching.toSet())
            }
        }
        list.add(0, newValue)
        saveCarUdidList(list)
    }


    companion object {
        const val PREF_NAME = "SessionPref_SEC"

        @JvmField
        var sharedPreferences: SharedPreferences? = null

        /**
         * Screen started by logoutAndNavigate; setting it to null turns off that navigation.
         */
        var loginActivityClass: Class<*>? = RegisterActivity::class.java

        const val USER_ACCESS_TOKEN_KEY = "userAccessToken"
        const val FB_ACCESS_TOKEN_KEY = "fbuserAccessToken"
        const val IS_FIRST_TIME_KEY = "isFirstTime"
        const val LICENSE_NUMBER_KEY = "licenseNumber"
        const val IS_FIRST_LOGIN_KEY = "isFirstLogin"
        const val UUID_KEY = "uuid"
        const val CARS_UUID_KEY = "cars_uuid"
        const val USER_INFO_KEY = "userInfo"
        const val CAR_OBJECT_KEY = "carObject"
    }
}
