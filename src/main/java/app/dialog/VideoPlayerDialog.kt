/*
 * A dialog that plays a video from a URL passed in the arguments, using an ExoPlayer attached to
 * the layout's player view. onCreateDialog builds the binding, the dialog and the player, and
 * starts playback once preparation completes. The close button stops the player and dismisses the
 * dialog. onDestroyView releases the player and detaches it from the view.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.LayoutVideoPlayerDialogBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer

class VideoPlayerDialog : RevealDialogFragment() {

    private lateinit var binding: LayoutVideoPlayerDialogBinding
    private var videoUrl: String? = null

    companion object {
        const val ARG_VIDEO_URL = "video_url"

        var TAG = VideoPlayerDialog::class.java.toString()

        fun newInstance(videoUrl:String): VideoPlayerDialog {
            val arguments = Bundle()
            arguments.putString(ARG_VIDEO_URL, videoUrl)
            val fragment = VideoPlayerDialog()
            fragment.arguments = arguments
            return fragment
        }
    }

    fun onStopClick(view: View?) {
        binding.playerView.player?.let {
            it.stop()
        }
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = LayoutVideoPlayerDialogBinding.inflate(LayoutInflater.from(context))
        videoUrl = requireArguments().getString(ARG_VIDEO_URL)

        dialog = Dialog(requireContext())
        val contentView: View = binding.root
        setupWindow(contentView)

        // Creates a player instance.
        val player = ExoPlayer.Builder(requireContext()).build()

        binding.playerView.player = player
        // The !! throws if the argument is missing; newInstance always puts it.
        player.setMediaItem(MediaItem.fromUri(videoUrl!!))
        player.prepare()
        // Playback starts automatically as soon as the player is ready.
        player.setPlayWhenReady(true)

        binding.closeButton.setOnClickListener { onStopClick(it) }

        return dialog!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding exists only if onCreateDialog ran, hence the check. Release frees the
        // player's resources, and setting the view's player to null keeps the released instance
        // from being used again.
        if (::binding.isInitialized) {
            binding.playerView.player?.release()
            binding.playerView.player = null
        }
    }
}
