package maps.delegate;

import android.os.IInterface;

/**
 * Handed to GoogleMapDelegate.animateCameraWithCallback and
 * GoogleMapDelegate.moveCameraWithCallback. The files call none of its methods, so it declares
 * none beyond asBinder.
 */
public interface AnimateCameraCallback extends IInterface {
}
