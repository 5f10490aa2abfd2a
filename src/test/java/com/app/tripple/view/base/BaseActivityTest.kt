/*
 * Tests BaseActivity through Host, its smallest concrete subclass, which inflates
 * activity_fragment and keeps the binding it is given. Host.show replaces the fragment, idles the
 * main looper so the transaction commits, and reads back what sits in the container. The first
 * test counts back stack entries over repeated replaces, then presses back until the host
 * finishes; the second checks the loader dialog and the intent goToHome starts.
 */
package com.app.tripple.view.base

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.app.tripple.R
import com.app.tripple.databinding.ActivityFragmentBinding
import com.app.tripple.view.activities.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What every screen rests on in BaseActivity: its binding, the tab switching and going back from the first, the loader and going home. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    /**
     * Names the layout and records the binding initUI receives, so the test can check that one was
     * passed.
     */
    class Host : BaseActivity<ActivityFragmentBinding>() {
        var bound: ActivityFragmentBinding? = null
        override fun getLayout() = R.layout.activity_fragment
        override fun initUI(binding: ActivityFragmentBinding) {
            bound = binding
        }
    }

    /**
     * Two distinct fragment classes let the assertions tell by type which one the container holds.
     */
    class First : Fragment()
    class Second : Fragment()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun Host.show(fragment: Fragment): Fragment? {
        replaceFragment(fragment)
        // Idling commits the pending transaction; without it findFragmentById would still return
        // the previous fragment.
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentById(R.id.container)
    }

    @Test
    fun aTabShownAlreadyIsNotStackedAgainButOneFurtherBackIs() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        assertNotNull(host.bound?.container)

        host.show(First())
        // First then First again leaves 1 entry; Second and First add one each, giving 3.
        host.show(First())
        assertEquals(1, host.supportFragmentManager.backStackEntryCount)
        assertTrue(host.show(Second()) is Second)
        assertTrue(host.show(First()) is First)
        assertEquals(3, host.supportFragmentManager.backStackEntryCount)

        // Each press is idled so its pop completes before the next; after the third the host is
        // expected to be finishing.
        repeat(3) { host.onBackPressedDispatcher.onBackPressed(); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(host.isFinishing)
    }

    @Test
    fun oneLoaderAtATimeAndGoingHomeOpensTheChosenTabOnAFreshTask() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.showProgress()
        host.showProgress()
        // Two showProgress calls must leave a single shown dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        host.hideProgress()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        host.goToHome(host, BaseActivity.HomeScreen.CoE)
        val home = shadowOf(host).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // The tab travels as its ordinal under "OBJECT"; the default -1 makes a missing extra
        // fail.
        assertEquals(BaseActivity.HomeScreen.CoE.ordinal, home.getIntExtra("OBJECT", -1))
        // Checked as a bit, since other flags may be set with it.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
