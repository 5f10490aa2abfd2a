/*
 * Drives SplashActivity, the intro, WelcomeActivity and LoginActivity under Robolectric and checks
 * which screen each one starts next and what it leaves in the shared preference file. Each test
 * begins from OnboardingTestSupport.start, which clears that file, so a test writes the flags it
 * needs (account_verified, biometric_enable, access_token) before it builds an activity. The
 * splash helper builds the splash from a given intent, settles, and returns the intent it started;
 * a test either checks that intent or builds the next activity from it.
 */
package com.app.tripple.view.onboard

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FundraiserDetailActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.SplashActivity
import com.app.tripple.view.onboard.OnboardingTestSupport.settle
import com.app.tripple.view.onboard.OnboardingTestSupport.prefs
import com.app.tripple.view.onboard.OnboardingTestSupport.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.koin.core.context.stopKoin

/**
 * The launcher's way for a new user (intro, then login) and the welcome screen; the
 * splash's routing of a verified account (deep link, biometric gate) and logout.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest {

    /**
     * The return type is non-null, so a splash that started nothing fails here instead of handing
     * null to the caller.
     */
    private fun splash(intent: Intent): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // The splash's routing and the backend's replies arrive through the main looper and other
        // threads, so the started intent is read only after settle has run them.
        settle()
        return shadowOf(splash).nextStartedActivity
    }

    @Before
    fun setUp() = OnboardingTestSupport.start()

    /**
     * Koin is stopped after every test so the next test's application starts from no Koin context.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aNewUserGoesThroughTheIntroToLogin() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent is what a tap on the app icon sends; with cleared preferences the
        // splash routes it to the intro.
        val onBoard = splash(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(OnBoardActivity::class.java.name, onBoard.component?.className)
        val intro = Robolectric.buildActivity(OnBoardActivity::class.java, onBoard).setup().get()
        // Skip is tapped through the helper that settles afterwards, so the preference writes have
        // landed before they are read.
        tap(intro.binding.txtSkip)
        assertEquals(LoginActivity::class.java.name, shadowOf(intro).nextStartedActivity.component?.className)
        assertTrue(prefs.getBoolean("isFirstLaunch", false))
        // The default here is true, so this passes only if biometric_enable was actually written
        // as false, not merely left absent.
        assertFalse(prefs.getBoolean("biometric_enable", true))
    }

    @Test
    fun welcomeLeadsHome() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The button is resolved by its resource name at run time, not through a binding.
        tap(welcome.findViewById(welcome.resources.getIdentifier("btnNext", "id", welcome.packageName)))
        assertEquals(HomeActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
    }

    /** A shared link opens its item, a fundraiser or a member's profile, for a verified account. */
    @Test
    fun aSharedLinkOpensItsItemForAVerifiedAccount() {
        prefs.edit().putBoolean("account_verified", true).commit()
        // The query's type and id choose the destination: type=fundraiser with id=7 becomes
        // FundraiserDetailActivity with the int extra id set to 7. The extra is the one a browser
        // adds when it hands a link to an app.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/?type=fundraiser&id=7"))
            .putExtra("com.android.browser.application_id", "browser")
        val target = splash(link)
        assertEquals(FundraiserDetailActivity::class.java.name, target.component?.className)
        assertEquals(7, target.getIntExtra("id", 0))
        // Routing a link also sets launchInside to true.
        assertTrue(prefs.getBoolean("launchInside", false))
        // A link to another kind of item, a member's profile, opens it too.
        val profile = splash(Intent(link).setData(Uri.parse("https://share.example/?type=profile&id=8")))
        assertEquals(TargetScreen.Profile, profile.getSerializableExtra("TO"))
        assertEquals(8, profile.getIntExtra("data_id", 0))
    }

    @Test
    fun theBiometricGateLetsADeviceWithoutItThroughToHome() {
        prefs.edit().putBoolean("account_verified", true).putBoolean("biometric_enable", true).commit()
        val app = RuntimeEnvironment.getApplication()
        // The shadow makes BiometricManager report that no biometrics can be used, so although
        // biometric_enable is true the splash goes on to Home instead of stopping at a prompt.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val home = splash(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(HomeActivity::class.java.name, home.component?.className)
    }

    @Test
    fun logoutClearsTheSession() {
        prefs.edit().putString("access_token", "t").putBoolean("account_verified", false).commit()
        Robolectric.buildActivity(
            LoginActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("logoutUser", true)
        ).setup()
        // The logoutUser extra makes LoginActivity clear the stored token during setup; with the
        // default of "" either a removed key or an empty value passes.
        assertEquals("", prefs.getString("access_token", ""))
    }
}
