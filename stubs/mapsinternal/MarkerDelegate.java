// Stand-in for the maps library's marker interface (play-services-maps, not served), named by
// maps/delegate as a type only: the files call none of its methods.
package mapsinternal;

import android.os.IInterface;

public interface MarkerDelegate extends IInterface {
}
