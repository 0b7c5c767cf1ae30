// Stand-in for Google Maps' model class of the same name (play-services-maps; see maps/MapView),
// named by the copied map-renderer interfaces in maps/delegate: a tilt and bearing in degrees.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreetViewPanoramaOrientation implements Parcelable {

    public final float tilt;
    public final float bearing;

    public StreetViewPanoramaOrientation(float tilt, float bearing) {
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(tilt);
        out.writeFloat(bearing);
    }

    public static final Creator<StreetViewPanoramaOrientation> CREATOR = new Creator<StreetViewPanoramaOrientation>() {
        @Override
        public StreetViewPanoramaOrientation createFromParcel(Parcel in) {
            return new StreetViewPanoramaOrientation(in.readFloat(), in.readFloat());
        }

        @Override
        public StreetViewPanoramaOrientation[] newArray(int size) {
            return new StreetViewPanoramaOrientation[size];
        }
    };
}
