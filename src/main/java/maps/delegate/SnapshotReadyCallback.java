package maps.delegate;

import android.os.IInterface;

/**
 * Handed to GoogleMapDelegate.snapshot and GoogleMapDelegate.snapshotIntoBitmap. The files call
 * none of its methods, so it declares none beyond asBinder.
 */
public interface SnapshotReadyCallback extends IInterface {
}
