/*
 * Shows a lead form that collects name, license plate and phone, plus an optional service center
 * and car type, and submits it through LeadsApi. onCreate starts an asynchronous load of service
 * centers into serviceCenters, then populateFields prefills the inputs, wires validation listeners
 * and sets up two drop-downs. Each drop-down is a RecyclerView whose adapter list is empty while
 * closed and filled while open. A click reports an adapter position that is read back from the
 * full source list, so each adapter list is filled in the same order as its source. A successful
 * submit optionally logs an analytics event taken from the launching intent, shows a toast and
 * opens MainActivity.
 */
package com.melneren.mobile.app.ui.connect

import app.adapters.StringListAdapter2
import app.analytics.AnalyticsHub
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.api.LeadsApi
import app.api.ServiceCenterApi
import app.common.ValueCallback
import com.melneren.mobile.app.entities.leads.LeadsRequestBody
import com.melneren.mobile.app.entities.orderService.ServiceCenter
import com.melneren.mobile.app.ui.MainActivity
import com.melneren.mobile.app.ui.common.BaseActivity
import app.common.ToastHelper
import app.binding.ActivityConnectRegisterBinding
import app.http.LoadingDialogs
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectRegisterActivity : BaseActivity() {
    private lateinit var binding: ActivityConnectRegisterBinding
    private lateinit var centerAdapter: StringListAdapter2
    /**
     * Stays null until a center is clicked, in which case a null name is sent with the lead.
     */
    private var selectedServiceCenter: ServiceCenter? = null

    private lateinit var carTypeAdapter: StringListAdapter2
    private var selectedCarType: String? = null

    /**
     * Source list from the API. centerLabels is the adapter's backing list, so index i of
     * centerLabels matches index i here while the list is open.
     */
    private val serviceCenters = ArrayList<ServiceCenter>()
    private val centerLabels = ArrayList<String>()

    /**
     * Holds the two fixed choices. selectedCarTypes is the list the adapter displays, not the
     * user's choice, which lives in selectedCarType.
     */
    private val carTypes = ArrayList<String>()
    private val selectedCarTypes = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The load only fills serviceCenters, so centers may arrive after populateFields has run;
        // until then toggleCenterList returns early and the agency list does not open.
        loadServiceCenters()
        populateFields()
    }

    private fun submitLead() {
        // With no signed-in user info, the click does nothing and no request is made.
        val user = sessionManager.userInfo ?: return
        val api = LoadingDialogs.getService(LeadsApi::class.java)
        LoadingDialogs.launch(this, true) {

            // The constructor arguments are positional, so their order must match
            // LeadsRequestBody.
            val result = api.connectLead(
                LeadsRequestBody(
                    binding.nameText.text.toString(),
                    binding.licenseText.text.toString(),
                    binding.phoneText.text.toString(),
                    null,
                    user.id,
                    selectedServiceCenter?.name,
                    selectedCarType
                )
            )
            // View, toast and navigation calls are switched to the main dispatcher.
            withContext(Dispatchers.Main) {
                // A false result leaves the screen as it is, with no message.
                if (result) {
                    // This is null when start was given a null tracking text, and then no event is
                    // sent.
                    val trackingText = intent.getStringExtra(EXTRA_LEAD_DONE)

                    if (trackingText != null) {
                        AnalyticsHub.trackEvent(trackingText)
                    }

                    ToastHelper.show(
                        this@ConnectRegisterActivity,
                        getString(R.string.contact_screen_success)
                    )
                    MainActivity.start(this@ConnectRegisterActivity)
                }
            }
        }
    }

    private fun loadServiceCenters() {
        val api = LoadingDialogs.getService(ServiceCenterApi::class.java)

        LoadingDialogs.launch(this, true) {
            val centers = api.getServiceCenters(null, null)

            withContext(Dispatchers.Main) {
                // Clearing first makes a repeated load replace the list rather than append to it.
                serviceCenters.clear()
                serviceCenters.addAll(centers)
            }
        }
    }

    /**
     * Returns true only when all three text fields are non-empty and the checkbox is ticked.
     * Center and car type are not required, so filled fields with the box unticked give false.
     */
    private fun isFormValid(): Boolean {
        return !(binding.nameText.text.isNullOrEmpty() ||
                binding.phoneText.text.isNullOrEmpty() ||
                binding.licenseText.text.isNullOrEmpty() ||
                !binding.understoodCheckBox.isChecked)
    }

    // Opens or closes the drop-down by filling or emptying the adapter's backing list.
    private fun toggleCarTypeList() {
        if (carTypes.isEmpty())
            return

        if (selectedCarTypes.isEmpty()) {
            binding.carTypeArrow.animate().rotation(180f).setDuration(300)

            // Each insert is reported at its new index: "private" at 0, then "rental" at 1.
            carTypes.forEach {
                selectedCarTypes.add(it)
                carTypeAdapter.notifyItemInserted(selectedCarTypes.size - 1)
            }
        } else {
            binding.carTypeArrow.animate().rotation(0f).setDuration(300)

            // After removeLast, size equals the removed item's former index. With two items this
            // reports position 1 and then position 0.
            while (selectedCarTypes.isNotEmpty()) {
                selectedCarTypes.removeLast()
                carTypeAdapter.notifyItemRemoved(selectedCarTypes.size)
            }
        }
    }

    /**
     * Works like toggleCarTypeList, but builds "city, name" labels from serviceCenters on every
     * open.
     */
    private fun toggleCenterList() {
        if (serviceCenters.isEmpty())
            return
        if (centerLabels.isEmpty()) {
            binding.agencyArrow.animate().rotation(180f).setDuration(300)
            serviceCenters.forEach {
                centerLabels.add("${it.city}, ${it.name}")
                centerAdapter.notifyItemInserted(centerLabels.size - 1)
            }
        } else {
            binding.agencyArrow.animate().rotation(0f).setDuration(300)
            while (centerLabels.isNotEmpty()) {
                centerLabels.removeLast()
                centerAdapter.notifyItemRemoved(centerLabels.size)
            }
        }
    }

    private fun populateFields() {
        // The trim drops the edge space when one part of the name is empty.
        binding.nameText.setText("${sessionManager.userInfo?.firstName} ${sessionManager.userInfo?.lastName}".trim())
        // Falls back to the signed-in plate when no home car is stored yet (the onboarding path).
        binding.licenseText.setText(if (sessionManager.carObject?.car?.licensePlate.isNullOrEmpty()) "${sessionManager.licenseNumber}" else "${sessionManager.carObject?.car?.licensePlate}")
        binding.phoneText.setText("${sessionManager.userInfo?.mobilePhone}")

        // Each of the three text watchers recomputes the send button after every edit.
        binding.nameText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.sendButton.isEnabled = isFormValid()
            }
        })
        binding.phoneText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.sendButton.isEnabled = isFormValid()
            }
        })
        binding.licenseText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.sendButton.isEnabled = isFormValid()
            }
        })

        binding.understoodCheckBox.setOnCheckedChangeListener { _, _ ->
            binding.sendButton.isEnabled = isFormValid()
        }
        binding.sendButton.setOnClickListener {
            submitLead()
        }
        binding.back.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // value is the clicked adapter position. It indexes serviceCenters directly because the
        // labels were built in that order. The list is open at click time, so the toggle closes
        // it.
        centerAdapter = StringListAdapter2(this, centerLabels, object : ValueCallback<Int> {
            override fun accept(value: Int) {
                selectedServiceCenter = serviceCenters[value]
                binding.chooseAgencyText.setText(
                    "${selectedServiceCenter?.city}, ${selectedServiceCenter?.name}")
                toggleCenterList()
            }
        })

        binding.agencyListRv.adapter = centerAdapter

        // Filled here, before any toggle can run; this order fixes the index that the car type
        // callback reads back.
        carTypes.add(getString(R.string.private_car))
        carTypes.add(getString(R.string.rental_car))

        carTypeAdapter = StringListAdapter2(this, selectedCarTypes, object : ValueCallback<Int> {
            override fun accept(value: Int) {
                // Because the list is open, its positions match carTypes, so the clicked index
                // picks the shown label. The toggle then closes the list.
                selectedCarType = carTypes[value]
                binding.carTypeText.setText(selectedCarType)
                toggleCarTypeList()
            }
        })

        binding.carTypeListRv.adapter = carTypeAdapter

        binding.chooseAgencyButton.setOnClickListener {
            toggleCenterList()
        }

        binding.chooseCarTypeButton.setOnClickListener {
            toggleCarTypeList()
        }
    }

    companion object {
        const val EXTRA_LEAD_DONE: String = "extra_lead_done"

        /**
         * A null tracking text is still stored as the extra, and it reads back as null in
         * submitLead.
         */
        fun start(context: Context, leadDoneTrackingText: String?) {
            val intent = Intent(context, ConnectRegisterActivity::class.java)
            intent.putExtra(EXTRA_LEAD_DONE, leadDoneTrackingText)
            context.startActivity(intent)
        }
    }
}
