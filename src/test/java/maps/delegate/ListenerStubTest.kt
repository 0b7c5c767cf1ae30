/*
 * Feeds the long-click listener stub hand-built binder requests: the interface token, a non-null
 * flag, a LatLng, then any extra ints. A clean code-1 request must hand that LatLng to
 * onMapLongClick and reply with no exception, and code 2 must be refused. Trailing ints must keep
 * the listener from running and leave a BadParcelableException in the reply.
 */
package maps.delegate

import android.os.BadParcelableException
import android.os.Parcel
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListenerStubTest {
    private var clicked: LatLng? = null
    private val stub = object : MapLongClickListenerStub() {
        override fun onMapLongClick(latLng: LatLng?) {
            clicked = latLng
        }
    }

    private fun request(vararg extra: Int): Parcel = Parcel.obtain().apply {
        writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapLongClickListener")
        // AIDL writes 1 before a non-null parcelable argument; a 0 here would mean null.
        writeInt(1)
        LatLng(32.08, 34.78).writeToParcel(this, 0)
        extra.forEach(::writeInt)
    }

    @Test
    fun transactionDecodesTheArgumentAndCallsTheListener() {
        val reply = Parcel.obtain()
        stub.transact(1, request(), reply, 0)
        assertEquals(LatLng(32.08, 34.78), clicked)
        reply.readException()
        assertFalse(stub.transact(2, request(), Parcel.obtain(), 0))
    }

    @Test
    fun leftoverRequestDataStopsTheCall() {
        val reply = Parcel.obtain()
        stub.transact(1, request(7), reply, 0)
        assertNull(clicked)
        assertThrows(BadParcelableException::class.java) { reply.readException() }
    }
}
