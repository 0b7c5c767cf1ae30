/*
 * Shows a month calendar for choosing a service slot. It fetches free slots for each month the
 * user scrolls to and lets the user pick a day and then a time. setupCalendar installs the day and
 * header binders and a scroll listener, and each scroll calls loadSlots. loadSlots replaces
 * monthSlots and availableDates on the main thread, clears any selection and rebinds the days.
 * Tapping an enabled day fills the time list from availableDates, and picking a time reports its
 * ISO string and that slot's resources to the OrderServiceListener host. availableDates is filled
 * only by loadSlots, so loadSlots must have run before a day tap reads it.
 */
package app.booking.calendar

import app.common.TimingConstants
import app.adapters.TimePickerAdapter
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.TextView
import app.api.OrderServiceApi
import app.base.BaseFragment
import com.melneren.mobile.app.entities.orderService.MonthSlots
import app.common.AccessibilityUtils
import app.common.DateFormatter
import app.common.ValueCallback
import androidx.core.content.ContextCompat
import app.binding.CalendarDayBinding
import app.binding.CalendarMonthHeaderBinding
import app.binding.TreatmentStep2Binding
import androidx.core.content.res.ResourcesCompat
import app.http.LoadingDialogs
import il.co.geely.app.R
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.next
import com.kizitonwose.calendarview.utils.previous
import androidx.core.view.children

/**
 * Second booking step. The hosting context must implement OrderServiceListener, because onAttach
 * casts it and every callback reports to it.
 */
class ServiceSlotFragment : BaseFragment() {

    companion object {
        val TAG: String = ServiceSlotFragment::class.java.name

        @JvmStatic
        fun newInstance(): ServiceSlotFragment =
            ServiceSlotFragment()
    }

    /**
     * Free slots from the last fetched month. Entry i matches entry i of availableDates, because
     * loadSlots builds both in the same order.
     */
    private var monthSlots: List<MonthSlots>? = null
    /**
     * Parsed slot times for the loaded month. One entry per MonthSlots, and an entry is null when
     * parsing yields null.
     */
    private lateinit var availableDates: ArrayList<Date?>
    private lateinit var listener: OrderServiceListener
    private lateinit var binding: TreatmentStep2Binding
    private lateinit var timeAdapter: TimePickerAdapter

    /**
     * The tapped day of the displayed month. Null means no day is chosen, and Next is then
     * disabled with no arrow icon.
     */
    private var selectedDate: LocalDate? = null

