/*
 * Renders each HomePageCarItem as a home-page car card with up to three optional sections:
 * battery, next appointment and inbox messages. bind resets the card and fills the header, then
 * calls bindBattery and bindAppointment, and calls bindMessages only when fewer than two sections
 * are shown. Each section that becomes visible increments the adapter-wide visibleCount. A
 * charging battery starts an endless ObjectAnimator kept in chargeAnimator; the holder cancels it
 * on rebind and on window detach, and starts it again on attach. User actions go out through
 * HomeCarListener or open other screens directly.
 */
package app.adapters

import android.animation.ObjectAnimator
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsHub
import app.base.BaseItemAdapter
import app.binding.CarCardBinding
import app.common.AppUtils
import app.common.DateFormatter
import app.common.IntentLauncher
import com.bumptech.glide.Glide
import com.melneren.mobile.app.entities.homePage.HomePageCarItem
import com.melneren.mobile.app.entities.inbox.Message
import com.melneren.mobile.app.entities.ituran.BatteryInfoResponseBody
import com.melneren.mobile.app.ui.car.CarActivity
import com.melneren.mobile.app.ui.inbox.InboxActivity
import deeplink.DeepLinkLauncher
import il.co.geely.app.R
import java.util.Date

class HomeCarAdapter(
    val context: Context,
    val data: ArrayList<HomePageCarItem>,
    val listener: HomeCarListener
) : BaseItemAdapter<HomePageCarItem>(
    context, data
) {
    /**
     * This field lives in the adapter, so every holder shares it and its value only has meaning
     * during a single bind call, which resets it to 0 before any section is counted.
     */
    private var visibleCount : Int = 0 // number of sections currently shown on the card

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HomeCarViewHolder(
            CarCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        value: HomePageCarItem,
        position: Int
    ) {
        (holder as HomeCarViewHolder).also {
            // Marks the holder non-recyclable, so RecyclerView does not put it in its pool for
            // reuse at another position. Each card keeps its own views and its running animator.
            it.setIsRecyclable(false)
            it.bind(value)
        }
    }

    /**
     * Implemented by the hosting screen. onLowBattery fires from idle binding when range is 50 or
     * less, onBatteryClicked from either battery disclaimer icon, and onMessageRead when the
     * single-message row is tapped.
     */
    interface HomeCarListener {
        fun onLowBattery()
        fun onBatteryClicked(batteryInfo: BatteryInfoResponseBody?)
        fun onMessageRead(id: String?)
    }

    inner class HomeCarViewHolder(val binding: CarCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set only by bindBatteryCharging. The attach listener below reads it, and each bind
         * cancels and clears it.
         */
        private var chargeAnimator: ObjectAnimator? = null

        init {
            // Ties the animation to the progress bar's window attachment. Detaching cancels it,
            // and re-attaching starts it again from 0 if it is not running, so an off-screen card
            // does not keep animating.
            binding.batteryLayout.progressBar.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        chargeAnimator?.let { if (!it.isStarted) it.start() }
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        chargeAnimator?.cancel()
                    }
                })
        }

        fun bind(value: HomePageCarItem) {
            // Stops and drops any previous charging animation first, so it cannot keep writing
            // progress into a bar that now shows another state.
            chargeAnimator?.cancel()
            chargeAnimator = null
            visibleCount = 0
            // Clearing first cancels any pending Glide request for this ImageView before the new
            // image URL is loaded.
            Glide.with(context).clear(binding.carImage)
            Glide.with(context).load(value.car.imageUrl).into(binding.carImage)
            binding.carName.text = value.car.modelInHebrew
            binding.batteryRange.text = value.car.evRange
            // The plate goes through AppUtils.insertDashes before it is placed into the
            // car_number_full string.
            binding.carNumber.text = context.getString(
                R.string.car_number_full, AppUtils.insertDashes(value.car.licensePlate)
            )
            bindBattery(value.batteryInfo)
            bindAppointment(value)
            // At this point only battery and appointment have been counted. If both are shown the
            // count is 2 and messages are not bound; if only one is shown the count is 1 and they
            // are bound.
            if(visibleCount < 2) {
                bindMessages(value.messages)
            }
        }

        fun bindAppointment(homePageCarItem: HomePageCarItem) {
            // The section depends only on appointmentInfo being present; a null nextAppointment or
            // a null appointmentInfo hides it.
            val nextAppointment = homePageCarItem.nextAppointment?.appointmentInfo

            if (nextAppointment != null) {
                binding.appointmentLayout.visibility = View.VISIBLE

                binding.appointmentLayout.setOnClickListener {
                    val context = binding.appointmentLayout.context
                    AppUtils.openNextAppointment(context, homePageCarItem.car)
                }
                visibleCount++

                val startDate = nextAppointment.atDate?.let { date ->
                    DateFormatter.parseIso(date)
                }
                // If atDate is null or DateFormatter.parseIso yields null, the layout stays
                // visible, but appointmentContent and appointmentAction are left untouched.
                startDate?.let { day ->
                    val now = Date() // Today
                    // Compares day of month, month and year through java.util.Date's deprecated
                    // getters in the local time zone. Any time on the same calendar day counts as
                    // today, e.g. 08:00 now and a 17:30 appointment.
                    if (now.date == day.date && now.month == day.month && now.year == day.year) {
                        val timeString =
                            DateFormatter.formatWithPattern(nextAppointment.atDate, "HH:mm")
                        binding.appointmentContent.text =
                            context.getString(R.string.today_appointment, timeString)
                        binding.appointmentAction.visibility = View.VISIBLE
                        // Tapping logs an analytics event, then passes the agency_address string
                        // built from address and city, plus lat and lon, to
                        // IntentLauncher.navigateWaze.
                        binding.appointmentAction.setOnClickListener { view ->
                            AnalyticsHub.trackEvent("main_click_on_navigate")
                            IntentLauncher.navigateWaze(
                                context,
                                context.getString(
                                    R.string.agency_address, nextAppointment.address,
                                    nextAppointment.city
                                ), nextAppointment.lat, nextAppointment.lon
                            )
                        }
                    } else {
                        // For any other day the pattern shows the date, the weekday name and the
                        // time, and the navigate action is hidden.
                        binding.appointmentContent.text =
                            DateFormatter.formatWithPattern(
                                nextAppointment.atDate, "dd/MM/yyyy, EEEE, HH:mm"
                            )
                        binding.appointmentAction.visibility = View.GONE
                    }
                }
            } else {
                binding.appointmentLayout.visibility = View.GONE
            }
        }

        fun bindBattery(batteryInfo : BatteryInfoResponseBody?) {
            binding.batteryLayout.apply {
                // A null battery response hides both the battery block and the card divider, and
                // the section is not counted.
                if (batteryInfo != null) {
                    root.visibility = View.VISIBLE
                    visibleCount++

                    batteryPercentage.text = String.format("%d%%", batteryInfo.batteryPercentage)

                    // The charging state decides which disclaimer icon shows, the bar colour, and
                    // what remainingTime says.
                    when {
                        batteryInfo.isCharging -> bindBatteryCharging(batteryInfo)
                        else -> bindBatteryIdle(batteryInfo)
                    }
                    // On API 24 and above the bar animates to the new value, and older versions
                    // set it directly. For a charging car this runs after the endless animator has
                    // started, and that animator drives progress on its following frames.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        progressBar.setProgress(batteryInfo.batteryPercentage, true)
                    } else {
                        progressBar.progress = batteryInfo.batteryPercentage
                    }

                    // Tapping the battery block opens CarActivity with the battery string as its
                    // argument.
                    root.setOnClickListener {
                        CarActivity.launch(context, context.getString(R.string.battery))
                    }
                } else {
                    root.visibility = View.GONE
                    binding.divider.visibility = View.GONE
                }
            }
        }

        fun bindBatteryIdle(batteryInfo: BatteryInfoResponseBody) {
            binding.batteryLayout.apply {
                disclaimerChargingOffIcon.visibility = View.VISIBLE
                disclaimerChargingOffIcon.setOnClickListener {
                    listener.onBatteryClicked(batteryInfo)
                }

                disclaimerChargingOnIcon.visibility = View.GONE

                kmLeft.text = batteryInfo.rangeLeftOnBatteryPower.toString()

                // Colour and warning depend on rangeLeftOnBatteryPower. Values from 0 to 50 get a
                // red bar and 51 to 100 a yellow bar, both with the charge_asap text. Anything
                // else, e.g. 120 or a negative value, gets the blue bar and hides remainingTime.
                when (batteryInfo.rangeLeftOnBatteryPower) {
                    in 0..25 -> {
                        progressBar.progressDrawable =
                            ContextCompat.getDrawable(context, R.drawable.custom_red_progress_bar)
                        remainingTime.visibility = View.VISIBLE
                        remainingTime.text = context.getString(R.string.charge_asap)
                    }
                    in 26..50 -> {
                        progressBar.progressDrawable =
                            ContextCompat.getDrawable(context, R.drawable.custom_red_progress_bar)
                        remainingTime.visibility = View.VISIBLE
                        remainingTime.text = context.getString(R.string.charge_asap)
                    }
                    in 51..100 -> {
                        progressBar.progressDrawable =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.custom_yellow_progress_bar
                            )
                        remainingTime.visibility = View.VISIBLE
                        remainingTime.text = context.getString(R.string.charge_asap)
                    }
                    else -> {
                        progressBar.progressDrawable =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.custom_blue_progress_bar
                            )
                        remainingTime.visibility = View.GONE
                    }
                }

                // This runs on every idle bind with a range of 50 or below, so the listener can be
                // called again each time the card is rebound. E.g. a range of 40 gives a red bar
                // and one onLowBattery call.
                if (batteryInfo.rangeLeftOnBatteryPower <= 50) {
                    listener.onLowBattery()
                }
            }
        }

        fun bindBatteryCharging(batteryInfo: BatteryInfoResponseBody) {
            binding.batteryLayout.apply {
                disclaimerChargingOnIcon.visibility = View.VISIBLE
                disclaimerChargingOnIcon.setOnClickListener {
                    listener.onBatteryClicked(batteryInfo)
                }

                disclaimerChargingOffIcon.visibility = View.GONE

                // The blue drawable is resolved from the progress bar's own context.
                progressBar.progressDrawable = progressBar.context.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.custom_blue_progress_bar
                    )
                }

                // endless fill animation while charging
                val progressAnimator =
                    ObjectAnimator.ofInt(progressBar, "progress", 0, 100)
                // Each cycle fills the bar from 0 to 100 over 3000 ms and repeats until cancelled.
                // Storing it in chargeAnimator lets the attach listener and the next bind stop it.
                progressAnimator.apply {
                    duration = 3000
                    repeatCount = ObjectAnimator.INFINITE
                    start()
                }
                chargeAnimator = progressAnimator

                kmLeft.text = batteryInfo.rangeLeftOnBatteryPower.toString()

                val minutesLeftUntilFullyCharged =
                    batteryInfo.chargingMinutesLeftTillFullBattery

                when {
                    // Remaining time shows only below 100 percent with a known minute count. E.g.
                    // 80 percent with 45 minutes passes 45 to AppUtils.formatTimeAfterMinutes,
                    // while 100 percent or a null count hides it.
                    batteryInfo.batteryPercentage < 100 && minutesLeftUntilFullyCharged != null -> {
                        remainingTime.visibility = View.VISIBLE
                        remainingTime.text = context.getString(
                            R.string.battery_charging_remaining_time,
                            AppUtils.formatTimeAfterMinutes(
                                minutesLeftUntilFullyCharged.toInt()
                            )
                        )
                    }
                    else -> remainingTime.visibility = View.GONE
                }
            }
        }

        fun bindMessages(messages: List<Message>?) {
            // A null or empty list hides the notification row and its disclaimer. Otherwise the
            // section is counted and shown.
            if (!messages.isNullOrEmpty()) {
                visibleCount++
                binding.notificationLayout.visibility = View.VISIBLE
                binding.disclaimer.visibility = View.VISIBLE

                // Several messages get a count title and open InboxActivity on tap. A single
                // message gets its own title, content and tap handling.
                if (messages.size > 1) {
                    binding.notificationLayout.setOnClickListener {
                        InboxActivity.start(context)
                    }
                    binding.notificationTitle.text =
                        context.getString(R.string.home_page_messages_count, messages.size)
                    binding.notificationContent.text =
                        context.getString(R.string.home_page_messages_description)
                } else {
                    binding.notificationLayout.setOnClickListener {
                        // The tap does nothing unless the adapter's context is a FragmentActivity.
                        // In that case it reports the first message id as read and, if customKeys
                        // holds a DeepLink value, parses it into a Uri for a new DeepLinkLauncher.
                        if (context is FragmentActivity) {
                            listener.onMessageRead(messages.first().id)

                            messages.first().customKeys?.get("DeepLink")?.let { deepLink ->
                                DeepLinkLauncher(context).also {
                                    it.handleUri(
                                        Uri.parse(
                                            deepLink
                                        )
                                    )
                                }
                            }
                        }
                    }

                    binding.notificationTitle.text =
                        context.getString(R.string.home_page_messages_title)
                    // Prefers the HomepageTitle custom key; a missing, empty or blank value falls
                    // back to the message's alert.
                    binding.notificationContent.text =
                        messages.first().customKeys?.get("HomepageTitle").takeIf {
                            !it.isNullOrBlank()
                        } ?: messages.first().alert
                }
            } else {
                binding.notificationLayout.visibility = View.GONE
                binding.disclaimer.visibility = View.GONE
            }
        }
    }
}
