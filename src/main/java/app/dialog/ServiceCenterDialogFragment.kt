/*
 * Dialog that lists service centers, preselects the one whose garage code matches a default, and
 * reports the user's pick to ServiceCenterSelectionListener. onCreateDialog reads both arguments,
 * builds the adapter whose callback turns a row index into selectedCenter, and wires the select
 * button. The setupWindow override pins the window near the top of the screen.
 */
package app.dialog

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutServiceCentersDialogBinding
import app.common.ValueCallback
import app.adapters.ServiceCenterListAdapter as ServiceCentersAdapter
import com.melneren.mobile.app.entities.orderService.ServiceCenter
import il.co.geely.app.R

class ServiceCenterDialogFragment : RevealDialogFragment() {

  private lateinit var binding: LayoutServiceCentersDialogBinding
  private lateinit var centersAdapter: ServiceCentersAdapter
  private lateinit var centers: ArrayList<ServiceCenter>
  var selectedCenter: ServiceCenter? = null
  private var garageNumber: String? = null
  var listener : ServiceCenterSelectionListener? = null

  companion object {
    var TAG = ServiceCenterDialogFragment::class.java.toString()
    const val SERVICE_CENTERS_ARG = "service_centers";
    const val GARAGE_NUMBER_ARG = "garage_numer";

    /**
     * serviceCenters is typed nullable, but onCreateDialog unwraps it with !!, so a null list
     * makes the dialog throw when it is created.
     */
    fun newInstance(defaultGarageNumber:String, serviceCenters: ArrayList<ServiceCenter>?): ServiceCenterDialogFragment {
      val args = Bundle().apply {
        putParcelableArrayList(SERVICE_CENTERS_ARG, serviceCenters)
        putString(GARAGE_NUMBER_ARG, defaultGarageNumber)
      }

      val fragment = ServiceCenterDialogFragment()
      fragment.arguments = args
      return fragment
    }
  }

  interface ServiceCenterSelectionListener {
    fun onCenterSelected(center: ServiceCenter?)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

    binding = LayoutServiceCentersDialogBinding.inflate(LayoutInflater.from(context))

    centers = requireArguments().getParcelableArrayList(SERVICE_CENTERS_ARG)!!
    garageNumber = requireArguments().getString(GARAGE_NUMBER_ARG)
    dialog = Dialog(requireContext())

    setupWindow(binding.root)

    centersAdapter = ServiceCentersAdapter(requireContext(), centers, object : ValueCallback<Int> {
      override fun accept(value: Int) {
        // The index comes from the adapter and is looked up in the same centers list the adapter
        // was given.
        this@ServiceCenterDialogFragment.selectedCenter = centers[value]
      }
    });

    binding.centersList.adapter = centersAdapter
    binding.select.setOnClickListener {
      // listener must be set before the button is tapped; selectedCenter stays null until a row
      // selection reaches the adapter callback.
      listener!!.onCenterSelected(selectedCenter)
      hide()
    }

    if(! centers.isEmpty()) {
      centers.forEachIndexed{ i, center ->
        if(center.garageCode == garageNumber) {
          binding.title.text = center.name
          binding.location.text = getString(R.string.agency_address, center.address, center.city)
          scrollAndSelect(binding.centersList, i)
        }
      }
    }

    return dialog!!
  }

  override fun setupWindow(inflatedView: View) {
    super.setupWindow(inflatedView)
    dialog?.window?.let { window ->
      window.attributes.windowAnimations = R.style.DialogAnimation

      window.setGravity(Gravity.TOP)
      window.attributes.run {
        // Offset down from the top edge set by Gravity.TOP; 50dp becomes 100px at density 2.0.
        // Reassigning attributes applies the change, including the animation set above.
        y = dpToPx(50).toInt()
        window.attributes = this
      }
    }
  }

  fun dpToPx(number: Number): Float   {
    // Converts using the system display metrics, not the activity's; the caller truncates the
    // Float result with toInt.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number.toFloat(), Resources.getSystem().displayMetrics)
  }

  fun scrollAndSelect(recyclerView:RecyclerView, position:Int) {
    // Posted so it runs after the list has laid out; if that row has no view holder yet, for
    // example because it is off screen, nothing is selected.
    recyclerView.post{
      if (recyclerView.findViewHolderForAdapterPosition(position) != null) {
        centersAdapter.selectBinding(
          (recyclerView.findViewHolderForAdapterPosition(position) as ServiceCentersAdapter.ServiceCenterViewHolder).binding
        )
      }
    }
  }
}
