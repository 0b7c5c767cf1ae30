/*
 * Step one of booking lets the user toggle service types, each shown as a ServiceView child of the
 * options layout. Each toggle is recorded in the host's shared serviceTypes set, and the next
 * button hands control to step two. The host context must implement OrderServiceListener, because
 * onAttach casts it. An optional service type id from the arguments is auto-selected once while
 * the views are bound, and that also triggers the next button. Every toggle refreshes the next
 * button's enabled state and icon, and it announces the change when accessibility is on.
 */
package app.booking.calendar

import app.base.BaseFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import app.analytics.AnalyticsHub
import app.binding.TreatmentStep1Binding
import com.melneren.mobile.app.entities.orderService.OrderServiceTypes
import com.melneren.mobile.app.ui.components.ServiceView
import il.co.geely.app.R
import kotlin.jvm.JvmStatic
import androidx.core.view.children

class ServiceSelectionFragment : BaseFragment(), OnServiceClickListener {

    companion object {
        val TAG: String = ServiceSelectionFragment::class.java.name

        /**
         * Int argument key whose value is matched against OrderServiceTypes.value; a missing key
         * reads as -1.
         */
        const val ARG_SERVICE_TYPE_ID = "arg_service_type_id"

        @JvmStatic
        fun newInstance(autoSelectServiceType: Int): ServiceSelectionFragment {
            val fragment = ServiceSelectionFragment()
            val args = Bundle()
            args.putInt(ARG_SERVICE_TYPE_ID, autoSelectServiceType)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: TreatmentStep1Binding

    private lateinit var listener: OrderServiceListener

    /**
     * -1 means no auto-selection. It is reset to -1 on the first match, so the auto-select fires
     * at most once.
     */
    private var serviceTypeId = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OrderServiceListener makes this cast throw
        // ClassCastException.
        listener = context as OrderServiceListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            serviceTypeId = it.getInt(ARG_SERVICE_TYPE_ID, -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TreatmentStep1Binding.inflate(inflater, container, false)

        bindServiceViews()
        return binding.root
    }


    @Suppress("UNUSED_PARAMETER")
    private fun onContinueClick(view: View) {
        listener.showStepTwo()
    }

    private fun bindServiceViews() {
        binding.nextButton.setOnClickListener { view -> onContinueClick(view) }
        val servicesHelperView = binding.treatmentsOptions
        for (child in servicesHelperView.children) {
            if (child is ServiceView) {
                child.setOnServiceClickListener(this)
                // Each child's tag must hold an OrderServiceTypes constant name, otherwise valueOf
                // throws. For example, an argument equal to the value of the type tagged on the
                // second child makes that child call clickService and then fires the next button's
                // click handler.
                if (serviceTypeId == OrderServiceTypes.valueOf(child.tag.toString()).value) {
                    serviceTypeId = -1
                    child.clickService()
                    binding.nextButton.performClick()
                }
            }
        }
    }

    internal fun hasSelectedService(): Boolean {
        // Becomes true at the first checked ServiceView and stays true for later children. checked
        // must be non-null, because !! throws on null.
        var isChecked = false
        binding.treatmentsOptions.children.forEach {
            if (it is ServiceView) {
                if (!isChecked)
                    isChecked = it.checked!!
            }
        }
        return isChecked
    }

    override fun onServiceClick(view: ServiceView) {
        // Recomputed across all views after each toggle, so the button reflects the whole
        // selection, not only the clicked view.
        binding.nextButton.isEnabled = hasSelectedService()
        if (hasSelectedService()) {
            binding.nextButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_button_arrow, 0, 0, 0)
        } else {
            binding.nextButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // A checked view adds its type to the host's shared set and an unchecked one removes it.
        // The matching string becomes the spoken status.
        val status = if (view.checked!!) {
            AnalyticsHub.trackEvent("click_on_service")
            listener.serviceTypes.add(OrderServiceTypes.valueOf(view.tag.toString()))
            getString(R.string.selected_content_description, "${view.serviceName?.text}")
        } else {
            listener.serviceTypes.remove(OrderServiceTypes.valueOf(view.tag.toString()))
            getString(R.string.unselected_content_description, "${view.serviceName?.text}")

        }

        // Requires an attached fragment, because a null context makes this cast throw.
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (manager.isEnabled) {
            // The announcement event lets screen readers speak the selected or unselected status
            // text.
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(status)
            manager.sendAccessibilityEvent(event)
        }
    }
}
