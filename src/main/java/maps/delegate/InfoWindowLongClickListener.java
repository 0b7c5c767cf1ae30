package maps.delegate;

import android.os.IInterface;

/**
 * Handed to GoogleMapDelegate.setOnInfoWindowLongClickListener. The files call none of its
 * methods, so it declares none beyond asBinder.
 */
public interface InfoWindowLongClickListener extends IInterface {
}
