/*
 * Shows a menu of car services whose TextView entries open screens, map searches or appointments
 * when tapped. The binding exists only between onCreateView and onDestroyView, so requireBinding
 * works only in that span. onViewCreated sets the toolbar title, click listeners and accessibility
 * descriptions. onResume may then reveal the vehicle location entry and, after a delay, sends
 * focus to the services title. The session's car record decides whether the location entry is
 * shown and is passed to the appointment and location actions.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import app.base.BaseFragment
import app.analytics.AnalyticsHub
import app.binding.FragmentInformationBinding
import app.common.AppUtils
import app.common.IntentLauncher
import com.melneren.mobile.app.ui.agencies.AgenciesActivity
import com.melneren.mobile.app.ui.chargingStations.ChargingStationsActivity
import com.melneren.mobile.app.ui.myCar.MyCarActivity
import com.melneren.mobile.app.ui.myCar.MyCarIntroActivity
import com.melneren.mobile.app.ui.recall.RecallActivity
import com.melneren.mobile.app.ui.videos.VideosActivity
import il.co.geely.app.R
import androidx.core.view.children

class HomeFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set to null in onDestroyView so the fragment does not keep views after its view is
     * destroyed.
     */
    private var binding: FragmentInformationBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val requireBinding: FragmentInformationBinding
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInformationBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        showMainDriverBadge()
        // The 500 ms post runs after the resumed layout; announceCarServices reads binding with
        // safe calls, so it does nothing if the view is destroyed before the delay ends.
        requireBinding.carServicesTitle.postDelayed({ announceCarServices() }, 500)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupClickListeners()
        updateContentDescriptions()
    }

    fun setupToolbar() {
        requireBinding.includedToolbar.title.text = getString(R.string.activity_services_and_info)
    }

    fun setupClickListeners() {
        // Only direct TextView children of linearLayout get the listener; nested views or other
        // view types stay unclickable here.
        requireBinding.linearLayout.children.forEach { view ->
            if (view is TextView)
                view.setOnClickListener(this)
        }
    }

    // Lets accessibility services read each entry's position and the size of its list.
    fun updateContentDescriptions() {

        with(requireBinding) {
            // These two entries form their own list of two, so each is read as its position out of
            // 2, e.g. "1 of 2" for car treatment.
            val carTreatmentIndex = 1
            val carRecallTestIndex = 2

            // context?.getString gives null while the fragment is detached, which leaves the
            // description empty.
            orderCarTreatmentSubtitle.contentDescription = context?.getString(
                R.string.list_content_description,
                orderCarTreatmentSubtitle.text.toString(),
                carTreatmentIndex,
                2
            )

            carRecallTestSubtitle.contentDescription = context?.getString(
                R.string.list_content_description,
                carRecallTestSubtitle.text.toString(),
                carRecallTestIndex,
                2
            )

            // This reads the location entry's visibility when the method runs. onViewCreated runs
            // before onResume calls showMainDriverBadge, so a later reveal does not update these
            // sizes. Videos is always last, so it gets maxItems as its position, e.g. 4 of 4 when
            // location is hidden.
            val maxItems = if (vehicleLocationSubtitle.visibility == View.VISIBLE) 5 else 4
            navigateToParkSubtitle.contentDescription = context?.getString(
                R.string.list_content_description,
                navigateToParkSubtitle.text.toString(),
                1,
                maxItems
            )

            serviceCentersSubtitle.contentDescription = context?.getString(
                R.string.list_content_description,
                serviceCentersSubtitle.text.toString(),
                2,
                maxItems
            )

            chargingPositionsSubtitle.contentDescription = context?.getString(
                R.string.list_content_description,
                chargingPositionsSubtitle.text.toString(),
                3,
                maxItems
            )


            vehicleLocationSubtitle.contentDescription = context?.getString(
                R.string.list_content_description,
                vehicleLocationSubtitle.text.toString(),
                4,
                maxItems
            )

            videosSubtitle.contentDescription = context?.getString(
                R.string.list_content_description,
                videosSubtitle.text.toString(),
                maxItems,
                maxItems
            )
        }
    }

    private fun announceCarServices() {
        // A focus event on the title prompts accessibility services to announce it.
        binding?.carServicesTitle?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against each bound entry; a view that matches none does
        // nothing.
        when {
            v == requireBinding.orderCarTreatmentSubtitle -> {
                // The car may be null when the session holds no car object.
                AppUtils.openNextAppointment(requireContext(), sessionManager().carObject?.car)
            }

            v === requireBinding.carRecallTestSubtitle -> {
                RecallActivity.start(requireContext())
            }

            v === requireBinding.navigateToParkSubtitle -> {
                IntentLauncher.openMapLocation(requireContext(), getString(R.string.parking_search_term))
            }

            v === requireBinding.serviceCentersSubtitle -> {
                AgenciesActivity.start(requireContext(), false)
            }


            v === requireBinding.chargingPositionsSubtitle -> {
                // The event is logged before the activity starts.
                AnalyticsHub.trackEvent("click_on_charging_stations")
                ChargingStationsActivity.start(requireContext())
            }

            v === requireBinding.vehicleLocationSubtitle -> {
                // A null or empty uuid for the current plate opens the intro screen; otherwise
                // MyCarActivity opens with that uuid.
                val currentPlate = sessionManager().carObject?.car?.licensePlate
                val uuid = sessionManager().getUuidByCarNo(currentPlate)

                if (uuid.isNullOrEmpty())
                    MyCarIntroActivity.start(requireContext())
                else
                    MyCarActivity.start(requireContext(), uuid)
            }

            v === requireBinding.serviceCentersSubtitle -> {
                AgenciesActivity.start(requireContext(), false)
            }

            v === requireBinding.videosSubtitle -> {
                VideosActivity.createIntent(requireContext())
                AnalyticsHub.trackEvent("click_on_personalarrea_video")
            }
        }
    }

    /**
     * The entry is shown only when hasIturan is true and roleType is exactly "MainDriver". Nothing
     * here hides it again, so once shown it stays visible for the life of this view.
     */
    fun showMainDriverBadge() {
        with(sessionManager().carObject?.car) {
            if (this?.hasIturan == true && this?.roleType == "MainDriver")
                binding!!.vehicleLocationSubtitle.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Fully qualified name of this class.
         */
        val className: String = HomeFragment::class.java.name

        @JvmStatic
        fun newInstance() = HomeFragment()
    }
}
