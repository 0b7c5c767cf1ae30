/*
 * Shows where the user's car is on a Google map, with the MapView's lifecycle forwarded from each
 * activity callback. The map is centred on a fixed starting point once it is ready. When the base
 * class reports location permission, it turns on the user's own location dot and asks
 * ActivationApi for the car's position. A successful reply moves the camera and fills in the
 * address, distance and footer. A shrink-and-rotate animation of the first screen then ends by
 * placing a car marker with a pulsing circle. Error code 92001 shows a message, drops the stored
 * id for the car's plate and leaves the screen.
 */
package com.melneren.mobile.app.ui.myCar

import app.common.TimingConstants
import android.Manifest
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.api.ActivationApi
import app.binding.ActivityMyCarBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.melneren.mobile.app.entities.ituran.LocationRequestBody
import com.melneren.mobile.app.entities.ituran.LocationResponseBody
import com.melneren.mobile.app.utils.LocationBaseActivity
import app.common.AppUtils
import app.common.IntentLauncher
import app.http.HttpErrorException
import app.http.LoadingDialogs
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.ToastHelper

class MyCarActivity : LocationBaseActivity(), OnMapReadyCallback {
    companion object {
        const val EXTRA_UUID = "uuid"

        /**
         * The uuid may be null; onCreate reads it back into carUuid, and loadCarLocation sends it
         * in the location request.
         */
        fun start(context: Context, uuid: String?) {
            val intent = Intent(context, MyCarActivity::class.java)
            intent.putExtra(EXTRA_UUID, uuid)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMyCarBinding
    private var map: GoogleMap? = null
    /**
     * Camera centre used by onMapReady until a location reply overwrites it; onMapReady and
     * onAnimationEnd dereference it with !!, so it must never be set to null.
     */
    private var target: LatLng? = LatLng(32.109333, 34.855499)
    private var carUuid: String? = null
    /**
     * Kept so drawCircle can cancel an earlier pulse and onDestroy can stop it; the animator
     * repeats forever and would otherwise keep updating the circle.
     */
    private var circleAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        carUuid = intent.getStringExtra(EXTRA_UUID)
        // MapView needs the activity's lifecycle forwarded to it, and onCreate must reach it
        // before getMapAsync.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        setupHeader()
    }

    public override fun onDestroy() {
        // The pulse animator is cancelled before the map is destroyed, so no update touches a
        // circle on a destroyed map.
        circleAnimator?.cancel()
        circleAnimator = null
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    public override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    public override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    public override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    private fun moveCamera(githubMap: GoogleMap, latLng: LatLng) {
        // Zoom level 13 is applied both at startup and after the car location arrives.
        githubMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f))
        githubMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)
    }

    /**
     * The 50 m radius is only the first frame; the animator overwrites it on every update.
     */
    private fun drawCircle(googleMap: GoogleMap, latlng: LatLng) {
        val circleOptions = CircleOptions()
            .center(LatLng(latlng.latitude, latlng.longitude))
            .strokeWidth(20f)
            .strokeColor(Color.parseColor("#44FFFFFF"))
            .fillColor(Color.parseColor("#22FFFFFF"))
            .radius(50.0)

        val circle = googleMap.addCircle(circleOptions)

        // Only one pulse animator runs at a time; a new circle replaces the old animator's target.
        circleAnimator?.cancel()
        val valueAnimator = ValueAnimator()
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.repeatMode = ValueAnimator.REVERSE
        valueAnimator.setIntValues(1000, 2000)
        valueAnimator.duration = TimingConstants.ONE_SECOND_MS
        valueAnimator.setEvaluator(IntEvaluator())
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        // The radius comes from animatedFraction, not from the 1000 to 2000 int values. With
        // REVERSE repeat, the fraction eases from 0 to 1 over one second and back, so the radius
        // swings between 0 and 300 m. For example, a fraction of 0.5 gives 150 m.
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnimator: ValueAnimator -> updateCircleRadius(circle, valueAnimator) })
        circleAnimator = valueAnimator
        valueAnimator.start()
    }

    private fun updateCircleRadius(circle: Circle, valueAnimator: ValueAnimator) {
        val maxRadius = 300
        val fraction: Float = valueAnimator.animatedFraction

        circle.setRadius((fraction * maxRadius).toDouble())
    }

    /**
     * Starts the animation on the view at once and returns the set so the caller can attach a
     * listener. The scale runs about the view's centre, and the rotation turns from 360 to 320
     * degrees (40 degrees back) linearly over the same 2000 ms. AnimationSet(false) lets each
     * child keep its own interpolator, and fillAfter holds the final shrunken, turned pose.
     */
    private fun createScaleAnimation(
        view: View, startScale: Float, endScale: Float
    ): AnimationSet {
        val scaleAnimation = ScaleAnimation(
            startScale, endScale, startScale, endScale,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 2000
        val rotateAnimation = RotateAnimation(
            360f, 320f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 2000
        rotateAnimation.interpolator = LinearInterpolator()

        val animationSet = AnimationSet(false)
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(rotateAnimation)
        animationSet.fillAfter = true

        view.startAnimation(animationSet)
        return animationSet
    }

    override fun onLocationGranted() {
        super.onLocationGranted()
        // The my-location layer is enabled before the request, so the user's position shows while
        // the car location loads.
        enableMyLocation()
        loadCarLocation()
    }

    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        // If the map is not ready yet, nothing is enabled here and no later call retries it.
        if (map != null) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                map?.setMyLocationEnabled(true)
                val locationButton =
                    binding.mapView.findViewWithTag<ImageView>("GoogleMapMyLocationButton")

                locationButton?.run {
                    // The cast assumes the button sits in a RelativeLayout; it is then pinned to
                    // the top end corner with 16 dp left and top margins.
                    val layoutParams = locationButton.getLayoutParams() as RelativeLayout.LayoutParams
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
                    layoutParams.setMargins(AppUtils.dpToPx(16), AppUtils.dpToPx(16), 0, 0)
                    locationButton.setImageResource(R.drawable.my_location_icon)
                }
            }
        }
    }

    private fun loadCarLocation() {
        // Without a car in the session, no request is made and the screen keeps the starting
        // camera position.
        val car = sessionManager.carObject?.car ?: return
        val api = LoadingDialogs.getService(ActivationApi::class.java)
        LoadingDialogs.launch(this@MyCarActivity, true, false) {
            try {
                // The device's last location, which may be null, is sent with the uuid and licence
                // plate.
                val location = api.getLocation(
                    LocationRequestBody(
                        carUuid!!, car.licensePlate, "1.3.1",
                        lastLocation()?.latitude, lastLocation()?.longitude
                    )
                )
                // UI changes are switched to the main thread, since the request block may run
                // elsewhere.
                withContext(Dispatchers.Main) {
                    // Stored in the field so onAnimationEnd places the marker at the car and not
                    // at the starting point.
                    this@MyCarActivity.target = LatLng(location.lat, location.lon)
                    map?.let { moveCamera(it, this@MyCarActivity.target!!) }

                    // The first screen shrinks to 30% while turning. Only when it finishes are the
                    // map cleared and the car marker drawn.
                    val scaleAnimation =
                        createScaleAnimation(binding.firstScreen, 1f, 0.3f)
                    scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {

                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            // Clearing first removes any earlier marker and circle, so repeated
                            // loads do not stack them.
                            map?.clear()
                            map?.let { createCarMarker(it, this@MyCarActivity.target!!) }
                            binding.includedCarInfo.root.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                    })
                    binding.locationText.text = getString(
                        R.string.my_car_location,
                        "${location.address}, ${location.city}"
                    )
                    binding.navigationButton.setOnClickListener {
                        onAddressClick(this@MyCarActivity, location, it)
                    }

                    // A null or zero distance hides the text. Otherwise metres are divided by 1000
                    // for the string, so 2500.0 is shown as 2.5.
                    if (location.distanceInMeters == null || location.distanceInMeters == 0.0) {
                        binding.distanceText.visibility = View.GONE
                    } else {
                        binding.distanceText.text = getString(
                            R.string.my_car_distance,
                            location.distanceInMeters.toDouble() / 1000
                        )
                    }
                    // The footer grows over 2000 ms, the same length as the first screen's shrink
                    // animation.
                    animateViewHeight(binding.footerLayout, 2000,
                        resources.getDimensionPixelSize(R.dimen.activity_car_footer_height))
                }
            } catch (error: HttpErrorException) {
                withContext(Dispatchers.Main) {
                    error.run {
                        // Only code 92001 gets a response; any other HttpErrorException leaves the
                        // screen unchanged with no message.
                        when (errorCode) {
                            92001 -> {
                                val message = if (errorMessage.isNullOrEmpty()) {
                                    this@MyCarActivity.getString(R.string.my_car_otp_retry)
                                } else errorMessage
                                ToastHelper.show(this@MyCarActivity, message)
                                // The stored id for this plate is dropped before going back, and
                                // the back call is skipped if the activity is already closing.
                                sessionManager.removeCarUdid(car.licensePlate)
                                if (!isFinishing && !isDestroyed) {
                                    onBackPressed()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onAddressClick(
        activity: Activity,
        myCarLocation: LocationResponseBody,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // The address and city are joined into one label, and the coordinates are narrowed to
        // Float for the navigation launch.
        val address = "${myCarLocation.address}, ${myCarLocation.city}".trimEnd(',')
        IntentLauncher.navigateWaze(
            activity, address,
            myCarLocation.lat.toFloat(), myCarLocation.lon.toFloat()
        )
    }

    /**
     * The circle is added before the marker, and anchor 0.5, 0.5 centres the car icon exactly on
     * the position. The !! assumes addMarker returns a marker.
     */
    private fun createCarMarker(githubMap: GoogleMap, target: LatLng): Marker {
        val markerOptions = MarkerOptions()
        val iconCar = createMarkerIcon(applicationContext, R.drawable.vector_car_from_top)
        markerOptions.icon(iconCar)
        markerOptions.anchor(0.5f, 0.5f)
        markerOptions.position(target)
        drawCircle(githubMap, target)
        return githubMap.addMarker(markerOptions)!!
    }

    /**
     * The drawable is drawn at its intrinsic size into an ARGB_8888 bitmap, because
     * BitmapDescriptorFactory takes a bitmap. Bitmap.createBitmap throws if that width or height
     * is not positive.
     */
    private fun createMarkerIcon(context: Context, @DrawableRes iconResId: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, iconResId)!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        drawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * This can run before or after the location reply, so target holds either the starting point
     * or the car's position.
     */
    override fun onMapReady(githubMap: GoogleMap) {
        map = githubMap
        map?.let { moveCamera(it, target!!) }
    }

    //----------------------------------------------------------------------------------- header
    private fun setupHeader() {
        // The back button closes this activity.
        with(binding.toolbar) {
            this.title.text = getString(R.string.activity_my_car_title)
            this.backButton.visibility = View.VISIBLE
            this.backButton.setOnClickListener { finish() }
        }
    }
    //----------------------------------------------------------------------------------- header

    private fun animateViewHeight(view: View, duration: Int, targetHeight: Int) {
        // Animates from the view's current laid-out height, and the view is made visible first so
        // the growth can be seen. Each frame writes the value into the layout params and requests
        // a layout. With the default DecelerateInterpolator, halfway through the time the output
        // is 0.75, so a 0 to 200 px run is already at 150 px.
        val initialHeight = view.height
        view.visibility = View.VISIBLE
        val valueAnimator = ValueAnimator.ofInt(initialHeight, targetHeight)
        valueAnimator.addUpdateListener { animation ->
            val layoutParams = view.layoutParams
            layoutParams.height = animation.animatedValue as Int
            view.requestLayout()
        }

        valueAnimator.interpolator =
            DecelerateInterpolator() // Use a decelerate interpolator for a smoother effect
        valueAnimator.duration = duration.toLong()
        valueAnimator.start()
    }
}
