/*
 * Opens the Videos service for the signed-in user and checks that the list shows the selected car
 * model's videos. It also checks that the lobby request named that model. It then taps one video
 * and checks that the player dialog holds its stream. The list arrives asynchronously, so the test
 * waits for a known title first.
 */
package com.melneren.mobile.app.ui.videos

import com.google.android.exoplayer2.ui.PlayerView
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import start.AppDriver
import start.ServicesSteps

@RunWith(RobolectricTestRunner::class)
class VideosTest {
    private val server = StandInServer.shared()

    /** The car model's videos show, and a tapped one plays its stream. */
    @Test
    fun modelsVideosAndPlayingOne() {
        val videos = ServicesSteps.openService(ServicesSteps.signedIn(), "Videos")
        AppDriver.waitUntil { AppDriver.shows(videos, "Multimedia basics") }
        assertTrue(AppDriver.shows(videos, "How to charge with the home charger | Charging at home"))
        // Exactly one lobby request is expected, and its modelName query comes from the selected
        // car.
        assertEquals("Model E", server.requests.single { it.path == "/api/videos/lobbyVideos" }.query["modelName"])
        AppDriver.tap(videos, "Multimedia basics")
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // By the time the dialog shows, its PlayerView already has a player with the tapped
        // video's media item.
        val player = ShadowDialog.getLatestDialog().findViewById<PlayerView>(R.id.player_view).player!!
        assertEquals("https://www.youtube.com/watch?v=placeholder2", player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
