package maps.delegate;

import android.os.IInterface;

/**
 * Handed to GoogleMapDelegate.setOnMyLocationChangeListener. The files call none of its methods,
 * so it declares none beyond asBinder.
 */
public interface MyLocationChangeListener extends IInterface {
}
