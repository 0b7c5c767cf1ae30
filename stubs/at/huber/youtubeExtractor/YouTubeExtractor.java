// Stand-in for android-youtubeExtractor's YouTubeExtractor (com.github.HaarigerHarald, served by no
// registry here). The video site is an outside server this project cannot reach, so no page is read:
// an http(s) address is taken as the video's progressive stream itself (format 18) and handed back;
// anything else ends with no streams, as a failed extraction does. Works off the main thread and
// answers on it, as the library does.
package at.huber.youtubeExtractor;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public abstract class YouTubeExtractor {

    private static final int ITAG_MP4_360P = 18;

    protected YouTubeExtractor(Context context) {
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Uri uri = youtubeLink == null ? null : Uri.parse(youtubeLink);
            String scheme = uri == null ? null : uri.getScheme();
            if (!"http".equals(scheme) && !"https".equals(scheme)) {
                main.post(() -> onExtractionComplete(null, null));
                return;
            }
            String id = uri.getQueryParameter("v") != null ? uri.getQueryParameter("v") : uri.getLastPathSegment();
            SparseArray<YtFile> files = new SparseArray<>();
            files.put(ITAG_MP4_360P, new YtFile(ITAG_MP4_360P, youtubeLink));
            main.post(() -> onExtractionComplete(files, new VideoMeta(id)));
        }, "YouTubeExtractor").start();
    }
}
