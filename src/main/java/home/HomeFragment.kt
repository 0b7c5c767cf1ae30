/*
 * Builds the home screen: it greets the user, loads the home-page car list from HomePageApi, and
 * shows it in a paged ViewPager2 with a horizontal row of service tiles below. Selecting a car
 * page saves that car in the session, rebuilds the tiles for its role and flags, starts a
 * once-a-minute battery poll for eligible cars, and attaches that car's inbox messages to the
 * page. The poll needs a stored user name per car; when none is stored, fetchLocationFor gets one
 * from the location call, stores it, and only then starts polling. Inbox messages come from the
 * Marketing Cloud SDK in onResume and are attached only once the pager adapter exists. Sticky
 * HomePageRefreshEvents and OK results from the personal area both reload the whole screen.
 */
package home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.melneren.mobile.app.ui.car.CarActivity
import com.melneren.mobile.app.ui.car.MyDrivingActivity
import com.melneren.mobile.app.ui.chargingStations.ChargingStationsActivity
import com.melneren.mobile.app.ui.inbox.InboxActivity
import com.melneren.mobile.app.ui.myCar.MyCarActivity
import com.melneren.mobile.app.ui.myCar.MyCarIntroActivity
import com.melneren.mobile.app.ui.onBoarding.OnBoardingActivity
import com.melneren.mobile.app.ui.personal.PersonalAreaActivity
import com.melneren.mobile.app.entities.busevents.HomePageRefreshEvent
import com.melneren.mobile.app.entities.content.Mobility
import com.melneren.mobile.app.entities.content.MobilityType
import com.melneren.mobile.app.entities.homePage.HomePageCarItem
import com.melneren.mobile.app.entities.inbox.Message
import com.melneren.mobile.app.entities.inbox.toMessage
import com.melneren.mobile.app.entities.ituran.BatteryInfoRequestBody
import com.melneren.mobile.app.entities.ituran.BatteryInfoResponseBody
import com.melneren.mobile.app.entities.ituran.LocationRequestBody
import com.melneren.mobile.app.entities.user.Car
import com.melneren.mobile.app.entities.user.IturanCarUdid
import app.adapters.CarPagerAdapter
import app.adapters.MobilityAdapter
import il.co.geely.app.R
import app.analytics.AnalyticsHub
import app.api.ActivationApi
import app.api.HomePageApi
import app.binding.MainFragmentBinding
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import app.http.HttpErrorException
import app.http.LoadingDialogs
import app.common.AppUtils
import app.common.IntentLauncher
import app.common.ValueCallback
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.base.BaseFragment
import app.dialog.AddCarDialog
import app.dialog.BatteryAlertBottomSheet
import app.dialog.ChargingOffHomeDisclaimerDialog
import app.dialog.ChargingOnHomeDisclaimerDialog
import wj.RoleType

class HomeFragment : BaseFragment() {

    /**
     * Set in onCreateView; being lateinit, any use before the view is inflated throws.
     */
    private lateinit var binding: MainFragmentBinding
    private lateinit var pagerAdapter: CarPagerAdapter
    private lateinit var mobilityAdapter: MobilityAdapter
    /**
     * Replaced on every loadHomeContent; the same list instance is handed to setupPager, whose
     * page callback indexes into it.
     */
    private lateinit var homeContent: ArrayList<HomePageCarItem>
    /**
     * Rebuilt from empty by each buildServicesFor call, which returns this same instance to its
     * caller.
     */
    private lateinit var servicesList: ArrayList<Mobility>
    /**
     * Filled by the SDK callback in onResume; updateMessages returns early until it has been set.
     */
    private lateinit var messages: List<Message>
    /**
     * Captured once in onViewCreated, so message ages in isMessageValid are measured against the
     * moment the view was created, not the current time.
     */
    private lateinit var currentDate: Date
    /**
     * Kept so setupPager can unregister the previous callback before it adds a new one on refresh;
     * otherwise each reload would stack another callback.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Limits the logo intro to one run per fragment instance, however often the window regains
     * focus.
     */
    private var animationPlayed = false
    /**
     * Saved from requestSdk so the pager's onMessageRead can mark messages read; while it is still
     * null, the read call is skipped.
     */
    private var marketingCloud: MarketingCloudSdk? = null
    /**
     * Handler and runnable of the current poll loop; startRepeating replaces both and
     * stopRepeating cancels the pending post.
     */
    private var handler: Handler? = null
    private var repeatRunnable: Runnable? = null
    /**
     * Index of the selected car page; updateMessages and onResume both work on this page.
     */
    private var currentPosition = 0

