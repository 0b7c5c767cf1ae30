// Stand-in for the maps library's CircleDelegate interface (play-services-maps, not served), named by
// maps/delegate/GoogleMapDelegate as a return type only.
package mapsinternal;

import android.os.IInterface;

public interface CircleDelegate extends IInterface {
}
