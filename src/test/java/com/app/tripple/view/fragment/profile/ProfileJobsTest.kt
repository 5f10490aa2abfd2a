package com.app.tripple.view.fragment.profile

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.camera2.Camera2Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.finishCalls
import com.app.tripple.tap
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.Members
import com.app.tripple.view.Members.settle
import com.app.tripple.view.fragment.CreateRipplePostFragment
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.Members.texts
import com.app.tripple.view.Members.withText
import com.app.tripple.waitFor
import com.app.tripple.waitUntil
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.OtpVerificationActivity
import com.app.tripple.view.activities.deeds.DeedHistoryActivity
import com.app.tripple.view.activities.deeds.DeedsActivity
import com.app.tripple.view.experience.ExpCategoryBottomSheet
import com.app.tripple.view.experience.ExpSubCategoryBottomSheet
import com.app.tripple.view.experience.ExperienceActivity
import com.app.tripple.view.fragment.otherProfile.OtherProfileBookMarkViewAllFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileCouncilFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileInfoTagFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileRecipeFragment
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileAboutExperienceFragment
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileAddLocationFragment
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileEditAboutFragment
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileGenderBottomSheet
import com.app.tripple.view.onboard.OnboardingTestSupport
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.weltezo.model.MediaFile
import com.weltezo.view.activity.DefaultActivity
import java.io.File
import java.time.Duration
import java.lang.ref.WeakReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The profile jobs from the screens that open them, through the app to the backend stand-in and back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {

    private val backend get() = Members.backend
    private lateinit var me: TrippleBackend.Account

    @Before
    fun setUp() {
        OnboardingTestSupport.device(RuntimeEnvironment.getApplication())
        me = Members.account("sam").apply { phoneNumber = "5550100"; countryCode = "1" }
        Members.signIn(me)
    }

    @After
    fun tearDown() {
        stopKoin()
        // ExperienceTest, in the same sandbox, reads the last experience row kept.
        backend.store.table("experiences").values.removeIf { it["user_id"] == me.id }
    }

    /** Home's header photo opens my hub, which shows my name, username and deed totals. */
    @Test
    fun homesHeaderPhotoOpensMyHub() {
        deed("MEMORY", "1.239")
        deed("MEMORY", "0.5")
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("OBJECT", 0)).setup().get()
        tap(home.findViewById<View>(R.id.civ_profile_pic).findViewById(R.id.layoutImageProfile))
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.getSerializableExtra("TO") == TargetScreen.Profile }
        val hub = Robolectric.buildActivity(FragmentActivity::class.java, opened).setup().get().shown<ProfileFragment>().binding
        waitUntil { hub.tvScreenTitle.text.toString() == me.username }
        assertEquals("${me.firstName} Test".lowercase(), hub.tvName.text.toString().lowercase())
        assertEquals(AppUtils.truncateNumber(1.73), hub.inMemory.textViewProgress.text.toString())
        assertEquals(View.VISIBLE, hub.txtCompleteProfile.visibility)
    }

    /** A photo handed back by the camera screen is uploaded and becomes my profile picture. */
    @Test
    fun aPickedPhotoBecomesMyProfilePicture() {
        val host = hub().get()
        val hub = host.shown<ProfileFragment>()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*hub.bottomSheet.permissions.value)
        // Two quick taps, the second before the sheet is up, open the sheet once.
        repeat(2) { hub.binding.ivAddImage.performClick() }
        settle()
        assertEquals(1, hub.childFragmentManager.fragments.count { it is ImagePickerBottomSheet })
        tap(hub.binding.ivAddImage)
        settle()
        tap(hub.bottomSheet.requireView().findViewById(R.id.txtCamera))
        val camera = shadowOf(host).nextStartedActivityForResult
        val photo = File(host.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("DEFAULT_MEDIA_FILE_DATA", arrayListOf(MediaFile(photo.path, false, null))))
        waitUntil(host) { me.profilePic != null }
        assertEquals(listOf<Byte>(7, 8, 9), backend.uploads.entries.single { it.key.endsWith("/${me.profilePic}") }.value.toList())
        assertEquals(View.INVISIBLE, hub.binding.civUserPic.findViewById<View>(R.id.cardViewText).visibility)
        tap(hub.binding.civUserPic)
        assertEquals("https://media.example/${me.profilePic}", shadowOf(host).nextStartedActivity.getStringExtra("imageUrl"))
    }

    /** The camera screen opened from my hub's photo sheet, once closed, is let go instead of kept by its display listener. */
    @Test
    fun aClosedCameraScreenIsLetGo() {
        val camera = closedCamera(cameraFromHub())
        waitUntil { System.gc(); camera.get() == null }
    }

    /** What my hub's photo sheet starts when its Camera is tapped, with the sheet's permissions granted. */
    private fun cameraFromHub(): Intent {
        val host = hub().get()
        val hub = host.shown<ProfileFragment>()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*hub.bottomSheet.permissions.value)
        tap(hub.binding.ivAddImage)
        settle()
        tap(hub.bottomSheet.requireView().findViewById(R.id.txtCamera))
        return shadowOf(host).nextStartedActivityForResult.intent
    }

    private fun closedCamera(opened: Intent) =
        WeakReference(Robolectric.buildActivity(DefaultActivity::class.java, opened).setup().destroy().get())

    /**
     * The shutter held as soon as the camera screen opened from Home's post form shows, while its camera is still
     * starting, records once the camera is bound instead of crashing; on this device without a camera the recording
     * then reports its failure.
     */
    @Test
    fun aVideoHeldWhileTheCameraStartsWaitsForTheCamera() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        tap(home.binding.ibCreatePost)
        settle()
        val form = home.supportFragmentManager.findFragmentById(R.id.frameLayout) as CreateRipplePostFragment
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        tap(form.binding.ivGallery)
        val camera = cameraScreen(shadowOf(home).nextStartedActivityForResult.intent)
        val shutter = camera.findViewById<View>(com.weltezo.R.id.btnTakePicture)
        press(shutter, MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitUntil { ProcessCameraProvider.getInstance(camera).isDone }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        press(shutter, MotionEvent.ACTION_UP)
        settle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Video capture failed"))
        assertFalse(camera.isFinishing)
    }

    /** A tap on the shutter before the camera's preview shows a frame takes no photo and lets the loader go, instead of crashing. */
    @Test
    fun aPhotoTappedBeforeThePreviewShowsIsNotTaken() {
        val camera = cameraScreen(cameraFromHub())
        waitUntil { ProcessCameraProvider.getInstance(camera).isDone }
        val shutter = camera.findViewById<View>(com.weltezo.R.id.btnTakePicture)
        press(shutter, MotionEvent.ACTION_DOWN)
        press(shutter, MotionEvent.ACTION_UP)
        settle()
        assertFalse(camera.isFinishing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * The camera screen [opened], with all it asks for granted, on this device that has no camera; CameraX takes
     * its Camera2 set-up here, which an Android build's merged manifest names.
     */
    private fun cameraScreen(opened: Intent): DefaultActivity {
        val camera = Robolectric.buildActivity(DefaultActivity::class.java, opened)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*camera.get().mediaPermissions.toTypedArray())
        ProcessCameraProvider.shutdown().get()
        ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())
        return camera.setup().get()
    }

    /** Presses or releases the camera's shutter at its centre, as [tap] does; the shutter draws itself, which [tap] can't see. */
    private fun press(shutter: View, action: Int) {
        val at = IntArray(2).also { shutter.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        shutter.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + shutter.width / 2f, at[1] + shutter.height / 2f, 0))
    }

    /**
     * The camera screen opened from my hub's photo sheet, with all it asks for granted, on this device that has no
     * camera; CameraX takes its Camera2 set-up here, which an Android build's merged manifest names.
     */
    private fun cameraScreen(): DefaultActivity {
        val host = hub().get()
        val hub = host.shown<ProfileFragment>()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*hub.bottomSheet.permissions.value)
        tap(hub.binding.ivAddImage)
        settle()
        tap(hub.bottomSheet.requireView().findViewById(R.id.txtCamera))
        val camera = Robolectric.buildActivity(DefaultActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*camera.get().mediaPermissions.toTypedArray())
        ProcessCameraProvider.shutdown().get()
        ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())
        return camera.setup().get()
    }

    /** Gender, religion (its sheet closes on the pick) and birth date chosen on the about form show on the about screen. */
    @Test
    fun aboutDetailsEditedOnTheFormShowOnTheAboutScreen() {
        val (host, form) = editAbout()
        tap(form.binding.tvGender)
        settle()
        val genders = form.childFragmentManager.fragments.filterIsInstance<ProfileGenderBottomSheet>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_gender)
        val gender = row(genders, 1).let { tap(it.itemView); texts(it.itemView).first() }
        tap(form.binding.etReligion)
        lateinit var religion: View
        waitUntil(host) { form.childFragmentManager.findFragmentByTag("TAG")?.view?.let { Members.withText(it, "Hinduism") }?.also { religion = it } != null }
        tap(religion)
        waitUntil(host) { form.childFragmentManager.findFragmentByTag("TAG") == null }
        tap(form.binding.etDob)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(1990, 4, 1)
            tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        tap(form.binding.tvUpdateProfile)
        val about = host.shown<ProfileAboutExperienceFragment>().requireView()
        waitUntil(host) { about.findViewById<TextView>(R.id.tv_gender).text.toString() == gender }
        assertEquals("01 May 1990", about.findViewById<TextView>(R.id.tv_birthday).text.toString())
        assertEquals("Hinduism", about.findViewById<TextView>(R.id.tv_religion).text.toString())
    }

    /** A touch on the lock at the birth date's end (the field declares the lock it reads) saves the date private. */
    @Test
    fun theBirthDatesLockSavesItPrivate() {
        me.apply { gender = "Female"; birthDate = "1990-05-01"; fields["religion"] = "Hinduism" }
        val (host, form) = editAbout()
        tap(form.binding.etDob, form.binding.etDob.width - 4f)
        tap(form.binding.tvUpdateProfile)
        waitUntil(host) { me.fields["is_birth_date_private"] == "1" }
        host.shown<ProfileAboutExperienceFragment>()
        finishCalls()
    }

    /** A new email takes effect with the code sent for it and shows on the about form and screen. */
    @Test
    fun aNewEmailConfirmedWithItsCodeShowsOnTheAboutScreen() {
        val (host, form) = editAbout()
        val email = "new${me.id}@example.org"
        confirm(host, askCode(host, form.binding.tvEmail, R.id.et_email, email))
        assertEquals(email, form.binding.tvEmail.text.toString())
        host.onBackPressed()
        val about = host.shown<ProfileAboutExperienceFragment>().requireView()
        waitUntil(host) { about.findViewById<TextView>(R.id.tv_email).text.toString() == email }
    }

    /** A new phone number takes effect with the code sent for it and shows on the about form, whose Update it turns on. */
    @Test
    fun aNewPhoneNumberConfirmedWithItsCodeShowsOnTheForm() {
        me.apply { phoneNumber = ""; gender = "Female"; birthDate = "1990-05-01"; fields["religion"] = "Hinduism" }
        val (host, form) = editAbout()
        assertFalse(form.binding.tvUpdateProfile.isEnabled)
        confirm(host, askCode(host, form.binding.phoneNo, R.id.et_phone_number, "5550199000"))
        assertEquals("5550199000", form.binding.phoneNo.text.toString())
        assertTrue(form.binding.tvUpdateProfile.isEnabled)
    }

    /** A place picked on the location form is saved and listed as my (primary) location. */
    @Test
    fun aPickedPlaceIsListedAsMyLocation() {
        val host = about().get()
        tap(host.findViewById(R.id.add_location_parent))
        val form = host.shown<ProfileAddLocationFragment>()
        tap(form.binding.etAddLocation)
        val search = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra(Autocomplete.EXTRA_PLACE,
            Place("oslo", "Oslo", "Oslo, Norway", LatLng(59.91, 10.75))))
        tap(form.binding.tvAddLocations)
        val list = host.shown<ProfileAboutExperienceFragment>().requireView().findViewById<RecyclerView>(R.id.location_recycler)
        waitUntil(host) { list.adapter?.itemCount == 1 }
        assertTrue(texts(row(list, 0).itemView).contains("Oslo, Norway"))
        assertEquals("1", backend.store.table("locations").values.single { it["user_id"] == me.id }["is_primary"])
    }

    /** Back on the experience screen with nothing typed closes it. */
    @Test
    fun backClosesAnUntouchedExperienceScreen() {
        val host = about().get()
        tap(host.findViewById(R.id.add_experience_parent))
        val form = Robolectric.buildActivity(ExperienceActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertFalse(form.findViewById<View>(R.id.rvEditExperience).isShown)
        tap(form.findViewById(R.id.imgBack))
        assertTrue(form.isFinishing)
    }

    /** Back on the experience screen after a category is picked asks first, and "discard" there closes it. */
    @Test
    fun discardOnBackClosesTheExperienceScreen() {
        council("Nursing", "Wards")
        val host = about().get()
        tap(host.findViewById(R.id.add_experience_parent))
        val form = Robolectric.buildActivity(ExperienceActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        tap(row(form.findViewById(R.id.recyclerView), 0).itemView.findViewById(R.id.txtCategory))
        pick(form, ExpCategoryBottomSheet.TAG, "Nursing")
        tap(form.supportFragmentManager.findFragmentByTag(ExpCategoryBottomSheet.TAG)!!.requireView().findViewById(R.id.tv_post_btn))
        waitUntil(form) { form.addExperienceDataList[0]?.category?.name == "Nursing" }
        tap(form.findViewById(R.id.imgBack))
        tap(form.discardDialog!!.findViewById<View>(R.id.tv_discard)!!)
        assertTrue(form.isFinishing)
    }

    /** An experience saved on the experience screen opened from the about screen is listed there; the category sheet's Submit stays on the screen under more categories than it holds. */
    @Test
    fun anExperienceAddedFromTheAboutScreenIsListedThere() {
        val tax = council("Law", "Tax")
        repeat(24) { council("Category $it", "Field $it") }
        val controller = about()
        val host = controller.get()
        tap(host.findViewById(R.id.add_experience_parent))
        val form = Robolectric.buildActivity(ExperienceActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val rows = form.findViewById<RecyclerView>(R.id.recyclerView)
        tap(row(rows, 0).itemView.findViewById(R.id.txtCategory))
        pick(form, ExpCategoryBottomSheet.TAG, "Law")
        tap(form.supportFragmentManager.findFragmentByTag(ExpCategoryBottomSheet.TAG)!!.requireView().findViewById(R.id.tv_post_btn))
        waitUntil(form) { form.addExperienceDataList[0]?.category?.name == "Law" }
        tap(row(rows, 0).itemView.findViewById(R.id.txtSubCategory))
        pick(form, ExpSubCategoryBottomSheet.TAG, "Tax")
        waitUntil(form) { form.addExperienceDataList[0]?.subCategory?.id == tax }
        row(rows, 0).itemView.findViewById<TextView>(R.id.txtYear).text = "2"
        row(rows, 0).itemView.findViewById<TextView>(R.id.txtMonth).text = "4"
        tap(form.findViewById(R.id.btnSubmit))
        waitUntil(form) { form.isFinishing }
        val toasts = ShadowToast.shownToastCount()
        controller.pause().resume()
        val list = host.shown<ProfileAboutExperienceFragment>().requireView().findViewById<RecyclerView>(R.id.experience_recycler)
        waitUntil(host) { list.adapter?.itemCount == 1 }
        assertTrue(texts(row(list, 0).itemView).contains("Tax , "))
        // The about screen's own experience call (user/experiences) reads its answer: no error toast.
        finishCalls()
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    /** A signature drawn on the pad is uploaded and kept, and the pad shows it next time. */
    @Test
    fun aDrawnSignatureIsKeptAndShownNextTime() {
        val host = hub().get()
        tap(host.shown<ProfileFragment>().binding.tvSignature)
        val pad = host.shown<SignatureFragment>().requireView()
        sign(pad)
        tap(pad.findViewById(R.id.btnNext))
        waitUntil(host) { latestToast() == host.getString(R.string.signature_uploaded_successfully) }
        assertTrue(backend.uploads.keys.any { it.endsWith("/${me.fields["signature"]}") })
        tap(host.shown<ProfileFragment>().binding.tvSignature)
        val again = host.shown<SignatureFragment>().requireView()
        waitUntil(host) { again.findViewById<View>(R.id.signatureView).visibility == View.GONE }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.cardViewSignature).visibility)
    }

    /** Clear under my kept signature deletes it and shows the pad; the one drawn there replaces it. */
    @Test
    fun aKeptSignatureIsDeletedAndReplaced() {
        me.fields["signature"] = "old-sign.png"
        val host = hub().get()
        tap(host.shown<ProfileFragment>().binding.tvSignature)
        val pad = host.shown<SignatureFragment>().requireView()
        waitUntil(host) { pad.findViewById<View>(R.id.signatureView).visibility == View.GONE }
        tap(pad.findViewById(R.id.tv_clear))
        waitUntil(host) { pad.findViewById<View>(R.id.signatureView).isShown }
        assertNull(me.fields["signature"])
        sign(pad)
        tap(pad.findViewById(R.id.btnNext))
        waitUntil(host) { me.fields["signature"] != null }
        assertTrue(backend.uploads.keys.any { it.endsWith("/${me.fields["signature"]}") })
    }

    /** Draws one stroke on the signature screen's pad. */
    private fun sign(screen: View) = listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f).forEach { (action, at) ->
        screen.findViewById<View>(R.id.signatureView).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0))
    }

    /** The hub's charity deeds open the deeds screen on their page, with their total; My deeds lists them on most of the screen, its filter Charity only them (opened again, its check mark moves to the row tapped), and its Achievement tab my badge. */
    @Test
    fun theHubsCharityDeedsOpenOnTheirPageWithTheTotal() {
        deed("MEMORY", "1")
        deed("CHARITY", "2.5")
        deed("CHARITY", "0.259")
        backend.store.newId().let { backend.store.table("badges")[it] = mutableMapOf("id" to it, "user_id" to me.id, "badges_type" to "Giver",
            "deed_type" to "CHARITY", "created_date" to "2026-01-01T10:00:00") }
        val host = hub().get()
        tap(host.shown<ProfileFragment>().binding.layoutCharity)
        val deeds = Robolectric.buildActivity(DeedsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val pager = deeds.findViewById<ViewPager>(R.id.viewPagerProgress)
        waitUntil(deeds) { pager.adapter != null && pager.currentItem == 1 }
        val page = deeds.supportFragmentManager.fragments
            .filterIsInstance<com.app.tripple.view.fragment.deeds.CharityFragment>().first { it.arguments?.getInt("deedType") == 1 }
        assertEquals(AppUtils.truncateNumber(2.75), page.binding.consMemoryDeed.textViewProgressCharity.text.toString())
        tap(deeds.findViewById(R.id.txtMyDeeds))
        val history = Robolectric.buildActivity(DeedHistoryActivity::class.java, shadowOf(deeds).nextStartedActivity).setup().get()
        lateinit var list: RecyclerView
        waitUntil(history) { history.historyFragment?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.also { list = it }?.adapter?.itemCount == 3 }
        assertTrue(history.binding.viewPager.height > history.window.decorView.height * 2 / 3) // the deeds take the screen
        tap(history.binding.layoutToolbar.imgFilter)
        val sheet = history.bottomSheet.window!!.decorView
        tap(Members.withText(sheet, "Charity")!!)
        tap(sheet.findViewById(R.id.btnApply))
        waitUntil(history) { list.adapter?.itemCount == 2 }
        assertTrue((0..1).all { texts(row(list, it).itemView).contains("A CHARITY deed") })
        tap(history.binding.layoutToolbar.imgFilter)
        val again = history.bottomSheet.window!!.decorView
        fun marked(name: String) = (Members.withText(again, name)!!.parent as View).findViewById<View>(R.id.rb_check).isSelected
        tap(Members.withText(again, "Mentorship")!!)
        waitUntil(history) { !marked("Charity") && marked("Mentorship") }
        tap(again.findViewById(R.id.txtCancel))
        tap(Members.withText(history.findViewById(R.id.mi_request_indicator), history.getString(R.string.achievement))!!)
        lateinit var achieved: RecyclerView
        waitUntil(history) { history.achievementFragment?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.also { achieved = it }?.adapter?.itemCount == 1 }
        assertTrue(texts(row(achieved, 0).itemView).contains("Charity Badge Achieved!"))
    }

    /** Another member's profile shows their name and what they keep public, not their private birth date. */
    @Test
    fun anotherMembersProfileShowsWhatTheyKeepPublic() {
        val ann = Members.account("ann").apply { gender = "Female"; birthDate = "1980-02-03"; fields["is_birth_date_private"] = "1" }
        val host = Robolectric.buildActivity(FragmentActivity::class.java,
            Intent().putExtra("TO", TargetScreen.OtherProfile).putExtra("OBJECT", ann.id)).setup().get()
        waitUntil(host) { host.findViewById<TextView>(R.id.tv_screen_title).text.toString() == ann.username }
        lateinit var info: View
        waitUntil(host) { host.supportFragmentManager.fragments.filterIsInstance<OtherProfileInfoTagFragment>().firstOrNull()?.view?.also { info = it } != null }
        val chips = info.findViewById<ViewGroup>(R.id.tv_basic_info)
        waitUntil(host) { texts(chips).contains("Female") }
        assertFalse(texts(chips).contains("1980-02-03"))
    }

    /** Another member's profile, rebuilt by the system from its saved state, still shows that member's details. */
    @Test
    fun anotherMembersProfileKeepsTheMemberWhenRestored() {
        val ann = Members.account("ann").apply { gender = "Female" }
        val opened = Intent().putExtra("TO", TargetScreen.OtherProfile).putExtra("OBJECT", ann.id)
        val first = Robolectric.buildActivity(FragmentActivity::class.java, opened).setup()
        waitUntil(first.get()) { first.get().supportFragmentManager.fragments.any { it is OtherProfileInfoTagFragment && it.view != null } }
        val host = Robolectric.buildActivity(FragmentActivity::class.java, opened).setup(Bundle().also { first.saveInstanceState(it) }).get()
        lateinit var info: View
        waitUntil(host) { host.supportFragmentManager.fragments.filterIsInstance<OtherProfileInfoTagFragment>().firstOrNull()?.view?.also { info = it } != null }
        waitUntil(host) { texts(info.findViewById<ViewGroup>(R.id.tv_basic_info)).contains("Female") }
    }

    /** Another member's profile, rebuilt by the system from its saved state while the council tab is open, shows that tab again. */
    @Test
    fun anotherMembersCouncilTabShowsAgainWhenRestored() {
        val opened = Intent().putExtra("TO", TargetScreen.OtherProfile).putExtra("OBJECT", Members.account("ann").id)
        val first = Robolectric.buildActivity(FragmentActivity::class.java, opened).setup()
        val council = { host: FragmentActivity -> host.supportFragmentManager.fragments.any { it is OtherProfileCouncilFragment && it.view?.isShown == true } }
        tap(waitFor(first.get()) { withText(first.get().findViewById(R.id.rv_about), "Council of Elders") })
        waitUntil(first.get()) { council(first.get()) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java, opened).setup(Bundle().also { first.saveInstanceState(it) }).get()
        waitUntil(host) { council(host) }
    }

    /** Another member's profile, rebuilt by the system from its saved state while the recipes tab is open, shows that tab again. */
    @Test
    fun anotherMembersRecipesTabShowsAgainWhenRestored() {
        val opened = Intent().putExtra("TO", TargetScreen.OtherProfile).putExtra("OBJECT", Members.account("ann").id)
        val first = Robolectric.buildActivity(FragmentActivity::class.java, opened).setup()
        val recipes = { host: FragmentActivity -> host.supportFragmentManager.fragments.any { it is OtherProfileRecipeFragment && it.view?.isShown == true } }
        tap(waitFor(first.get()) { withText(first.get().findViewById(R.id.rv_about), "Recipes") })
        waitUntil(first.get()) { recipes(first.get()) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java, opened).setup(Bundle().also { first.saveInstanceState(it) }).get()
        waitUntil(host) { recipes(host) }
    }

    /** Another member's profile shows the charities they bookmarked and their deed badges; "view all" lists the bookmarks. */
    @Test
    fun anotherMembersProfileShowsTheirBookmarksAndDeeds() {
        val ann = Members.account("ann")
        val store = backend.store
        val foundation = store.newId().also { store.table("foundations")[it] = mutableMapOf("id" to it, "name" to "Clean Water",
            "description" to "Wells", "image" to "", "foundation_category_id" to 0, "created_by" to ann.id, "created_date" to "2026-01-01T10:00:00", "is_public" to "1") }
        store.newId().let { store.table("foundation_bookmarks")[it] = mutableMapOf("foundation_id" to foundation, "user_id" to ann.id) }
        store.newId().let { store.table("deeds")[it] = mutableMapOf("id" to it, "user_id" to ann.id, "deed_type" to "CHARITY", "deed_count" to "1") }
        val host = Robolectric.buildActivity(FragmentActivity::class.java,
            Intent().putExtra("TO", TargetScreen.OtherProfile).putExtra("OBJECT", ann.id)).setup().get()
        lateinit var info: View
        waitUntil(host) { host.supportFragmentManager.fragments.filterIsInstance<OtherProfileInfoTagFragment>().firstOrNull()?.view?.also { info = it } != null }
        waitUntil(host) { info.findViewById<RecyclerView>(R.id.charities_lists).adapter?.itemCount == 1 }
        waitUntil(host) { info.findViewById<TextView>(R.id.txtCharityBadge).text.toString() == "1" }

        tap(info.findViewById(R.id.view_all_2))
        lateinit var all: View
        waitUntil(host) { host.supportFragmentManager.fragments.filterIsInstance<OtherProfileBookMarkViewAllFragment>().firstOrNull()?.view?.also { all = it } != null }
        waitUntil(host) { texts(all).contains("Clean Water") }
    }

    /** A wrong code, a taken email, an empty location list and an empty pad change nothing. */
    @Test
    fun refusedOrIncompleteChangesLeaveTheProfileAsItWas() {
        val (host, form) = editAbout()
        val taken = Members.account("kim")
        val edit = askCode(host, form.binding.tvEmail, R.id.et_email, taken.email, expectCode = false)
        waitUntil(edit) { latestToast() == "Email is already registered" }

        val otp = askCode(host, form.binding.tvEmail, R.id.et_email, "fresh${me.id}@example.org")
        OnboardingTestSupport.typeCode(otp, if (me.fields["change_code"] == "1111") "2222" else "1111")
        tap(otp.findViewById(R.id.tv_verify_btn))
        waitUntil(otp) { latestToast() == "Invalid code" }
        assertFalse(otp.isFinishing)
        assertTrue(me.email.startsWith("sam"))

        host.onBackPressed()
        tap(host.findViewById(R.id.add_location_parent))
        tap(host.shown<ProfileAddLocationFragment>().binding.tvAddLocations)
        waitUntil(host) { latestToast() == "At least one location is required" }

        host.onBackPressed()
        tap(host.findViewById(R.id.img_go_back))
        tap(host.shown<ProfileFragment>().binding.tvSignature)
        val next = host.shown<SignatureFragment>().requireView().findViewById<View>(R.id.btnNext)
        settle()
        assertFalse(next.isEnabled)
        assertNull(me.fields["signature"])
    }

    private fun hub(): ActivityController<FragmentActivity> =
        Robolectric.buildActivity(FragmentActivity::class.java, Intent().putExtra("TO", TargetScreen.Profile)).setup()

    /** The about screen, opened from the hub's "About and experience". */
    private fun about(): ActivityController<FragmentActivity> = hub().also {
        tap(it.get().shown<ProfileFragment>().binding.tvAboutAndExperience)
        val about = it.get().shown<ProfileAboutExperienceFragment>()
        waitUntil(it.get()) { about.profileResult != null }
    }

    /** The about form, opened from the about screen's edit button. */
    private fun editAbout(): Pair<FragmentActivity, ProfileEditAboutFragment> {
        val host = about().get()
        tap(host.findViewById(R.id.img_edit_info))
        return host to host.shown()
    }

    /** Types [typed] in the field [input] of the edit screen that the form's [field] opens and returns the code screen it opens next. */
    private fun askCode(host: FragmentActivity, field: View, input: Int, typed: String, expectCode: Boolean = true): Activity {
        tap(field)
        val editIntent = shadowOf(host).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(Class.forName(editIntent.component!!.className).asSubclass(Activity::class.java), editIntent).setup().get()
        opened.add(edit to editIntent)
        edit.findViewById<TextView>(input).text = typed
        tap(edit.findViewById(R.id.tv_next))
        if (!expectCode) return edit
        lateinit var code: Intent
        waitUntil(edit) { shadowOf(edit).nextStartedActivityForResult?.also { code = it.intent } != null }
        return Robolectric.buildActivity(OtpVerificationActivity::class.java, code).setup().get().also { opened.add(it to code) }
    }

    /** Types the code the stand-in sent on [otp], verifies it and hands the screens' answers back to [host]. */
    private fun confirm(host: Activity, otp: Activity) {
        OnboardingTestSupport.typeCode(otp, me.fields["change_code"] as String)
        tap(otp.findViewById(R.id.tv_verify_btn))
        waitUntil(otp) { otp.isFinishing }
        handBack(host)
    }

    /** The screens askCode opened, with the intents that opened them. */
    private val opened = mutableListOf<Pair<Activity, Intent>>()

    /** Hands each opened screen's answer back to the screen that opened it, the last one first. */
    private fun handBack(host: Activity) = (listOf(host) + opened.map { it.first }).zipWithNext().zip(opened.map { it.second })
        .reversed().forEach { (screens, intent) ->
            shadowOf(screens.first).receiveResult(intent, shadowOf(screens.second).resultCode, shadowOf(screens.second).resultIntent)
        }

    /** Taps [text] on the sheet [tag] once its list shows it. */
    private fun pick(screen: androidx.fragment.app.FragmentActivity, tag: String, text: String) {
        lateinit var choice: View
        waitUntil(screen) { screen.supportFragmentManager.findFragmentByTag(tag)?.view?.let { Members.withText(it, text) }?.also { choice = it } != null }
        tap(choice)
        settle()
    }

    private inline fun <reified T : Fragment> FragmentActivity.shown(): T {
        waitUntil(this) { (supportFragmentManager.findFragmentById(R.id.container) as? T)?.view != null }
        return supportFragmentManager.findFragmentById(R.id.container) as T
    }

    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        return waitFor { list.findViewHolderForAdapterPosition(position) }
    }

    /** A deed I earned, as the areas that award deeds keep it. */
    private fun deed(type: String, count: String) = backend.store.newId().let { id ->
        backend.store.table("deeds")[id] = mutableMapOf("id" to id, "user_id" to me.id, "deed_type" to type,
            "deed_count" to count, "description" to "A $type deed", "created_date" to "2026-01-01T10:00:00", "modified_date" to "")
    }

    /** The admin's council category with one sub-category; the sub-category's id. */
    private fun council(category: String, sub: String): Int {
        val store = backend.store
        val categoryId = store.newId().also { store.table("council_categories")[it] = mutableMapOf("id" to it, "category_name" to category) }
        val subId = store.newId().also { store.table("council_subcategories")[it] = mutableMapOf("id" to it, "category_id" to categoryId, "name" to sub,
            "owner" to me.id, "followers" to mutableSetOf<Int>()) }
        return subId
    }

    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()
}
