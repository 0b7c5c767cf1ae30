/*
 * Runs the vehicle activation flow that a feature screen requires before it opens. onCreate reads
 * which feature launched it, sets the toolbar, makes a random id for this instance and shows
 * ActivationFragment. Through ActivationListener, onOwnerRecognized swaps in
 * VerificationCodeFragment, getUdid hands out the id, and setCarUdid opens the screen matching the
 * launch source and then closes this one. Every fragment swap goes through replaceFragment, which
 * keeps exactly one fragment in the container.
 */
package com.melneren.mobile.app.ui.myCar

import app.activation.ActivationFragment
import app.activation.ActivationListener
import app.activation.VerificationCodeFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.ActivityMyCarIntroBinding
import com.melneren.mobile.app.entities.user.IturanCarUdid
import com.melneren.mobile.app.ui.car.CarActivity
import com.melneren.mobile.app.ui.car.MyDrivingActivity
import com.melneren.mobile.app.utils.LocationBaseActivity
import il.co.geely.app.R
import java.util.UUID

class MyCarIntroActivity : LocationBaseActivity(), ActivationListener {

    /**
     * The SOURCE_* values decide both the toolbar title and the screen opened once activation
     * completes; start defaults to SOURCE_LOCATION.
     */
    companion object {
        var SOURCE_LOCATION = 1
        var SOURCE_SAFETY = 2
        var SOURCE_BATTERY = 3

        var EXTRA_SOURCE = "extra_source"

        fun start(context: Context, source: Int = SOURCE_LOCATION) {
            val intent = Intent(context, MyCarIntroActivity::class.java)
            intent.putExtra(EXTRA_SOURCE, source)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMyCarIntroBinding
    private var source = SOURCE_LOCATION
    /**
     * Assigned in onCreate and not saved in the instance state, so each creation, including
     * recreation, gets a new value; getUdid before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var uuid: String
    private fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Looks up an existing fragment by tag; if one is added it is reused with the new arguments
     * merged into its bundle, otherwise the new fragment is added with a back-stack entry named by
     * the tag.
     */
    private fun replaceFragment(fragment: Fragment, clazz: String) {
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.abc_fade_in,
                R.anim.abc_fade_out
            )
        val currentFragment = supportFragmentManager.findFragmentByTag(clazz)

        var resumedFragment: Fragment = fragment

        if (currentFragment != null && currentFragment.isAdded) {
            // Reuse the existing fragment, copying over the new arguments
            val newFragmentArguments = fragment.arguments
            val currentFragmentArguments = currentFragment.arguments
            if (newFragmentArguments != null && currentFragmentArguments != null) {
                for (key in newFragmentArguments.keySet()) {
                    val value = newFragmentArguments[key]
                    if (value != null) {
                        // Matching goes by simple class name: a boxed Int reports "Integer", so
                        // Int, Boolean and String values are copied and any other type, such as
                        // Long, is not.
                        val className = value::class.java.simpleName
                        when {
                            className.contentEquals("Integer") -> {
                                currentFragmentArguments.putInt(
                                    key,
                                    value.toString().toInt()
                                )
                            }
                            className.contentEquals("Boolean") -> {
                                currentFragmentArguments.putBoolean(
                                    key,
                                    value.toString().toBoolean()
                                )
                            }
                            className.contentEquals("String") -> {
                                currentFragmentArguments.putString(key, value.toString())
                            }
                        }
                    }
                }
            }
            resumedFragment = currentFragment
        } else {
            transaction.add(R.id.fragment_container, fragment, clazz).addToBackStack(clazz)
        }

        // A fragment added earlier in this same transaction is not yet in fragments, so only older
        // fragments are removed and the container ends with one.
        supportFragmentManager.fragments.forEach {
            if (it !== resumedFragment) transaction.remove(it)
        }
        transaction.show(resumedFragment).commit()

    }

    private fun setupHeader() {
        // SOURCE_SAFETY and SOURCE_LOCATION get their own titles; any other value, SOURCE_BATTERY
        // included, shows vehicle_data.
        binding.includedToolbar.title.text = if (source == SOURCE_SAFETY) getString(R.string.vehicle_safety)
        else if (source == SOURCE_LOCATION) getString(R.string.vehicle_location)
        else getString(R.string.vehicle_data)

        binding.includedToolbar.backButton.visibility = View.VISIBLE
        binding.includedToolbar.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onOwnerRecognized() {
        replaceFragment(VerificationCodeFragment.newInstance(source), VerificationCodeFragment.CLASS_NAME)
    }

    override fun onBackPressed() {
        // When the back stack has entries, super only pops a fragment, so finish() is what makes
        // back always leave this screen.
        super.onBackPressed()
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to SOURCE_LOCATION, matching the default of start.
        source = intent.getIntExtra(EXTRA_SOURCE, SOURCE_LOCATION)
        binding = ActivityMyCarIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupHeader()
        uuid = generateUuid()
        replaceFragment(ActivationFragment.newInstance(), ActivationFragment.TAG)
    }

    override fun setCarUdid(ituranCarUdid: IturanCarUdid) {
        // For example, source 2 opens MyDrivingActivity; a value outside 1 to 3 opens nothing, yet
        // the activity still finishes.
        if (source == SOURCE_LOCATION) MyCarActivity.start(this, ituranCarUdid.uuid)
        else if (source == SOURCE_SAFETY) MyDrivingActivity.launch(this)
        else if (source == SOURCE_BATTERY) CarActivity.launch(this, getString(R.string.battery))
        finish()
    }

    override fun getUdid(): String {
        return uuid
    }
}
