package app.compat.font

import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import e.g1_2
import e.u_2
import e.w0_2

/**
 * Functionality for loading of Fonts on API 26 and above.
 */
@w0_2(Build.VERSION_CODES.O)
object ApiFontLoader {

    @JvmStatic
    @u_2
    fun loadFont(typedArray: TypedArray, @g1_2 index: Int): Typeface {
        // The !! throws NullPointerException when the attribute at index holds no font, so callers
        // never get null.
        return typedArray.getFont(index)!!
    }
}
