package maps.delegate;

import android.os.IInterface;

/**
 * Handed to GoogleMapDelegate.setOnPolylineClickListener. The files call none of its methods, so
 * it declares none beyond asBinder.
 */
public interface PolylineClickListener extends IInterface {
}
