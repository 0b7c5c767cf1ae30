/*
 * Shows a driving safety screen where tabs pick a report period, and each selection fetches a
 * driving report for the session's car and binds its grade and event counts to the view. setupTabs
 * adds the tabs and starts the daily load. loadReport calls the API and, on success, hands the
 * response to bindReport on the main thread. bindReport counts the score up, colors it, sets the
 * chart progress and period text, then calls showStatistics to fill the list. Every step reads the
 * lateinit binding set in onCreateView, so none of them may run before it.
 */
package app.safety

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsHub
import app.api.ActivationApi
import app.base.BaseFragment
import app.binding.StatisticsBinding
import app.http.HttpErrorException
import app.http.LoadingDialogs
import app.ui.adapters.StatisticFlipAdapter
import app.common.ToastHelper
import com.google.android.material.tabs.TabLayout
import com.melneren.mobile.app.entities.carInfo.Statistic
import com.melneren.mobile.app.entities.ituran.EvaluationReportRequestBody
import com.melneren.mobile.app.entities.ituran.EvaluationReportResponseBody
import com.melneren.mobile.app.entities.ituran.Period
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SafetyFragment : BaseFragment() {
    /**
     * Inflated in onCreateView and read by every other method; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: StatisticsBinding
    /**
     * Replaced with a new adapter by showStatistics on each bound report.
     */
    private lateinit var adapter: StatisticFlipAdapter

    /**
     * Writes the raw grade as text; the TextWatcher added in bindReport recolors the view on each
     * write.
     */
    private fun setSafetyScoreText(binding: StatisticsBinding, value: Int) {

        binding.statisticsChartSpeed.text = value.toString()
    }

    /**
     * Starts a load for one period by fading the score out, playing the loading animation, then
     * requesting the report. It returns without loading if the session has no car.
     */
    private fun loadReport(period: Period) {

        val car = sessionManager().carObject?.car ?: return

        binding.lottieLoading.alpha = 1f
        binding.statisticsChartSpeed.animate().alpha(0f).duration = 500L

        binding.lottieLoading.playAnimation()
        val fiuUdid = sessionManager().getCarUdidByCarNo(car.licensePlate) ?: return
        val safetyService = LoadingDialogs.getService(ActivationApi::class.java)

        LoadingDialogs.launch(requireContext(), progress = false, cancelable = true) {

            try {
                // reportPeriod is the Period's name, for example Week for Period.Week.
                val drivingReport = safetyService.getDrivingReport(
                    EvaluationReportRequestBody(
                        username = fiuUdid!!.userName!!,
                        uuid = fiuUdid.uuid, plateNumber = fiuUdid.carNo,
                        reportPeriod = period.name,
                    )
                )

                // On success the loader fades out over 500 ms while the score reappears at once,
                // and any earlier error layout is hidden before binding.
                withContext(Dispatchers.Main) {
                    binding.lottieLoading.cancelAnimation()
                    binding.lottieLoading.animate().alpha(0f).duration = 500L
                    binding.statisticsChartSpeed.animate().alpha(1f).duration = 0L
                    binding.errorLayout.root.visibility = View.GONE
                    bindReport(drivingReport, period)
                }
            } catch (e: HttpErrorException) {

                // Any HttpErrorException shows the error layout. Only code 92001 goes further: it
                // toasts the server message, or the retry string when that is null or empty, drops
                // the stored car UDID for this plate and leaves the screen. Other exception types
                // are not caught here.
                withContext(Dispatchers.Main) {
                    binding.errorLayout.root.visibility = View.VISIBLE
                    if (e.errorCode == 92001) {

                        if (e.errorMessage.isNullOrEmpty()) {
                            ToastHelper.show(
                                requireContext(), getString(
                                    R.string.my_car_otp_retry)
                            )
                        } else {
                            ToastHelper.show(requireContext(), e.errorMessage)
                        }

                        sessionManager().removeCarUdid(car.licensePlate)
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Builds six Statistic rows in a fixed order, pairing each event count from safetyEvents with
     * its label and icon, and sets the resulting adapter on the list.
     */
    private fun showStatistics(evaluationReport: EvaluationReportResponseBody) {

        val safetyEvents = evaluationReport.safetyEvents
        val statisticsList = arrayListOf(
            Statistic(R.string.statistics_speed_in_the_square, safetyEvents.speedingInSquares, null, R.drawable.speed_in_the_square_icon),
            Statistic(R.string.statistics_indirect, safetyEvents.wideTurns, null, R.drawable.indirect_icon),
            Statistic(R.string.statistics_sharp_inquiries, safetyEvents.bypasses, null, R.drawable.sharp_inquiries_icon),
            Statistic(R.string.statistics_sudden_braking, safetyEvents.braking, null, R.drawable.sudden_braking_icon),
            Statistic(R.string.statistics_exceeding_speed, safetyEvents.speedViolations, null, R.drawable.acceleration_icon),
            Statistic(R.string.statistics_accelerations, safetyEvents.accelerations, null, R.drawable.accelerations_icon),
        )

        context?.let { context ->
            adapter = StatisticFlipAdapter(context, statisticsList)
        }

        binding.statisticsRv.adapter = adapter
    }

    /**
     * Adds the four period tabs, then a listener that maps the selected tab's text back to a
     * Period; every tab except daily also logs an analytics event before loading.
     */
    private fun setupTabs() {
        binding.apply {
            tabLayout.apply {
                addTab(newTab().setText(R.string.daily_tab))
                addTab(newTab().setText(R.string.weekly_tab))
                addTab(newTab().setText(R.string.monthly_tab))
                addTab(newTab().setText(R.string.annual_tab))

                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        when {
                            // Tabs are told apart by comparing their text with the same string
                            // resources used to create them, so the labels and this matching stay
                            // in step.
                            tab?.text == getString(R.string.annual_tab) -> {
                                AnalyticsHub.trackEvent("click_on_safety_main_yearly")
                                loadReport(Period.Year)
                            }
                            tab?.text == getString(R.string.monthly_tab) -> {
                                AnalyticsHub.trackEvent("cick_on_safety_main_monthly")
                                loadReport(Period.Month)
                            }
                            tab?.text == getString(R.string.weekly_tab) -> {
                                AnalyticsHub.trackEvent("click_on_safety_main_weekly")
                                loadReport(Period.Week)
                            }
                            tab?.text == getString(R.string.daily_tab) -> {
                                loadReport(Period.Day)
                            }
                        }
                    }
                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })
            }

            // The first addTab already selected tab 0 before the listener was added, so select()
            // here does not reach onTabSelected; the explicit load below is what fetches the first
            // report.
            tabLayout.getTabAt(0)?.select() // Days
        }

        // The first loading should always be day anyway
        loadReport(Period.Day)
    }

    /**
     * Fills the score area from one report; a negative safetyGrade skips the count-up but the
     * chart, description and list are still set.
     */
    private fun bindReport(evaluationReport: EvaluationReportResponseBody, period: Period) {
        // Handle label and progress bar color
        val safetyScore = evaluationReport.safetyGrade
        if (safetyScore >= 0) { // WE HAVE A SCORE HAHA
            var i = 0
            // Posts one delayed update per value from 0 to the grade, 22 ms apart. A grade of 85
            // posts 86 runnables, showing 0 at 0 ms and 85 at 1870 ms. x copies i so each lambda
            // keeps its own value rather than the final counter.
            while (i <= safetyScore) {
                val x = i
                Handler(Looper.getMainLooper())
                    .postDelayed({
                        setSafetyScoreText(binding, x)
                    }, (i * 22).toLong())
                i++
            }
        }
        binding.statisticsChartSpeed.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Parses the shown number and picks a color band: below 27 red, 27 to 76 yellow,
                // 77 and above green. During a count-up to 85 the text therefore passes through
                // red, then yellow, then green.
                val currNumber = binding.statisticsChartSpeed.text.toString().toInt()
                if (currNumber < 27) { // Less than 2.7 score
                    binding.statisticsChartSpeed.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.day_border_red
                        )
                    )
                } else if (currNumber < 77) {
                    binding.statisticsChartSpeed.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.day_border_yellow
                        )
                    )
                } else {
                    binding.statisticsChartSpeed.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.day_border_green
                        )
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.lottieChart.apply {
            // Lottie progress runs from 0 to 1, so a grade of 85 stops the chart at 0.85 of its
            // animation.
            setMaxProgress(evaluationReport.safetyGrade / 100f)
            playAnimation()
        }

        // Formats the description with a period-specific word chosen by the when, which covers all
        // four Period values.
        binding.statisticsChartSpeedDesc.text = context?.getString(
            R.string.statistics_chart_speed_desc, when (period) {
                Period.Day -> context?.getString(R.string.statistics_chart_speed_daily)
                Period.Week -> context?.getString(R.string.statistics_chart_speed_weekly)
                Period.Month -> context?.getString(R.string.statistics_chart_speed_monthly)
                Period.Year -> context?.getString(R.string.statistics_chart_speed_annual)
            }
        )
        showStatistics(evaluationReport)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to container, because the fragment framework adds the
        // returned root itself.
        binding = StatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tabs are set up only once the view exists, since setupTabs touches the binding and
        // starts the first load.
        setupTabs()
    }


}
