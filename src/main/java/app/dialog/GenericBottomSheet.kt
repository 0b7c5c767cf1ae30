/*
 * Shows a bottom sheet with an optional title, subtitle, icon and two buttons, configured entirely
 * from its arguments. newInstance stores the values through setFragmentArguments; onCreateView
 * inflates the binding and bindArguments hides each view whose value is missing and wires both
 * buttons to the listener. onViewCreated then clears the background of the view's parent
 * container.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import app.binding.GenericBottomSheetBinding
import app.common.setFragmentArguments

class GenericBottomSheet : BottomSheetBase() {

    interface ClickListener {
        fun onRightClick()
        fun onLeftClick()
    }

    lateinit var binding: GenericBottomSheetBinding
    /**
     * Not kept in the arguments, so a sheet recreated by the framework starts with null here and
     * button taps only dismiss it.
     */
    var listener: ClickListener? = null

    private fun bindArguments(binding: GenericBottomSheetBinding) {
        val args = requireArguments()
        val title = args.getString(ARG_TITLE)
        val subTitle = args.getString(ARG_SUBTITLE)
        val rightText = args.getString(ARG_R_TEXT)
        val leftText = args.getString(ARG_L_TEXT)
        // getInt yields 0 when no icon was stored, which hides the icon below.
        val resId = args.getInt(ARG_ICON_RES)

        if (title.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.text = title
        }

        if (subTitle.isNullOrEmpty()) {
            binding.subtitle.visibility = View.GONE
        } else {
            binding.subtitle.text = subTitle
        }

        if (rightText.isNullOrEmpty()) {
            binding.rightButton.visibility = View.GONE
        } else {
            binding.rightButton.text = rightText
        }

        if (leftText.isNullOrEmpty()) {
            binding.leftButton.visibility = View.GONE
        } else {
            binding.leftButton.text = leftText
        }

        if (resId > 0) {
            binding.icon.setImageResource(resId)
        } else {
            binding.icon.visibility = View.GONE
        }

        // Each button notifies the listener, if one is set, before dismissing the sheet.
        binding.rightButton.setOnClickListener {
            listener?.onRightClick()
            dismiss()
        }

        binding.leftButton.setOnClickListener {
            listener?.onLeftClick()
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GenericBottomSheetBinding.inflate(inflater, container, false)

        bindArguments(binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Making the hosting container transparent leaves only this layout's own background
        // visible.
        val parentView = requireView().parent as View
        parentView.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        /**
         * Within this class these companion keys take precedence over the same-named top-level
         * constants, so the button texts travel under args_r_text and args_l_text.
         */
        const val ARG_TITLE = "args_title"
        const val ARG_SUBTITLE = "args_subtitle"
        const val ARG_R_TEXT = "args_r_text"
        const val ARG_L_TEXT = "args_l_text"
        const val ARG_ICON_RES = "args_icon_res"

        val TAG: String = GenericBottomSheet::class.java.toString()

        fun newInstance(
            title: String?,
            subTitle: String?,
            rightText: String?,
            leftText: String?,
            @DrawableRes resId: Int
        ): GenericBottomSheet {
            return GenericBottomSheet().setFragmentArguments(
                ARG_TITLE to title,
                ARG_SUBTITLE to subTitle,
                ARG_R_TEXT to rightText,
                ARG_L_TEXT to leftText,
                ARG_ICON_RES to resId
            )
        }
    }

}
