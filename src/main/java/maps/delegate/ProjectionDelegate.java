package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import androidx.annotation.NonNull;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Converts between LatLng and screen points. Screen points travel inside IObjectWrapper in both
 * directions.
 */
public interface ProjectionDelegate extends IInterface {
    @NonNull
    LatLng fromScreenLocation(@NonNull IObjectWrapper point) throws RemoteException;

    @NonNull
    VisibleRegion getVisibleRegion() throws RemoteException;

    @NonNull
    IObjectWrapper toScreenLocation(@NonNull LatLng latLng) throws RemoteException;
}
