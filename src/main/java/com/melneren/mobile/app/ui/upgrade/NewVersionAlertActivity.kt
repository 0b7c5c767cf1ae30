/*
 * Shows an upgrade prompt whose mode, forced or optional, arrives as a boolean intent extra.
 * onCreate reads the mode, builds a SettingsStore from loaded settings and inflates the layout
 * before updateMessage and the click handlers run, because both use the store and the binding. In
 * forced mode the dismiss button is hidden and going back kills the whole app. In optional mode
 * going back only finishes this screen. The continue button opens the download link if one is set,
 * then ends the task and the process either way.
 */
package com.melneren.mobile.app.ui.upgrade

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.app.ActivityCompat

import app.binding.UpgradeVersionBinding
import app.forceupdate.SettingsStore
import com.melneren.mobile.app.ui.common.BaseActivity

import kotlin.system.exitProcess

class NewVersionAlertActivity : BaseActivity() {

    companion object {

        const val EXTRA_UPDATE_MODE = "extra_update_mode"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context launch this screen, and CLEAR_TOP
         * closes any activities stacked above an existing instance.
         */
        fun start(ctx: Context, isForceUpdate: Boolean) {
            Intent(ctx, NewVersionAlertActivity::class.java).apply {
                putExtra(EXTRA_UPDATE_MODE, isForceUpdate)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }.let(ctx::startActivity)
        }
    }

    private var updateMode: Boolean = false
    private lateinit var binding: UpgradeVersionBinding
    private lateinit var serverConfigurationManager: SettingsStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra defaults to false, which means optional mode.
        updateMode = intent.getBooleanExtra(EXTRA_UPDATE_MODE, false)

        serverConfigurationManager = SettingsStore(this, SettingsStore.loadSettings(this))

        binding = UpgradeVersionBinding.inflate(layoutInflater).also { setContentView(it.root) }

        updateMessage()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.buttonContinue.setOnClickListener(::onUpdateClick)
        binding.buttonNotNow.setOnClickListener(::onCloseClick)
    }

    private fun updateMessage() {
        // Forced mode hides the dismiss button, so the only ways out are updating or pressing
        // back, and both exit the app.
        val updateText = if (updateMode) {
            binding.buttonNotNow.visibility = View.GONE
            serverConfigurationManager.getString(SettingsStore.mustUpgradeText)
        } else {
            binding.buttonNotNow.visibility = View.VISIBLE
            serverConfigurationManager.getString(SettingsStore.upgradeText).toString()
        }

        // If the store returns empty or null text, the layout's built-in message stays.
        if (!TextUtils.isEmpty(updateText)) {
            binding.upgradeText.text = updateText
        }
    }

    private fun openDownloadAndExit() {
        val downloadUrl = serverConfigurationManager.getStringOrDefault(
            "AndroidLastVersionDownloadLink",
            "",
        )

        // An absent key yields the empty default, which skips opening the viewer, but the app
        // still exits below.
        if (downloadUrl.isNotEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(downloadUrl)))
        }

        // Close the activity stack and terminate the process
        ActivityCompat.finishAffinity(this)
        exitProcess(0)
    }

    override fun onBackPressed() {
        // In forced mode back ends every activity of the task and the process. Otherwise normal
        // back finishes only this screen.
        if (updateMode) {
            ActivityCompat.finishAffinity(this)
            exitProcess(0)
        } else {
            super.onBackPressed()
        }
    }

    private fun onUpdateClick(v: View) {
        openDownloadAndExit()
    }

    private fun onCloseClick(v: View) {
        // Close reuses the back logic, so its behaviour follows the same forced and optional
        // split.
        onBackPressed()
    }
}
