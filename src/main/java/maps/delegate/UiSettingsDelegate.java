package maps.delegate;

import android.os.IInterface;

/**
 * Returned by GoogleMapDelegate.getUiSettings. The files call none of its methods, so it declares
 * none beyond asBinder.
 */
public interface UiSettingsDelegate extends IInterface {
}
