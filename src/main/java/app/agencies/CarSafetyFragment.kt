/*
 * Shows an empty layout and records the analytics event "click_on_cararea_safety" when its view is
 * created.
 */
package app.agencies

import app.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsHub
import app.binding.EmptyFragmentBinding

class CarSafetyFragment : BaseFragment()
{
	private lateinit var binding: EmptyFragmentBinding

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View
	{
		binding = EmptyFragmentBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
		// This runs on every view creation, so a recreated view logs the event again.
		AnalyticsHub.trackEvent("click_on_cararea_safety")
	}
}
