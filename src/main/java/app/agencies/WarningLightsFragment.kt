/*
 * Fetches the warning lights through IndicatorLightsApi and shows them in binding.warningsList
 * with a WarningAdapter, then fades out the progress bar. The fetched list stays in a field, so
 * later resumes reuse it instead of fetching again. When the view is rebuilt but the list
 * survives, onResume attaches a new adapter built from the stored list. A tracking event is sent
 * each time the view is created.
 */
package app.agencies

import app.adapters.WarningAdapter
import app.analytics.AnalyticsHub
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.api.IndicatorLightsApi
import app.binding.WarningLightsBinding
import com.melneren.mobile.app.entities.warning.Warning
import app.common.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.http.LoadingDialogs

class WarningLightsFragment : Fragment() {

    private lateinit var binding: WarningLightsBinding
    private lateinit var adapter: WarningAdapter
    private lateinit var warnings: ArrayList<Warning>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WarningLightsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only load the warnings the first time the fragment is resumed
        if (!this::warnings.isInitialized)
            loadWarnings()
        else if (binding.warningsList.adapter == null) {
            adapter = WarningAdapter(requireContext(), warnings)
            binding.warningsList.adapter = adapter
            AppUtils.fadeOutProgressBar(binding.progressBar)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHub.trackEvent("click_on_cararea_warninglights")
    }

    fun loadWarnings() {
        val client = LoadingDialogs.getService(IndicatorLightsApi::class.java)
        LoadingDialogs.launch(requireContext(), false) {
            warnings = client.getAllIndicatorLights()
            // Adapter and view changes switch to the main dispatcher because Android views may
            // only be touched on the main thread.
            withContext(Dispatchers.Main) {
                adapter = WarningAdapter(requireContext(), warnings)
                binding.warningsList.adapter = adapter
                AppUtils.fadeOutProgressBar(binding.progressBar)
            }
        }
    }
}
