/*
 * Shows a confirmation screen for a service appointment and books it through the order API. The
 * hosting activity must implement OrderServiceListener, which supplies the date, garage, station,
 * service types and resources. onAttach stores that listener before onCreateView inflates the
 * binding and wires the notes counter. onViewCreated then fills the views from the listener and
 * the session. A tap on confirm sends the request inside a non-cancelable loading dialog. On
 * success the result goes back to the listener; otherwise the screen shows a toast, posts a
 * home-page refresh and finishes the activity.
 */
package app.booking.calendar

import app.common.TimingConstants
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import app.analytics.AnalyticsHub
import app.api.OrderServiceApi
import app.binding.FragmentServiceOrderBinding
import app.base.BaseFragment
import app.common.DateFormatter
import app.common.ToastHelper
import app.forceupdate.EventPoster
import app.http.LoadingDialogs
import com.melneren.mobile.app.entities.orderService.AppointmentRequestBody
import com.melneren.mobile.app.entities.orderService.getServiceTypesFromInt
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderServiceFragment : BaseFragment() {

    companion object {
        val className = OrderServiceFragment::class.java.name

        @JvmStatic
        fun newInstance() =
            OrderServiceFragment()
    }

    private lateinit var binding: FragmentServiceOrderBinding
    private lateinit var listener: OrderServiceListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement OrderServiceListener.
        // populateViews and submitAppointment both read this field, and onAttach runs before
        // either of them.
        listener = context as OrderServiceListener
    }
    // MARK: Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentServiceOrderBinding.inflate(inflater, container, false)
        // This must come after the binding is assigned, because the watcher reads and writes
        // binding views.
        setupNotesCounter()
        // Move accessibility focus to the focus view once the layout has settled
        binding.focusView.postDelayed({
            binding.focusView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }, TimingConstants.ONE_SECOND_MS)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()
    }
    private fun setupNotesCounter() {
        binding.notes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            // The counter is rebuilt from the full text length after every edit. For example, 12
            // typed characters give edit_text_count formatted with 12. The content description
            // then wraps that same text so screen readers announce it.
            override fun afterTextChanged(s: Editable?) {
                binding.notesCounter.text =
                    getString(R.string.edit_text_count, binding.notes.text.length)
                binding.notesCounter.contentDescription = getString(
                    R.string.text_counter_content_description,
                    binding.notesCounter.text.toString()
                )
            }
        })
    }

    /**
     * Adds up the int values of the chosen service types. For example, types with values 1 and 4
     * give 5. The same sum is sent as orderServiceType and passed to getServiceTypesFromInt for
     * display.
     */
    private fun sumServiceValues() = listener.serviceTypes.sumOf { it.value }

    private fun submitAppointment(comment: String) {
        // With no car in the session, the tap does nothing: no dialog is shown and no request is
        // sent.
        val car = sessionManager().carObject?.car ?: return
        val api = LoadingDialogs.getService(OrderServiceApi::class.java)

        LoadingDialogs.launch(
            context = requireContext(),
            progress = true,
            cancelable = false,
        ) {
            // The listener's date and garageNumber are force-unwrapped, so a null in either throws
            // inside the launched block.
            val body = AppointmentRequestBody(
                atDate = listener.date!!,
                carNumber = car.licensePlate,
                comments = comment,
                garageNumber = listener.garageNumber!!,
                orderServiceType = sumServiceValues(),
                resources = listener.resourceList
            )

            val res = api.createAppointment(body)

            // Success hands appointmentInfo to the listener on the main dispatcher. Failure shows
            // a toast on the UI thread, asks the home page to refresh and closes the hosting
            // activity.
            if (res.appointmentScheduledSuccessfully) {
                withContext(Dispatchers.Main) {
                    listener.onAppointmentConfirmed(res.appointmentInfo)
                }
            } else {
                activity?.runOnUiThread {
                    ToastHelper.show(context = requireContext(), message = getString(R.string.no_further_care_can_be_scheduled))
                }
                EventPoster.postHomePageRefresh()
                activity?.finish()
            }
        }
    }

    private fun populateViews() = with(binding) {
        serviceType.text = sumServiceValues().getServiceTypesFromInt()
        agencyInfo.text = context?.getString(R.string.agency_name_address, listener.stationName, listener.address)
        // The date is force-unwrapped here too, so a null date throws while the views are being
        // filled.
        appointmentDate.text = DateFormatter.formatWithPattern(dateString = listener.date!!, dateFormat = "dd/MM/yyyy ,HH:mm")
        val userInfo = sessionManager().userInfo
        // Without user info, the email view keeps whatever text the layout gives it.
        if (userInfo != null) {
            email.text = userInfo.email
        }
        confirmButton.setOnClickListener {
            // The event is logged on every tap, before the submission starts.
            AnalyticsHub.trackEvent("service_complete")
            submitAppointment(notes.text.toString())
        }
    }
}
