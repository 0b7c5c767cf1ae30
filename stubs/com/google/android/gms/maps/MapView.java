// Stand-in for Google Maps' MapView (play-services-maps). The map renderer is a host program of the
// device (Google Play services), so this view draws nothing: it hands its GoogleMap, which keeps the
// markers, circles, polylines and camera the app sets, to getMapAsync's callback.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /** The map is handed over on the main thread after the call returns, as the library does. */
    public void getMapAsync(OnMapReadyCallback callback) {
        handler.post(() -> callback.onMapReady(map));
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onLowMemory() {
    }

    void postToMain(Runnable task) {
        handler.post(task);
    }
}
