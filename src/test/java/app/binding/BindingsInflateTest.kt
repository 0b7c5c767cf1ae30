/*
 * Finds every binding class compiled next to SplashBinding and inflates each one in an AppCompat
 * activity, failing with the class name on the first one that throws.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    /** Every binding class of the build inflates its own layout, themed as the app's screens are. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // The folder holding SplashBinding.class is read from the classpath as a file, so this
        // needs the classes as plain files rather than packed in a jar.
        val folder = File(SplashBinding::class.java.getResource("SplashBinding.class")!!.toURI()).parentFile!!
        val names = folder.list()!!.filter { it.endsWith("Binding.class") || it.endsWith("Binding2.class") }
            .map { "app.binding." + it.removeSuffix(".class") }.sorted()
        // Guards against an empty or wrong folder, which would otherwise pass with nothing
        // checked.
        assertTrue(names.size > 100)
        for (name in names) {
            val type = Class.forName(name)
            val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
                Boolean::class.javaPrimitiveType)
            val binding = try {
                inflate.invoke(null, inflater, FrameLayout(activity), false) as ViewBinding
            } catch (e: Throwable) {
                // Reflection wraps the real failure in an InvocationTargetException, so its cause
                // is reported instead.
                throw AssertionError("$name does not inflate", e.cause ?: e)
            }
            assertEquals(name, type, binding.javaClass)
        }
    }
}
