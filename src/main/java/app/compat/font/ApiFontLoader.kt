package app.compat.font

import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import androidx.annotation.StyleableRes as g1_2
import androidx.annotation.DoNotInline as u_2
import androidx.annotation.RequiresApi as w0_2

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
