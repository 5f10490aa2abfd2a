package com.app.tripple.view.onboard

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import backend.TrippleBackend
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.model.response.coe.CouncilSubCategory
import com.app.tripple.model.response.profile.AddExperienceData
import com.app.tripple.view.experience.ExperienceActivity
import com.app.tripple.view.onboard.OnboardingTestSupport.member
import com.app.tripple.view.onboard.OnboardingTestSupport.prefs
import com.app.tripple.view.onboard.OnboardingTestSupport.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin

/** A8: experiences captured at set-up are kept, then contact sync follows; a row needs its years. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExperienceTest {

    private fun experienceScreen(): ExperienceActivity = Robolectric.buildActivity(
        ExperienceActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ExperienceActivity::class.java).putExtra("FROM", "signup")
    ).setup().get()

    @Before
    fun setUp() = OnboardingTestSupport.start()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aChosenExperienceIsKeptAndContactSyncFollows() {
        member("lea@example.org")
        val screen = experienceScreen()
        screen.addExperienceDataList[0] =
            AddExperienceData(CouncilCategory(7, "Law"), CouncilSubCategory(9, "Tax"), "4", "12")
        tap(screen.findViewById(com.app.tripple.R.id.btnSubmit))
        assertEquals(SyncContactActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        val kept = TrippleBackend.current!!.store.table("experiences").maxByOrNull { it.key }!!.value
        assertEquals(listOf(7, 9, 12, 4), listOf(kept["category_id"], kept["sub_category_id"], kept["tenure_in_years"], kept["tenure_in_months"]))
    }

    /** A10: an access token the backend no longer knows is refreshed, and the request goes through. */
    @Test
    fun aStaleAccessTokenIsRefreshedOnTheWay() {
        member("zoe@example.org")
        prefs.edit().putString("access_token", "stale").commit()
        val screen = experienceScreen()
        screen.addExperienceDataList[0] =
            AddExperienceData(CouncilCategory(7, "Law"), CouncilSubCategory(9, "Tax"), "1", "2")
        tap(screen.findViewById(com.app.tripple.R.id.btnSubmit))
        assertEquals(SyncContactActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertNotEquals("stale", prefs.getString("access_token", "stale"))
    }

    @Test
    fun aRowWithoutItsTenureIsNotSent() {
        member("max@example.org")
        val screen = experienceScreen()
        screen.addExperienceDataList[0] = AddExperienceData(CouncilCategory(7, "Law"), CouncilSubCategory(9, "Tax"), "", "")
        tap(screen.findViewById(com.app.tripple.R.id.btnSubmit))
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
