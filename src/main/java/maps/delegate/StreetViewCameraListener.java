package maps.delegate;

import android.os.IInterface;

/**
 * Handed to StreetViewPanoramaDelegate.setOnStreetViewPanoramaCameraListener. The files call none
 * of its methods, so it declares none beyond asBinder.
 */
public interface StreetViewCameraListener extends IInterface {
}
