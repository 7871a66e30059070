/*
 * Runs two reflection-driven checks over the generated bindings. The first scans every R.layout
 * field and keeps those whose root tag marks a data-binding layout. It inflates each one through
 * DataBindingUtil and checks that the result is a concrete subclass of an abstract binding, that
 * the base's own inflate returns the same class, and that every view the binding maps is found.
 * The second lists the class files next to LoadingBinding and inflates every plain view binding. A
 * fixed total in each test fails when the number of matching layouts or classes changes.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.wellavex.dating.R
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParser

/**
 * Every data-binding layout (root tag "layout/<name>_0") inflates through DataBindingUtil into the
 * Impl of its own binding, with every view the binding maps found.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    @Test
    fun everyDataBindingLayoutGetsItsImplWithAllViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val layouts = R.layout::class.java.fields.filter { field ->
            // library layouts that exist only for other configurations (e.g. layout-land) are skipped
            val parser = runCatching { context.resources.getLayout(field.getInt(null)) }.getOrNull() ?: return@filter false
            // Advances to the root element, whose android:tag marks a data-binding layout.
            while (parser.next() != XmlPullParser.START_TAG) {
            }
            // A layout field named foo is kept only if its root tag reads layout/foo_0.
            parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tag") == "layout/${field.name}_0"
        }
        assertEquals(65, layouts.size)
        for (field in layouts) {
            val name = field.name
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), null, false)
            assertNotNull(name, binding)
            val impl = binding!!.javaClass
            val base = impl.superclass
            // A generated Impl extends the abstract binding class; a non-abstract superclass means
            // DataBindingUtil returned some other class.
            assertTrue("$name: ${impl.simpleName} is not the Impl of a binding", Modifier.isAbstract(base.modifiers))
            // the base's own layout maps back to this same Impl
            assertEquals(name, impl, base.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)!!.javaClass)
            // The Impl keeps a static SparseIntArray of view ids, read by reflection; a binding
            // without one skips the id loop.
            val ids = impl.declaredFields.firstOrNull { it.type == SparseIntArray::class.java && Modifier.isStatic(it.modifiers) }
                ?.apply { isAccessible = true }?.get(null) as SparseIntArray?
            for (i in 0 until (ids?.size() ?: 0)) {
                val id = ids!!.keyAt(i)
                assertNotNull("$name: ${context.resources.getResourceEntryName(id)}", binding.root.findViewById<View>(id))
            }
            for (f in base.declaredFields) {
                // Every field of the abstract base typed as a View or a nested binding must be set
                // after inflation.
                if (View::class.java.isAssignableFrom(f.type) || ViewBinding::class.java.isAssignableFrom(f.type)) {
                    assertNotNull("$name: ${f.name}", f.get(binding))
                }
            }
        }
    }

    /** The view-binding classes of the package inflate their layouts with every view they look up. */
    @Test
    fun everyViewBindingFindsItsViews() {
        // an activity context: activity_navigation's FragmentContainerView hosts a NavHostFragment
        val context = ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity::class.java).create().get(), R.style.AppTheme)
        // The directory is found from a known binding class's file, so the scan works only when
        // classes load from a directory; names with '$' (nested classes) are dropped.
        val dir = File(LoadingBinding::class.java.getResource("LoadingBinding.class")!!.toURI()).parentFile
        val classes = dir.list()!!.filter { !it.contains('$') }.map { Class.forName("app.ui.binding." + it.removeSuffix(".class")) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) && !ViewDataBinding::class.java.isAssignableFrom(it) }
        assertEquals(101, classes.size)
        for (c in classes) {
            // Each class's static inflate(LayoutInflater) is invoked; in a generated view binding,
            // a required view that is missing makes inflate throw.
            val binding = c.getMethod("inflate", LayoutInflater::class.java).invoke(null, LayoutInflater.from(context)) as ViewBinding
            assertNotNull(c.simpleName, binding.root)
        }
    }
}
