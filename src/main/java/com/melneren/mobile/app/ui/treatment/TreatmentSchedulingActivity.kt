/*
 * A three-step service booking screen that hosts one fragment per step in a single container.
 * showStepOne, showStepTwo and showStepThree each swap the fragment and repaint the step
 * indicator. The fragments call back through OrderServiceListener to pass in the resource list,
 * the chosen date and the confirmed appointment, and read them back through the overridden
 * properties. Each location update loads nearby service centers, which fill the header and feed a
 * dialog for picking another center. Back navigation follows the tag of the visible fragment, not
 * the back stack.
 */
package com.melneren.mobile.app.ui.treatment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.analytics.AnalyticsHub
import app.api.ServiceCenterApi
import app.binding.TreatmentSchedulingBinding
import app.booking.calendar.OrderServiceFragment
import app.booking.calendar.OrderServiceListener
import app.booking.calendar.ServiceSelectionFragment
import app.booking.calendar.ServiceSlotFragment
import app.dialog.ServiceCenterDialogFragment
import com.melneren.mobile.app.entities.orderService.AppointmentInfo
import com.melneren.mobile.app.entities.orderService.OrderServiceTypes
import com.melneren.mobile.app.entities.orderService.ServiceCenter
import app.http.LoadingDialogs
import com.melneren.mobile.app.utils.LocationBaseActivity
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.EnumSet

class TreatmentSchedulingActivity : LocationBaseActivity(), OrderServiceListener {
    /**
     * Stays -1 when the intent carries no service type; passed unchanged to
     * ServiceSelectionFragment.newInstance.
     */
    private var serviceTypeId: Int = -1
    /**
     * Starts as an empty set. Because the reference is val, any change happens in place on this
     * same set object.
     */
    override val serviceTypes: EnumSet<OrderServiceTypes> = EnumSet.noneOf(OrderServiceTypes::class.java)
    override var garageNumber: String? = null
    override var resourceList: List<String>? = null
    /**
     * Reads the companion's selectedDate, so the value is shared by every instance of this
     * activity and outlives it after finish.
     */
    override val date: String?
        get() = selectedDate
    /**
     * Prefers the name picked in the center dialog and falls back to the session car's default
     * agency; null when both are missing.
     */
    override val stationName: String?
        get() = centerName
                ?: sessionManager.carObject?.car?.defaultAgency?.stationName

    /**
     * Runs at construction, before onCreate, so the event fires each time an instance is created,
     * recreation included.
     */
    init {
        AnalyticsHub.trackEvent("click_on_bookaservice")
    }

    private lateinit var binding: TreatmentSchedulingBinding

