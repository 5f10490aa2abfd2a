/*
 * Robolectric tests that open ExperienceActivity from sign-up against the in-memory TrippleBackend
 * store. They fill the first experience row as a user would, through the category and sub-category
 * bottom sheets and the tenure fields, then tap submit. experienceScreen seeds a fresh category
 * and sub-category before building the activity and keeps their ids in fields, so the sheets can
 * be searched by text and the saved row can be checked. Success is read from the next activity the
 * screen started and from the newest row in the experiences table.
 */
package com.app.tripple.view.onboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.RuntimeEnvironment
import backend.TrippleBackend
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.view.Members.withText
import com.app.tripple.view.experience.ExpCategoryBottomSheet
import com.app.tripple.view.experience.ExpSubCategoryBottomSheet
import com.app.tripple.view.experience.ExperienceActivity
import com.app.tripple.waitFor
import com.app.tripple.waitUntil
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

/** Experiences captured at set-up are kept, then contact sync follows; a row needs its years. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExperienceTest {

    /** The admin's council category and sub-category that the screen offers, made as it opens. */
    private var category = 0
    /**
     * Id of the seeded sub-category, whose category_id points at category; both are reassigned on
     * each experienceScreen call.
     */
    private var sub = 0

    /**
     * The ids come from store.newId, so the names "Law<id>" and "Tax<id>" are distinct texts to
     * find on the sheets; seeding runs before the build so both rows exist when the activity is
     * created.
     */
    private fun experienceScreen(): ExperienceActivity = TrippleBackend.current!!.store.let { store ->
        category = store.newId().also { store.table("council_categories")[it] = mutableMapOf("id" to it, "category_name" to "Law$it") }
        sub = store.newId().also { store.table("council_subcategories")[it] = mutableMapOf("id" to it, "category_id" to category,
            "name" to "Tax$it", "owner" to 0, "followers" to mutableSetOf<Int>()) }
        // The FROM extra "signup" selects the sign-up flow under test, and setup() drives the
        // activity to resumed before it is returned.
        Robolectric.buildActivity(
            ExperienceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ExperienceActivity::class.java).putExtra("FROM", "signup")
        ).setup().get()
    }

    /**
     * Runs before each test, which then calls member with its own address.
     */
    @Before
    fun setUp() = OnboardingTestSupport.start()

    /**
     * stopKoin clears the global Koin context after each test so no definitions carry over into
     * the next one.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aChosenExperienceIsKeptAndContactSyncFollows() {
        member("lea@example.org")
        val screen = experienceScreen()
        fill(screen, "12", "4")
        tap(screen.findViewById(com.app.tripple.R.id.btnSubmit))
        // nextStartedActivity takes the intent from the shadow's queue of started activities, so
        // it can be read once.
        assertEquals(SyncContactActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // The row with the highest key is taken as the one this submit wrote.
        val kept = TrippleBackend.current!!.store.table("experiences").maxByOrNull { it.key }!!.value
        // Compared as one list so a failure shows all four values at once, for example category,
        // sub, 12 and 4.
        assertEquals(listOf(category, sub, 12, 4), listOf(kept["category_id"], kept["sub_category_id"], kept["tenure_in_years"], kept["tenure_in_months"]))
    }

    /** An access token the backend no longer knows is refreshed, and the request goes through. */
    @Test
    fun aStaleAccessTokenIsRefreshedOnTheWay() {
        member("zoe@example.org")
        // commit() writes synchronously, so "stale" is in place before the screen opens.
        prefs.edit().putString("access_token", "stale").commit()
        val screen = experienceScreen()
        fill(screen, "2", "1")
        tap(screen.findViewById(com.app.tripple.R.id.btnSubmit))
        assertEquals(SyncContactActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // The default is also "stale", so a removed token fails the check just like an unchanged
        // one.
        assertNotEquals("stale", prefs.getString("access_token", "stale"))
    }

    /** A tenure corrected by typing over part of it is kept as corrected: months 10 with its 0 replaced by 1 give 11. */
    @Test
    fun aCorrectedTenureIsKept() {
        member("tom@example.org")
        val screen = experienceScreen()
        fill(screen, "12", "10")
        // On "10", replace(1, 2, "1") swaps only the character at index 1, the "0", for "1", which
        // gives "11".
        screen.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.txtMonth).editableText.replace(1, 2, "1")
        tap(screen.findViewById(com.app.tripple.R.id.btnSubmit))
        val kept = TrippleBackend.current!!.store.table("experiences").maxByOrNull { it.key }!!.value
        assertEquals(listOf(12, 11), listOf(kept["tenure_in_years"], kept["tenure_in_months"]))
    }

    @Test
    fun aRowWithoutItsTenureIsNotSent() {
        member("max@example.org")
        val screen = experienceScreen()
        // Both tenure fields are left empty.
        fill(screen, "", "")
        tap(screen.findViewById(com.app.tripple.R.id.btnSubmit))
        // A null next activity means submit stayed on this screen.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /** A sub-category sheet that the system restores after process death (getInstance's values gone) closes, and the screen stays. */
    @Test
    fun aSheetRestoredAfterProcessDeathCloses() {
        member("ida@example.org")
        val screen = experienceScreen()
        val row = pickCategory(screen)
        tap(row.findViewById(R.id.txtSubCategory))
        // Waits until the sub-category sheet shows this test's "Tax" name.
        waitFor { screen.supportFragmentManager.findFragmentByTag(ExpSubCategoryBottomSheet.TAG)?.view?.let { withText(it, "Tax$sub") } }
        // Captures the state the system would keep for a recreated activity.
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, it) }
        // headerMap is static, so set takes a null receiver; clearing it imitates the loss of
        // in-memory values in a new process.
        ExpSubCategoryBottomSheet::class.java.getDeclaredField("headerMap").apply { isAccessible = true }.set(null, null) // a new process
        // Rebuilt from the same intent and the saved bundle, as the system would restore it.
        val restored = Robolectric.buildActivity(ExperienceActivity::class.java, screen.intent).setup(state).get()
        waitUntil(restored) { restored.supportFragmentManager.findFragmentByTag(ExpSubCategoryBottomSheet.TAG) == null }
    }

    /** Picks the first row's category on its sheet as a user does, and gives the row. */
    private fun pickCategory(screen: ExperienceActivity): View {
        // Waits until the RecyclerView has bound its first row.
        val row = waitFor { screen.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0) }.itemView
        tap(row.findViewById(R.id.txtCategory))
        tap(waitFor { screen.supportFragmentManager.findFragmentByTag(ExpCategoryBottomSheet.TAG)?.view?.let { withText(it, "Law$category") } })
        // The category sheet needs its post button to confirm the choice.
        tap(screen.supportFragmentManager.findFragmentByTag(ExpCategoryBottomSheet.TAG)!!.requireView().findViewById(R.id.tv_post_btn))
        // Waits for the pick to reach the first entry of the screen's data list.
        waitUntil(screen) { screen.addExperienceDataList[0]?.category?.id == category }
        return row
    }

    /** Fills the first row as a user does: the category and sub-category picked on their sheets, and the tenure typed. */
    private fun fill(screen: ExperienceActivity, years: String, months: String) {
        val row = pickCategory(screen)
        tap(row.findViewById(R.id.txtSubCategory))
        // Unlike the category sheet, tapping the name alone is the pick; no confirm button is
        // tapped.
        tap(waitFor { screen.supportFragmentManager.findFragmentByTag(ExpSubCategoryBottomSheet.TAG)?.view?.let { withText(it, "Tax$sub") } })
        waitUntil(screen) { screen.addExperienceDataList[0]?.subCategory?.id == sub }
        // Tenure is set only after both picks are made.
        row.findViewById<TextView>(R.id.txtYear).text = years
        row.findViewById<TextView>(R.id.txtMonth).text = months
    }
}
