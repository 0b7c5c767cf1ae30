package maps.delegate;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import annotation.NotNull;
import dynamicwrap.ObjectWrapper;

/**
 * View-side map host over Binder. It mirrors MapFragmentDelegate's lifecycle calls but has no
 * onInflate or onDestroyView.
 */
public interface MapViewDelegate extends IInterface {
    void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException;

    @NotNull
    GoogleMapDelegate getMap() throws RemoteException;

    /**
     * The view is returned inside an ObjectWrapper, not as a View.
     */
    @NotNull
    ObjectWrapper getView() throws RemoteException;

    void onCreate(@NotNull Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onEnterAmbient(@NotNull Bundle bundle) throws RemoteException;

    void onExitAmbient() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NotNull Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
