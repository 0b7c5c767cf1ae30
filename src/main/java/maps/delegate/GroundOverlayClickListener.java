package maps.delegate;

import android.os.IInterface;

/**
 * Handed to GoogleMapDelegate.setOnGroundOverlayClickListener. The files call none of its methods,
 * so it declares none beyond asBinder.
 */
public interface GroundOverlayClickListener extends IInterface {
}
