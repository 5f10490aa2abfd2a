/*
 * Inflates the layout named by getLayoutId through data binding, casts it to the subclass's
 * binding type, and passes it to both onViewsInitialized hooks from onViewCreated. It also gives
 * subclasses helpers that act on the host activity: fragment transactions on its container,
 * starting activities, hiding the keyboard and wiring password-field touches. mBinding exists only
 * from onCreateView onward, so subclasses must not read it earlier. The companion fields are
 * shared by every fragment instance.
 */
package com.app.tripple.view.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import app.ui.dialog.ViewTouchListener
import com.app.tripple.R
import com.app.tripple.utility.AnimationUtils
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.preference.PreferenceHelper
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Base for data-bound fragments: subclasses supply getLayoutId() and receive the inflated binding
 * in onViewsInitialized, either typed or as a ViewDataBinding.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    /**
     * JvmName renames the generated getter so it does not clash with the explicit
     * getPreferenceHelper() below; Koin resolves the "tripple_app" binding on first access.
     */
    @get:JvmName("preferenceHelperValue")
    val preferenceHelper: PreferenceHelper by inject(named("tripple_app"))

    fun getPreferenceHelper(): PreferenceHelper = preferenceHelper

    /**
     * Writes the companion flag, so the value is shared by all fragments rather than held per
     * instance.
     */
    fun setCommentAdded(added: Boolean) {
        isCommentAdded = added
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Its pattern is applied only in onViewCreated, after the hooks run, so formatting done inside
     * the hooks on first creation still uses the plain US pattern.
     */
    val decimalFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat

    /**
     * Both overloads run on every view creation, typed one first; override whichever suits.
     */
    open fun onViewsInitialized(binding: VB, view: View) {}

    open fun onViewsInitialized(binding: ViewDataBinding, view: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast is unchecked because VB is erased, so a wrong binding type only fails later
        // where the subclass uses it; attachToRoot is false so the fragment manager attaches the
        // root.
        @Suppress("UNCHECKED_CAST")
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, getLayoutId(), container, false
        ) as VB
        // Runs on every view creation and changes the host window, not only this fragment.
        activity?.window?.statusBarColor = Color.TRANSPARENT

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewsInitialized(mBinding, view)
        onViewsInitialized(mBinding as ViewDataBinding, view)

        // '$' is a literal prefix, grouping is by three and at most two decimals are kept, so
        // 1234567.891 formats as "$1,234,567.89" and 5.0 as "$5".
        decimalFormat.applyPattern("$#,###,###,###.##")

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The class name serves as both tag and back-stack name, so a second fragment of an already
     * present class is dropped without notice.
     */
    fun replaceFragment(fragment: Fragment) {
        val packageName = fragment.javaClass.name
        // parentActivity throws if the host is not a BaseActivity.
        val fManager = parentActivity.supportFragmentManager
        // Skip when a fragment of the same class is already present
        if (fManager.findFragmentByTag(packageName) == null) {
            fManager.beginTransaction().replace(
                R.id.container,
                fragment,
                packageName
            )
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .addToBackStack(packageName)
                .commit()
        }
    }

    /**
     * No tag and no duplicate check, so repeated calls stack several fragments of the same class.
     */
    fun addFragment(fragment: Fragment) {
        val packageName = fragment.javaClass.name
        val fManager = parentActivity.supportFragmentManager
        fManager.beginTransaction().add(
            R.id.container,
            fragment
        )
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(packageName)
            .commit()
    }

    fun removeFragment() {
        // Looks in R.id.frameLayout; when nothing is there, nothing happens.
        val fragment = requireActivity().supportFragmentManager.findFragmentById(R.id.frameLayout)
        fragment?.let {
            requireActivity().supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    /**
     * Starts target with bundle as its extras. addSlidingAnimation slides the new screen in from
     * the right and isFinish closes the host activity.
     */
    fun openActivity(target: Class<out Activity>, addSlidingAnimation: Boolean, isFinish: Boolean, bundle: Bundle) {
        startActivity(Intent(requireActivity(), target).putExtras(bundle))
        // Safe cast: the slide is skipped when the host is not a BaseActivity, but the activity
        // still starts.
        if (addSlidingAnimation) (activity as? BaseActivity<*>)?.slideRightToLeft()
        // Finishing after startActivity keeps the new screen as the next one shown.
        if (isFinish) requireActivity().finish()
    }

    fun hideKeyboard() {
        AppUtils.hideKeyboard(requireActivity())
    }

    /**
     * Hard cast: throws when detached or when the host is not a BaseActivity.
     */
    val parentActivity: BaseActivity<*>
        get() = activity as BaseActivity<*>

    /**
     * Static values that outlive any single fragment and are read and written by all of them.
     */
    companion object {
        var commentAdded = 0
        var totalComments = 0
        var isCommentAdded = false
    }

    fun startAntiClockAnimation(imageButton: ImageButton) {
        AnimationUtils.rotateBack(imageButton)
    }

    /**
     * The extension compiles to a method taking an ImageButton, which would otherwise have the
     * same JVM signature as startAntiClockAnimation(ImageButton).
     */
    @JvmName("startAntiClockAnimationOfButton")
    fun ImageButton.startAntiClockAnimation() = startAntiClockAnimation(this)

    fun startClockAnimation(imageButton: ImageButton) {
        requireActivity().runOnUiThread {
        }
    }

    fun addCreateFragment(fragment: Fragment) {
        val postDelayedHandler = Handler(Looper.getMainLooper())
        // Stored synchronously, so the value is already false before the add is posted.
        preferenceHelper.put("FROM", false)
        // The thread only posts back to the main looper, so the activity adds the form on the main
        // thread, after the message currently being handled.
        val backgroundThread = Thread {
            postDelayedHandler.post {
                parentActivity.addCreateFragment(fragment)
            }
        }
        backgroundThread.start()
    }

    /**
     * handle password view
     */
    @SuppressLint("ClickableViewAccessibility")
    fun handlePasswordVisibility(etPassword: EditText?) {
        // Mutable holder shared with the listener; each call starts a new one at false, so
        // visibility state restarts per call.
        val isPasswordVisible = Ref.BooleanRef()
        etPassword?.apply {
            setOnTouchListener(ViewTouchListener(1, etPassword, isPasswordVisible))
        }
    }
}
