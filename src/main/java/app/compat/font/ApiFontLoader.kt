/*
 * Loads a font from a TypedArray using getFont, which exists only from API 26.
 */
package app.compat.font

import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import androidx.annotation.StyleableRes
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

/**
 * Functionality for loading of Fonts on API 26 and above.
 */
@RequiresApi(Build.VERSION_CODES.O)
object ApiFontLoader {

    @JvmStatic
    @DoNotInline
    fun loadFont(typedArray: TypedArray, @StyleableRes index: Int): Typeface {
        // The !! throws NullPointerException when getFont returns null for the index.
        return typedArray.getFont(index)!!
    }
}
