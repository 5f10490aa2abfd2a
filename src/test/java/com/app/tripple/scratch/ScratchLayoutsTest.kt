package com.app.tripple.scratch

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScratchLayoutsTest {
    @Test
    fun all() {
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(ctx)
        val pairs = File("/tmp/i3/pairs.txt").readLines().map { it.split(" ") }.filter { it[2] == "db" }
        val local = object : androidx.databinding.DataBinderMapper() {
            override fun getDataBinder(c: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
                val p = pairs.firstOrNull { R.layout::class.java.getField(it[0]).getInt(null) == layoutId } ?: return null
                val t = try { Class.forName(p[1]) } catch (e: ClassNotFoundException) { return null }
                return t.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(c, view) as ViewDataBinding
            }
            override fun getDataBinder(c: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
            override fun getLayoutId(tag: String?): Int = 0
            override fun convertBrIdToString(id: Int): String? = null
        }
        val f = androidx.databinding.DataBindingUtil::class.java.getDeclaredField("sMapper"); f.isAccessible = true
        (f.get(null) as androidx.databinding.MergedDataBinderMapper).addMapper(local)
        val fails = mutableListOf<String>()
        var ok = 0; var missing = 0
        for (line in File("/tmp/i3/pairs.txt").readLines()) {
            val (layout, cls, kind) = line.split(" ")
            val type = try { Class.forName(cls) } catch (e: ClassNotFoundException) { missing++; continue }
            try {
                val id = R.layout::class.java.getField(layout).getInt(null)
                val root = inflater.inflate(id, FrameLayout(ctx), false)
                val binding: Any = if (kind == "db") {
                    type.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(null, root)
                } else {
                    type.getMethod("bind", View::class.java).invoke(null, root)
                }
                val nulls = type.superclass.declaredFields.plus(if (kind == "vb") type.declaredFields else emptyArray())
                    .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                    .filter { it.get(binding) == null }.map { it.name }
                if (nulls.isNotEmpty()) fails += "$layout: null ${nulls}" else ok++
            } catch (e: Throwable) {
                val c = if (e is java.lang.reflect.InvocationTargetException) e.targetException else e
                fails += "$layout: ${c.javaClass.simpleName}: ${c.message?.take(200)} ${c.cause?.message?.take(150) ?: ""}"
            }
        }
        for (line in File("/tmp/i3/codeids.txt").readLines()) {
            val (layout, idName, cls) = line.split(" ")
            val type = try { Class.forName(cls) } catch (e: ClassNotFoundException) { missing++; continue }
            try {
                val root = inflater.inflate(R.layout::class.java.getField(layout).getInt(null), FrameLayout(ctx), false)
                val v = root.findViewById<View>(R.id::class.java.getField(idName).getInt(null))
                if (v == null || !type.isInstance(v)) fails += "$layout/$idName: ${v?.javaClass}" else ok++
            } catch (e: Throwable) { fails += "$layout/$idName: $e" }
        }
        File("/tmp/i3/scratch.out").writeText("ok=$ok missing=$missing fails=${fails.size}\n" + fails.joinToString("\n"))
    }
}
