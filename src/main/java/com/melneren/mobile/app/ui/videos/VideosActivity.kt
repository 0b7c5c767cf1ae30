/*
 * Lists videos for the car in the session and plays a chosen one in a dialog. onCreate inflates
 * the layout and the toolbar. onResume starts loading only while the videos field is still
 * uninitialized. loadVideos fetches the list through LoadingDialogs, then on the main thread
 * stores it and builds the adapter. The adapter's callback hands a video source string to
 * playVideo.
 */
package com.melneren.mobile.app.ui.videos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import app.adapters.VideoAdapter
import app.api.VideoApi
import app.binding.ActivityVideosBinding
import app.common.ValueCallback
import app.dialog.VideoPlayerDialog as VideoPlayerDialogFragment
import com.melneren.mobile.app.entities.videos.Video
import app.http.LoadingDialogs
import com.melneren.mobile.app.ui.common.BaseActivity

import il.co.geely.app.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideosActivity : BaseActivity() {

    companion object {
        fun createIntent(ctx: Context): Intent {
            // Besides building the intent, this starts the activity, so calling it already opens
            // the screen.
            return Intent(ctx, VideosActivity::class.java).also(ctx::startActivity)
        }
    }

    private lateinit var binding: ActivityVideosBinding
    private var adapter: VideoAdapter? = null
    private lateinit var videos: ArrayList<Video>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideosBinding.inflate(layoutInflater).also { setContentView(it.root) }
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.included.apply {
            title.text = getString(R.string.videos_screen_title)
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener { onBackPressed() }
        }
    }

    override fun onResume() {
        super.onResume()
        // The field is set only after a non-null result, so a failed fetch or a missing car leads
        // to a retry on the next resume.
        if (!::videos.isInitialized) loadVideos()
    }

    private fun setupAdapter(videos: ArrayList<Video>) {
        adapter = VideoAdapter(
            this,
            videos,
            object : ValueCallback<String> {
                override fun accept(value: String) {
                    playVideo(value)
                }
            },
        ).also { binding.videosRv.adapter = it }
    }

    private fun loadVideos() {
        // With no car in the session, nothing is requested and the list stays empty.
        val car = sessionManager.carObject?.car ?: return
        val api = LoadingDialogs.getService(VideoApi::class.java)
        LoadingDialogs.launch(this, true, false) {
            // The base URL is the app.videosUrl system property if set, else the default, with the
            // car's modelInHebrew appended as the modelName query value.
            val videos = api.getVideos(System.getProperty("app.videosUrl", "https://service.example/api/videos/lobbyVideos") + "?modelName=" + car.modelInHebrew)
            // Views and fields touched by the UI are updated on the main thread.
            withContext(Dispatchers.Main) {
                if (videos != null) {
                    this@VideosActivity.videos = videos
                    setupAdapter(this@VideosActivity.videos)
                }
            }
        }
    }

    private fun playVideo(videoSrc: String) {
        val tr = beginRemovingFragment(VideoPlayerDialogFragment.TAG)
        VideoPlayerDialogFragment.newInstance(videoSrc).apply {
            // Being cancelable lets the user dismiss the player with back or by tapping outside
            // it.
            isCancelable = true
            show(tr, VideoPlayerDialogFragment.TAG)
        }
    }
}