    /**
     * Cached in onAttach; the background launches, adapters and string lookups below all use this
     * context.
     */
    private lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A Date is an instant, so choosing the UTC zone does not change the value; it is only
        // read when isMessageValid computes message ages.
        currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time

        val userInfo = sessionManager().userInfo
        // With no stored user info, the welcome text is left as the layout has it; if the fragment
        // has no context, the text is set to null.
        userInfo?.let { userInfo ->
            binding.includedLayout.welcomeMessage.text = context?.let {
                if (userInfo.firstName.isNotEmpty()) {
                    getGreeting(it, userInfo.firstName)
                } else {
                    // Without a first name, the last two characters of the greeting are dropped
                    getGreeting(it, userInfo.firstName).dropLast(2)
                }
            }
        }

        // Listeners are attached before the asynchronous load starts, so the header buttons work
        // while the cars are still loading.
        setupClickListeners()
        loadHomeContent()

        // The intro animation waits for window focus, so it starts once the screen is actually
        // visible rather than during layout.
        view.viewTreeObserver?.addOnWindowFocusChangeListener { hasFocus ->
            onWindowFocusChanged(hasFocus)
        }
    }

    /**
     * Uses the device's local hour, unlike currentDate. Examples: hour 9 gives the morning string,
     * 16 the afternoon string, 23 and 3 both the night string. The ranges cover every hour from 0
     * to 23, so the empty-string branch is only a fallback.
     */
    private fun getGreeting(context: Context, firstName: String): String {
        return when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
            in 5 until 11 -> context.getString(R.string.greeting_morning, firstName)
            in 11 until 17 -> context.getString(R.string.greeting_afternoon, firstName)
            in 17 until 22 -> context.getString(R.string.greeting_evening, firstName)
            in 22 until 24 -> context.getString(R.string.greeting_night, firstName)
            in 0 until 5 -> context.getString(R.string.greeting_night, firstName)
            else -> ""
        }
    }

    /**
     * Plays the logo intro on the first focus gain only, then posts the header slide-in.
     */
    private fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus && !animationPlayed) {
            animationPlayed = true

            YoYo.with(Techniques.ZoomIn).playOn(binding.logo)

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(binding.logo, "scaleX", 1.4f, 1f),
                ObjectAnimator.ofFloat(binding.logo, "scaleY", 1.4f, 1f),
                ObjectAnimator.ofFloat(binding.logo, "alpha", 0.5f, 1f)
            )
            // The delay posted below reuses this duration, so the header slides in once the logo
            // has settled.
            animatorSet.duration = 900
            animatorSet.interpolator = OvershootInterpolator(0.65f)
            animatorSet.start()

            Handler(Looper.getMainLooper()).postDelayed({
                playFadeInAnimations()
            }, animatorSet.duration)
        }
    }

    private fun playFadeInAnimations() {
        val duration = 900L
        YoYo.with(Techniques.SlideInDown)
            .duration(duration)
            .interpolate(OvershootInterpolator(0.8f))
            .playOn(binding.headerLayout)
    }

    /**
     * Only RESULT_OK triggers a reload; a cancelled or back-pressed return leaves the home screen
     * as it was.
     */
    private fun onActivityResultFrom(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            refreshHome()
        }
    }

    /**
     * Registered as a property initializer because the activity-result API must be registered
     * before the fragment is created. Despite its name, it launches the personal area, and an OK
     * result refreshes the home screen.
     */
    private val inboxLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            onActivityResultFrom(result)
        }

    /**
     * Shrinks pages vertically by their distance from the centre. Position 0 gives scale 1.0, ±1
     * gives 0.9, and ±0.5 gives 0.95. Only Y is scaled, so page widths are unchanged.
     */
    private fun applyPageScale(page: View, position: Float) {
        val scale = 0.9f + (1 - abs(position)) * 0.1f
        page.scaleY = scale
    }

    /**
     * The page callback disables this button on the first page, so the index normally stays in
     * range.
     */
    private fun onPreviousClicked(view: View?) {
        binding.carsPager.currentItem = binding.carsPager.currentItem - 1
    }

    /**
     * The page callback disables this button on the last page, which includes the extra add-car
     * page.
     */
    private fun onNextClicked(view: View?) {
        binding.carsPager.currentItem = binding.carsPager.currentItem + 1
    }

    // Runs the action right away and then again every [interval] ms until stopRepeating() is called
    private fun startRepeating(interval: Long = 60000L, repeatedAction: () -> Unit) {
        // Cancels any running loop first, so at most one poll runs even when pages are switched
        // quickly.
        stopRepeating()
        // After each run the runnable reposts itself through the handler field, so removing the
        // pending post in stopRepeating ends the chain.
        repeatRunnable = object : Runnable {
            override fun run() {
                repeatedAction()
                handler?.postDelayed(this, interval)
            }
        }
        // A delay of 0 posts the first run to the next main-loop pass instead of running it inside
        // the caller.
        handler = Handler(Looper.getMainLooper()).also {
            it.postDelayed(repeatRunnable!!, 0)
        }
    }

    private fun stopRepeating() {
        repeatRunnable?.let {
            handler?.removeCallbacks(it)
        }
    }

    /**
     * Restarts the battery poll for the session car, since onStop cancelled it. The SDK callback
     * then refreshes the unread badge and the message list.
     */
    override fun onResume() {
        super.onResume()
        fetchLocation(currentPosition, sessionManager().carObject)
        MarketingCloudSdk.requestSdk { sdk ->
            marketingCloud = sdk
            // The badge shows the unread count only when it is above zero; at zero it is removed
            // from the layout (GONE).
            if (sdk.inboxMessageManager.unreadMessageCount > 0) {
                binding.includedLayout.notificationsCount.visibility = View.VISIBLE
                binding.includedLayout.notificationsCount.text = sdk.inboxMessageManager.unreadMessageCount.toString()
            } else {
                binding.includedLayout.notificationsCount.visibility = View.GONE
            }
            binding.includedLayout.notifications.contentDescription = getString(
                R.string.notifications_content_description,
                sdk.inboxMessageManager.unreadMessageCount.toString()
            )
            // Messages are converted to the app's Message type before use; they are attached to a
            // page only if the pager has already been built, and the next page selection attaches
            // them otherwise.
            messages = sdk.inboxMessageManager.messages.map { it.toMessage() }.toMutableList()
            if (::pagerAdapter.isInitialized) {
                updateMessages()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so events reach the fragment only while it is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        // Pauses the battery poll while the screen is not visible; onResume starts it again.
        stopRepeating()
        super.onStop()
    }

    /**
     * Because it is sticky, an event posted while the fragment was stopped is delivered on
     * register in onStart. Removing it stops it from firing again on every later register.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: HomePageRefreshEvent?) {
        event?.let {
            EventBus.getDefault().removeStickyEvent(it)
            refreshHome()
        }
    }

    /**
     * The profile icon and the welcome text both open the personal area; the bell opens the inbox.
     */
    private fun setupClickListeners() {
        with(binding.includedLayout) {
            notifications.setOnClickListener {
                onInboxClicked(it)
            }
            profileIcon.setOnClickListener {
                onPersonalAreaClicked(it)
            }
            welcomeMessage.setOnClickListener {
                onPersonalAreaTapped(it)
            }
        }
    }

    private fun onPersonalAreaClicked(view: View) {
        AnalyticsHub.trackEvent("main_personal_area")
        val intent = Intent(context, PersonalAreaActivity::class.java)
        inboxLauncher.launch(intent)
    }

    private fun onPersonalAreaTapped(view: View) {
        AnalyticsHub.trackEvent("main_personal_area")
        val intent = Intent(context, PersonalAreaActivity::class.java)
        inboxLauncher.launch(intent)
    }

    /**
     * Opened directly rather than through the launcher, so returning from the inbox does not
     * reload the home screen.
     */
    private fun onInboxClicked(view: View) {
        AnalyticsHub.trackEvent("click_on_inbox")
        InboxActivity.start(mContext)
    }

    /**
     * Keeps messages whose LicensePlate key matches the session car, whose ShowInHomepage key is
     * exactly "True", and that pass isMessageValid. The session car is saved by onPageSelected
     * before this runs, so it matches the page at currentPosition. Only that one page is then
     * rebound.
     */
    private fun updateMessages() {
        if (!::messages.isInitialized) return
        val item = pagerAdapter.cars[currentPosition]

        item.messages = messages.filter {
            it.customKeys?.get("LicensePlate") == sessionManager().carObject?.car?.licensePlate
                    && it.customKeys?.get("ShowInHomepage") == "True"
                    && isMessageValid(it)
        }.toMutableList()

        pagerAdapter.notifyItemChanged(currentPosition)
    }

    /**
     * Ignored until the pager exists; otherwise stores the result on the car at that position and
     * rebinds only that page.
     */
    private fun updateBatteryAt(position: Int, batteryInfo: BatteryInfoResponseBody) {
        if (!::pagerAdapter.isInitialized) return
        val items = pagerAdapter.cars
        items[position].batteryInfo = batteryInfo
        pagerAdapter.notifyItemChanged(position)
    }

    /**
     * Fetches battery data only for cars with hasIturan, a stored uuid and the MainDriver role;
     * the result is applied on the main thread. A HttpErrorException with another code is caught
     * and ignored, and no result is shown.
     */
    private fun fetchBatteryInfoFor(position: Int, item: HomePageCarItem?, userNameFromUid: String?) {
        if (item?.car?.hasIturan == true) {
            val car = item.car
            val uuid = sessionManager().getUuidByCarNo(car.licensePlate)

            if (!uuid.isNullOrEmpty()) {
                if (car.roleType == RoleType.MainDriver.name) {
                    val activationApi = LoadingDialogs.getService(ActivationApi::class.java)
                    LoadingDialogs.launch(mContext, false, true, true) {
                        try {
                            val body = activationApi.getBatteryInfo(
                                BatteryInfoRequestBody(uuid, userNameFromUid!!, userNameFromUid, car.licensePlate)
                            )
                            withContext(Dispatchers.Main) {
                                updateBatteryAt(position, body)
                            }
                        } catch (error: HttpErrorException) {
                            withContext(Dispatchers.Main) {
                                // Error 92001 drops the stored Ituran id of this car
                                if (error.errorCode == 92001) {
                                    sessionManager().removeCarUdid(car.licensePlate)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With no item, or a car without hasIturan, nothing happens. If a user name for the plate is
     * already stored, polling starts straight away; otherwise the location call is used first to
     * obtain one.
     */
    private fun fetchLocation(position: Int, item: HomePageCarItem?) {
        if (item?.car?.hasIturan == true) {
            val car = item.car
            val udid = sessionManager().getCarUdidByCarNo(car.licensePlate)

            if (udid != null && !udid.userName.isNullOrEmpty()) {
                startRepeating { fetchBatteryInfoFor(position, item, udid.userName) }
                return
            }

            fetchLocationFor(position, item, car)
        }
    }

    /**
     * Requires a stored uuid for the plate. The location response supplies the user name, which is
     * stored with the plate and uuid so that the next fetchLocation goes straight to polling. The
     * poll is then started on the main thread because it creates a main-looper Handler.
     */
    private fun fetchLocationFor(position: Int, item: HomePageCarItem, car: Car) {
        val uuid = sessionManager().getUuidByCarNo(car.licensePlate)

        if (!uuid.isNullOrEmpty()) {
            val activationApi = LoadingDialogs.getService(ActivationApi::class.java)
            LoadingDialogs.launch(mContext, false, true, true) {
                try {
                    val body = activationApi.getLocation(LocationRequestBody(uuid, car.licensePlate, "1.3.1", 0.0, 0.0))
                    sessionManager().addCarUdid(
                        IturanCarUdid(
                            body.licensePlate,
                            sessionManager().getUuidByCarNo(body.licensePlate)!!,
                            body.userName
                        )
                    )
                    withContext(Dispatchers.Main) {
                        startRepeating { fetchBatteryInfoFor(position, item, body.userName) }
                    }
                } catch (error: HttpErrorException) {
                    withContext(Dispatchers.Main) {
                        // Error 92001 drops the stored Ituran id of this car
                        if (error.errorCode == 92001) {
                            sessionManager().removeCarUdid(car.licensePlate)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the loading cover at once (alpha 1, duration 0) before reloading; fadeInHomeContent
     * fades it out again.
     */
    private fun refreshHome() {
        binding.loadingView.animate().alpha(1f).duration = 0
        loadHomeContent()
    }

    private fun fadeInHomeContent() {
        binding.loadingView.animate().alpha(0f).duration = 500
        YoYo.with(Techniques.FadeIn)
            .duration(500)
            .interpolate(OvershootInterpolator(0.8f))
            .playOn(binding.carsLayout)

        YoYo.with(Techniques.FadeIn)
            .duration(500)
            .interpolate(OvershootInterpolator(0.8f))
            .playOn(binding.servicesRecycler)
    }

    /**
     * A message needs a send date and a HomepageExp key holding a number of hours. Its age is
     * truncated to whole hours, so with HomepageExp "48", a message sent 48h59m earlier gives 48
     * and is kept, while one sent 49h earlier is dropped. A HomepageExp value that is not an
     * integer makes parseInt throw NumberFormatException.
     */
    private fun isMessageValid(item: Message): Boolean {
        val hourNow = item.sendDateUtc ?: return false
        val homepageExp = item.customKeys?.get("HomepageExp")

        if (homepageExp.isNullOrEmpty()) return false

        val hours = TimeUnit.MILLISECONDS.toHours(currentDate.time - hourNow.time)

        return hours <= Integer.parseInt(homepageExp)
    }

    /**
     * Fetches the home page in the background; homeContent is assigned off the main thread, and
     * all view work happens inside the main-thread block.
     */
    private fun loadHomeContent() {
        val homePageApi = LoadingDialogs.getService(HomePageApi::class.java)
        LoadingDialogs.launch(mContext, false, false) {
            homeContent = homePageApi.getHomePage().homePageCarItems

            withContext(Dispatchers.Main) {
                // Runs on the main thread because it touches views. The services row starts with
                // the first car's services, or the session car's when there is none.
                setupPager(homeContent)
                setupMobility(buildServicesFor(homeContent.firstOrNull()))
                fadeInHomeContent()
                AnalyticsHub.trackEvent("main_homepage_visit")
            }
        }
    }

    /**
     * Tile order is fixed, and the car comes from the item or else the session. Example: a
     * MainDriver with hasIturan true and hasIturanSafety false gets BatteryInfo, ChargingStations,
     * CarLocation, TreatmentOrder, ParkingLot, MyDrivingConnect. Any other role gets only
     * ChargingStations, TreatmentOrder and ParkingLot. With no car at all, the list is empty.
     */
    private fun buildServicesFor(userCar: HomePageCarItem?): ArrayList<Mobility> {
        servicesList = ArrayList()

        val car = userCar?.car ?: sessionManager().carObject?.car

        car?.let {
            if (it.roleType == RoleType.MainDriver.name && it.hasIturan) {
                servicesList.add(
                    Mobility(
                        MobilityType.BatteryInfo.id,
                        R.drawable.battery_icon,
                        mContext.getString(R.string.battery_info)
                    )
                )
            }

            servicesList.add(
                Mobility(
                    MobilityType.ChargingStations.id,
                    R.drawable.charging_point_icon,
                    mContext.getString(R.string.charging_stations)
                )
            )

            if (it.roleType == RoleType.MainDriver.name && it.hasIturan) {
                servicesList.add(
                    Mobility(
                        MobilityType.CarLocation.id,
                        R.drawable.location_icon,
                        mContext.getString(R.string.car_location)
                    )
                )
            }

            if (it.roleType == RoleType.MainDriver.name && it.hasIturanSafety) {
                servicesList.add(
                    Mobility(
                        MobilityType.MyDriving.id,
                        R.drawable.my_driving_icon,
                        mContext.getString(R.string.my_driving)
                    )
                )
            }

            // The label switches to cancelling only when the item's nextAppointment reports an
            // appointment; a null item always shows the order label.
            servicesList.add(
                Mobility(
                    MobilityType.TreatmentOrder.id,
                    R.drawable.order_a_treatment_icon,
                    if (userCar?.nextAppointment?.haveAppointment == true) {
                        mContext.getString(R.string.treatment_canceling)
                    } else {
                        mContext.getString(R.string.treatment_order)
                    }
                )
            )

            servicesList.add(
                Mobility(
                    MobilityType.ParkingLot.id,
                    R.drawable.parking_icon,
                    mContext.getString(R.string.parking_lot)
                )
            )

            // The three Connect tiles pass true as a fourth argument and replace the plain tiles
            // that the MainDriver is missing.
            if (it.roleType == RoleType.MainDriver.name && !it.hasIturan) {
                servicesList.add(
                    Mobility(
                        MobilityType.BatteryInfoConnect.id,
                        R.drawable.battery_connect_icon,
                        mContext.getString(R.string.battery_info),
                        true
                    )
                )
            }

            if (it.roleType == RoleType.MainDriver.name && !it.hasIturan) {
                servicesList.add(
                    Mobility(
                        MobilityType.CarLocationConnect.id,
                        R.drawable.location_connect_icon,
                        mContext.getString(R.string.car_location),
                        true
                    )
                )
            }

            if (it.roleType == RoleType.MainDriver.name && !it.hasIturanSafety) {
                servicesList.add(
                    Mobility(
                        MobilityType.MyDrivingConnect.id,
                        R.drawable.my_driving_connect_icon,
                        mContext.getString(R.string.my_driving),
                        true
                    )
                )
            }
        }

        return servicesList
    }

    /**
     * The adapter reports the MobilityType id of a tapped tile, and each id that buildServicesFor
     * can add has a branch here.
     */
    private fun setupMobility(data: ArrayList<Mobility>) {
        mobilityAdapter = MobilityAdapter(mContext, data, object : ValueCallback<Int> {
            override fun accept(item: Int) {
                when (item) {
                    MobilityType.BatteryInfo.id -> {
                        AnalyticsHub.trackEvent("main_click_on_battery")
                        CarActivity.launch(mContext, mContext.getString(R.string.battery))
                    }

                    MobilityType.ChargingStations.id -> {
                        AnalyticsHub.trackEvent("Main_chargingStation")
                        ChargingStationsActivity.start(mContext)
                    }

                    MobilityType.TreatmentOrder.id -> {
                        AnalyticsHub.trackEvent("Main_order_service")
                        val car = sessionManager().carObject
                        AppUtils.openNextAppointment(mContext, car?.car)
                    }

                    // Without a stored uuid for the session car, the intro screen opens instead of
                    // the car screen.
                    MobilityType.CarLocation.id -> {
                        AnalyticsHub.trackEvent("Main_where_is_my_car")
                        val car = sessionManager().carObject
                        val uuid = sessionManager().getUuidByCarNo(car?.car?.licensePlate)

                        if (uuid.isNullOrEmpty()) {
                            MyCarIntroActivity.start(mContext)
                        } else {
                            MyCarActivity.start(mContext, uuid)
                        }
                    }

                    MobilityType.MyDriving.id -> {
                        MyDrivingActivity.launch(mContext)
                    }

                    MobilityType.ParkingLot.id -> {
                        AnalyticsHub.trackEvent("Main_parking")
                        IntentLauncher.openMapLocation(mContext, mContext.getString(R.string.parking_search_term))
                    }

                    // Each of the three Connect tiles opens onboarding at the step that matches
                    // the tile, with the home page as the destination.
                    MobilityType.MyDrivingConnect.id -> {
                        AnalyticsHub.trackEvent("click_on_hamepage_geelyconnectlead_\u05d4\u05e0\u05d4\u05d9\u05d2\u05d4_\u05e9\u05dc\u05d9")
                        OnBoardingActivity.start(mContext, OnBoardingActivity.Destination.HOMEPAGE, OnBoardingActivity.Step.MY_DRIVING)
                    }

                    MobilityType.CarLocationConnect.id -> {
                        AnalyticsHub.trackEvent("click_on_hamepage_geelyconnectlead_\u05de\u05d9\u05e7\u05d5\u05dd_\u05d4\u05e8\u05db\u05d1")
                        OnBoardingActivity.start(mContext, OnBoardingActivity.Destination.HOMEPAGE, OnBoardingActivity.Step.LOCATION)
                    }

                    MobilityType.BatteryInfoConnect.id -> {
                        AnalyticsHub.trackEvent("click_on_hamepage_geelyconnectlead_\u05d4\u05e1\u05d5\u05dc\u05dc\u05d4_\u05e9\u05dc\u05da")
                        OnBoardingActivity.start(mContext, OnBoardingActivity.Destination.HOMEPAGE, OnBoardingActivity.Step.BATTERY)
                    }
                }
            }
        })

        binding.servicesRecycler.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.servicesRecycler.adapter = mobilityAdapter
    }

    /**
     * If the fragment is detached (no context), it returns before anything is assigned, so the
     * pager keeps its previous adapter.
     */
    private fun setupPager(b: ArrayList<HomePageCarItem>) {
        pagerAdapter = context?.let {
            CarPagerAdapter(it, b, object : CarPagerAdapter.ClickListener {
                override fun onAddCar() {
                    onCarsAdded()
                }

                override fun onBatteryClicked(batteryInfo: BatteryInfoResponseBody?) {
                    batteryInfo?.let {
                        if (it.isCharging) {
                            showChargingDialog(it)
                        } else {
                            showTutorialDialog(it)
                        }
                    }
                }

                override fun onMessageRead(messageId: String?) {
                    messageId?.let { marketingCloud?.inboxMessageManager?.setMessageRead(messageId) }
                }
            })
        } ?: return

        // The side padding is dpToPx(15) plus 10 dp converted with the screen density, for example
        // 30 extra pixels at density 3. This lets the neighbouring pages peek in from the sides.
        val pagerPadding = AppUtils.dpToPx(15)
        val pagerWidth = pagerPadding + (resources.displayMetrics.density * 10).toInt()

        // Turning clipping off lets the scaled neighbouring pages draw inside the padding area.
        binding.carsPager.clipToPadding = false
        binding.carsPager.clipChildren = false
        // Keeps every car page bound, so switching cars does not rebind them. ViewPager2 rejects a
        // limit of 0, so at least 1 is used.
        binding.carsPager.offscreenPageLimit = b.size.coerceAtLeast(1)
        binding.carsPager.adapter = pagerAdapter
        binding.carsPager.setPadding(pagerWidth, 0, pagerWidth, 0)

        val compositePageTransformer = CompositePageTransformer()
        // MarginPageTransformer adds a 10 dp gap between pages, and the scale transformer runs
        // after it.
        compositePageTransformer.addTransformer(MarginPageTransformer((10 * resources.displayMetrics.density).toInt()))
        compositePageTransformer.addTransformer { page, position -> applyPageScale(page, position) }
        binding.carsPager.setPageTransformer(compositePageTransformer)

        // Removes the callback from the previous setup, so a reload does not leave two callbacks
        // running.
        pageChangeCallback?.let { binding.carsPager.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            // Only indexes below b.size are cars. The session car is saved first because
            // buildServicesFor, fetchLocation and updateMessages all read it.
            override fun onPageSelected(position: Int) {
                binding.previousButton.isEnabled = position > 0
                binding.nextButton.isEnabled = position < pagerAdapter.itemCount - 1
                // The page after the cars adds a car (its button opens AddCarDialog): no car to select.
                if (position >= b.size) return super.onPageSelected(position)

                currentPosition = position
                sessionManager().saveCarObject(b[position])
                mobilityAdapter.setServices(buildServicesFor(b[position]))
                fetchLocation(position, sessionManager().carObject)
                updateMessages()

                pagerAdapter.notifyItemChanged(position)

                val currentDriver = sessionManager().carObject
                // A SecondaryDriver sees the battery alert once; the first-time flag is then
                // cleared, so later selections skip it.
                if (currentDriver?.car?.roleType == RoleType.SecondaryDriver.name && sessionManager().isFirstTime() == true) {
                    showBatteryAlert()
                    sessionManager().saveFirstTime(false)
                }

                super.onPageSelected(position)
            }
        }
        pageChangeCallback = callback
        binding.carsPager.registerOnPageChangeCallback(callback)

        // The indicator is hidden (INVISIBLE) for exactly one car; with zero or several cars it
        // stays visible.
        if (b.size == 1) {
            binding.pageIndicator.visibility = View.INVISIBLE
        } else {
            binding.pageIndicator.visibility = View.VISIBLE
        }

        binding.pageIndicator.setViewPager(binding.carsPager)
        // The indicator observes the adapter, so later item changes update its dots.
        pagerAdapter.registerAdapterDataObserver(binding.pageIndicator.adapterDataObserver)

        binding.previousButton.setOnClickListener { onPreviousClicked(it) }
        binding.nextButton.setOnClickListener { onNextClicked(it) }
    }

    /**
     * Opened from the add-car page of the pager.
     */
    private fun onCarsAdded() {
        val transaction = beginDialogTransaction(AddCarDialog.TAG)
        val dialog = AddCarDialog.newInstance()
        dialog.isCancelable = true
        dialog.show(transaction, AddCarDialog.TAG)
    }

    /**
     * Chosen by onBatteryClicked when the battery is not charging; showChargingDialog covers the
     * charging case.
     */
    private fun showTutorialDialog(batteryInfo: BatteryInfoResponseBody) {
        val transaction = beginDialogTransaction(ChargingOffHomeDisclaimerDialog.TAG)
        val dialog = ChargingOffHomeDisclaimerDialog.newInstance(batteryInfo)
        dialog.isCancelable = true
        dialog.show(transaction, ChargingOffHomeDisclaimerDialog.TAG)
    }

    private fun showChargingDialog(batteryInfo: BatteryInfoResponseBody) {
        val transaction = beginDialogTransaction(ChargingOnHomeDisclaimerDialog.tag)
        val dialog = ChargingOnHomeDisclaimerDialog.newInstance(batteryInfo)
        dialog.isCancelable = true
        dialog.show(transaction, ChargingOnHomeDisclaimerDialog.tag)
    }

    /**
     * Shown through the child fragment manager, so it is tied to this fragment rather than to the
     * activity.
     */
    private fun showBatteryAlert() {
        BatteryAlertBottomSheet.newInstance().show(childFragmentManager, BatteryAlertBottomSheet.TAG)
    }

    companion object {
        /**
         * Class name used as a fragment tag.
         */
        val TAG: String = HomeFragment::class.java.name

        @JvmStatic
        fun newInstance() = HomeFragment()
    }
}
