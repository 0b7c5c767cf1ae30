package maps.delegate;

import android.os.IInterface;

/**
 * Handed to GoogleMapDelegate.setOnCircleClickListener. The files call none of its methods, so it
 * declares none beyond asBinder.
 */
public interface CircleClickListener extends IInterface {
}
