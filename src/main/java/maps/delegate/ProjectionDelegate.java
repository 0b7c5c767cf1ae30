package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import annotation.NotNull;
import dynamicwrap.ObjectWrapper;

/**
 * Converts between LatLng and screen points. Screen points travel inside ObjectWrapper in both
 * directions.
 */
public interface ProjectionDelegate extends IInterface {
    @NotNull
    LatLng fromScreenLocation(@NotNull ObjectWrapper point) throws RemoteException;

    @NotNull
    VisibleRegion getVisibleRegion() throws RemoteException;

    @NotNull
    ObjectWrapper toScreenLocation(@NotNull LatLng latLng) throws RemoteException;
}