    /**
     * Holds one calendar cell. The click logic lives here because bind stores the cell's
     * CalendarDay in day before any tap can happen.
     */
    inner class DayViewHolder(view: View) : ViewContainer(view) {
        val dayText: TextView = CalendarDayBinding.bind(view).dayText
        lateinit var day: CalendarDay

        init {
            view.setOnClickListener {
                // Taps on leading or trailing days from neighbouring months are ignored, since
                // bind hides those cells anyway.
                if (day.owner == DayOwner.THIS_MONTH) {
                    val previousSelectedDate = selectedDate
                    // Tapping the selected day again deselects it, empties the time list and
                    // disables Next.
                    if (previousSelectedDate == day.date) {
                        selectedDate = null
                        updateTimeList(null)
                        binding.next.isEnabled = false
                        binding.next.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                        // Rebinding the cell lets bind drop the bold text and the highlight
                        // background.
                        binding.calendarView.notifyDateChanged(previousSelectedDate)
                    } else {
                        selectedDate = day.date

                        // Updating adapter for this day
                        val filteredTimeList = arrayListOf<Date?>()
                        for (date: Date? in availableDates) {
                            // Only the day of month is compared, not month or year. This relies on
                            // availableDates holding one month's slots. Example: slots at two
                            // times on the 5th both match a tap on the 5th.
                            if (date?.date == selectedDate?.dayOfMonth) {
                                filteredTimeList.add(date)
                            }
                        }
                        updateTimeList(filteredTimeList)
                        with(AccessibilityUtils) { binding.timesList.sendAccessibilityFocus() }
                        binding.next.isEnabled = true
                        binding.next.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_button_arrow,
                            0,
                            0,
                            0
                        )

                        // Both the new day and the old day are rebound, so only one cell keeps the
                        // highlight.
                        binding.calendarView.notifyDateChanged(day.date)
                        if (previousSelectedDate != null) {
                            binding.calendarView.notifyDateChanged(previousSelectedDate)
                        }
                    }
                }
            }
        }
    }

    inner class MonthHeaderViewHolder(view: View) : ViewContainer(view) {
        val headerText = CalendarMonthHeaderBinding.bind(view).headerTextView
        val nextArrow: ImageView = CalendarMonthHeaderBinding.bind(view).next
        val backButton: ImageView = CalendarMonthHeaderBinding.bind(view).back
        val legendLayout = CalendarMonthHeaderBinding.bind(view).legendLayout.root
    }

    /**
     * Binds day cells against the given slot times. Passing null leaves every day dimmed and
     * disabled until slots load.
     */
    private fun setupDayBinder(availableDates: ArrayList<Date?>?) {
        binding.calendarView.setDayBinder(object : DayBinder<DayViewHolder> {
            override fun create(view: View) = DayViewHolder(view)

            override fun bind(container: DayViewHolder, data: CalendarDay) {
                container.day = data
                val textView = container.dayText
                textView.typeface = ResourcesCompat.getFont(requireContext(), R.font.rubik_medium)
                textView.text = data.date.dayOfMonth.toString()
                // Each cell starts dimmed and disabled. It is enabled only when some slot falls on
                // the same day of month.
                textView.alpha = 0.3f
                textView.isEnabled = false
                textView.contentDescription = data.date.toString()

                availableDates?.forEach {
                    if(it != null && it.date == data.date.dayOfMonth) {
                        textView.alpha = 1f
                        textView.isEnabled = true
                    }
                }
                if (data.owner == DayOwner.THIS_MONTH) {
                    textView.visibility = View.VISIBLE
                    if (data.date == selectedDate) {
                        textView.setTypeface(null, Typeface.BOLD)
                        textView.setBackgroundResource(R.drawable.selected_date_background)
                    } else {
                        textView.setTypeface(null, Typeface.NORMAL)
                        textView.background = null
                    }
                    // Compares month and year. Days of that month before today
                    // are dimmed again even if a slot matched.
                    if (YearMonth.from(data.date) == YearMonth.now()) {
                        if (data.day < LocalDate.now().dayOfMonth) {
                            textView.alpha = 0.3f
                            textView.isEnabled = false
                        }
                    }

                } else {
                    // INVISIBLE rather than GONE keeps the grid cell's space.
                    textView.visibility = View.INVISIBLE
                }

            }
        })
    }

    /**
     * Fetches free slots for a year and month, sized by the total service count, and then resets
     * the selection for the new data.
     */
    private fun loadSlots(year: Int, month: Int) {
        LoadingDialogs.apply {
            val api = getService(OrderServiceApi::class.java)
            launch(requireContext(), true, false) {
                val monthSlots = api.getMonthSlots(
                    listener.garageNumber!!,
                    year,
                    month,
                    getTotalServiceCount(),
                )
                // Stored before the main-thread block so that block and later time picks read the
                // new list.
                this@ServiceSlotFragment.monthSlots = monthSlots.freeSlots

                withContext(Dispatchers.Main) {
                    // The previous selection refers to data that has just been replaced, so the
                    // selection, Next and the time list are all cleared.
                    selectedDate = null
                    binding.next.isEnabled = false
                    binding.next.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    updateTimeList(null)
                    availableDates = arrayListOf()
                    // Slots are parsed in order, which keeps each index aligned with monthSlots
                    // for the lookup in updateTimeList.
                    this@ServiceSlotFragment.monthSlots!!.forEach {
                        availableDates.add(DateFormatter.parseIso(it.freeDateSlot))
                    }
                    setupDayBinder(availableDates)
                    // Accessibility focus moves to the screen title after one second, once the
                    // rebound calendar has settled.
                    binding.calendarView.postDelayed({
                        binding.screenTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }, TimingConstants.ONE_SECOND_MS)
                }

            }
        }
    }

    /**
     * Adds the values of all selected service types. Example: values 1 and 2 give a count of 3.
     */
    private fun getTotalServiceCount(): Int = listener.serviceTypes.sumOf { it.value }

    private fun setupCalendar() {
        val currentMonth = YearMonth.now()
        // The range runs from the current month to twelve months ahead, which is 13 months in all.
        val firstMonth = currentMonth.minusMonths(0)
        val lastMonth = currentMonth.plusMonths(12)
        // The names run Sunday first to match the SUNDAY first day passed to setup, so legend
        // child i labels column i.
        val weekDaysArray = arrayOf(
            getString(R.string.sunday),
            getString(R.string.monday),
            getString(R.string.tuesday),
            getString(R.string.wednesday),
            getString(R.string.thursday),
            getString(R.string.friday),
            getString(R.string.saturday)
        )
        // Days start out disabled until the first slot fetch completes.
        setupDayBinder(null)
        binding.calendarView.setMonthHeaderBinder(object : MonthHeaderFooterBinder<MonthHeaderViewHolder> {
            override fun create(view: View) = MonthHeaderViewHolder(view)

            override fun bind(container: MonthHeaderViewHolder, data: CalendarMonth) {
                var monthName = ""
                // Maps month numbers 1 to 12 to localized names, and the name goes into the
                // calendar_month format together with the year.
                when (data.yearMonth.month.value) {
                    1 -> monthName = getString(R.string.jan)
                    2 -> monthName = getString(R.string.feb)
                    3 -> monthName = getString(R.string.mar)
                    4 -> monthName = getString(R.string.apr)
                    5 -> monthName = getString(R.string.may)
                    6 -> monthName = getString(R.string.jun)
                    7 -> monthName = getString(R.string.jul)
                    8 -> monthName = getString(R.string.aug)
                    9 -> monthName = getString(R.string.sep)
                    10 -> monthName = getString(R.string.oct)
                    11 -> monthName = getString(R.string.nov)
                    12 -> monthName = getString(R.string.dec)
                }

                container.headerText.text = getString(R.string.calendar_month, monthName, data.year)
                container.headerText.typeface = ResourcesCompat.getFont(requireContext(), R.font.rubik_medium)
                container.nextArrow.setOnClickListener {
                    // Both arrows take the first visible month as the base, and this one scrolls
                    // to the month after it.
                    val nextMonth = binding.calendarView.findFirstVisibleMonth()
                    if (nextMonth != null) {
                        binding.calendarView.smoothScrollToMonth(nextMonth.yearMonth.next)
                    }
                }

                container.backButton.setOnClickListener {
                    val previousMonth = binding.calendarView.findFirstVisibleMonth()
                    if (previousMonth != null) {
                        binding.calendarView.smoothScrollToMonth(
                            previousMonth.yearMonth.previous
                        )
                    }
                }
                // The tag marks a legend that has already been styled, so a reused header skips
                // restyling.
                if (container.legendLayout.tag == null) {
                    container.legendLayout.tag = data.yearMonth
                    container.legendLayout.children.map { it as TextView }
                        .forEachIndexed { index, textView ->
                            textView.text = weekDaysArray[index]
                            // Weekday labels are hidden from accessibility services, since each
                            // day carries its own date description.
                            textView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.main_gray
                                )
                            )
                            textView.typeface = ResourcesCompat.getFont(requireContext(), R.font.rubik_medium)
                        }
                }
            }
        })

        binding.calendarView.setup(firstMonth, lastMonth, DayOfWeek.SUNDAY)
        binding.calendarView.scrollToMonth(currentMonth)
        // Every month scrolled into view triggers a fresh slot fetch for that year and month.
        binding.calendarView.setMonthScrollListener { header ->
            loadSlots(header.year, header.month)
        }
    }

    /**
     * Replaces the time list adapter. A non-null list also announces the chosen date, and null
     * clears the times.
     */
    private fun updateTimeList(timeList: ArrayList<Date?>?) {
        // The date is announced only when the list's first time exists, and it is formatted from
        // that first entry.
        if (timeList?.get(0) != null) {
            val dateString = SimpleDateFormat(
                "d M yyyy",
                Locale.getDefault()
            ).format(timeList[0])
            val accessibilityManager =
                context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // The announcement is sent only when an accessibility service is enabled.
            if (accessibilityManager.isEnabled) {
                val event: AccessibilityEvent = AccessibilityEvent.obtain()
                event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                event.text.add(getString(R.string.selected_date_content_description, dateString))
                accessibilityManager.sendAccessibilityEvent(event)
            }
        }
        // A null list gets an empty adapter whose callback does nothing, so no stale time can be
        // picked.
        timeAdapter = if (timeList != null) {
            TimePickerAdapter(requireContext(),
                timeList, object : ValueCallback<Int> {
                    override fun accept(value: Int) {
                        // Reports the picked time as an ISO string, using the position the adapter
                        // passes.
                        listener.onDateSelected(DateFormatter.formatIso(timeList[value]!!))
                        // The identity match (===) finds the exact Date object inside
                        // availableDates, and its index picks the matching MonthSlots entry. This
                        // holds even when two entries hold equal times.
                        listener.onResourceListChanged(monthSlots!![availableDates.indexOfFirst { it === timeList[value] }].resources)
                        with(AccessibilityUtils) { binding.next.sendAccessibilityFocus() }
                    }
                })
        } else {
            TimePickerAdapter(requireContext(),
                arrayListOf(), object : ValueCallback<Int> {
                    override fun accept(value: Int) {
                    }
                })
        }
        binding.timesList.adapter = timeAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host does not implement OrderServiceListener.
        listener = context as OrderServiceListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TreatmentStep2Binding.inflate(inflater, container, false)
        // The calendar is set up before the view is returned, so its setup also triggers the first
        // month's slot loading through the scroll listener.
        setupCalendar()
        // Next is clickable only after a day tap enables it, and it moves to step three.
        binding.next.setOnClickListener {
            listener.showStepThree()
        }
        return binding.root
    }
}
