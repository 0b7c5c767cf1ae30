/*
 * Shows electric charging stations on a Google map, with a bottom-sheet list and a filter and
 * search toolbar. The map view is created in onCreate, and its lifecycle calls are forwarded to
 * it. The first location update writes the user's position into the shared request body and
 * triggers the first station load. Each load fills the list with the top results, moves the camera
 * to frame them, and redraws every marker; after each camera move, the list is refilled with the
 * stations inside the visible region. Search text, the filter dialog and the filter chip list all
 * change the same request body and then reload, so every request carries their combined state.
 */
package com.melneren.mobile.app.ui.chargingStations

import app.common.TimingConstants
import android.Manifest
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.chargingstation.ui.ElectricStationAdapter
import app.chargingstation.ui.FilterItemAdapter
import app.analytics.AnalyticsHub
import app.api.ChargingStationApi
import app.binding.ChargingStationsBinding
import app.dialog.ChargingStationsFilterFragment as FiltersDialog
import app.dialog.ChargingStationDetailsBottomSheet as StationDetailDialog
import app.http.LoadingDialogs as HTTP
import app.common.AppUtils as Utils
import app.common.ValueCallback

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melneren.mobile.app.entities.chargingStation.ElectricStation
import com.melneren.mobile.app.entities.chargingStation.FilterItem
import com.melneren.mobile.app.entities.chargingStation.FilterItemType
import com.melneren.mobile.app.entities.chargingStation.FilteredStationsRequestBody
import com.melneren.mobile.app.entities.chargingStation.FiltersMetaData
import com.melneren.mobile.app.utils.LocationBaseActivity

