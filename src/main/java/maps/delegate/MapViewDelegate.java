/*
 * Binder interface for a map hosted in a view. It takes the host's lifecycle calls and hands out
 * the map through getMap or getMapAsync.
 */
package maps.delegate;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapViewDelegate extends IInterface {
    void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException;

    @NonNull
    GoogleMapDelegate getMap() throws RemoteException;

    /**
     * The view is returned inside an IObjectWrapper, not as a View.
     */
    @NonNull
    IObjectWrapper getView() throws RemoteException;

    void onCreate(@NonNull Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onEnterAmbient(@NonNull Bundle bundle) throws RemoteException;

    void onExitAmbient() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
