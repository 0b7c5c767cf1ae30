// Stand-in for Google Maps' GoogleMapOptions (play-services-maps; see MapView), named only as a type
// by the copied map-renderer interfaces in maps/delegate.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
}
