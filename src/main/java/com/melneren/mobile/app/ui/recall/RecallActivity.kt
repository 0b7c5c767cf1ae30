/*
 * Shows the recall status of the car held in the session. onCreate inflates the binding first,
 * then wires the buttons, then starts the recall fetch and fills in the car details. The fetch
 * runs through LoadingDialogs and switches the recall switcher to the positive or negative layout
 * on the main thread. Car details are written into both layouts, so whichever one is shown is
 * already filled.
 */
package com.melneren.mobile.app.ui.recall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.api.RecallApi
import com.bumptech.glide.Glide
import com.melneren.mobile.app.entities.recall.Recall
import com.melneren.mobile.app.ui.common.BaseActivity
import app.common.AppUtils
import app.binding.RecallBinding
import app.http.LoadingDialogs
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecallActivity : BaseActivity() {

    /**
     * Set in onCreate before init and the loaders run, so every later use finds it ready.
     */
    lateinit var binding: RecallBinding

    /**
     * Assigned only inside the loadRecall coroutine; it is read only after that assignment, on the
     * main thread.
     */
    private lateinit var recall: Recall

    private fun init() {
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setOnClickListener { finish() }
        binding.toolbar.title.text = getString(R.string.recall_activity_title)

        // negative
        binding.recallNegative.backToHome.setOnClickListener { finish() }

        // recall
        binding.recallPositive.scheduleTreatment.setOnClickListener {
            AppUtils.openNextAppointment(this@RecallActivity,
                sessionManager.carObject?.car)
        }
    }

    /**
     * Builds "a, b, " by appending each item with a comma and space, then cuts the last two
     * characters, so ["brakes", "airbag"] becomes "brakes, airbag"; loadRecall calls it only when
     * the list is non-empty.
     */
    fun joinItems(accidentRepairs: ArrayList<String>?): String {
        var str = ""

        accidentRepairs?.forEach {
            str += "${it}, "
        }

        return str.substring(0, str.length - 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()

        // load recall
        loadRecall()
        bindCarDetails()
    }

    private fun loadRecall() {
        sessionManager.carObject?.let {
            // With no car, nothing is requested and the switcher keeps its initial child.
            val car = it.car ?: return
            val service = LoadingDialogs.getService(RecallApi::class.java)
            LoadingDialogs.launch(this@RecallActivity, true, false) {
                recall = service.getRecall(car.licensePlate)

                // The views may only be touched on the main thread, so the fetched result is
                // applied inside this switch.
                withContext(Dispatchers.Main) {
                    // The child is looked up by index, which keeps the choice correct if the
                    // switcher's child order changes.
                    val nextChild = if (recall.needsRecall) {
                        binding.recallSwitcher.indexOfChild(binding.recallPositive.root)
                    } else {
                        binding.recallSwitcher.indexOfChild(binding.recallNegative.root)
                    }
                    binding.recallSwitcher.displayedChild = nextChild
                    if (!recall.recallItems.isNullOrEmpty()) {
                        binding.recallPositive.content.text =
                            joinItems(recall.recallItems)
                    } else {
                        binding.recallPositive.content.visibility = View.GONE
                    }
                    // The progress view fades to fully transparent rather than being removed.
                    binding.progress.animate().alpha(0f)
                }
            }
        }
    }

    /**
     * Runs right after the fetch starts, before it is known which layout will show, so both get
     * identical data.
     */
    private fun bindCarDetails() {
        sessionManager.carObject?.let {
            val car = it.car ?: return
            binding.recallPositive.also {
                Glide.with(applicationContext).
                    load(car.imageUrl).
                    into(it.carImage)
                it.carName.text = car.modelInHebrew
                it.carNumber.text = car.licensePlate
            }
            binding.recallNegative.also {
                Glide.with(applicationContext).
                    load(car.imageUrl).
                    into(it.carImage)
                it.carName.text = car.modelInHebrew
                it.carNumber.text = car.licensePlate
            }
            // A missing reading or a reading of 0 hides the distance, its intro label and the
            // divider in both layouts.
            if (car.lastSpeedometer == null || car.lastSpeedometer == 0) {
                binding.recallPositive.also {
                    it.carDistance.visibility = View.GONE
                    it.carDistanceIntro.visibility = View.GONE
                    it.divider.visibility = View.GONE
                }
                binding.recallNegative.also {
                    it.carDistance.visibility = View.GONE
                    it.carDistanceIntro.visibility = View.GONE
                    it.divider.visibility = View.GONE
                }
            } else {
                binding.recallPositive.also {
                    it.carDistance.text = getString(R.string.car_distance_number,
                        car.lastSpeedometer)
                }
                binding.recallNegative.also {
                    it.carDistance.text = getString(R.string.car_distance_number,
                        car.lastSpeedometer)
                }
            }
        }
    }

    companion object {
        /**
         * Launches this screen without extras; all data comes from the session.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, RecallActivity::class.java))
        }
    }
}
