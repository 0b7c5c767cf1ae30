/*
 * Shows the secondary drivers of the car held in the session and lets the main driver add or
 * remove them. Each resume fetches the list from the account API in a coroutine. It then rebuilds
 * the adapter on the main thread and decides whether the add button stays visible. Removal goes
 * through a popup anchored on a row. That popup dims the whole window through the root view's
 * overlay, and its dismiss listener clears the dim. A successful delete triggers a fresh load.
 */
package com.melneren.mobile.app.ui.personal

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.drivers.DriverActionListener
import app.adapters.DriverListAdapter
import app.analytics.AnalyticsHub
import app.api.AccountApi
import app.binding.DriversActivityBinding
import app.binding.PopupMenuBinding
import app.common.AppUtils
import com.melneren.mobile.app.entities.user.Driver
import app.forceupdate.SettingsStore
import app.http.LoadingDialogs as NetworkManager
import com.melneren.mobile.app.ui.common.BaseActivity
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DriversActivity : BaseActivity() {

    private lateinit var binding: DriversActivityBinding
    private lateinit var rootView: ViewGroup
    private lateinit var popupWindow: PopupWindow
    private lateinit var adapter: DriverListAdapter
    private lateinit var drivers: ArrayList<Driver>

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, DriversActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DriversActivityBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)

        // The decor view's root is kept so the dim covers the whole window, toolbar included;
        // showRemoveMenu and onPopupDismissed both rely on it.
        rootView = window.decorView.rootView as ViewGroup

        setupToolbar()

        // Only the main driver gets a click listener, and other roles hide the button. With no
        // car, the button keeps its layout visibility and has no listener.
        val carItem = sessionManager.carObject
        carItem?.car?.let { car ->
            if (car.roleType == "MainDriver")
                binding.addDriverBtn.setOnClickListener { onAddDriverClicked(it) }
            else
                binding.addDriverBtn.visibility = View.GONE
        }
    }

    /**
     * Loading here rather than in onCreate means returning from NewDriverActivity shows the
     * updated list.
     */
    override fun onResume() {
        super.onResume()
        loadDrivers()
    }

    /**
     * A new adapter is built on every load instead of updating the old one. Selecting a driver
     * does nothing; only the row menu is handled.
     */
    private fun setupRecyclerView(drivers: ArrayList<Driver>) {
        adapter = DriverListAdapter(this, drivers, object : DriverActionListener {
            override fun onDriverSelected(driver: Driver) {}

            override fun onDriverMenu(view: View, driver: Driver) {
                showRemoveMenu(this@DriversActivity, view, driver.inviteeId)
            }
        })

        binding.driversList.adapter = adapter


    }

    private fun addDimOverlay(parent: ViewGroup) {
        val dim = ColorDrawable(Color.BLACK).apply {
            // Overlay drawables do not size themselves, so the bounds come from the parent's
            // current size.
            setBounds(0, 0, parent.width, parent.height)
            // 0x99 is 153 of 255, roughly 60% opaque black.
            alpha = 0x99
        }
        parent.overlay.add(dim)
    }

    private fun removeDimOverlay(parent: ViewGroup) {
        // This clears every drawable in the overlay, not only the dim added above.
        parent.overlay.clear()
    }

    private fun removeDriver(id: Int) {
        val api = NetworkManager.getService(AccountApi::class.java)
        NetworkManager.launch(this) {
            val success =
                api.deleteSecondaryUser(AccountApi.DeleteSecondaryUserRequestBody(id))

            withContext(Dispatchers.Main) {
                // The list reloads only when the delete call returns true; otherwise the shown
                // list stays as it was.
                if (success)
                    loadDrivers()
            }

        }
    }

    private fun loadDrivers() {
        val carItem = sessionManager.carObject
        carItem?.car?.let { car ->
            val accountApi = NetworkManager.getService(AccountApi::class.java)
            NetworkManager.launch(this, false) {
                val list = accountApi.getDriversList(car.licensePlate)

                // The views and the drivers field are touched only on the main thread.
                withContext(Dispatchers.Main) {
                    drivers = ArrayList(list)
                    setupRecyclerView(drivers)

                    // The limit falls back to 11 when the setting is absent. With a limit of 11,
                    // eleven drivers hide the button and ten leave it visible.
                    val maxDrivers = SettingsStore.fromContext(this@DriversActivity).getInt(
                        "SecondaryDriverCountLimit",
                        11)

                    // This re-checks the role as well, so a non-main driver never sees the button
                    // even after onCreate.
                    binding.addDriverBtn.visibility =
                        if (car.roleType != "MainDriver" || drivers.size >= maxDrivers) View.GONE
                        else View.VISIBLE

                    AppUtils.fadeOutProgressBar(binding.progressBar)
                }

            }
        }
    }

    private fun showRemoveMenu(context: Context, view: View, id: Int)
    {
        val layoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        val popupMenuBinding = PopupMenuBinding.inflate(layoutInflater)

        popupMenuBinding.apply {
            renameText.visibility = View.GONE
            shareText.visibility = View.GONE
            downloadText.visibility = View.GONE
            deleteText.text = getString(R.string.remove_driver)
            deleteText.setOnClickListener { onRemoveDriverClicked(id, it) }

        }

        // The popup is focusable, and every dismissal reaches onPopupDismissed through the
        // listener set below.
        popupWindow = PopupWindow(popupMenuBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true)

        // The listener is set before the popup is shown, so removing the dim is tied to any way
        // the popup closes.
        popupWindow.setOnDismissListener { onPopupDismissed() }

        addDimOverlay(rootView)

        // The popup is shifted 15 pixels right and 40 pixels up from below the anchor row.
        popupWindow.showAsDropDown(view, 15, -40)

    }

    private fun onAddDriverClicked(view: View) {
        AnalyticsHub.trackEvent("click_on_personalarrea_drivinglist_add_driver")
        NewDriverActivity.start(this)
    }

    private fun onRemoveDriverClicked(id: Int, view: View) {
        removeDriver(id)
        // Dismissing the last shown popup fires its listener, which removes the dim while the
        // delete request is still running.
        popupWindow.dismiss()
    }

    private fun onPopupDismissed() {
        removeDimOverlay(rootView)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun setupToolbar() {
        binding.included.apply {
            title.text = getString(R.string.drivers_list_screen_title)
            backButton.apply {
                visibility = View.VISIBLE
                setOnClickListener { onBackClicked(it) }
            }

        }
    }
}
