/*
 * Shows a full-window disclaimer dialog for the car page, optionally paired with one car detail
 * row. newInstance stores a CarInfo in the arguments; onCreateDialog reads it back, builds the
 * Dialog, hands the root view to setupFullWindow and then fills the views from the binding and
 * that CarInfo.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import app.binding.CarPageDisclaimerBinding
import com.melneren.mobile.app.entities.carInfo.CarInfo
import il.co.geely.app.R

class CarPageDisclaimerDialog : RevealDialogFragment() {

    private lateinit var binding: CarPageDisclaimerBinding
    private var carInfo: CarInfo? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = CarPageDisclaimerBinding.inflate(LayoutInflater.from(context))
        // Null when the arguments hold no entry under ARG_CAR_INFO; bindViews then leaves the
        // extra-info row untouched.
        carInfo = requireArguments().getParcelable(ARG_CAR_INFO)
        dialog = Dialog(requireContext())
        val layout = binding.root
        setupFullWindow(layout)
        bindViews(binding)
        return dialog!!
    }

    fun bindViews(binding: CarPageDisclaimerBinding) {
        binding.layoutDisclaimer.dismiss.setOnClickListener { dismiss() }
        binding.layoutDisclaimer.title.text =
            context?.getString(R.string.disclaimer_car_page_title)
        binding.layoutDisclaimer.content.text =
            context?.getString(R.string.disclaimer_car_page_content)
        binding.layoutDisclaimer.content.setMovementMethod(ScrollingMovementMethod())

        // it.icon and it.title are resource ids, while it.value is shown as given; the disclaimer
        // icon shows only when isShowDisclaimer is true.
        carInfo?.let {
            binding.layoutCarExtraInfo.run {
                icon.setImageResource(it.icon)
                title.text = context?.getString(it.title)
                value.text = it.value
                disclaimerIcon.visibility =
                    if (it.isShowDisclaimer) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        const val ARG_CAR_INFO = "car_info"

        var TAG: String = CarPageDisclaimerDialog::class.java.toString()

        fun newInstance(carInfo: CarInfo) = CarPageDisclaimerDialog().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_CAR_INFO, carInfo)
            }
        }
    }
}