    override var address: String? = null
    companion object {
        const val EXTRA_GARAGE_NUMBER = "extra_garage_number"
        const val EXTRA_SERVICE_TYPE_ID = "extra_service_type_id"

        /**
         * This class never clears it, so a new booking sees the previous date until onDateSelected
         * runs again.
         */
        var selectedDate: String? = null


        fun start(context: Context, garageNumber: String, serviceId: Int? = -1) {
            context.startActivity(Intent(context, TreatmentSchedulingActivity::class.java).apply {
                putExtra(EXTRA_GARAGE_NUMBER, garageNumber)
                putExtra(EXTRA_SERVICE_TYPE_ID, serviceId)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TreatmentSchedulingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // May be null when the extra is absent; the change-center click handler in
        // loadNearbyCenters dereferences it with !!.
        garageNumber = intent.getStringExtra(EXTRA_GARAGE_NUMBER)
        serviceTypeId = intent.getIntExtra(EXTRA_SERVICE_TYPE_ID, -1)

        setupToolbar()
        // The first step is built here; the header and center list arrive later, with the first
        // location update.
        showStepOne()

    }

    override fun onLocationUpdated() {
        super.onLocationUpdated()
        // Each location update issues a fresh request; latitude and longitude are passed as null
        // when there is no last location.
        loadNearbyCenters(lastLocation()?.latitude, lastLocation()?.longitude)
    }

    private fun loadNearbyCenters(lat: Double?, lon: Double?) {
        val api = LoadingDialogs.getService(ServiceCenterApi::class.java)
        LoadingDialogs.launch(applicationContext, true, false) {
            val c = api.getServiceCenters(lat, lon)
            // Views are touched only after switching to the main dispatcher.
            withContext(Dispatchers.Main) {
                binding.progressBar.visibility = View.GONE
                // Replaced on every load, so the dialog always receives the most recent center
                // list.
                binding.changeServiceCenter.setOnClickListener {
                    showCenterDialog(garageNumber!!, c)
                }
                // Compares each center's garageCode with the current garageNumber. With no match
                // the header stays unchanged; with several matches the last one wins.
                c.forEach { item ->
                    if (item.garageCode == garageNumber) {
                        binding.title.text = item.name
                        address = getString(R.string.agency_address, item.address, item.city)
                        binding.location.text = address
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.included.apply {
            title.text = getString(R.string.activity_order_service)
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Puts every indicator back to its default: no checks, all numbers shown, all lines in the
     * divider color.
     */
    private fun resetSteps() {
        binding.checked1.visibility = View.GONE
        binding.checked2.visibility = View.GONE
        binding.checked3.visibility = View.GONE

        binding.step1Text.visibility = View.VISIBLE
        binding.step2Text.visibility = View.VISIBLE
        binding.step3Text.visibility = View.VISIBLE
        binding.step1Line.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.divider_color))
        binding.step2Line.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.divider_color))
        binding.step3Line.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.divider_color))
    }

    private fun showStep(step: Int) {
        resetSteps()
        when (step) {
            1 -> {
                binding.step1Line.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.main_blue))
            }
            2 -> {
                binding.step2Line.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.main_blue))
                binding.step1Line.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.main_blue))
                binding.checked1.visibility = View.VISIBLE
                binding.step1Text.visibility = View.GONE
            }
            3 -> {
                binding.step3Line.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.main_blue))
                binding.step1Line.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.main_blue))
                binding.step2Line.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.main_blue))
                binding.checked1.visibility = View.VISIBLE
                binding.checked2.visibility = View.VISIBLE
                binding.step1Text.visibility = View.GONE
                binding.step2Text.visibility = View.GONE
            }
        }
    }

    override fun showStepOne() {
        replaceFragment(ServiceSelectionFragment.newInstance(serviceTypeId), ServiceSelectionFragment.TAG)
        showStep(1)
        // Changing the service center is only offered on step one; steps two and three hide the
        // button.
        binding.changeServiceCenter.visibility = View.VISIBLE
    }

    /**
     * Throws if no fragment is visible. A visible fragment with any other tag makes back do
     * nothing, and the default back handling is never called.
     */
    override fun onBackPressed() {
        findVisibleFragment()!!.also { fragment ->
            when (fragment.tag) {
                ServiceSelectionFragment.TAG -> finish()
                ServiceSlotFragment.TAG -> showStepOne()
                OrderServiceFragment.className -> showStepTwo()
            }
        }
    }

    override fun showStepTwo() {
        showStep(2)
        replaceFragment(ServiceSlotFragment.newInstance(), ServiceSlotFragment.TAG)
        binding.changeServiceCenter.visibility = View.GONE
    }

    override fun showStepThree() {
        showStep(3)
        // OrderServiceFragment is tagged with className, which replaceFragment never looks up, so
        // each visit builds a new instance.
        replaceFragment(OrderServiceFragment.newInstance(), OrderServiceFragment.className)
        binding.changeServiceCenter.visibility = View.GONE
    }

    override fun onResourceListChanged(resourceList: List<String>?) {
        this.resourceList = resourceList
    }

    override fun onDateSelected(date: String) {
        selectedDate = date
    }

    /**
     * Finishing here means back from the summary does not return to the booking steps.
     */
    override fun onAppointmentConfirmed(appointmentInfo: AppointmentInfo?) {
        TreatmentSummaryActivity.start(this, appointmentInfo)
        finish()
    }

    /**
     * Adds the target under tag name, or reuses an already added fragment with that tag. Then it
     * hides all fragments and shows the chosen one, all in one transaction.
     */
    fun replaceFragment(target: Fragment, name: String?) {
        var toShow = target
        var transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.abc_fade_in, R.anim.abc_fade_out)

        // The lookup is skipped for OrderServiceFragment, so step three is always added fresh.
        val fragment = if(name != OrderServiceFragment.className) supportFragmentManager.findFragmentByTag(name) else null
        if (fragment == null || !fragment.isAdded) {
            // Each add also pushes a back stack entry named after the tag.
            transaction.add(R.id.fragment_container, target, name).addToBackStack(name)
        } else {
            // Reuse the existing fragment and copy the new arguments into it
            toShow = fragment
            // Only Integer, Boolean and String values are copied, and nothing is copied unless
            // both bundles exist. For example, an Integer value of 5 has simpleName "Integer" and
            // goes in through putInt(key, 5).
            val currentArgs = target.arguments
            val fragmentArgs = fragment.arguments
            if (currentArgs != null && fragmentArgs != null) {
                for (key in currentArgs.keySet()) {
                    val value = currentArgs[key]
                    if (value != null) {
                        var type = value.javaClass.simpleName
                        if (type.contentEquals("Integer")) {
                            fragmentArgs.putInt(key, value.toString().toInt())
                        } else if (type.contentEquals("Boolean")) {
                            fragmentArgs.putBoolean(key, java.lang.Boolean.parseBoolean(value.toString()))
                        } else if (type.contentEquals("String")) {
                            fragmentArgs.putString(key, value.toString())
                        }
                    }
                }
            }
        }
        // Operations apply in order, so the final show wins over this hide for the chosen
        // fragment.
        for (fi in supportFragmentManager.fragments) {
                transaction.hide(fi)
            }
        transaction.show(toShow).commit()
    }
    /**
     * Set by showCenterDialog; reading either one before the dialog has been shown throws.
     */
    lateinit var ft: FragmentTransaction
    lateinit var dialog: ServiceCenterDialogFragment
    /**
     * Set only by a center picked in the dialog; stationName prefers it over the session default.
     */
    private var centerName: String? = null

    private fun showCenterDialog(selected: String, centers: ArrayList<ServiceCenter>) {
        val transaction = beginRemovingFragment(ServiceCenterDialogFragment.TAG)
        ft = transaction
        dialog = ServiceCenterDialogFragment.newInstance(selected, centers)
        dialog.listener = (object : ServiceCenterDialogFragment.ServiceCenterSelectionListener {
            override fun onCenterSelected(center: ServiceCenter?) {
                if (center != null) {
                    binding.title.text = center.name
                    address = getString(R.string.agency_address, center.address, center.city)
                    binding.location.text = address
                    // Later steps now use the picked center's garage code, and the next center
                    // load matches the header against it.
                    garageNumber = center.garageCode
                    centerName = center.name
                    // Pop every back stack entry except the first one
                    val count = supportFragmentManager.backStackEntryCount
                    // With 3 entries this pops twice, leaving only the first entry. popBackStack
                    // runs asynchronously, so it only queues the pops.
                    for (i in 0 until count) {
                        if (i > 0) supportFragmentManager.popBackStack()
                    }
                }
            }
        })
        dialog.isCancelable = true
        dialog.show(ft, ServiceCenterDialogFragment.TAG)
    }

    /**
     * Returns the first visible fragment in the manager's order, or null when none is visible.
     */
    fun findVisibleFragment(): Fragment? {
        var fragments: List<Fragment> = supportFragmentManager.fragments
        for (i in fragments) {
            if (i != null && i.isVisible) return i

        }
        return null
    }
}
