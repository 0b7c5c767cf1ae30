/*
 * Binder callback taking the LatLng of a long click through onMapLongClick.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface MapLongClickListener extends IInterface {
    void onMapLongClick(LatLng latLng) throws RemoteException;
}
