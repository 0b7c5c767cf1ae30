package maps.delegate;

import android.os.IInterface;

/**
 * Handed to GoogleMapDelegate.setInfoWindowAdapter. The files call none of its methods, so it
 * declares none beyond asBinder.
 */
public interface InfoWindowAdapter extends IInterface {
}
