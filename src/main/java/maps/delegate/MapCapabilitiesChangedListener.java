package maps.delegate;

import android.os.IInterface;

/**
 * Handed to GoogleMapDelegate.addOnMapCapabilitiesChangedListener and
 * GoogleMapDelegate.removeOnMapCapabilitiesChangedListener. The files call none of its methods, so
 * it declares none beyond asBinder.
 */
public interface MapCapabilitiesChangedListener extends IInterface {
}
