// Stand-in for Google Maps' model class of the same name (play-services-maps; see maps/MapView):
// the image a marker shows.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
