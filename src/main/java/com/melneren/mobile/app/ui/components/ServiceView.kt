/*
 * Selectable card showing a service name and icon read from XML attributes. Clicking the card, by
 * touch or through clickService, flips checked and switches the card between light blue and white,
 * then notifies the single registered OnServiceClickListener with this view. init inflates the
 * card layout and looks up its views, and must do so before applyAttributes, which dereferences
 * them with !!.
 */
package com.melneren.mobile.app.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import il.co.geely.app.R
import app.booking.calendar.OnServiceClickListener

class ServiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    var serviceName: TextView? = null
    var serviceIcon: ImageView? = null
    var serviceBackground: CardView? = null
    var checked: Boolean? = null
    private var onServiceClickListener: OnServiceClickListener? = null

    init {
        val root = View.inflate(context, R.layout.mobility_card_layout, this)
        serviceName = root.findViewById(R.id.mobility_title)
        serviceIcon = root.findViewById(R.id.icon)
        serviceBackground = root.findViewById(R.id.main_card)
        checked = false
        applyAttributes(attrs)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ServiceView)
        try {
            val name = typedArray.getString(1)
            // A resource id of 0 means no icon was given, so the layout's own image is kept.
            val icon = typedArray.getResourceId(0, 0)
            if (icon != 0) {
                val drawable = ContextCompat.getDrawable(context, icon)
                serviceIcon!!.setImageDrawable(drawable)
            }
            serviceName!!.text = name
            serviceBackground!!.setOnClickListener { v: View? -> handleClick(this, v) }
        }
        finally {
            typedArray.recycle()
        }
    }

    /**
     * The state is toggled before the listener runs, so the listener already sees the new checked
     * value.
     */
    private fun handleClick(view: ServiceView, v: View?) {
        view.toggleChecked()
        if(onServiceClickListener != null) {
            onServiceClickListener!!.onServiceClick(view)
        }
    }

    fun toggleChecked() {
        // Only an exact false selects; true, or null if set from outside, goes to the else branch
        // and becomes false.
        if (checked == false) {
            serviceBackground?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_blue))
            checked = true
        } else {
            serviceBackground?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
            checked = false
        }

    }

    fun clickService(){
        serviceBackground?.performClick()
    }

    fun setOnServiceClickListener(listenerParam: OnServiceClickListener) {
        this.onServiceClickListener = listenerParam
    }



}
