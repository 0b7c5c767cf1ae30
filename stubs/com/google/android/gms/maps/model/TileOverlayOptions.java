// Stand-in for Google Maps' model class of the same name (play-services-maps; see maps/MapView),
// named only as a type by the copied map-renderer interfaces in maps/delegate.
package com.google.android.gms.maps.model;

public final class TileOverlayOptions {
}
