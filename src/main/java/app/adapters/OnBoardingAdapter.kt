/*
 * Shows a list of OnBoarding pages in a RecyclerView. onCreateViewHolder inflates a binding for
 * each row and wraps it in the inner holder. onBindViewHolder passes each value to that holder,
 * which resolves two string resource ids into text and starts the page's Lottie animation.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.melneren.mobile.app.entities.onBoadring.OnBoarding
import app.binding.OnboardingItemBinding
import app.base.BaseItemAdapter

class OnBoardingAdapter(
    val context: Context,
    val data: ArrayList<OnBoarding>
) : BaseItemAdapter<OnBoarding>(context, data) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = OnboardingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnBoardingViewHolder(binding)
    }

    /**
     * The cast assumes every holder came from onCreateViewHolder above; any other holder type
     * would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: OnBoarding, position: Int) {
        (holder as OnBoardingViewHolder).bind(value)
    }

    /**
     * Declared inner so that bind can use the adapter's context to turn the resource ids in
     * OnBoarding into text.
     */
    inner class OnBoardingViewHolder(private val binding: OnboardingItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(value: OnBoarding) {
            binding.apply {
                sideTitle.text = context.getString(value.sideTitle)
                subtitle.text = context.getString(value.subtitle)
                lottieView.apply {
                    setAnimation(value.lottieRes)
                    // RESTART makes each repeat begin again from the first frame; how many repeats
                    // happen depends on the view's repeat count, which is not set here.
                    repeatMode = LottieDrawable.RESTART
                    playAnimation()
                }
            }
        }
    }
}
