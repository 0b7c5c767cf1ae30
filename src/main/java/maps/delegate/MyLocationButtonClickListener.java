package maps.delegate;

import android.os.IInterface;

/**
 * Handed to GoogleMapDelegate.setOnMyLocationButtonClickListener. The files call none of its
 * methods, so it declares none beyond asBinder.
 */
public interface MyLocationButtonClickListener extends IInterface {
}
