/*
 * Shows a profile editing screen: onCreate inflates the binding, sets up the toolbar, then starts
 * two separate loads through LoadingDialogs.launch, one for the user's info and one for the city
 * list. Each load calls its API inside the launched block and switches to Dispatchers.Main before
 * touching views, either filling the name and email fields or attaching a city autocomplete
 * adapter. Picking a dropdown entry stores that city's name in selectedCity.
 */
package com.melneren.mobile.app.ui.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import app.api.AccountApi
import app.api.LocationApi
import com.melneren.mobile.app.entities.location.City
import com.melneren.mobile.app.entities.user.UserInfo
import com.melneren.mobile.app.ui.common.BaseActivity
import app.binding.EditProfileBinding
import app.dialog.GenericBottomSheet
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.http.LoadingDialogs

class EditProfileActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EditProfileActivity::class.java))
        }
    }

    /**
     * Holds the name of the last dropdown entry tapped; it stays null until the user picks one,
     * and text typed without selecting leaves it unchanged.
     */
    private var selectedCity: String? = null
    private lateinit var binding: EditProfileBinding
    /**
     * Assigned only when the city request returns, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cities: ArrayList<City>

    private fun setupCityDropdown(cities: List<String>) {
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, cities)

        binding.cityText.apply {
            setAdapter(adapter)
            // A threshold of 1 makes suggestions appear after a single typed character.
            threshold = 1

            // The position indexes the adapter's current filtered list, so the name is read from
            // the adapter and not from the cities field.
            setOnItemClickListener { _, _, position, _ ->
                selectedCity = adapter.getItem(position)
            }
        }
    }

    private fun loadCities() {
        val locationApi = LoadingDialogs.getService(LocationApi::class.java)

        LoadingDialogs.launch(this) {

            cities = locationApi.getAllCities()

            // The adapter and text field are view objects, so they are set up on the main thread.
            withContext(Dispatchers.Main) {
                setupCityDropdown(cities.map { it.name })
            }
        }
    }

    private fun loadUserInfo() {
        val accountApi = LoadingDialogs.getService(AccountApi::class.java)

        LoadingDialogs.launch(this) {

            val userInfo = accountApi.getUserInfo()

            withContext(Dispatchers.Main) {
                bindUserInfo(userInfo)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the loads below start, because both results write into it.
        binding = EditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        // The two requests run independently, so cities may arrive before or after the user info.
        loadUserInfo()
        loadCities()
    }


    private fun showSavedDialog() {
        GenericBottomSheet.newInstance(
            getString(R.string.changed_saved),
            null,
            getString(R.string.login),
            null,
            R.drawable.icon_success
        ).run {
            show(supportFragmentManager, GenericBottomSheet.TAG)
            // Both click callbacks are empty here.
            listener = (object : GenericBottomSheet.ClickListener {
                override fun onRightClick() {}

                override fun onLeftClick() {}
            })
        }
    }

    private fun setupToolbar() {
        binding.included.apply {
            title.text = getString(R.string.edit_profile_activity_title)

            backButton.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    finish()
                }
            }

        }
    }

    /**
     * Only first name, last name and email are filled; the city field is not set from userInfo.
     */
    private fun bindUserInfo(userInfo: UserInfo) = binding.run {

        firstNameText.setText(userInfo.firstName)
        lastNameText.setText(userInfo.lastName)
        emailText.setText(userInfo.email)
    }


}
