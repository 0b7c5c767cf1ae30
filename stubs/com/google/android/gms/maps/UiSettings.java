// Stand-in for Google Maps' UiSettings: keeps which map controls the app turned on or off.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean mapToolbarEnabled = true;
    private boolean zoomControlsEnabled;
    private boolean myLocationButtonEnabled = true;

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
