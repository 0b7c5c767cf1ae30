package maps.delegate;

import android.os.IInterface;

/**
 * Handed to GoogleMapDelegate.setOnMapClickListener. The files call none of its methods, so it
 * declares none beyond asBinder.
 */
public interface MapClickListener extends IInterface {
}