import il.co.geely.app.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChargingStationsActivity : LocationBaseActivity(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnMarkerClickListener {

    /**
     * Opens the screen with a plain intent that carries no extras.
     */
    companion object Navigator {

        /**
         * Caps how many stations go into the list and into the camera bounds right after a load.
         */
        const val MAX_BOUNDS_STATIONS = 10

        fun start(context: Context) {
            context.startActivity(Intent(context, ChargingStationsActivity::class.java))
        }
    }

    private lateinit var binding: ChargingStationsBinding

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Stays null until loadFilterMetaData returns, so the filter button has no click listener
     * before then; syncFilterSelection later changes its selection flags in place.
     */
    private var filtersMetaData: FiltersMetaData? = null
    /**
     * Whether this has been initialized serves as the "first load finished" flag in
     * onLocationUpdated and onCameraIdle.
     */
    private lateinit var electricStations: ArrayList<ElectricStation>
    /**
     * A copy of the loaded list, read when placing markers and when filtering by the visible
     * region.
     */
    private lateinit var allElectricStations: ArrayList<ElectricStation>
    private var googleMap: GoogleMap? = null
    /**
     * Holds the infinite pulse animators so they can be cancelled before the map is cleared and
     * when the activity is destroyed.
     */
    private val pulseAnimators = ArrayList<ValueAnimator>()
    /**
     * Shared by location updates, search and filters; every loadElectricStations call sends its
     * current state.
     */
    private var requestBody = FilteredStationsRequestBody()
    /**
     * Fallback position for the camera and the car marker until a location update replaces it.
     */
    private var userLatLng = LatLng(32.1093330, 34.8554990)
    /**
     * Computed by updateSheetHeight and passed to the station details sheet.
     */
    private var sheetHeight: Int = 0

    private lateinit var chargingStationsAdapter: ElectricStationAdapter
    private lateinit var chargingStationsFilterAdapter: FilterItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChargingStationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // MapView must receive its host's lifecycle calls, starting with onCreate before
        // getMapAsync; the other overrides forward the rest.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        loadFilterMetaData()
        bindListeners()
        updateSheetHeight()
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root)
        // The sheet stays hidden until a load or a camera move finds stations.
        setMapVisible(false)

        AnalyticsHub.trackEvent("click_on_charging stations")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Animators are stopped before the map view is torn down, so none keeps updating a circle.
        cancelPulseAnimators()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * If lastLocation() returns null, userLatLng keeps its previous value, but the request body's
     * coordinates are still overwritten with null.
     */
    override fun onLocationUpdated() {
        super.onLocationUpdated()
        lastLocation()?.also { it ->
            userLatLng = LatLng(it.latitude, it.longitude)
        }

        // The camera follows the user only until the first load, so later updates don't pull the
        // view away from results.
        if (!::electricStations.isInitialized) {
            googleMap?.also {
                moveCamera(it, userLatLng)
            }
        }


        requestBody.userLat = lastLocation()?.latitude
        requestBody.userLon = lastLocation()?.longitude

        // Stations are loaded only on the first location update
        if (!::electricStations.isInitialized && !::allElectricStations.isInitialized) {
            loadElectricStations()
        }


    }

    /**
     * Caps zoom at 16, centers on the current userLatLng at zoom 13, then turns on the blue
     * location layer if permissions allow.
     */
    override fun onMapReady(theMap: GoogleMap) {
        this.googleMap = theMap
        googleMap?.setOnMarkerClickListener(this)
        googleMap?.setOnCameraIdleListener(this)
        googleMap?.setMaxZoomPreference(16.0f);
        googleMap?.also { moveCamera(it, userLatLng) }
        enableMyLocation()
    }

    /**
     * The car marker has no tag, so it falls through to default handling. Station markers open the
     * details sheet, and also return false so the map still runs its default marker behavior.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker.tag == null) {
            return false
        }
        showStationDetail(marker.tag as ElectricStation)
        return false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCameraIdle() {

        // Stations not loaded yet
        if (!::electricStations.isInitialized) {
            return
        }

        // Null before the map is ready; filterStationsInBounds then returns an empty list and the
        // sheet is hidden.
        val curScreen = getVisibleBounds()
        val proximityPoints = filterStationsInBounds(curScreen)

        if (proximityPoints.isNotEmpty()) {
            setMapVisible(true)
            chargingStationsAdapter.stations.clear()
            chargingStationsAdapter.stations.addAll(proximityPoints)

            chargingStationsAdapter.notifyDataSetChanged()

        } else {

            // update bottom prompt
            setMapVisible(false)
        }
    }

    /**
     * Without the center anchor, the map's default bottom-center anchor applies, which suits pins;
     * the car icon is centered on its position instead. The pulse circle is added at the same
     * point.
     */
    private fun createMarker(
        map: GoogleMap,
        position: LatLng,
        @DrawableRes drawable: Int,
        isCenterMarker: Boolean,
        isRippleRequired: Boolean
    ): Marker {
        val markerOptions = MarkerOptions()
        markerOptions.icon(createMarkerIcon(applicationContext, drawable))

        if (isCenterMarker) {
            markerOptions.anchor(0.5f, 0.5f);
        }

        markerOptions.position(position)

        if (isRippleRequired) {

            addPulseCircle(map, position)
        }
        return map.addMarker(markerOptions)!!
    }

    /**
     * Starts a translucent circle at 50 m. The radius comes from the animated fraction, not the
     * int values. It grows from 0 to 300 m over one second and then reverses, without end. For
     * example, a fraction of 0.5 gives 150 m.
     */
    private fun addPulseCircle(map: GoogleMap, latlng: LatLng) {
        val circle = map.addCircle(
            CircleOptions()
                .center(LatLng(latlng.latitude, latlng.longitude))
                .strokeWidth(20f)
                .strokeColor(Color.parseColor("#44FFFFFF"))
                .fillColor(Color.parseColor("#22FFFFFF"))
                .radius(50.0)
        )
        val valueAnimator = ValueAnimator()
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.repeatMode = ValueAnimator.REVERSE
        valueAnimator.setIntValues(1000, 2000)
        valueAnimator.duration = TimingConstants.ONE_SECOND_MS
        valueAnimator.setEvaluator(IntEvaluator())
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.addUpdateListener { animation ->
            val animatedFraction: Float = animation.animatedFraction
            circle.radius = (animatedFraction * 300).toDouble()
        }
        // Kept so the animator can be cancelled; otherwise it would keep running after the circle
        // is removed.
        pulseAnimators.add(valueAnimator)
        valueAnimator.start()
    }

    private fun cancelPulseAnimators() {
        pulseAnimators.forEach { it.cancel() }
        pulseAnimators.clear()
    }

    /**
     * Rasterizes the drawable at its intrinsic size into an ARGB bitmap, because marker icons need
     * a bitmap. The drawable must exist and have a positive intrinsic size, or the !! or
     * createBitmap throws.
     */
    private fun createMarkerIcon(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)!!
        vectorDrawable.setBounds(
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

    /**
     * Does nothing unless the map exists and both location permissions are already granted; no
     * permission request is made here. It then finds the map's built-in location button by its
     * view tag and moves it to the top end, with a 25dp left and 126dp top margin and a custom
     * icon.
     */
    private fun enableMyLocation() {
        if (googleMap != null
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap?.isMyLocationEnabled = true
            val mapLocationImageView: ImageView? =
                binding.mapView.findViewWithTag("GoogleMapMyLocationButton")
            if (mapLocationImageView != null) {
                val rlp = mapLocationImageView.layoutParams as RelativeLayout.LayoutParams
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
                rlp.addRule(
                    RelativeLayout.ALIGN_PARENT_END,
                    -1
                ); // -1 means RelativeLayout.TRUE

                rlp.setMargins(Utils.dpToPx(25), Utils.dpToPx(126),0,0 );
                mapLocationImageView.setImageResource(R.drawable.my_location_icon)
            }
        }
    }

    /**
     * GONE also removes the bottom-sheet list from layout, not just from view.
     */
    private fun setMapVisible(isVisible: Boolean) {
        binding.bottomSheet.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Jumps to zoom 13 without animation.
     */
    private fun moveCamera(map: GoogleMap, position: LatLng) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 13f))
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
    }

    /**
     * Swaps the toolbar filter icon between its colored and plain variants.
     */
    private fun setFilterButtonSelected(isSelected: Boolean) {

        binding.toolbar.filter.setImageDrawable(
            AppCompatResources.getDrawable(
                this, if (isSelected)
                    R.drawable.charging_stations_filter_colored_icon
                else
                    R.drawable.ic_charging_stations_filter_icon
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadElectricStations() {

        HTTP.getService(ChargingStationApi::class.java).apply {
            HTTP.launch(this@ChargingStationsActivity) {
                val stations = getFilteredStations(requestBody)
                withContext(Dispatchers.Main) {
                    // Assigned on the main thread, with showStations making the adapter onCameraIdle reads.
                    electricStations = stations
                    // The copy keeps marker placement and region filtering apart from
                    // electricStations, which is the list handed to the adapter.
                    allElectricStations = ArrayList(electricStations)

                    if (electricStations.isNotEmpty()) {
                        setMapVisible(true)
                        binding.toolbar.noResultsText.visibility = View.GONE
                        showStations(electricStations)

                        // Move to top result
                        val topResults = electricStations.take(MAX_BOUNDS_STATIONS)
                        chargingStationsAdapter.stations.clear()
                        chargingStationsAdapter.stations.addAll(topResults)
                        chargingStationsAdapter.notifyDataSetChanged()

                        // Padding is 64dp around the bounds. When the animation settles,
                        // onCameraIdle replaces these ten with the stations actually in view.
                        val update = CameraUpdateFactory.newLatLngBounds(
                            buildBounds(topResults),
                            Utils.dpToPx(64)
                        )


                        googleMap?.animateCamera(update)

                    } else {
                        setMapVisible(false)
                        binding.toolbar.noResultsText.visibility = View.VISIBLE
                    }
                    // Cancelled before clear() removes the circles, so no animator keeps driving a
                    // removed circle.
                    cancelPulseAnimators()
                    googleMap?.clear()
                    // The car marker is centered, pulsing and untagged, so clicks on it are
                    // ignored by onMarkerClick.
                    googleMap?.apply {
                        createMarker(
                            this,
                            userLatLng,
                            R.drawable.vector_car_from_top,
                            true,
                            true
                        )
                    }

                    // Every station gets a marker; only the first result gets the large pin icon.
                    allElectricStations.forEachIndexed { index, station ->

                        val marker = googleMap?.let {
                            createMarker(
                                it,
                                LatLng(station.location.lat, station.location.long),
                                if (index == 0) R.drawable.map_mark_large_icon else R.drawable.ic_map_mark,
                                false,
                                false
                            )
                        }
                        // The tag links the marker back to its station for onMarkerClick; the
                        // title appears in the default info window.
                        marker?.apply {
                            tag = station
                            title = station.name
                        }
                    }


                }
            }
        }


    }

    /**
     * The filter button becomes clickable only after the metadata arrives, and it then opens the
     * dialog with that stored instance.
     */
    private fun loadFilterMetaData() {
        val apiService = HTTP.getService(ChargingStationApi::class.java)

        HTTP.launch(this) {
            filtersMetaData = apiService.getFiltersMetaData()
            withContext(Dispatchers.Main) {

                binding.toolbar.filter.setOnClickListener {
                    filtersMetaData?.also {
                        showFiltersDialog(it)
                    }
                }
            }
        }
    }

    /**
     * Recomputes the sheet height and builds a new adapter on every load; tapping a row opens the
     * details sheet.
     */
    private fun showStations(electricStations: ArrayList<ElectricStation>) {
        updateSheetHeight()
        chargingStationsAdapter = ElectricStationAdapter(this, electricStations, object : ValueCallback<ElectricStation> {
            override fun accept(value: ElectricStation) {
                showStationDetail(value)
            }
        })
        binding.bottomSheet.recyclerView.adapter = chargingStationsAdapter
    }

    /**
     * Collects the selected items from the four categories into the toolbar chip list, which stays
     * hidden when nothing is selected.
     */
    private fun updateFilterList(filtersData: FiltersMetaData) {

        val filterItems = ArrayList<FilterItem>().apply {
            filtersData.operators?.also {
                addAll(it.filter { it.isSelected })
            }
            filtersData.connectorsActivity?.also {
                addAll(it.filter { it.isSelected })
            }
            filtersData.chargingType?.also {
                addAll(it.filter { it.isSelected })
            }
            filtersData.socketType?.also {
                addAll(it.filter { it.isSelected })
            }
        }

        binding.toolbar.recyclerView.visibility = View.GONE

        if (filterItems.isNotEmpty()) {
            binding.toolbar.recyclerView.visibility = View.VISIBLE

            chargingStationsFilterAdapter =
                FilterItemAdapter(this, filterItems, object : ValueCallback<ArrayList<FilterItem>> {
                    // Receives the selection that remains after the user removes chips. It
                    // rebuilds the request filters, mirrors the selection into the metadata for
                    // the next dialog, and reloads.
                    override fun accept(selectedFilterItems: ArrayList<FilterItem>) {

                        if (selectedFilterItems.isEmpty()) {
                            binding.toolbar.recyclerView.visibility = View.GONE
                            setFilterButtonSelected(false)
                        }

                        updateRequestFilters(selectedFilterItems)
                        syncFilterSelection(selectedFilterItems)
                        loadElectricStations()
                        updateSheetHeight()
                    }
                })

            binding.toolbar.recyclerView.adapter = chargingStationsFilterAdapter

        }

    }

    /**
     * Clears every selection flag, then sets only those whose type and id match a remaining chip;
     * items with no match are skipped.
     */
    private fun syncFilterSelection(selectedFilterItems: ArrayList<FilterItem>) {
        filtersMetaData?.operators?.forEach { it.isSelected = false }
        filtersMetaData?.connectorsActivity?.forEach { it.isSelected = false }
        filtersMetaData?.chargingType?.forEach { it.isSelected = false }
        filtersMetaData?.socketType?.forEach { it.isSelected = false }

        selectedFilterItems.forEach {
            when (it.type) {
                FilterItemType.OPERATOR.type -> filtersMetaData?.operators?.find { operator ->
                    operator.id.equals(
                        it.id
                    )
                }?.apply { isSelected = true }
                FilterItemType.CONNECTOR_ACTIVITY.type -> filtersMetaData?.connectorsActivity?.find { activity ->
                    activity.id.equals(
                        it.id
                    )
                }?.apply { isSelected = true }
                FilterItemType.CHARGING_TYPE.type -> filtersMetaData?.chargingType?.find { type ->
                    type.id.equals(
                        it.id
                    )
                }?.apply { isSelected = true }
                FilterItemType.SOCKET_TYPE.type -> filtersMetaData?.socketType?.find { socket ->
                    socket.id.equals(
                        it.id
                    )
                }?.apply { isSelected = true }
            }
        }
    }

    /**
     * Operators and socket types are multi-value, while connector activity and charging type hold
     * one id each, so the last item of those types wins. For example, operators 3 and 7 plus
     * charging types 2 and 5 give operator [3, 7] and chargingType 5. With no operators or sockets
     * selected, those fields end as empty lists, not null.
     */
    private fun updateRequestFilters(selectedFilterItems: ArrayList<FilterItem>) {

        val selectedOperatorIds = ArrayList<Int>()
        val selectedSocketTypeIds = ArrayList<Int>()

        with(requestBody.filters) {
            operator = null
            connectorsActivity = null
            chargingType = null
            socketType = null

            selectedFilterItems.forEach {
                when (it.type) {

                    FilterItemType.OPERATOR.type -> {
                        selectedOperatorIds.add(it.id)
                    }
                    FilterItemType.CONNECTOR_ACTIVITY.type -> {
                        connectorsActivity = it.id
                    }
                    FilterItemType.CHARGING_TYPE.type -> {
                        chargingType = it.id
                    }
                    FilterItemType.SOCKET_TYPE.type -> {
                        selectedSocketTypeIds.add(it.id)
                    }
                }
            }


            //Update filter list
            operator = selectedOperatorIds
            socketType = selectedSocketTypeIds
        }

    }

    /**
     * The listener is set right after show(). On apply, it writes the request filters and reloads.
     * It then rebuilds the chips from the activity's own filtersMetaData, which is non-null
     * because the button only opens the dialog after loading. The filter icon is colored only if
     * the chip list ended up shown.
     */
    private fun showFiltersDialog(filtersMetaData: FiltersMetaData) {
        with(FiltersDialog.newInstance(filtersMetaData)) {
            show(
                supportFragmentManager,
                FiltersDialog.TAG
            )
            listener = (object : FiltersDialog.OnFiltersAppliedListener {
                override fun onFiltersApplied(filtersMetaData: FiltersMetaData) {
                    applyFiltersMetaData(filtersMetaData)
                    loadElectricStations()
                    updateFilterList(this@ChargingStationsActivity.filtersMetaData!!)
                    setFilterButtonSelected(binding.toolbar.recyclerView.isShown)
                }
            })
        }
    }

    /**
     * A null category leaves the previous request value unchanged. Every item in a given list is
     * sent, not only the selected ones. Single-value fields take the first id, so
     * connectorsActivity ids [4, 9] give 4, and an empty list gives null.
     */
    private fun applyFiltersMetaData(filtersMetaData: FiltersMetaData) {
        with(requestBody.filters) {
            filtersMetaData.operators?.also {
                operator = it.map { it.id }.toMutableList()
            }
            filtersMetaData.connectorsActivity?.also {
                connectorsActivity = it.firstOrNull()?.id
            }
            filtersMetaData.chargingType?.also {

                chargingType = it.firstOrNull()?.id
            }
            filtersMetaData.socketType?.also {
                socketType = it.map { it.id }.toMutableList()
            }
        }
    }

    /**
     * Passes the precomputed sheetHeight so the details sheet matches the list's height.
     */
    private fun showStationDetail(electricStation: ElectricStation) {
        with(
            StationDetailDialog.newInstance(electricStation, sheetHeight)
        ) {
            show(
                supportFragmentManager,
                StationDetailDialog.TAG
            )
        }
    }

    /**
     * The search key stores the typed city and reloads, and picks the no-results wording by
     * whether the query is empty. Returning false leaves the editor's default action handling in
     * place. The clear icon empties the text, drops the city filter and reloads.
     */
    private fun bindListeners() {
        val toolbarBinding = binding.toolbar
        toolbarBinding.back.setOnClickListener {
            onBackPressed()
        }

        toolbarBinding.searchEditText.setOnEditorActionListener{ view, actionId, _->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requestBody.city = view.text.toString()
                loadElectricStations()

                if(toolbarBinding.searchEditText.text.isNotEmpty()){
                    toolbarBinding.noResultsText.text = getString(R.string.charging_stations_search_no_results, toolbarBinding.searchEditText.text.toString())
                }else{
                    toolbarBinding.noResultsText.text = getString(R.string.charging_stations_no_results)
                }
            }
            false
        }
        toolbarBinding.searchLayout.setEndIconOnClickListener {
            toolbarBinding.searchEditText.text.clear()
            requestBody.city = null
            loadElectricStations()
        }
    }

    /**
     * Display height minus toolbar height minus 16dp. For example, a 2000px display, a 168px
     * toolbar and 48px for 16dp give 1784px.
     */
    private fun updateSheetHeight() {
        sheetHeight = (Utils.getDisplaySize(this).y
                // toolbar
                - binding.toolbar.toolbar.height
                - Utils.dpToPx(16))
        binding.bottomSheet.bottomSheet.layoutParams.height = sheetHeight
    }
    /**
     * Includes at most ten stations. With none, it includes the user position instead, because
     * LatLngBounds.Builder.build() throws when no point was added.
     */
    private fun buildBounds(tempStations: List<ElectricStation>): LatLngBounds {
        val builder = LatLngBounds.Builder()
        var i = 0

        for (it: ElectricStation in tempStations) {

            builder.include(LatLng(it.location.lat, it.location.long))
            if (++i >= MAX_BOUNDS_STATIONS) {
                break
            }
        }

        // User location
        if (i == 0) {
            builder.include(userLatLng)
        }
        return builder.build()
    }

    /**
     * Checks every loaded station against the given bounds; null bounds give an empty list. This
     * needs allElectricStations to be initialized, which holds whenever electricStations is, since
     * a load assigns both together.
     */
    private fun filterStationsInBounds(curScreen: LatLngBounds?): ArrayList<ElectricStation> {

        val proximityPoints = ArrayList<ElectricStation>()
        allElectricStations.forEach { it ->
            val interestedPoint = LatLng(it.location.lat, it.location.long)
            if (curScreen?.contains(interestedPoint) == true) {
                proximityPoints.add(it)
            }
        }
        return proximityPoints
    }

    /**
     * Returns null until onMapReady has stored the map.
     */
    private fun getVisibleBounds(): LatLngBounds? {

        val visibleRegion: VisibleRegion =
            googleMap?.getProjection()?.getVisibleRegion()
                ?: return null

        return visibleRegion.latLngBounds
    }
}
