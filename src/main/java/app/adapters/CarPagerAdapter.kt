/*
 * Pages the home screen's cars. Every position below cars.size is created and bound by a
 * HomeCarAdapter built over the same car list. One extra final position holds a full-size button
 * that calls onAddCar. Battery and message clicks inside a card reach the caller's ClickListener
 * through the HomeCarAdapter listener set up here, and onLowBattery is dropped.
 */
package app.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.melneren.mobile.app.entities.homePage.HomePageCarItem
import com.melneren.mobile.app.entities.ituran.BatteryInfoResponseBody
import il.co.geely.app.R

/**
 * The home page's car pager: one car card per car (bound by HomeCarAdapter) and a last page that
 * adds a car.
 */
class CarPagerAdapter(
    context: Context,
    val cars: ArrayList<HomePageCarItem>,
    private val listener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ClickListener {
        fun onAddCar()
        fun onBatteryClicked(batteryInfo: BatteryInfoResponseBody?)
        fun onMessageRead(messageId: String?)
    }

    private val cardAdapter = HomeCarAdapter(context, cars, object : HomeCarAdapter.HomeCarListener {
        override fun onLowBattery() {}
        override fun onBatteryClicked(batteryInfo: BatteryInfoResponseBody?) = listener.onBatteryClicked(batteryInfo)
        override fun onMessageRead(id: String?) = listener.onMessageRead(id)
    })

    /**
     * With 2 cars, positions 0 and 1 give CAR_PAGE and position 2 gives ADD_CAR_PAGE.
     */
    override fun getItemViewType(position: Int) = if (position < cars.size) CAR_PAGE else ADD_CAR_PAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == CAR_PAGE) return cardAdapter.onCreateViewHolder(parent)
        val button = Button(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setText(R.string.add_new_vehicle)
            setOnClickListener { listener.onAddCar() }
        }
        return object : RecyclerView.ViewHolder(button) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The add-car button gets its text and click handler when it is created, so its position
        // needs no binding.
        if (position < cars.size) cardAdapter.onBindViewHolder(holder, cars[position], position)
    }

    /**
     * There is one page more than there are cars, so an empty list still shows the add-car page.
     */
    override fun getItemCount() = cars.size + 1

    private companion object {
        const val CAR_PAGE = 0
        const val ADD_CAR_PAGE = 1
    }
}
