/*
 * Shows one service center passed in by intent (name, hours, contact links, distance, service tags
 * and a map pin) and lets the user call, email, navigate, message, book service or make it the
 * default center for a car. onCreate reads the extras, forwards lifecycle calls to the MapView and
 * binds the views; the map arrives later in onMapReady, which drops the pin and fades out the
 * progress bar after a second. Both the binding and the default-agency change pick the car by the
 * passed license plate, falling back to the session's current car. changeDefaultAgency calls the
 * account API, updates the cached user info and current car in the session, and then either routes
 * onward (choosing flow) or hides the choose button.
 */
package com.melneren.mobile.app.ui.agencies

import app.common.TimingConstants
import app.adapters.StringListAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import app.api.AccountApi
import app.binding.AgencyBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.melneren.mobile.app.entities.homePage.HomePageCarItem
import com.melneren.mobile.app.entities.orderService.ServiceCenter
import com.melneren.mobile.app.entities.user.Agency
import com.melneren.mobile.app.ui.MainActivity
import com.melneren.mobile.app.ui.insurance.InsuranceRenewalActivity
import com.melneren.mobile.app.ui.onBoarding.OnBoardingActivity
import com.melneren.mobile.app.utils.LocationBaseActivity
import app.common.AppUtils
import app.common.IntentLauncher
import app.http.LoadingDialogs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import il.co.geely.app.R
import java.util.Timer
import java.util.TimerTask
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.core.content.ContextCompat
import app.common.ToastHelper

class AgencyActivity : LocationBaseActivity(), OnMapReadyCallback {

    /**
     * start puts the center, optional plate and flow flag into the intent; FLAG_ACTIVITY_NEW_TASK
     * allows starting from a non-activity context. The center extra is required, since onCreate
     * dereferences it with !!.
     */
    companion object AgencyLauncher {
        private val TAG = AgencyActivity::class.java.name
        const val EXTRA_AGENCY_ITEM = "extra_agency_item"
        const val EXTRA_LICENSE_PLATE = "extra_license_plate"
        const val EXTRA_CHOOSE_DEFAULT_AGENCY = "extra_choose_default_agency"

        fun start(
            context: Context,
            agency: ServiceCenter,
            isChoosingDefaultAgencyFlow: Boolean,
            licensePlate: String? = null
        ) {
            val intent = Intent(context, AgencyActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(EXTRA_AGENCY_ITEM, agency)
            intent.putExtra(EXTRA_LICENSE_PLATE, licensePlate)
            intent.putExtra(EXTRA_CHOOSE_DEFAULT_AGENCY, isChoosingDefaultAgencyFlow)
            context.startActivity(intent)
        }

        fun getTag(): String = TAG
    }
    private lateinit var binding: AgencyBinding

    /**
     * Null until onMapReady runs, which is why enableMyLocation checks it first.
     */
    private var map: GoogleMap? = null
    private var serviceCenter: ServiceCenter? = null
    /**
     * Null means every lookup falls back to the license plate of the session's current car.
     */
    private var licensePlate: String? = null
    private lateinit var serviceStringAdapter: StringListAdapter
    /**
     * True in the default-agency choosing flow; it changes which buttons show, what the schedule
     * button does and where a successful change navigates.
     */
    private var chooseDefaultAgency: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgencyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        serviceCenter = intent.getParcelableExtra(EXTRA_AGENCY_ITEM)
        licensePlate = intent.getStringExtra(EXTRA_LICENSE_PLATE)

        chooseDefaultAgency = intent.getBooleanExtra(EXTRA_CHOOSE_DEFAULT_AGENCY, false)
        // The MapView needs its lifecycle forwarded, starting with onCreate before getMapAsync;
        // the async callback means bindAgency below runs before any map exists.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        bindAgency(serviceCenter!!)
    }

