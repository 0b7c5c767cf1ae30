/*
 * Binder interface for a map hosted in a fragment. It takes the fragment's lifecycle, inflation
 * and view-creation calls, and hands out the map through getMap or getMapAsync.
 */
package maps.delegate;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapFragmentDelegate extends IInterface {
    void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException;

    @NonNull
    GoogleMapDelegate getMap() throws RemoteException;

    boolean isReady() throws RemoteException;

    void onCreate(@NonNull Bundle bundle) throws RemoteException;

    /**
     * The inflater and container arrive wrapped in IObjectWrapper and the result goes back wrapped
     * as well, so only the Bundle crosses unwrapped.
     */
    @NonNull
    IObjectWrapper onCreateView(@NonNull IObjectWrapper inflater, @NonNull IObjectWrapper container, @NonNull Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    /**
     * onDestroyView is declared here but not in MapViewDelegate.
     */
    void onDestroyView() throws RemoteException;

    void onEnterAmbient(@NonNull Bundle bundle) throws RemoteException;

    void onExitAmbient() throws RemoteException;

    /**
     * The activity is passed in an IObjectWrapper. The options may be null, but the Bundle may not.
     */
    void onInflate(@NonNull IObjectWrapper activity, @Nullable GoogleMapOptions googleMapOptions, @NonNull Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
