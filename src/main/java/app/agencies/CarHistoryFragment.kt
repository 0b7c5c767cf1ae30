package app.agencies

import app.common.TimingConstants
import app.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import app.adapters.HistoryListAdapter
import app.analytics.AnalyticsHub
import app.api.OrderServiceApi
import app.binding.FragmentHistoryBinding
import app.common.AppUtils
import app.dialog.HistorySendEmailSheet
import app.dialog.HistorySendSuccessSheet
import app.http.LoadingDialogs
import com.melneren.mobile.app.entities.orderService.History
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fragment showing the history of the selected car.
 */
class CarHistoryFragment: BaseFragment() {
    //region FIELDS
    lateinit var binding: FragmentHistoryBinding
    /**
     * Stays uninitialized until a history request returns, so onResume requests it again on each
     * resume until one succeeds. Once set, it is never reloaded.
     */
    private lateinit var historyList: ArrayList<History>
    /**
     * Replaced with a new adapter each time a non-empty history is shown.
     */
    private var historyAdapter: HistoryListAdapter? = null
    //endregion

    //region PUBLIC METHODS
    /**
     * Inflate fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Create the binding.
        binding = FragmentHistoryBinding.inflate(inflater, container, false)

        // Return the root view.
        return binding.root
    }

    /**
     * Fragment is shown to the user.
     */
    override fun onResume() {
        // Make sure we stay resumed.
        super.onResume()

        // Do we not yet have a history list?
        if(!::historyList.isInitialized) {
            // Load the history.
            loadHistory()
        }
    }

    /**
     * Initialize the user interface.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Make sure we stay created.
        super.onViewCreated(view, savedInstanceState)

        // Log the analytics event.
        AnalyticsHub.trackEvent("click_on_cararea_treatmenthistory")
    }
    //endregion

    //region PRIVATE METHODS
    /**
     * Load the history of the selected car.
     */
    private fun loadHistory() {
        // Get the selected car item.
        val user = sessionManager().carObject

        // Did we succeed in retrieving the car item?
        if(user != null) {
            // Get the car of the item.
            val car = user.car

            // Did we succeed in retrieving the car?
            if(car != null) {
                // Get an instance of the order service API.
                val api: OrderServiceApi = LoadingDialogs.getService(OrderServiceApi::class.java)

                // Show the loading animation and start the coroutine.
                LoadingDialogs.launch(requireContext(), false, false) {
                    // Try to load the history.
                    historyList = api.getHistory(car.licensePlate)

                    // Return on the main thread.
                    withContext(Dispatchers.Main) {
                        // Passes the field that was just assigned, so the fragment and the list
                        // show the same data.
                        showHistory(historyList)
                    }
                }
            }
        }
    }

    /**
     * Send the history of the selected car to the given e-mail address.
     */
    private fun validateEmail(emailAddress: String) {
        // Get the selected car item.
        val user = sessionManager().carObject

        // Did we succeed in retrieving the car item?
        if(user != null) {
            // Get the car of the item.
            val car = user.car

            // Did we succeed in retrieving the car?
            if(car != null) {
                // Get an instance of the order service API.
                val api: OrderServiceApi = LoadingDialogs.getService(OrderServiceApi::class.java)

                // Show the loading animation and start the coroutine.
                LoadingDialogs.launch(requireContext(), false, false) {
                    // Try to export the history.
                    val emailSent = api.exportHistoryByEmail(car.licensePlate, emailAddress)

                    // Return on the main thread.
                    withContext(Dispatchers.Main) {
                        // Did we successfully send the export to the given address?
                        if(emailSent) {
                            // Show the email dialog.
                            showEmailDialog(emailAddress)
                        }
                    }
                }
            }
        }
    }

    /**
     * Open the email picker dialog.
     */
    private fun openEmailPicker() {
        // Create a new instance of the history send email dialog fragment.
        // The e-mail address of the signed in user is passed as an argument.
        val signedInUserEmail = sessionManager().userInfo?.email
        // The email is null when no user info is available; the sheet receives it as is.
        val dialog = HistorySendEmailSheet.newInstance(signedInUserEmail)
        dialog.show(childFragmentManager, HistorySendEmailSheet.getTag())
        // The listener is attached after show(). The entered address goes straight to
        // validateEmail, which sends the export.
        dialog.listener = (object : HistorySendEmailSheet.EmailSendListener {
            override fun onSend(email: String) {
                validateEmail(email)
            }
        })
    }

    /**
     * Show the dialog confirming that the e-mail was sent.
     */
    private fun showEmailDialog(emailAddress: String) {
        // Create the email success dialog fragment and show it.
        val dialog = HistorySendSuccessSheet.newInstance(emailAddress)
        // Only reached when exportHistoryByEmail returned true. A false result shows nothing.
        dialog.show(childFragmentManager, HistorySendSuccessSheet.getTag())
    }

    /**
     * Show the specified history entries.
     */
    private fun showHistory(historyList: ArrayList<History>) {
        // Update the history list.
        binding.apply {
            // Do we have no history?
            if (historyList.isEmpty()) {
                // Child 1 is the empty state shown when the car has no history entries.
                viewFlipper.displayedChild = 1

                // Hide the button in case of no history
                sendButton.visibility = View.GONE
            } else {
                // Child 0 holds the list of history entries.
                viewFlipper.displayedChild = 0

                // Create the adapter with the history.
                historyAdapter = HistoryListAdapter(requireContext(), historyList)
                // Inside binding.apply, this.historyList is the list view of the binding, not the
                // fragment's field. The bare historyList is the method parameter.
                this.historyList.adapter = historyAdapter

                // Open the email picker.
                sendButton.setOnClickListener {
                    // The click listener is only set when there is history to send. With no
                    // history the button is hidden instead.
                    openEmailPicker()
                }
            }

            // Hide the progress bar.
            AppUtils.fadeOutProgressBar(progressBar)

            // Send a focus accessibility event to the list.
            this.historyList.postDelayed({
                // The one second delay lets the progress bar fade out before focus is announced to
                // accessibility services on the list view.
                this.historyList.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }, TimingConstants.ONE_SECOND_MS)
        }
    }
    //endregion
}