    /**
     * Each lifecycle override forwards the same event to the MapView after the superclass call.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Hides the map toolbar and zoom buttons, turns on the my-location layer only if permitted,
     * then pins the center and zooms to it.
     */
    override fun onMapReady(map: GoogleMap) {
        this.map = map
        map.uiSettings.setMapToolbarEnabled(false)
        map.uiSettings.setZoomControlsEnabled(false)
        enableMyLocation()

        // Add a marker at the service center and move the camera.
        addMarker(map, LatLng(serviceCenter!!.lat, serviceCenter!!.lon), false)

        // The task runs once after ONE_SECOND_MS on the timer's own thread; cancelling inside run
        // ends that thread after the single fade-out.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                // Code to be executed after the delay
                AppUtils.fadeOutProgressBar(binding.progressBar)
            }
        }, TimingConstants.ONE_SECOND_MS)
    }

    /**
     * Needs both fine and coarse location granted; otherwise the my-location layer stays off, and
     * no permission is requested here.
     */
    private fun enableMyLocation() {
        if (map != null) {
            // Access to the location has been granted to the app.
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            ) {
                map?.setMyLocationEnabled(true)
            }
        }
    }

    /**
     * Lays out the tag strings through a flexbox manager in rows starting from the start edge; the
     * adapter is kept in a field.
     */
    private fun setupServiceTags(data: ArrayList<String>) {
        serviceStringAdapter = StringListAdapter(applicationContext, data)
        val layoutManager = FlexboxLayoutManager(applicationContext)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.servicesList.apply {
            this.layoutManager = layoutManager
            adapter = serviceStringAdapter
        }
    }

    private fun bindAgency(agency: ServiceCenter) {
        binding.agencyName.text = agency.name
        // Moves a fixed label that follows a comma onto its own line, then adds a space after each
        // remaining comma, so "a,b" becomes "a, b".
        binding.workHours.text = agency.openingHours.replace(",אולם תצוגה", "\nאולם תצוגה")
            .replace(",", ", ")

        if (agency.email != null) {
            // Underlines the whole address, from 0 to its length.
            val content = SpannableString(agency.email)
            content.setSpan(UnderlineSpan(), 0, agency.email!!.length, 0)
            binding.agencyEmail.text = content
        }

        // Null or zero hides the distance badge and its divider; otherwise meters become
        // kilometers for the string, e.g. 2500.0 gives 2.5.
        if (agency.distanceInMeters != null && agency.distanceInMeters != 0.0) {
            binding.badgeDistance.text =
                getString(
                    R.string.distance,
                    agency.distanceInMeters / 1000
                )
        } else {
            binding.badgeDistance.visibility = View.GONE
            binding.circleDivider.visibility = View.GONE
        }

        binding.badgeLocation.text = getString(R.string.agency_address, agency.address, agency.city)

        // Tags are bound only when the list has items, leaving the list without an adapter
        // otherwise.
        if (!agency.servicesTags.isNullOrEmpty()) {
            setupServiceTags(agency.servicesTags!!)
        }

        bindActions(agency)

        // If the chosen car (passed plate, else the current session car) already has this center
        // as its default, the choose button is hidden. The stored id is a string compared after
        // toInt, so "42" matches id 42. With no cached cars the button stays.
        val carsInfo = sessionManager.userInfo?.carsInfo
        if (carsInfo != null) {
            val selectedPlate = licensePlate ?: sessionManager.carObject?.car?.licensePlate
            val selectedCar = carsInfo.firstOrNull {
                it.licensePlate == selectedPlate
            }

            if (
                selectedCar?.defaultAgency?.serviceCenterId?.toInt() == agency.id
            ) {
                binding.chooseCenter.visibility = View.GONE
            }
        }
    }

    private fun bindActions(agency: ServiceCenter) {
        binding.backButton.setOnClickListener {
            onBackClicked(it)
        }

        binding.agencyPhone.setOnClickListener {
            onCallClicked(agency, it)
        }

        // An empty or null email hides the email row instead of wiring a click.
        if (agency.email.isNullOrEmpty()) {
            binding.agencyEmail.visibility = View.GONE
        } else {
            binding.agencyEmail.setOnClickListener {
                onEmailClicked(agency, it)
            }
        }

        binding.agencyNavigate.setOnClickListener {
            onNavigateClicked(agency, it)
        }

        // Only a null WhatsApp number hides the button; an empty string still shows it.
        if (agency.whatsappNumber != null)
            binding.agencyWhatsapp.setOnClickListener {
                onWhatsappClicked(agency, it)
            }
        else
            binding.agencyWhatsapp.visibility = View.GONE

        // In the choosing flow the separate choose button is hidden and the schedule button is
        // relabelled to set the default; outside it, schedule opens the next appointment and the
        // choose button sets the default. Both default paths call changeDefaultAgency.
        if (chooseDefaultAgency) {
            binding.chooseCenter.visibility = View.GONE
            binding.scheduleService.text = getString(R.string.choose_agency_and_login)
            binding.scheduleService.setOnClickListener {
                onSelectAgencyClicked(it)
            }
        } else {
            binding.scheduleService.setOnClickListener {
                onCarInfoClicked(it)
            }
            binding.chooseCenter.setOnClickListener {
                onConfirmClicked(it)
            }
        }
    }

    private fun onBackClicked(view: View) {
        this.onBackPressedDispatcher.onBackPressed()
    }

    private fun onCallClicked(agency: ServiceCenter, view: View) {
        // trim removes dashes only at both ends and keeps inner ones, so "-03-555-" is dialed as
        // "03-555".
        IntentLauncher.dialPhone(this, agency.phone.trim { it == '-' })
    }

    private fun onEmailClicked(agency: ServiceCenter, view: View) {
        // orEmpty only guards the type; the listener is set only when the email is non-empty.
        IntentLauncher.sendEmail(
            this, agency.email.orEmpty(), getString(R.string.customer_support)
        )
    }

    private fun onNavigateClicked(agency: ServiceCenter, view: View) {
        // Passes the same formatted address shown on screen, with coordinates narrowed from Double
        // to Float.
        IntentLauncher.navigateWaze(
            this,
            getString(R.string.agency_address, agency.address, agency.city),
            agency.lat.toFloat(),
            agency.lon.toFloat()
        )
    }

    private fun onWhatsappClicked(agency: ServiceCenter, view: View) {
        IntentLauncher.openWhatsApp(this, agency.whatsappNumber.orEmpty())
    }

    private fun onSelectAgencyClicked(view: View) {
        changeDefaultAgency()
    }

    private fun onCarInfoClicked(view: View) {
        // Uses the session's current car, not the license plate passed in the intent.
        AppUtils.openNextAppointment(this, sessionManager.carObject?.car)
    }

    private fun onConfirmClicked(view: View) {
        changeDefaultAgency()
    }

    /**
     * Returns the added marker, asserting with !! that the map gave one, and moves the camera to
     * it before returning.
     */
    private fun addMarker(googleMap: GoogleMap, latLng: LatLng, draggable: Boolean): Marker {
        val markerOptions = MarkerOptions()
        markerOptions.draggable(draggable)
        markerOptions.icon(
            createMarkerIcon(
                this.applicationContext,
                R.drawable.ic_map_pin
            )
        )
        markerOptions.position(latLng)
        val marker = googleMap.addMarker(markerOptions)!!
        moveCamera(googleMap, latLng)

        return marker
    }

    /**
     * Rasterizes the drawable at its intrinsic size into an ARGB_8888 bitmap, since the marker
     * icon is built from a bitmap; the parameter name is shadowed by the loaded drawable.
     */
    private fun createMarkerIcon(context: Context, markerIcon: Int): BitmapDescriptor {
        val markerIcon = ContextCompat.getDrawable(context, markerIcon)
        markerIcon!!.setBounds(0, 0, markerIcon.intrinsicWidth, markerIcon.intrinsicHeight)
        val iconBitmap = Bitmap.createBitmap(
            markerIcon.intrinsicWidth, markerIcon.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(iconBitmap)
        markerIcon.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(iconBitmap)
    }

    private fun moveCamera(googleMap: GoogleMap, latLng: LatLng) {
        // Zoom level 15 centers the map closely on the given point.
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                15f
            )
        )
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)
    }

    /**
     * Sends the center id and plate (passed plate, else the session car's, with !! if neither
     * exists) inside LoadingDialogs.launch, then handles the result on the main dispatcher. A
     * false result shows nothing and changes nothing.
     */
    private fun changeDefaultAgency() {
        val accountApi = LoadingDialogs.getService(AccountApi::class.java)
        LoadingDialogs.launch(this) {
            val success = accountApi.setDefaultAgency(
                serviceCenter!!.id,
                licensePlate ?: sessionManager.carObject!!.car.licensePlate
            )
            withContext(Dispatchers.Main) {
                if (success) {
                    // Mirrors the server change locally: the car with the same plate gets a new
                    // Agency built from this center, its id stored as a string to match the toInt
                    // comparison in bindAgency.
                    val carsInfo = sessionManager.userInfo?.carsInfo
                    val center = serviceCenter
                    if (carsInfo != null && center != null) {
                        val selectedPlate = licensePlate ?: sessionManager.carObject?.car?.licensePlate
                        val selectedCar = carsInfo.firstOrNull {
                            it.licensePlate == selectedPlate
                        }?.apply {
                            defaultAgency = Agency(
                                center.name,
                                center.garageCode,
                                center.id.toString(),
                                center.phone
                            )
                        }

                        // The list was changed in place, but it is assigned back and the user info
                        // saved so the session persists it.
                        val userInfo = sessionManager.userInfo?.apply {
                            this.carsInfo = carsInfo
                        }
                        sessionManager.saveUserInfo(userInfo)

                        // The cached current car is replaced only when it is the car just updated,
                        // keeping its next appointment.
                        sessionManager.carObject?.let {
                            if (selectedCar != null && it.car.licensePlate == selectedCar.licensePlate) {
                                sessionManager.saveCarObject(
                                    HomePageCarItem(
                                        car = selectedCar,
                                        nextAppointment = it.nextAppointment
                                    )
                                )
                            }
                        }
                    }

                    ToastHelper.show(
                        this@AgencyActivity,
                        getString(R.string.change_center_success)
                    )

                    // In the choosing flow: if any cached car has hasIturanSafety, go to the main
                    // screen; otherwise, if any cars exist, go to insurance renewal; otherwise go
                    // to onboarding. This screen then finishes. Outside the flow, the choose
                    // button is hidden because this center is now the default.
                    if (chooseDefaultAgency) {
                        if (sessionManager.userInfo?.carsInfo?.firstOrNull { it.hasIturanSafety } != null) {
                            MainActivity.start(this@AgencyActivity)
                        } else if (sessionManager.userInfo?.carsInfo?.isNotEmpty() == true) {
                            InsuranceRenewalActivity.start(this@AgencyActivity, true)
                        } else {
                            OnBoardingActivity.start(
                                this@AgencyActivity,
                                OnBoardingActivity.Destination.ON_BOARDING
                            )
                        }
                        finish()
                    } else {
                        binding.chooseCenter.visibility = View.GONE
                    }
                }
            }
        }
    }
}
