package maps.delegate;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import annotation.NotNull;
import dynamicwrap.ObjectWrapper;
import nullness.NullAllowed;

/**
 * Fragment-side map host over Binder. Fragment lifecycle calls are forwarded one to one, and the
 * map comes either from getMap or from getMapAsync.
 */
public interface MapFragmentDelegate extends IInterface {
    void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException;

    @NotNull
    GoogleMapDelegate getMap() throws RemoteException;

    /**
     * Returns a boolean ready state.
     */
    boolean isReady() throws RemoteException;

    void onCreate(@NotNull Bundle bundle) throws RemoteException;

    @NotNull
    ObjectWrapper onCreateView(@NotNull ObjectWrapper inflater, @NotNull ObjectWrapper container, @NotNull Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onEnterAmbient(@NotNull Bundle bundle) throws RemoteException;

    void onExitAmbient() throws RemoteException;

    /**
     * The activity is passed in an ObjectWrapper. The options may be null, but the Bundle may not.
     */
    void onInflate(@NotNull ObjectWrapper activity, @NullAllowed GoogleMapOptions googleMapOptions, @NotNull Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NotNull Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
