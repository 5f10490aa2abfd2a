package com.app.tripple.databinding

import android.app.Application
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/**
 * Every layout that the mappers DataBindingUtil asks know inflates to its BindingImpl, and each view
 * the binding declares is found in it (includes too).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until TrippleApplication is in the build
class DataBindingLayoutsTest {

    @Test
    fun everyMappedLayoutInflatesToItsImplWithItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val layouts = mappedLayouts()
        assertTrue("no mapper knows a layout", layouts.isNotEmpty())
        val failures = layouts.mapNotNull { layoutId ->
            val name = context.resources.getResourceEntryName(layoutId)
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), false)
                val missing = missingViews(binding, binding.javaClass.superclass)
                when {
                    !binding.javaClass.simpleName.endsWith("BindingImpl") -> "$name: ${binding.javaClass.name}"
                    missing.isNotEmpty() -> "$name: views not found $missing"
                    else -> null
                }
            } catch (e: Exception) {
                "$name: $e"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    /** Each binding class that inflates its own layout (view holders, dialogs) finds every view it declares, includes too. */
    @Test
    fun everyBindingInflatedByItsOwnClassFindsItsViews() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val failures = R.layout::class.java.fields.mapNotNull { layout ->
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            val inflate = try {
                Class.forName("com.app.tripple.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            } catch (e: ReflectiveOperationException) {
                return@mapNotNull null // no binding class, or one that DataBindingUtil inflates (the test above)
            }
            try {
                val binding = inflate.invoke(null, inflater, FrameLayout(inflater.context), false)!!
                missingViews(binding, inflate.declaringClass).takeIf { it.isNotEmpty() }?.let { "${layout.name}: views not found $it" }
            } catch (e: InvocationTargetException) {
                "${layout.name}: ${e.cause}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    /** The public fields of the binding class [type] that [binding] left null. */
    private fun missingViews(binding: Any, type: Class<*>) = type.declaredFields
        .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) && it.get(binding) == null }
        .filter { it.type.simpleName != "TabItem" } // a TabLayout turns its TabItems into tabs, not views
        .map { it.name }

    /** The layout ids in the lookup table of each mapper that DataBindingUtil's merged mapper holds. */
    private fun mappedLayouts(): List<Int> {
        val merged = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.get(null)
        val mappers = MergedDataBinderMapper::class.java.getDeclaredField("mMappers").apply { isAccessible = true }.get(merged)
        return (mappers as List<*>).filterIsInstance<DataBinderMapper>().flatMap { mapper ->
            mapper.javaClass.declaredFields
                .filter { Modifier.isStatic(it.modifiers) && it.type == SparseIntArray::class.java }
                .flatMap { field ->
                    val table = field.apply { isAccessible = true }.get(null) as SparseIntArray
                    (0 until table.size()).map { table.keyAt(it) }
                }
        }
    }
}
