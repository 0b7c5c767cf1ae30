/*
 * Callback a host implements to learn which ServiceView was clicked.
 */
package app.booking.calendar

import com.melneren.mobile.app.ui.components.ServiceView

interface OnServiceClickListener {
    fun onServiceClick(view: ServiceView)
}
