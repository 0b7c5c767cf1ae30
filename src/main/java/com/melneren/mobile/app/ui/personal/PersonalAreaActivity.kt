/*
 * Shows the user's personal area. On create it fetches account info through AccountApi and binds
 * the session's selected car, the app version and the menu row listeners, and every menu row click
 * then goes through one onClick dispatcher. onResume re-counts the selected car's secondary
 * drivers to decide whether adding a driver is still offered. Deleting a car goes from a
 * confirmation sheet to an API call whose returned user info replaces the session copy. Removing
 * the last car leads to a sheet whose buttons all end in logout. Network work runs in
 * LoadingDialogs.launch blocks, and UI changes switch to the main dispatcher.
 */
package com.melneren.mobile.app.ui.personal

import app.analytics.AnalyticsHub
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import app.api.AccountApi
import com.bumptech.glide.Glide
import com.melneren.mobile.app.entities.user.Car
import com.melneren.mobile.app.entities.user.UserInfo
import com.melneren.mobile.app.ui.common.BaseActivity
import com.melneren.mobile.app.ui.connect.ConnectRegisterActivity
import com.melneren.mobile.app.ui.contact.ContactActivity
import com.melneren.mobile.app.ui.insurance.InsuranceRenewalActivity
import app.common.AppUtils
import app.common.IntentLauncher
import app.binding.PersonalAreaBinding
import app.dialog.GenericBottomSheet
import app.http.LoadingDialogs
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.forceupdate.SettingsStore

/**
 * Implements View.OnClickListener so every menu row can register this activity as its listener and
 * share one dispatcher.
 */
class PersonalAreaActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated in onCreate before any other method reads it. Callbacks that arrive earlier would
     * throw.
     */
    private lateinit var binding: PersonalAreaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PersonalAreaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The header is set up before the network load starts, so the back button works while user
        // info is still loading.
        setupHeader()
        loadUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onCreate and again when another screen returns, such as after adding
        // a driver. This re-checks the driver limit each time. Only the exact role string
        // "MainDriver" triggers the check.
        val car = sessionManager.carObject?.car
        if (car != null && car.roleType == "MainDriver") {
            loadSecondaryDrivers()
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view by equality against each bound row. A view not listed falls
        // through and does nothing.
        when (v) {
            binding.geelyConnect -> {
                AnalyticsHub.trackEvent("click_on_personalarrea_connectlead_add")
                ConnectRegisterActivity.start(this, "click_on_personalarrea_connectlead_done")
            }
            binding.insuranceRenewal -> {
                AnalyticsHub.trackEvent("click_on_personalarrea_insurance")
                InsuranceRenewalActivity.start(this)
            }
            binding.addDriver -> {
                AnalyticsHub.trackEvent("click_on_personalarrea_add_secondarydriver")
                NewDriverActivity.start(this)
            }
            binding.addVehicle -> {
                NewVehicleActivity.start(this)
            }
            binding.termsOfUse -> {
                AnalyticsHub.trackEvent("click_on_personalarrea_termsofuse_main")
                // The target URL is read from SettingsStore at click time, so each click uses the
                // current stored value of the key.
                IntentLauncher.openUrl(
                    this,
                    SettingsStore.fromContext(this).getString("AppTermsUrl")
                )
            }
            binding.contactUs -> {
                AnalyticsHub.trackEvent("click_on_personalarrea_contactus")
                ContactActivity.start(this)
            }
            binding.privacyPolicy -> {
                IntentLauncher.openUrl(
                    this,
                    SettingsStore.fromContext(this).getString("AppPrivacyUrl")
                )
            }
            binding.accessibilityStatement -> {
                IntentLauncher.openUrl(
                    this,
                    SettingsStore.fromContext(this).getString("AppAccessibilityUrl")
                )
            }
            binding.signOut -> {
                AnalyticsHub.trackEvent("click_on_personalarrea_logout")
                showSignOutDialog()
            }
        }
    }

    /**
     * The left button ("delete vehicle") runs deleteCar with the plate and car count captured when
     * the delete row was clicked. The right button has no action of its own.
     */
    private fun showDeleteCarDialog(licensePlate: String, carsCount: Int) {
        val sheet = GenericBottomSheet.newInstance(
            title = getString(R.string.delete_car_question),
            subTitle = getString(R.string.delete_car_description), rightText = getString(R.string.back),
            leftText = getString(R.string.delete_vehicle),
            resId = 0
        )
        sheet.show(supportFragmentManager, GenericBottomSheet.TAG)
        sheet.listener = (object : GenericBottomSheet.ClickListener {
            override fun onLeftClick() {
                deleteCar(licensePlate, carsCount)
            }

            override fun onRightClick() {
            }
        })
    }

    /**
     * Shown only after the user's only car is deleted. The sheet is made non-cancelable, and its
     * right button runs logOut.
     */
    private fun showCarDeletedDialog() {
        val sheet = GenericBottomSheet.newInstance(
            title = getString(R.string.car_deletion_confirmation_title),
            subTitle = getString(R.string.car_deletion_confirmation_subtitle),
            rightText = getString(R.string.login),
            leftText = null,
            resId = R.drawable.icon_success
        )
        sheet.isCancelable = false
        sheet.show(supportFragmentManager, GenericBottomSheet.TAG)
        sheet.listener = (object : GenericBottomSheet.ClickListener {
            override fun onLeftClick() {
            }

            override fun onRightClick() {
                logOut()
            }
        })
        sheet.onCancel(object : DialogInterface {
            override fun cancel() {
                logOut()
            }

            override fun dismiss() {
                logOut()
            }
        })
    }

    private fun setupHeader() {
        val header = binding.included
        header.title.text = getString(R.string.personal_area_screen_title)
        header.backButton.visibility = View.VISIBLE
        header.backButton.setOnClickListener { finish() }
    }

    /**
     * Runs the user info request inside LoadingDialogs.launch. Binding and hiding the progress bar
     * happen together on the main dispatcher, so the bar stays visible until the views are filled.
     */
    private fun loadUserInfo() {
        val api = LoadingDialogs.getService(AccountApi::class.java)

        LoadingDialogs.launch(
            this,
            false,
            block = {
                val response = api.getUserInfo()

                withContext(Dispatchers.Main) {
                    bindUserInfo(response)
                    AppUtils.fadeOutProgressBar(binding.progressBar)
                }
            })
    }

    private fun showSignOutDialog() {
        val sheet = GenericBottomSheet.newInstance(
            title = getString(R.string.sign_out_question),
            subTitle = null,
            rightText = getString(R.string.dismiss),
            leftText = getString(R.string.sign_out),
            resId = 0
        )
        sheet.show(supportFragmentManager, GenericBottomSheet.TAG)
        sheet.listener = (object : GenericBottomSheet.ClickListener {
            override fun onLeftClick() {
                logOut()
            }

            override fun onRightClick() {
            }
        })
    }

    /**
     * The server answers a deletion with updated user info, which is saved to the session before
     * any UI reaction.
     */
    private fun deleteCar(licensePlate: String, carsCount: Int) {
        val api = LoadingDialogs.getService(AccountApi::class.java)

        LoadingDialogs.launch(
            context = this,
            block = {
                try {
                    sessionManager.saveUserInfo(api.deleteUserCar(AccountApi.DeleteCarRequestBody(licensePlate)))

                    withContext(Dispatchers.Main) {
                        AnalyticsHub.trackEvent("click_on_personalarrea_delete_done")
                        // carsCount is the size of carsInfo when the sheet opened. A count of 1
                        // means the car just removed was the last one, so the logout-bound sheet
                        // follows. Otherwise the screen closes with RESULT_OK.
                        if (carsCount == 1) {
                            showCarDeletedDialog()
                        } else {
                            finishWithResult()
                        }
                    }
                } catch (e: Exception) {
                    // The failure event is tracked and the exception rethrown, so the error still
                    // reaches LoadingDialogs.launch.
                    AnalyticsHub.trackEvent("click_on_personalarrea_delete_failure")
                    throw e
                }
            })
    }

    private fun finishWithResult() {
        // setResult must be called before finish so the result is delivered with the closing
        // activity.
        setResult(RESULT_OK)
        finish()
    }

    private fun loadSecondaryDrivers() {
        // Without a selected car in the session there is no plate to query, so the method returns
        // before any request.
        val car = sessionManager.carObject?.car ?: return
        val api = LoadingDialogs.getService(AccountApi::class.java)

        LoadingDialogs.launch(
            context = this,
            block = {
                val secondaryDriversList = api.getDriversList(car.licensePlate)
                withContext(Dispatchers.Main) {
                    val driversCountLimit = SettingsStore.fromContext(this@PersonalAreaActivity)
                        .getInt("SecondaryDriverCountLimit", 11)
                    // The limit defaults to 11 when SettingsStore has no value. For example, 11
                    // drivers against the default hides the add-driver row, while 10 shows it.
                    if (secondaryDriversList.size >= driversCountLimit) {
                        binding.addDriver.visibility = View.GONE
                    } else {
                        binding.addDriver.visibility = View.VISIBLE
                    }
                }
            }
        )
    }

    /**
     * api.logout returns a boolean. Only true clears the session and navigates away; false leaves
     * the user on this screen.
     */
    private fun logOut() {
        val api = LoadingDialogs.getService(AccountApi::class.java)

        LoadingDialogs.launch(
            context = this,
            block = {
                val showIsiChange = api.logout()
                withContext(Dispatchers.Main) {
                    if (showIsiChange) {
                        sessionManager.logoutAndNavigate()
                    }
                }
            })
    }

    private fun bindUserInfo(userInfo: UserInfo) {
        val car = sessionManager.carObject?.car
        if (car != null) {
            // Picks the car in the fresh response whose plate equals the session car's plate. It
            // is null when none matches or carsInfo is null.
            val carInfo: Car? =
                userInfo.carsInfo?.firstOrNull { info -> info.licensePlate == car.licensePlate }
            // Switches the flipper to the car layout whenever a session car exists, even if no
            // matching carInfo was found.
            binding.viewFlipper.displayedChild =
                binding.viewFlipper.indexOfChild(findViewById(R.id.layout_personal_area_car))

            val carSectionBinding = binding.layoutPersonalAreaCar
            // With no matching carInfo, the car section fields keep their layout defaults. The
            // delete row is not made visible here.
            carInfo?.let { info ->
                Glide.with(this).load(info.imageUrl).into(carSectionBinding.carImage)
                carSectionBinding.carName.text = info.modelInHebrew
                carSectionBinding.batteryRange.text = info.evRange
                carSectionBinding.plateNumber.text =
                    getString(R.string.car_number_full, AppUtils.insertDashes(info.licensePlate))
                carSectionBinding.agencyName.text =
                    getString(R.string.vehicle_agency, info.defaultAgency.stationName ?: "")
                carSectionBinding.showDriversList.setOnClickListener {
                    AnalyticsHub.trackEvent("click_on_personalarrea_drivinglist")
                    DriversActivity.start(this)
                }
                carSectionBinding.deleteCar.setOnClickListener {
                    AnalyticsHub.trackEvent("click_on_personalarrea_delete_car")
                    // Passes the total car count from this response, which deleteCar uses to
                    // detect removal of the last car.
                    showDeleteCarDialog(info.licensePlate, userInfo.carsInfo?.size ?: 0)
                }
                carSectionBinding.deleteCar.visibility = View.VISIBLE
            }

            // Runs after the let block, so for secondary drivers it overrides the delete row's
            // VISIBLE state and hides all driver and car management controls.
            if (car.roleType == "SecondaryDriver") {
                binding.addDriver.visibility = View.GONE
                carSectionBinding.showDriversList.visibility = View.GONE
                carSectionBinding.divider.visibility = View.GONE
                carSectionBinding.deleteCar.visibility = View.GONE
            }

            if (car.hasIturan) {
                binding.geelyConnect.visibility = View.GONE
            }
        }

        // Builds a label like "2.3.1 (45)" from versionName and the version code. It uses
        // longVersionCode on API 28 and up, and the older versionCode field below that.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val versionLabel =
            "${packageInfo.versionName} (${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode})"
        binding.versionText.text = versionLabel

        // Returns when the session holds no userInfo. The menu listeners below are then never
        // attached, so those rows ignore taps.
        val info = sessionManager.userInfo ?: return
        info.id

        binding.versionText.text = versionLabel
        // Each row registers this activity, so its clicks go to onClick above.
        binding.geelyConnect.setOnClickListener(this)
        binding.insuranceRenewal.setOnClickListener(this)
        binding.addDriver.setOnClickListener(this)
        binding.addVehicle.setOnClickListener(this)
        binding.termsOfUse.setOnClickListener(this)
        binding.contactUs.setOnClickListener(this)
        binding.privacyPolicy.setOnClickListener(this)
        binding.accessibilityStatement.setOnClickListener(this)
        binding.signOut.setOnClickListener(this)
    }

    companion object {
        /**
         * Launches the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonalAreaActivity::class.java))
        }
    }
}
