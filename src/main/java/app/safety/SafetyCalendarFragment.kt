/*
 * Shows a month calendar of driving-safety data for the current car, next to a map and a bottom
 * sheet listing one day's trips. Scrolling to a month requests that month's day summaries and
 * replaces the day binder, which colours each day cell and dims days without trips. Tapping a day
 * stores selectedDate and rebinds that cell; the bind step then requests the day's trips, fills
 * the sheet with trip rows and summed safety-event counts, and expands the sheet, which hides the
 * calendar. Choosing a trip clears the map and draws its route, start and end pins and one pin per
 * safety event. setupCalendar must run before setupMonthScroll reads currentMonth, and the MapView
 * receives the fragment's lifecycle calls.
 */
package app.safety

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import app.adapters.MarkerInfoWindowAdapter
import app.analytics.AnalyticsHub
import app.api.ActivationApi
import app.base.BaseFragment
import app.binding.CalendarDayBinding
import app.binding.CalendarMonthHeaderBinding
import app.binding.TravelDiaryFragmentBinding
import app.common.AppUtils
import app.common.DateFormatter
import app.common.ValueCallback
import app.http.HttpErrorException
import app.http.LoadingDialogs
import app.location.LocationListener
import app.common.ToastHelper
import app.ui.adapters.StatisticAdapter
import app.ui.adapters.TripAdapter
import com.kizitonwose.calendarview.utils.next
import com.kizitonwose.calendarview.utils.previous
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.melneren.mobile.app.entities.carInfo.Statistic
import com.melneren.mobile.app.entities.ituran.Color
import com.melneren.mobile.app.entities.ituran.DailySafetyRidesRequestBody
import com.melneren.mobile.app.entities.ituran.Day
import com.melneren.mobile.app.entities.ituran.MonthlySafetyEventsRequestBody
import com.melneren.mobile.app.entities.ituran.SafetyEventType
import com.melneren.mobile.app.entities.ituran.Trip
import il.co.geely.app.R
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SafetyCalendarFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Assigned in onCreateView and read by every other method; showDayTrips shadows it locally
     * with the bottom sheet's own binding.
     */
    private lateinit var binding: TravelDiaryFragmentBinding
    /**
     * The sheet's state drives calendar visibility through the callback added in showDayTrips and
     * through closeOrCollapseSheet.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private var tripAdapter: TripAdapter? = null
    private var statisticsAdapter: StatisticAdapter? = null
    /**
     * Null until onMapReady runs, so the map?. calls made before then do nothing.
     */
    private var map: GoogleMap? = null
    /**
     * Camera target used by onMapReady when locationListener returns no location.
     */
    private val defaultPosition = LatLng(32.109333, 34.855499)
    /**
     * Day the user tapped. Each bind compares its cell against it and loads that day's trips on a
     * match; cleared by a second tap on the same day and after every monthly fetch.
     */
    private var selectedDate: LocalDate? = null
    /**
     * Latest month's day list from fetchMonthlyEvents; showDayTrips walks its days with trips for
     * the next and back arrows.
     */
    private var days: List<Day>? = null
    /**
     * True until the first monthly fetch succeeds, so onResume scrolls to currentMonth only before
     * that.
     */
    private var scrollToMonth = true

    /**
     * Tag set on the trip's start and end pins; onMarkerClick compares tags against it.
     */
    private val markerTag = "main_marker"

    /**
     * Resolved through sessionManager() on every access instead of being kept in a field.
     */
    private val sessionManager
        get() = sessionManager()

    /**
     * Replaces the calendar's day binder with one that closes over dayList. setupCalendar passes
     * null and fetchMonthlyEvents passes each fetched list, so the binder always reads the most
     * recent list.
     */
    private fun setupDayBinder(dayList: List<Day>?) {
        binding.calendarView.dayBinder = object : DayBinder<DayViewHolder> {
            override fun create(view: View): DayViewHolder {
                return DayViewHolder(view)
            }

            override fun bind(container: DayViewHolder, day: CalendarDay) {
                container.day = day
                val textView = container.dayText

                // Font, text and visibility are reset on every bind because the library reuses day
                // views for other dates.
                textView.typeface = ResourcesCompat.getFont(requireContext(), R.font.rubik_medium)
                textView.text = day.date.dayOfMonth.toString()
                // LocalDate.toString gives the ISO yyyy-MM-dd form.
                textView.contentDescription = day.date.toString()

                // Days of neighbouring months that fill out the grid are hidden below.
                if (day.owner == DayOwner.THIS_MONTH) {
                    textView.visibility = View.VISIBLE
                    // Holds the day-of-month of the list entry being checked; for example, an
                    // entry dated the 12th sets it to 12 and therefore matches the cell for the
                    // 12th.
                    var drawable: Int? = null
                    dayList?.forEach {
                        val date = DateFormatter.parseIso(it.date)
                        if (date != null) {
                            val calendar = Calendar.getInstance()
                            calendar.time = date
                            drawable = calendar.get(Calendar.DAY_OF_MONTH)
                        }

                        // Matching uses the day number alone; entries for other days leave this
                        // cell's styling unchanged.
                        if (drawable == day.date.dayOfMonth) {
                            // A matched day without trips is drawn at 30% opacity and disabled.
                            if (it.hasTrip) {
                                textView.alpha = 1f
                                textView.isEnabled = true
                            } else {
                                textView.alpha = 0.3f
                                textView.isEnabled = false
                            }
                            // The entry's colour string is compared against the Color values; any
                            // other value removes the border.
                            when (it.color) {
                                Color.Red.value -> {
                                    textView.setBackgroundResource(R.drawable.day_red_border_background)
                                }

                                Color.Yellow.value -> {
                                    textView.setBackgroundResource(R.drawable.day_yellow_border_background)
                                }

                                Color.Green.value -> {
                                    textView.setBackgroundResource(R.drawable.day_green_border_background)
                                }

                                else -> {
                                    textView.background = null
                                }
                            }
                            // Today is computed in the system time zone. This branch runs after
                            // the colour step, so today's cell swaps its coloured border for the
                            // selected background and is shown at full opacity even with no trips.
                            if (day.date == Date().toInstant().atZone(ZoneId.systemDefault())
                                    .toLocalDate()
                            ) {
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.main_gray
                                    )
                                )
                                textView.setBackgroundResource(R.drawable.selected_date_background)
                                textView.alpha = 1f
                            }
                        }
                    }

                    // Tapping a day sets selectedDate and makes onDayClick call notifyDateChanged,
                    // which rebinds this cell and arrives here; selectDate then loads the trips.
                    if (day.date == selectedDate) {
                        // Converted to a start-of-day Date in the system zone, because selectDate
                        // and showDayTrips both take a Date.
                        val date = Date.from(selectedDate?.atStartOfDay(ZoneId.systemDefault())
                            ?.toInstant())
                        selectDate(date)
                    }

                } else {
                    // INVISIBLE rather than GONE keeps the cell's space, so the week grid stays
                    // aligned.
                    textView.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Holds one day cell; a tap on any part of the cell goes to onDayClick.
     */
    inner class DayViewHolder(view: View) : ViewContainer(view) {
        val dayText: TextView = CalendarDayBinding.bind(view).dayText
        /**
         * Set at the start of every bind, before a click on the cell can read it.
         */
        lateinit var day: CalendarDay

        init {
            view.setOnClickListener {
                onDayClick(this, this@SafetyCalendarFragment, it)
            }
        }
    }

    /**
     * Requests the trips for date and shows them in the sheet. Returns without a request when
     * there is no current car or no stored udid for its plate.
     */
    private fun selectDate(date: Date?) {
        if (date == null) return

        val car = sessionManager.carObject?.car ?: return
        val udid = sessionManager.getCarUdidByCarNo(car.licensePlate) ?: return
        val activation = LoadingDialogs.getService(ActivationApi::class.java)

        LoadingDialogs.launch(requireContext(), true, true, true) {
            // Formatted in the device's default time zone, the same zone bind used to build date,
            // so the calendar day does not shift.
            val format = SimpleDateFormat("yyyy-MM-dd")
            try {
                // udid.userName!! throws if the stored user name is null.
                val response = activation.getDailySafetyRides(
                    DailySafetyRidesRequestBody(
                        udid.userName!!,
                        udid.uuid,
                        udid.carNo,
                        format.format(date)
                    )
                )
                // The sheet and its lists are updated on the main dispatcher.
                withContext(Dispatchers.Main) {
                    showDayTrips(date, response.trips)
                }
            } catch (error: HttpErrorException) {
                withContext(Dispatchers.Main) {
                    // For 92001 the stored udid for the plate is removed and a back press is sent.
                    // That press reaches the callback registered in onAttach, which finishes the
                    // activity when the calendar is showing and otherwise only hides the sheet.
                    if (error.errorCode == 92001) {
                        if (error.errorMessage.isNullOrEmpty()) {
                            ToastHelper.show(requireContext(), getString(R.string.my_car_otp_retry))
                        } else {
                            ToastHelper.show(requireContext(), error.errorMessage)
                        }
                        sessionManager.removeCarUdid(car.licensePlate)
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Fills the sheet for one day: header, trip rows, event totals and the next/back arrows, then
     * expands the sheet.
     */
    private fun showDayTrips(date: Date, trips: ArrayList<Trip>?) {
        val binding = binding.bottomSheet
        // The date goes through formatIso and is then re-formatted as a short weekday name
        // followed by dd.MM.yyyy.
        binding.dateHeader.text =
            DateFormatter.formatWithPattern(DateFormatter.formatIso(date), "E, dd.MM.yyyy")

        // Tapping the header takes the same path as the back button.
        binding.dateHeader.setOnClickListener { closeOrCollapseSheet() }

        // When trips is null, both lists keep whatever they showed before.
        if (trips != null) {
            // Selecting a trip row draws that trip with showTripOnMap.
            tripAdapter = TripAdapter(requireContext(), trips, object : ValueCallback<Trip> {
                override fun accept(value: Trip) {
                    showTripOnMap(value)
                }
            })
            binding.diariesRv.adapter = tripAdapter
            // Open the first trip once the list has been laid out
            Handler(Looper.getMainLooper()).postDelayed({
                val diary = binding.diariesRv.findViewHolderForAdapterPosition(0)
                diary?.itemView?.performClick()
            }, 500)

            // The *Num variables hold one trip's count per event type; the *Count variables add
            // these up across the day's trips.
            var speedingInSquaresNum: Int
            var bypassesNum: Int
            var suddenBrakingNum: Int
            var accelerationsNum: Int
            var sharpInquiriesRightNum: Int
            var sharpInquiriesLeftNum: Int
            var exceedingSpeedNum: Int
            var suddenBrakingCount = 0
            var accelerationsCount = 0
            var rightInquiriesLeftCount = 0
            var rightInquiriesRightCount = 0
            var exceedingSpeedCount = 0
            var speedingInSquaresCount = 0
            var bypassesCount = 0
            // Two trips with 2 and 1 braking events give suddenBrakingCount 3; events of types
            // outside these seven are not counted.
            trips.forEach { trip ->
                suddenBrakingNum =
                    trip.run { safetyEvents.count { it.eventType == SafetyEventType.Braking.value } }
                accelerationsNum =
                    trip.run { safetyEvents.count { it.eventType == SafetyEventType.Accelerations.value } }
                sharpInquiriesLeftNum =
                    trip.run { safetyEvents.count { it.eventType == SafetyEventType.WideTurnsLeft.value } }
                sharpInquiriesRightNum =
                    trip.run { safetyEvents.count { it.eventType == SafetyEventType.WideTurnsRight.value } }
                exceedingSpeedNum =
                    trip.run { safetyEvents.count { it.eventType == SafetyEventType.SpeedViolation.value } }
                speedingInSquaresNum =
                    trip.run { safetyEvents.count { it.eventType == SafetyEventType.SpeedingInSquares.value } }
                bypassesNum =
                    trip.run { safetyEvents.count { it.eventType == SafetyEventType.Bypasses.value } }

                suddenBrakingCount += suddenBrakingNum
                accelerationsCount += accelerationsNum
                rightInquiriesLeftCount += sharpInquiriesLeftNum
                rightInquiriesRightCount += sharpInquiriesRightNum
                exceedingSpeedCount += exceedingSpeedNum
                speedingInSquaresCount += speedingInSquaresNum
                bypassesCount += bypassesNum
            }

            // The order of the rows here is the order the statistics list shows.
            statisticsAdapter = StatisticAdapter(
                requireContext(), arrayListOf(
                    Statistic(R.string.statistics_speeding_in_squares, speedingInSquaresCount),
                    Statistic(R.string.statistics_bypasses, bypassesCount),
                    Statistic(R.string.statistics_sharp_inquiries_left, rightInquiriesLeftCount),
                    Statistic(R.string.statistics_sharp_inquiries_right, rightInquiriesRightCount),
                    Statistic(R.string.statistics_sudden_braking, suddenBrakingCount),
                    Statistic(R.string.statistics_exceeding_speed, exceedingSpeedCount),
                    Statistic(R.string.statistics_accelerations, accelerationsCount)
                )
            )
            binding.statisticsRv.adapter = statisticsAdapter
        }

        // Keeps the server's order; only days with trips take part in next/back navigation.
        val daysWithStatistics = days?.filter { it.hasTrip }
        // Compares ISO strings, so Day.date must match formatIso(date) exactly for the day to be
        // found.
        val currentDate = daysWithStatistics?.indexOfFirst { it.date == DateFormatter.formatIso(date) }

        if (!daysWithStatistics.isNullOrEmpty() && currentDate != null) {
            // With three days with trips and the shown day at index 1, both arrows appear; at
            // index 2, next is hidden and back opens index 1.
            if (currentDate < daysWithStatistics.size - 1) {
                binding.next.visibility = View.VISIBLE
                binding.next.setOnClickListener {
                    // The arrows call selectDate directly without changing selectedDate, so the
                    // highlighted calendar cell stays the same.
                    selectDate(DateFormatter.parseIso(daysWithStatistics[currentDate + 1].date))
                }

            } else {
                binding.next.visibility = View.INVISIBLE
            }

            if (currentDate != 0) {
                binding.back.visibility = View.VISIBLE
                binding.back.setOnClickListener {
                    selectDate(DateFormatter.parseIso(daysWithStatistics[currentDate - 1].date))
                }
            } else {
                binding.back.visibility = View.INVISIBLE
            }
        }
        // Hidden restores the calendar and clears the route; every other state, including expanded
        // and dragging, hides the calendar.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    this@SafetyCalendarFragment.binding.calendarLayout.visibility = View.VISIBLE
                    map?.clear()
                } else {
                    this@SafetyCalendarFragment.binding.calendarLayout.visibility = View.GONE
                }
            }
        })
        // Expanding fires the callback above, which hides the calendar behind the sheet.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Returns the smallest bounds that contain every point, for fitting the camera to the route.
     */
    private fun buildBounds(polylinePoints: ArrayList<LatLng>): LatLngBounds {
        val builder = LatLngBounds.builder()
        polylinePoints.forEach {
            builder.include(it)
        }
        return builder.build()
    }

    private fun showTripOnMap(trip: Trip) {
        // Removes the previous trip's route and pins before the new ones are drawn.
        map?.clear()
        // A trip without coordinates leaves the map empty.
        if (trip.coordinates.isEmpty()) return
        val polylinePoints = ArrayList<LatLng>()
        // Keeps only points whose lat and lon both pass isNotZero, then unwraps them into LatLng.
        trip.coordinates.forEach { tripDetails ->
            if (tripDetails.lat.isNotZero() && tripDetails.lon.isNotZero()) {
                polylinePoints.add(LatLng(tripDetails.lat!!, tripDetails.lon!!))
            }
        }
        map?.apply {
            addPolyline(
                PolylineOptions()
                    .geodesic(true)
                    .addAll(polylinePoints)
                    .color(android.graphics.Color.GRAY)
                    .width(5f)
            )
            val bounds = buildBounds(polylinePoints)
            // Padding of 64 dp, converted to pixels, keeps the route and its end pins away from
            // the map's edges.
            val cu = CameraUpdateFactory.newLatLngBounds(
                bounds,
                AppUtils.dpToPx(64))
            animateCamera(cu)

            // The start and end pins carry markerTag, so onMarkerClick consumes taps on them.
            this@SafetyCalendarFragment.addMarker(
                this,
                LatLng(polylinePoints.first().latitude, polylinePoints.first().longitude),
                R.drawable.ic_map_mark,
                false
            ).setTag(markerTag)
            this@SafetyCalendarFragment.addMarker(
                this,
                LatLng(polylinePoints.last().latitude, polylinePoints.last().longitude),
                R.drawable.ic_map_mark,
                false
            ).setTag(markerTag)

            // Adds one pin per safety event, with the icon chosen by event type. Left and right
            // wide turns use the same icon, and any other type passes a null icon.
            trip.safetyEvents.forEach { safetyEvent ->
                val eventIcon = when {
                    safetyEvent.eventType == SafetyEventType.Braking.value -> R.drawable.sudden_braking_pin_icon
                    safetyEvent.eventType == SafetyEventType.Accelerations.value -> R.drawable.accelerations_pin_icon
                    safetyEvent.eventType == SafetyEventType.WideTurnsLeft.value -> R.drawable.sharp_inquiries_pin_icon
                    safetyEvent.eventType == SafetyEventType.WideTurnsRight.value -> R.drawable.sharp_inquiries_pin_icon
                    safetyEvent.eventType == SafetyEventType.SpeedViolation.value -> R.drawable.exceeding_speed_pin_icon
                    safetyEvent.eventType == SafetyEventType.SpeedingInSquares.value -> R.drawable.speeding_in_squares_pin_icon
                    safetyEvent.eventType == SafetyEventType.Bypasses.value -> R.drawable.bypasses_pin_icon
                    else -> null
                }
                // Keeps the first five characters, for example "08:45:12" becomes "08:45"; shorter
                // strings are used whole.
                val eventTime = if (safetyEvent.eventTime.length >= 5) {
                    safetyEvent.eventTime.substring(0, 5)
                } else {
                    safetyEvent.eventTime
                }

                // Event pins have no tag, so a tap shows this two-line title through
                // MarkerInfoWindowAdapter.
                this@SafetyCalendarFragment.addMarker(
                    this,
                    LatLng(safetyEvent.lat, safetyEvent.lon),
                    eventIcon,
                    false
                ).setTitle("$eventTime\n${safetyEvent.eventDescription}")
            }
        }
    }

    /**
     * isCenterMarker anchors the icon at its centre instead of the default bottom-centre point;
     * every call in this class passes false.
     */
    private fun addMarker(
        map: GoogleMap,
        position: LatLng,
        @DrawableRes icon: Int?,
        isCenterMarker: Boolean
    ): Marker {
        val options = MarkerOptions()

        options.icon(
            if (icon != null) requireContext().createMarkerIcon(icon) else null
        )
        if (isCenterMarker) {
            options.anchor(0.5f, 0.5f)
        }
        options.position(position)
        return map.addMarker(options)!!
    }

    /**
     * BitmapDescriptorFactory.fromBitmap takes a raster image, so the drawable is painted at its
     * intrinsic size onto an ARGB_8888 bitmap.
     */
    private fun Context.createMarkerIcon(@DrawableRes vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(this, vectorResId)!!
        // The bounds must be set before draw, because a drawable with empty bounds paints nothing.
        vectorDrawable.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        val bitmap =
            Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Returning true consumes the tap and skips the map's default centring and info window; this
     * happens only for the tagged start and end pins.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return marker.tag == markerTag
    }

    /**
     * Registered on every resume; each change of visible month triggers fetchMonthlyEvents with
     * that month's number and year.
     */
    private fun setupMonthScroll() {
        binding.calendarView.monthScrollListener = {
            fetchMonthlyEvents(it.month, it.year)
        }
        // Scrolls to the current month only until a fetch has succeeded, so later resumes keep the
        // month the user scrolled to.
        if (scrollToMonth) {
            binding.calendarView.scrollToMonth(currentMonth)
        }
    }


    /**
     * Toggles the selection for days of the shown month. Both the old and the new cell are
     * rebound, so one loses the selection and the other gains it and loads its trips.
     */
    private fun onDayClick(
        diaryViewHolder: DayViewHolder,
        safetyCalendarFragment: SafetyCalendarFragment,
        it: View?
    ) {
        if (diaryViewHolder.day.owner == DayOwner.THIS_MONTH) {
            val date = selectedDate
            // With the 5th selected, tapping the 5th clears the selection and rebinds it without a
            // request. Tapping the 9th selects the 9th, and its rebind calls selectDate; the 5th
            // is also rebound.
            if (date == diaryViewHolder.day.date) {
                selectedDate = null
                safetyCalendarFragment.binding.calendarView.notifyDateChanged(date)
            } else {
                selectedDate = diaryViewHolder.day.date
                safetyCalendarFragment.binding.calendarView.notifyDateChanged(diaryViewHolder.day.date)
                if (date != null) {
                    safetyCalendarFragment.binding.calendarView.notifyDateChanged(date)
                }
            }

        }
    }

    /**
     * Jumps without animation to zoom level 14 on a normal map; only onMapReady calls it.
     */
    private fun moveCameraTo(map: GoogleMap, position: LatLng) {
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                position,
                14f
            )
        )
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL)
    }

    /**
     * Set in setupCalendar (onViewCreated) and read in setupMonthScroll (onResume), which is why
     * that order is needed.
     */
    private lateinit var currentMonth: YearMonth

    private fun setupCalendar() {
        currentMonth = YearMonth.now()
        // The range runs from twelve months back to the current month, 13 months in all;
        // plusMonths(0) keeps the current month as the last one.
        val startMonth = currentMonth.minusMonths(12)
        val endMonth = currentMonth.plusMonths(0)
        // Sunday comes first to match DayOfWeek.SUNDAY in setup below, so legend child 0 gets
        // Sunday.
        val daysOfWeek = arrayOf(
            getString(R.string.sunday),
            getString(R.string.monday),
            getString(R.string.tuesday),
            getString(R.string.wednesday),
            getString(R.string.thursday),
            getString(R.string.friday),
            getString(R.string.saturday)
        )

        // Days appear without colours or trip state until the first monthly fetch replaces this
        // binder.
        setupDayBinder(null)
        binding.calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthHeaderViewHolder> {
            override fun create(view: View): MonthHeaderViewHolder {
                return MonthHeaderViewHolder(view)
            }

            override fun bind(container: MonthHeaderViewHolder, month: CalendarMonth) {
                // month.value is 1 to 12 and chooses the localized month name.
                val monthName = when (month.yearMonth.month.value) {
                    1 -> getString(R.string.jan)
                    2 -> getString(R.string.feb)
                    3 -> getString(R.string.mar)
                    4 -> getString(R.string.apr)
                    5 -> getString(R.string.may)
                    6 -> getString(R.string.jun)
                    7 -> getString(R.string.jul)
                    8 -> getString(R.string.aug)
                    9 -> getString(R.string.sep)
                    10 -> getString(R.string.oct)
                    11 -> getString(R.string.nov)
                    12 -> getString(R.string.dec)
                    else -> ""
                }

                container.headerText.text =
                    getString(R.string.calendar_month, monthName, month.year)
                container.headerText.typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.rubik_medium
                )
                // nextButton calls moveMonthBack, which scrolls to the month after the first
                // visible one; backButton calls moveMonthForward, which scrolls to the month
                // before it.
                container.nextButton.setOnClickListener {
                    moveMonthBack(this@SafetyCalendarFragment, it)
                }

                container.backButton.setOnClickListener {
                    moveMonthForward(this@SafetyCalendarFragment, it)
                }
                // nextButton is hidden on the current month because that month is the last one in
                // the range.
                container.nextButton.visibility =
                    if (month.yearMonth == YearMonth.now()) View.INVISIBLE else View.VISIBLE

                // The tag marks a header whose legend is already filled, so reused headers skip
                // this. Every legend child must be a TextView and there can be no more than seven
                // of them.
                if (container.legendLayout.tag == null) {
                    container.legendLayout.tag = month.yearMonth
                    container.legendLayout.children.map { it as TextView }
                        .forEachIndexed { index, tv ->
                            tv.text = daysOfWeek[index]
                            tv.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.main_gray
                                )
                            )
                            tv.typeface = ResourcesCompat.getFont(requireContext(), R.font.rubik_medium)
                        }
                }
            }

            fun moveMonthBack(calendar: SafetyCalendarFragment, view: View?) {
                // When no month is visible, findFirstVisibleMonth returns null and nothing
                // scrolls.
                calendar.binding.calendarView.findFirstVisibleMonth()?.let {
                    val newMonth = it.yearMonth.next
                    calendar.binding.calendarView.smoothScrollToMonth(newMonth)
                }
            }

            fun moveMonthForward(calendar: SafetyCalendarFragment, view: View?) {
                calendar.binding.calendarView.findFirstVisibleMonth()?.let {
                    val newMonth = it.yearMonth.previous
                    calendar.binding.calendarView.smoothScrollToMonth(newMonth)
                }
            }
        }

        binding.calendarView.setup(startMonth, endMonth, DayOfWeek.SUNDAY)
    }

    private inner class MonthHeaderViewHolder(view: View) : ViewContainer(view) {
        val headerText: TextView = CalendarMonthHeaderBinding.bind(view).headerTextView
        val nextButton: ImageView = CalendarMonthHeaderBinding.bind(view).next
        val backButton: ImageView = CalendarMonthHeaderBinding.bind(view).back
        val legendLayout: LinearLayout = CalendarMonthHeaderBinding.bind(view).legendLayout.root
    }

    /**
     * Loads day summaries for the given month number and year. Uses the same car and udid checks
     * as selectDate.
     */
    private fun fetchMonthlyEvents(month: Int, year: Int) {
        val car = sessionManager.carObject?.car ?: return
        val udid = sessionManager.getCarUdidByCarNo(car.licensePlate) ?: return
        val activation = LoadingDialogs.getService(ActivationApi::class.java)

        LoadingDialogs.launch(requireContext(), true, false, true) {
            try {
                val response = activation.getMonthlySafetyEvents(
                    MonthlySafetyEventsRequestBody(
                        udid.userName!!,
                        udid.uuid,
                        udid.carNo,
                        month,
                        year
                    )
                )

                // Stores the days, clears the selection and installs a binder for the new list;
                // scrollToMonth then stays false.
                withContext(Dispatchers.Main) {
                    this@SafetyCalendarFragment.days = response.days
                    selectedDate = null
                    setupDayBinder(this@SafetyCalendarFragment.days)
                    scrollToMonth = false
                }
            } catch (error: HttpErrorException) {
                withContext(Dispatchers.Main) {
                    // Same handling as selectDate, except that the server message is shown only
                    // while a context is attached.
                    if (error.errorCode == 92001) {
                        if (error.errorMessage.isNullOrEmpty()) {
                            ToastHelper.show(requireContext(), getString(R.string.my_car_otp_retry))
                        } else {
                            context?.let { ToastHelper.show(it, error.errorMessage) }
                        }
                        sessionManager.removeCarUdid(car.licensePlate)
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Filled in onAttach by casting the host; a host that does not implement LocationListener
     * throws ClassCastException.
     */
    private lateinit var locationListener: LocationListener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        locationListener = context as LocationListener
        // Bound to this fragment's lifecycle, so it is removed on destroy; while added it sends
        // every back press to closeOrCollapseSheet.
        val backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeOrCollapseSheet()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    /**
     * Uses calendar visibility as the state: visible means the sheet is hidden, so the activity
     * finishes. Otherwise the sheet is hidden, and its callback shows the calendar and clears the
     * map.
     */
    private fun closeOrCollapseSheet() {
        if (binding.calendarLayout.visibility == View.VISIBLE) {
            activity?.finish()
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned inside apply before anything else reads it. MapView needs onCreate
        // forwarded, and the sheet starts hidden so the calendar shows first.
        TravelDiaryFragmentBinding.inflate(inflater, container, false)
            .apply {
                binding = this
                binding.mapView.onCreate(savedInstanceState)
                bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The calendar is set up before the map is requested, and before onResume needs
        // currentMonth.
        setupCalendar()
        binding.mapView.getMapAsync(this)
        AnalyticsHub.trackEvent("click_on_safety_calendar")
    }

    /**
     * Stores the map for the route drawing. Turns the toolbar on and the my-location button off,
     * handles marker taps here and shows event titles through MarkerInfoWindowAdapter.
     */
    override fun onMapReady(map: GoogleMap) {
        this.map = map
        map.uiSettings.setMapToolbarEnabled(true)
        map.uiSettings.setMyLocationButtonEnabled(false)
        map.setOnMarkerClickListener(this)
        map.setInfoWindowAdapter(MarkerInfoWindowAdapter(requireContext()))

        // Starts at the listener's location when one is known, otherwise at defaultPosition.
        val currentLocation = locationListener.getLocation()
        val position = if (currentLocation != null) {
            LatLng(currentLocation.latitude, currentLocation.longitude)
        } else {
            defaultPosition
        }
        moveCameraTo(position = position, map = map)
    }

    /**
     * MapView does not follow the fragment's lifecycle by itself, so destroy, low memory, pause
     * and resume are forwarded to it.
     */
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
        // The scroll listener is attached before the map resumes; setupMonthScroll relies on
        // currentMonth set earlier in onViewCreated.
        setupMonthScroll()
        binding.mapView.onResume()
    }
}
