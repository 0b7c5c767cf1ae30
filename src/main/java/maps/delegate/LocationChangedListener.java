package maps.delegate;

import android.os.IInterface;

/**
 * Handed to LocationSourceDelegate.activate. The files call none of its methods, so it declares
 * none beyond asBinder.
 */
public interface LocationChangedListener extends IInterface {
}
