/*
 * Shows the default service center of the session's car on an embedded map, with its contact
 * actions, hours, distance and service tags. The MapView gets its lifecycle calls by hand, and
 * each resume asks for the map. When the map is ready, the host's last location is read and the
 * center is fetched by id together with those coordinates. The result fills the views through
 * showAgency and places a pin that the camera centers on. The progress bar then fades before
 * accessibility focus moves to the map.
 */
package app.agencies

import app.common.TimingConstants
import app.adapters.StringListAdapter
import app.analytics.AnalyticsHub
import app.api.OrderServiceApi
import app.api.ServiceCenterApi
import app.base.BaseFragment
import app.binding.AgencyBinding2
import app.common.AppUtils
import app.common.IntentLauncher
import app.http.LoadingDialogs
import app.location.LocationListener
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.melneren.mobile.app.entities.orderService.ServiceCenter
import com.melneren.mobile.app.ui.agencies.AgenciesActivity
import com.melneren.mobile.app.ui.treatment.TreatmentActivity
import com.melneren.mobile.app.ui.treatment.TreatmentSchedulingActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import il.co.geely.app.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.core.content.ContextCompat
import java.util.Timer
import java.util.TimerTask

class AgenciesFragment : BaseFragment(), OnMapReadyCallback {
    /**
     * Set in onCreateView. Every lifecycle forward and view update below reads it, so none of them
     * may run before the view exists.
     */
    lateinit var binding: AgencyBinding2
    /**
     * Taken from the host in onAttach and read only when the map becomes ready.
     */
    lateinit var locationListener: LocationListener
    private var map: GoogleMap? = null
    /**
     * Created in setupServices, and only when the center has service tags.
     */
    private lateinit var servicesAdapter: StringListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AgencyBinding2.inflate(inflater, container, false)
        // MapView needs its lifecycle forwarded by hand, and onCreate must come before the
        // getMapAsync call in onResume.
        binding.mapView.onCreate(savedInstanceState)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume, so onMapReady runs the fetch and adds a marker again each
        // time the fragment comes back.
        binding.mapView.getMapAsync(this)
        binding.mapView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHub.trackEvent("click_on_cararea_agancies")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement LocationListener; any other host fails here with a
        // ClassCastException.
        locationListener = context as LocationListener
    }


    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.uiSettings.setMapToolbarEnabled(false)
        googleMap.uiSettings.setZoomControlsEnabled(false)

        // The location may be null, and then both coordinates go to the request as null.
        val location = locationListener.getLocation()
        loadServiceCenter(location?.latitude, location?.longitude, googleMap)
    }

    private fun loadServiceCenter(latitude: Double?, longitude: Double?, map: GoogleMap) {
        // Nothing is loaded when the session has no car or car object, and the progress bar is
        // then left as it is.
        sessionManager().carObject?.car?.let {
            LoadingDialogs.getService(ServiceCenterApi::class.java).also { repo ->
                LoadingDialogs.launch(requireContext(), false, false) {
                    // The id is stored as a string: !! throws on null, and parseInt throws
                    // NumberFormatException on non-numeric text.
                    val c = repo.getServiceCenterById(
                        Integer.parseInt(it.defaultAgency.serviceCenterId!!), latitude, longitude
                    )

                    // Views and the map are touched only after switching back to the main
                    // dispatcher.
                    withContext(Dispatchers.Main) {
                        showAgency(c)
                        addMarker(map, LatLng(c.lat, c.lon), false)
                        // Hide the progress bar after a second, then move accessibility focus to the map
                        val timer = Timer()
                        // Runs once after one second, and cancelling the timer inside run frees
                        // its thread. The bar then fades, and one more second later the map gets a
                        // focus event, about two seconds after the data arrived.
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                timer.cancel()
                                AppUtils.fadeOutProgressBar(binding.progressBar)
                                binding.mapView.postDelayed({
                                    binding.mapView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                                }, TimingConstants.ONE_SECOND_MS)
                            }
                        }, TimingConstants.ONE_SECOND_MS)
                    }
                }
            }
        }
    }

    private fun moveCamera(map: GoogleMap, latLng: LatLng) {
        // Zoom 15 is street level, and the map type is set to normal right after the camera jump.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f)).also {
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        }
    }

    private fun addMarker(map: GoogleMap, latLng: LatLng, draggable: Boolean): Marker {
        val markerOptions = MarkerOptions()
        markerOptions.draggable(draggable)
        markerOptions.icon(createMarkerIcon(requireContext(), R.drawable.ic_map_pin))
        markerOptions.position(latLng)

        // The !! throws if the map returns no marker; otherwise the camera then moves to the new
        // pin.
        val m = map.addMarker(markerOptions)!!
        moveCamera(map, latLng)
        return m
    }

    /**
     * Map markers take bitmaps, so the vector is drawn at its intrinsic size onto an ARGB_8888
     * bitmap of the same size. The setBounds call is needed because a drawable with empty bounds
     * draws nothing.
     */
    private fun createMarkerIcon(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        vectorDrawable!!.setBounds(
            0, 0, vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun showAgency(it: ServiceCenter) {
        // The trim removes dashes only at the ends, so "-03-1234-" dials "03-1234" and inner
        // dashes stay.
        binding.agencyPhone.setOnClickListener { _ ->
            IntentLauncher.dialPhone(requireContext(), it.phone.trim { ch -> ch == '-' })
        }

        // A null or empty email hides the row, and the click listener is attached only when an
        // address exists.
        if (it.email.isNullOrEmpty()) {
            binding.agencyEmail.visibility = View.GONE
        } else {
            binding.agencyEmail.setOnClickListener { e ->
                IntentLauncher.sendEmail(
                    requireContext(), it.email, getString(R.string.customer_support)
                )
            }
        }

        binding.agencyNavigate.setOnClickListener { _ ->
            IntentLauncher.navigateWaze(
                requireContext(),
                it.address,
                it.lat.toFloat(),
                it.lon.toFloat()
            )
        }

        // Without a WhatsApp number the button is hidden instead of being left without an action.
        if (it.whatsappNumber != null) {
            binding.agencyWhatsapp.setOnClickListener { e ->
                IntentLauncher.openWhatsApp(
                    requireContext(),
                    it.whatsappNumber
                )
            }
        } else binding.agencyWhatsapp.visibility = View.GONE

        // The listener captures the center passed in, and a later call replaces it with the new
        // one.
        binding.scheduleService.setOnClickListener { del ->
            AnalyticsHub.trackEvent("click_on_cararea_agancies_order")
            openServiceOrder(it)
        }

        binding.changeCenter.setOnClickListener { del ->
            AnalyticsHub.trackEvent("click_on_cararea_agancies_changereatment")
            AgenciesActivity.start(requireContext(), true)
        }

        binding.agencyName.text = it.name

        // Puts one fixed comma-prefixed label onto its own line, then adds a space after each
        // remaining comma. The order matters because the first replace consumes the comma it
        // targets.
        binding.workHours.text = it.openingHours.replace(",אולם תצוגה", "\nאולם תצוגה")
            .replace(",", ", ")

        // The underline is applied only for a non-null email. An empty one gets a zero-length span
        // on a row already hidden above.
        if (it.email != null) {
            val spanString = SpannableString(it.email)
            spanString.setSpan(UnderlineSpan(), 0, it.email.length, 0)
            binding.agencyEmail.text = spanString
        }

        // Null or 0.0 hides both the badge and its divider. Otherwise meters become kilometers, so
        // 2500.0 is passed to the distance string as 2.5.
        if (it.distanceInMeters == null || it.distanceInMeters == 0.0) {
            binding.badgeDistance.visibility = View.GONE
            binding.circleDivider.visibility = View.GONE
        } else {
            binding.badgeDistance.text = getString(R.string.distance, it.distanceInMeters / 1000)
        }

        binding.badgeLocation.text = getString(R.string.agency_address, it.address, it.city)

        // With no tags, setupServices is skipped and servicesAdapter stays unset.
        if (!it.servicesTags.isNullOrEmpty()) {
            setupServices(it.servicesTags)
        }
    }

    private fun setupServices(services: ArrayList<String>) {
        servicesAdapter = StringListAdapter(requireContext(), services)
        val layoutManager = FlexboxLayoutManager(requireContext())
        // Row direction with wrapping lays the tags out like words, starting from the start edge.
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.servicesList.layoutManager = layoutManager

        binding.servicesList.adapter = servicesAdapter
    }

    /**
     * Asks the order service for an upcoming appointment by the car's garage number and license
     * plate. If one exists its details open TreatmentActivity; otherwise scheduling starts with
     * this center's garageCode.
     */
    private fun openServiceOrder(agency: ServiceCenter) {
        val api = LoadingDialogs.getService(OrderServiceApi::class.java)
        LoadingDialogs.launch(requireContext(), true, false) {
            // The carObject!! throws if the session lost the car after the screen was shown.
            val nextAppointmentResponse = api.getNextAppointment(
                sessionManager().carObject!!.car.defaultAgency.garageNumber,
                sessionManager().carObject!!.car.licensePlate
            )

            withContext(Dispatchers.Main) {
                if (nextAppointmentResponse.haveAppointment) {
                    TreatmentActivity.start(requireContext(), nextAppointmentResponse.appointmentInfo)
                } else {
                    TreatmentSchedulingActivity.start(requireContext(), agency.garageCode)
                }
            }
        }
    }
}
