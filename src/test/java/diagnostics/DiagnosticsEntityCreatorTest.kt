/*
 * Writes a safe-parcel object holding fields 1, 2, 9 and 3, then a plain int after the object. It
 * checks three things: the creator fills zab and zac from fields 2 and 3, it passes over field 9,
 * and it leaves the parcel right after the object.
 */
package diagnostics

import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.common.server.FavaDiagnosticsEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiagnosticsEntityCreatorTest {
    @Test
    fun readsItsFieldsSkipsOthersAndStopsAtTheObjectsEnd() {
        val parcel = Parcel.obtain()
        val header = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeInt(parcel, 1, 1)
        SafeParcelWriter.writeString(parcel, 2, "screen_view", false)
        // Field 9 is not one the creator reads, so it must skip it by the size in its header.
        SafeParcelWriter.writeInt(parcel, 9, 99)
        SafeParcelWriter.writeInt(parcel, 3, 42)
        SafeParcelWriter.finishObjectHeader(parcel, header)
        // This int is written after the object's header is closed. Reading 7 next proves the
        // creator stopped exactly at the object's end.
        parcel.writeInt(7)
        parcel.setDataPosition(0)

        val entity = DiagnosticsEntityCreator().createFromParcel(parcel) as FavaDiagnosticsEntity

        assertEquals("screen_view", entity.zab)
        assertEquals(42, entity.zac)
        assertEquals(7, parcel.readInt())
    }
}
