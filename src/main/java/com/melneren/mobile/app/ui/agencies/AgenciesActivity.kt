/*
 * Shows a searchable list of service centers fetched from a server, requested with the device
 * coordinates when a location is known. The base class calls onLocationReady, which loads the
 * centers on a LoadingDialogs coroutine and then switches to the main thread to build the adapter
 * and attach the search listener. Search text filters the adapter and switches the view animator
 * between the list and a no-results layout. Intent extras decide whether the screen is choosing a
 * default agency and whether that choice is mandatory; mandatory mode hides the back arrow and
 * makes back close the whole task stack.
 */
package com.melneren.mobile.app.ui.agencies

import app.adapters.FilterableServiceCenterListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.common.ValueCallback
import com.melneren.mobile.app.entities.orderService.ServiceCenter
import com.melneren.mobile.app.utils.LocationBaseActivity
import app.binding.AgenciesBinding
import app.http.LoadingDialogs
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.api.ServiceCenterApi

class AgenciesActivity : LocationBaseActivity() {
    companion object {
        const val EXTRA_LICENSE_PLATE = "extra_license_plate"
        const val EXTRA_CHOOSE_DEFAULT_AGENCY = "extra_choose_default_agency"
        const val EXTRA_MUST_CHOOSE_DEFAULT_AGENCY = "extra_must_choose_default_agency"

        val ACTIVITY_NAME: String =
            AgenciesActivity::class.java.name

        fun start(
            context: Context,
            isChoosingDefaultAgency: Boolean,
            isMustChoose: Boolean = false,
            licensePlate: String? = null,
        ) {
            val intent = Intent(context, AgenciesActivity::class.java)

            // NEW_TASK lets start be called from a context that is not an activity, such as the
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            intent.putExtra(EXTRA_LICENSE_PLATE, licensePlate)
            intent.putExtra(EXTRA_CHOOSE_DEFAULT_AGENCY, isChoosingDefaultAgency)
            intent.putExtra(EXTRA_MUST_CHOOSE_DEFAULT_AGENCY, isMustChoose)

            context.startActivity(intent)
        }
    }

    private lateinit var adapter: FilterableServiceCenterListAdapter

    /**
     * Replaced with a fresh copy on each load and handed to the adapter as its first list.
     */
    private lateinit var centersList: ArrayList<ServiceCenter>

    // Input
    private var licensePlate: String? = null
    private var chooseDefaultAgency = false
    private var mustChooseDefaultAgency = false

    // Binding
    private lateinit var binding: AgenciesBinding

    private fun showAgencies(
        centersList: ArrayList<ServiceCenter>,
        isLocationEnabled: Boolean,
    ) {
        binding.loadingView.setVisibility(View.GONE)

        // The copy keeps the adapter's list separate from the list the API returned.
        this.centersList = ArrayList(centersList)

        if (this.centersList.isEmpty())
            binding.viewAnimator.setDisplayedChild(binding.viewAnimator.indexOfChild(findViewById(R.id.no_results_layout)))
        else
            this.binding.viewAnimator.setDisplayedChild(this.binding.viewAnimator.indexOfChild(findViewById(R.id.agencies_list)))

        // Initiate the adapter with the centers list and a copy of the data
        adapter = FilterableServiceCenterListAdapter(
            this, this.centersList, ArrayList(centersList),
            object : ValueCallback<ServiceCenter> {
                override fun accept(value: ServiceCenter) {
                    // On service center list item clicked:
                    // Open AgencyActivity with selected service center's data
                    AgencyActivity.start(
                        this@AgenciesActivity,
                        value,
                        chooseDefaultAgency && mustChooseDefaultAgency,
                        licensePlate,
                    )
                }
            },
            isLocationEnabled
        )

        this.binding.agenciesRecyclerView.adapter = adapter
    }

    private fun loadAgencies(
        lat: Double?, lon: Double?,
        isLocationEnabled: Boolean,
    ) {
        val loadingDialogs = LoadingDialogs

        val api: ServiceCenterApi = loadingDialogs.getService(ServiceCenterApi::class.java)

        loadingDialogs.launch( // Load and parse service center data
            applicationContext,
            true,
            false,
        ) {
            val centersList = api.getServiceCenters(
                lat, lon,
            )

            // Views and the adapter must be touched on the main thread. setupSearch runs after
            // showAgencies because the listener reads the lateinit adapter, which would throw if
            // text changed before it was assigned.
            withContext(Dispatchers.Main) { // Show service center data on screen
                showAgencies(centersList, isLocationEnabled)

                setupSearch()
            }
        }
    }

    private fun setupSearch() {
        // On search text change:
        // Filter and show matching results
        binding.included.searchEditText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    adapter.filter(s.toString())

                    // The choice uses the adapter's filtered data, so a query with no match shows
                    // the no-results layout even when centers were loaded.
                    if (adapter.data.isEmpty()) {
                        binding.viewAnimator.displayedChild =
                            binding.viewAnimator.indexOfChild(findViewById(R.id.no_results_layout))
                    } else {
                        binding.viewAnimator.displayedChild =
                            binding.viewAnimator.indexOfChild(findViewById(R.id.agencies_list))
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            }
        )
    }

    override fun onBackPressed() {
        // In mandatory mode, back closes every activity in the task, so the user cannot return to
        // earlier screens without choosing an agency.
        if (chooseDefaultAgency && mustChooseDefaultAgency) {
            finishAffinity()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bind Views
        binding = AgenciesBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Get and store input data
        licensePlate = intent.getStringExtra(EXTRA_LICENSE_PLATE)
        chooseDefaultAgency = intent.getBooleanExtra(EXTRA_CHOOSE_DEFAULT_AGENCY, false)
        mustChooseDefaultAgency = intent.getBooleanExtra(EXTRA_MUST_CHOOSE_DEFAULT_AGENCY, false)

        // Set title and back arrow button
        binding.included.back.setOnClickListener { onBackPressed() }
        binding.clearLayout.backToAllAgencies.setOnClickListener {
            // Clearing the text goes through the search watcher once it is attached, which filters
            // with an empty query and shows the list again.
            binding.included.searchEditText.setText("")
        }
        binding.included.screenTitle.text = getString(R.string.activity_agencies_title)

        if (chooseDefaultAgency) {
            binding.included.searchEditText.hint = getString(R.string.activity_agencies_choose_agency)
        } else {
            binding.included.searchEditText.hint =
                getString(R.string.agencies_search_hint)
        }

        if (mustChooseDefaultAgency) {
            // Only the on-screen arrow is hidden; the system back action still reaches
            // onBackPressed.
            binding.included.back.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // Clears any earlier query each time the screen returns to the foreground, such as after
        // coming back from AgencyActivity.
        binding.included.searchEditText.setText("")
    }

    override fun onLocationReady() {
        super.onLocationReady()

        // With no known location, both coordinates are null, the API is called without them, and
        // the adapter is told that location is off.
        val isLocationEnabled = lastLocation() != null

        loadAgencies(
            lastLocation()?.latitude, lastLocation()?.longitude,
            isLocationEnabled,
        )
    }
}
