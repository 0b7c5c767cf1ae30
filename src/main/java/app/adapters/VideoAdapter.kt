/*
 * Shows video cards with a title, a description and an image loaded by Glide, and turns a tap into
 * a URL that is handed to the listener. A card with a usable link gets a click handler. The
 * handler passes the deep link's imageUrl straight through, or else runs YouTubeExtractor on the
 * video url and reports a URL taken from its result in onExtractionComplete. Each tap also logs an
 * analytics event carrying the video id.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melneren.mobile.app.entities.videos.Video
import androidx.core.os.bundleOf
import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile
import app.base.BaseItemAdapter
import app.analytics.AnalyticsHub
import app.binding.VideoItemBinding
import app.common.ValueCallback
import java.util.ArrayList

class VideoAdapter(
        val context: Context,
        val videos: ArrayList<Video>,
        val listener: ValueCallback<String>
) : BaseItemAdapter<Video>(context, videos) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return VideoViewHolder(VideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: Video, position: Int) = holder.let {
        it as VideoAdapter.VideoViewHolder
        it.bind(value)
    }

    @SuppressLint("StaticFieldLeak")
    inner class VideoViewHolder(val binding: VideoItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(value: Video) = binding.run {
            videoTitle.text = value.title
            videoSubtitle.text = value.description
            Glide.with(context).load(value.image.imageUrl).into(videoImage)
            // A card is clickable only if it has a non-empty deep link imageUrl or a non-empty
            // url. Otherwise its play icon is hidden and no click handler is set.
            if (value.deepLink?.imageUrl.isNullOrEmpty() && value.url.isNullOrEmpty()) {
                playIcon.visibility = View.GONE
            } else {
                layout.setOnClickListener { view ->
                    val deepLink = value.deepLink
                    val deepLinkUrl = deepLink?.imageUrl
                    // without a deep link the stream address is resolved from the video url first
                    if (deepLinkUrl.isNullOrEmpty()) {
                        object : YouTubeExtractor(context) {
                            override fun onExtractionComplete(ytFiles: SparseArray<YtFile>?, videoMeta: VideoMeta?) {
                                // The listener is called only when ytFiles is non-null and holds
                                // entry 18; otherwise the click reports nothing.
                                if (ytFiles != null) {
                                    val downloadUrl = ytFiles.get(18)?.url
                                    if (downloadUrl != null) listener.accept(downloadUrl)
                                }
                            }
                        }.extract(value.url, false, false)
                    } else {
                        // A deep link URL skips extraction entirely and reaches the listener
                        // unchanged.
                        listener.accept(deepLinkUrl)
                    }
                    // The event is logged on every tap, whichever branch runs, with the video id
                    // as its only parameter.
                    AnalyticsHub.trackEvent("click_on_personalarrea_video_videotype", bundleOf(Pair("id", value.id)))
                }
            }
        }

    }
}
