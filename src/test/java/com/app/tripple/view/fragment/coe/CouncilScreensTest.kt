package com.app.tripple.view.fragment.coe

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.finishCalls
import com.app.tripple.tap
import com.app.tripple.view.aichat.ChatAiActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.EditDeleteBottomSheetFragment
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.adapter.CouncilSubCategoryAdapter
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.Members.screen
import com.app.tripple.view.Members
import com.app.tripple.view.Members.withText
import com.app.tripple.view.onboard.OnboardingTestSupport
import com.app.tripple.waitFor
import com.app.tripple.waitUntil
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Council of Elders screens on typed input, through the app's classes to the backend stand-in and back. */
@RunWith(RobolectricTestRunner::class)
class CouncilScreensTest {

    private lateinit var backend: TrippleBackend
    private lateinit var account: TrippleBackend.Account
    private var questionId = 0
    private var categoryId = 0
    private var councilId = 0

    @Before
    fun setUp() {
        backend = TrippleBackend.start()
        account = Members.account("Ada").also { Members.signIn(it) }
        // The admin's category, a council in it and a question the member asked there.
        val store = backend.store
        val category = store.newId().also { categoryId = it }
        store.table("council_categories")[category] = mutableMapOf("id" to category, "category_name" to "Family", "special_id" to null)
        val sub = store.newId().also { councilId = it }
        store.table("council_subcategories")[sub] = mutableMapOf("id" to sub, "category_id" to category, "name" to "Grandparents",
            "owner" to account.id, "followers" to java.util.concurrent.ConcurrentHashMap.newKeySet<Int>())
        questionId = store.newId()
        store.table("council_questions")[questionId] = mutableMapOf("id" to questionId, "subcategory_id" to sub, "owner" to account.id,
            "question" to "How do I start a family tree?", "created_date" to "2026-01-01T10:00:00",
            "likers" to java.util.concurrent.ConcurrentHashMap.newKeySet<Int>())
    }

    /** Each test's TrippleApplication starts Koin again; no answer is left in flight for the next test. */
    @After
    fun tearDown() {
        finishCalls()
        stopKoin()
    }

    /** "My posts" lists the questions the member asked; its back arrow closes it. */
    @Test
    fun myPostsListsMyQuestions() {
        val activity = Robolectric.buildActivity(CoeMyPostActivity::class.java).setup().get()
        val list = activity.myQuestionFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        tap(activity.findViewById(R.id.imgBack))
        assertTrue(activity.isFinishing)
    }

    /** "My answers" lists the question the member answered, with my answer (not a later one by another member) and its time. */
    @Test
    fun myAnswersListsTheQuestionIAnswered() {
        answer(account.id, "Start with names.")
        answer(Members.account("Bo").id, "Ask the eldest first.")
        val activity = Robolectric.buildActivity(CoeMyPostActivity::class.java).setup().get()
        tap(activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        lateinit var row: View
        waitUntil(activity) { activity.myAnswerFragment!!.view?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0)?.also { row = it } != null }
        assertEquals("Start with names.", row.findViewById<TextView>(R.id.txtAnswer).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.txtTime).text.isNotBlank())
    }

    /** An answer typed under a question goes out by the field's send icon and is listed; a blank one is refused on the field. */
    @Test
    fun answerTypedUnderAQuestionIsPostedAndBlankRefused() {
        val activity = screen(TargetScreen.CouncilQuestionDetail) { putExtra("OBJECT", questionId) }
        val field = activity.findViewById<EditText>(R.id.autoMultiText)

        field.setText("   ")
        tapSendIcon(field)
        assertEquals(activity.getString(R.string.please_write_comment_first), field.error?.toString())

        field.setText("Begin with the oldest photos you have.")
        tapSendIcon(field)
        waitUntil { backend.store.table("council_answers").values.any { it["question_id"] == questionId } }
        assertEquals("Begin with the oldest photos you have.", backend.store.table("council_answers").values.single { it["question_id"] == questionId }["answer"])
        waitUntil { withText(activity.findViewById(R.id.rv_answers), "Begin with the oldest photos you have.") != null }
    }

    /** The heart on a question likes it on the server and shows the count; a second tap takes the like back; the council icon goes to Home's council tab. */
    @Test
    fun aQuestionIsLikedAndUnlikedOnItsPage() {
        val activity = screen(TargetScreen.CouncilQuestionDetail) { putExtra("OBJECT", questionId) }
        val count = activity.findViewById<TextView>(R.id.tv_like_count)
        val likers = backend.store.table("council_questions")[questionId]!!["likers"] as MutableSet<*>
        waitUntil { count.text.toString() == "0 Likes" }
        tap(activity.findViewById(R.id.iv_like_count))
        assertEquals("1 Like", count.text.toString())
        waitUntil { account.id in likers }
        tap(activity.findViewById(R.id.iv_like_count))
        assertEquals("0 Likes", count.text.toString())
        waitUntil { likers.isEmpty() }
        tap(activity.findViewById(R.id.iv_coe))
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(BaseActivity.HomeScreen.CoE.ordinal, home.getIntExtra("OBJECT", -1))
    }

    /** "Get answer" opens the AI helper on the question; its answer is shown, and its Post stores it as the question's answer. */
    @Test
    fun getAnswerAsksTheAiHelperAboutTheQuestion() {
        val activity = screen(TargetScreen.CouncilQuestionDetail) { putExtra("OBJECT", questionId) }
        waitUntil { activity.findViewById<TextView>(R.id.tv_post_text).text.isNotEmpty() }
        tap(activity.findViewById(R.id.btnGetAnswer))
        val asking = shadowOf(activity).nextStartedActivityForResult
        val ai = Robolectric.buildActivity(ChatAiActivity::class.java, asking.intent).setup().get()
        assertEquals("How do I start a family tree?", ai.chatMessages.first().message)
        val post = waitFor(ai) { ai.binding.recyclerView.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.btnPostLeft)?.takeIf { it.isShown } }
        val answer = ai.chatMessages[1].message
        assertTrue(answer.startsWith("Answer to: How do I start a family tree?"))
        tap(post)
        waitUntil { ai.isFinishing }
        shadowOf(activity).receiveResult(asking.intent, shadowOf(ai).resultCode, shadowOf(ai).resultIntent)
        waitUntil { backend.store.table("council_answers").values.any { it["question_id"] == questionId && it["answer"] == answer } }
    }

    /** A council of a category is listed, and ticking it follows it on the server. */
    @Test
    fun aCouncilIsListedAndFollowed() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CoeActivity::class.java)
            .putExtra("TO", TargetScreen.CouncilSubCategory.toString()).putExtra("OBJECT", CouncilCategory(categoryId, "Family"))
        val row = firstRow(intent, R.id.rv_sub_category)
        assertEquals("Grandparents", row.findViewById<TextView>(R.id.tv_title).text.toString())
        tap(row.findViewById<View>(R.id.rb_report))
        @Suppress("UNCHECKED_CAST")
        val followers = backend.store.table("council_subcategories")[councilId]!!["followers"] as Set<Int>
        waitUntil { account.id in followers }
    }

    /** The search screen lists only the councils of the category whose name holds the typed text. */
    @Test
    fun searchListsTheMatchingCouncils() {
        val other = backend.store.newId()
        backend.store.table("council_subcategories")[other] = mutableMapOf("id" to other, "category_id" to categoryId, "name" to "Cousins",
            "owner" to account.id, "followers" to java.util.concurrent.ConcurrentHashMap.newKeySet<Int>())
        val activity = screen(TargetScreen.SearchSubCategory) { putExtra("OBJECT", CouncilCategory(categoryId, "Family")) }
        val list = activity.findViewById<RecyclerView>(R.id.rv_sub_category)
        fun names() = (list.adapter as CouncilSubCategoryAdapter).list.orEmpty().map { it.name }
        waitUntil { names() == listOf("Grandparents", "Cousins") }
        activity.findViewById<EditText>(R.id.editText_search).setText("cous")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitUntil { names() == listOf("Cousins") }
    }

    /** A council's page lists its questions, and the heart on one likes it on the server. */
    @Test
    fun aCouncilsQuestionIsListedAndLiked() {
        val row = firstRow(councilPage(), R.id.rv_post)
        assertEquals("How do I start a family tree?", row.findViewById<TextView>(R.id.tv_post_text).text.toString())
        tap(row.findViewById<View>(R.id.iv_like_count))
        @Suppress("UNCHECKED_CAST")
        val likers = backend.store.table("council_questions")[questionId]!!["likers"] as Set<Int>
        waitUntil { account.id in likers }
    }

    /** The council page's filter "Answered" lists only the questions that have answers. */
    @Test
    fun theAnsweredFilterListsOnlyAnsweredQuestions() {
        val asked = backend.store.newId()
        backend.store.table("council_questions")[asked] = mutableMapOf("id" to asked, "subcategory_id" to councilId, "owner" to account.id,
            "question" to "Who has the wedding photos?", "created_date" to "2026-01-01T11:00:00", "likers" to java.util.concurrent.ConcurrentHashMap.newKeySet<Int>())
        answer(account.id, "Start with names.")
        val activity = Robolectric.buildActivity(CoeActivity::class.java, councilPage()).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_post)
        waitUntil { list.adapter?.itemCount == 2 }
        tap(activity.findViewById(R.id.tv_filter))
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.filter_answered))
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals("How do I start a family tree?", waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<TextView>(R.id.tv_post_text).text.toString())
    }

    /** A council's menu reports it, with the reason picked on the report sheet. */
    @Test
    fun aCouncilIsReportedFromItsMenu() {
        val activity = Robolectric.buildActivity(CoeActivity::class.java, councilPage()).setup().get()
        tap(activity.findViewById(R.id.iv_dots))
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("OtherProfileReportBottomSheetFragment")!!.requireView()
        waitUntil { withText(sheet, "Off topic") != null }
        tap(withText(sheet, "Off topic")!!)
        tap(sheet.findViewById<View>(R.id.tv_report_message))
        waitUntil { sheet.findViewById<View>(R.id.group).visibility == View.GONE }
        val report = backend.store.table("council_reports").values.single()
        assertEquals(councilId, report["subcategory_id"])
        assertEquals("Off topic", backend.store.table("report_reasons")[report["reason_id"] as Int]!!["reason"])
    }

    /** The bereavement council lists its posts, counted as comments rather than answers. */
    @Test
    fun theBereavementCouncilListsItsPosts() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CoeActivity::class.java)
            .putExtra("TO", TargetScreen.CouncilBrevement.toString()).putExtra("CATEGORY", categoryId).putExtra("SUB_CATEGORY", councilId)
        val row = firstRow(intent, R.id.rv_questions)
        assertEquals("How do I start a family tree?", row.findViewById<TextView>(R.id.tv_post_text).text.toString())
        assertFalse(((row.parent as View).parent as View).findViewById<View>(R.id.ib_create_post).isShown) // one "+": the window's
        assertEquals("0 Comments", row.findViewById<TextView>(R.id.tv_answer_count).text.toString())
    }

    /** The bereavement page's share sends its link to a friend picked on the sheet (no "User not found" under them) in their chat channel. */
    @Test
    fun aBereavementPostIsSharedWithAFriend() {
        val grace = Members.account("Grace")
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to account.id, "to" to grace.id, "status" to "accepted")
        OnboardingTestSupport.device(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(HomeActivity::class.java).setup() // Home starts the member's chat client
        val intent = Intent(RuntimeEnvironment.getApplication(), CoeActivity::class.java)
            .putExtra("TO", TargetScreen.CouncilBrevement.toString()).putExtra("CATEGORY", categoryId).putExtra("SUB_CATEGORY", councilId)
        val page = Robolectric.buildActivity(CoeActivity::class.java, intent).setup().get()
        tap(page.findViewById(R.id.iv_share))
        val sheet = ShadowDialog.getLatestDialog()
        val friends = sheet.findViewById<RecyclerView>(R.id.rv_category)
        waitUntil(page) { withText(friends, grace.firstName) != null }
        assertTrue(listOf(R.id.iv_no_data, R.id.tv_data_not_found, R.id.tv_text_one).none { sheet.findViewById<View>(it).isShown })
        tap(friends.getChildAt(0).findViewById(R.id.rb_report))
        tap(sheet.findViewById(R.id.tv_post_btn))
        var said = ""
        waitUntil {
            TrippleApplication.instance.pubNub.history("channel_${maxOf(account.id, grace.id)}_${minOf(account.id, grace.id)}")
                .async { result, _ -> said = result?.messages.orEmpty().joinToString { it.entry.toString() } }
            "&id=$councilId&" in said
        }
    }

    /** The "+" on a council's page, full of questions, asks there: a blank question is refused with the server's message; a typed one is posted there and the page lists it. */
    @Test
    fun aQuestionTypedForACouncilIsPostedAndBlankRefused() {
        repeat(7) { n -> backend.store.newId().let { id -> backend.store.table("council_questions")[id] = mutableMapOf("id" to id, "subcategory_id" to councilId,
            "owner" to account.id, "question" to "Question $n?", "created_date" to "2026-01-01T09:0$n:00", "likers" to java.util.concurrent.ConcurrentHashMap.newKeySet<Int>()) } }
        val activity = Robolectric.buildActivity(CoeActivity::class.java, councilPage()).setup().get()
        waitUntil { activity.findViewById<RecyclerView>(R.id.rv_post)?.adapter?.itemCount == 8 }
        tap(activity.binding.ibCreatePost)
        val ask = waitFor { (activity.getCurrentFragment() as? AskQuestionFragment)?.view }
        val field = ask.findViewById<EditText>(R.id.et_text_question)
        assertEquals("Your question", field.hint.toString())
        val submit = ask.findViewById<View>(R.id.tv_submit)

        field.setText("  ")
        tap(submit)
        waitUntil { toastText() == "Question can't be empty" }

        field.setText("Who kept the family recipes?")
        tap(submit)
        waitUntil {
            backend.store.table("council_questions").values.any { it["subcategory_id"] == councilId && it["question"] == "Who kept the family recipes?" }
        }
        waitUntil { activity.findViewById<RecyclerView>(R.id.rv_post)?.adapter?.itemCount == 9 }
    }

    /** On the ask screen, the category and the council picked from their sheets receive the question. */
    @Test
    fun aQuestionIsAskedInThePickedCategoryAndCouncil() {
        // Earlier tests' categories stay on the stand-in: the sheet lists this test's own alone.
        backend.store.table("council_categories").keys.removeIf { it != categoryId }
        val activity = screen(TargetScreen.AddAndAskSubCategory)
        val ask = activity.supportFragmentManager.fragments.filterIsInstance<AskQuestionFragment>().single()
        waitUntil { runCatching { ask.rcvCategory }.isSuccess }
        tap(activity.findViewById(R.id.et_category))
        tap(waitFor { withText(ShadowDialog.getLatestDialog().window!!.decorView, "Family") })
        assertEquals("Family", activity.findViewById<TextView>(R.id.et_category).text.toString())
        tap(activity.findViewById(R.id.et_sub_category))
        tap(waitFor { withText(ShadowDialog.getLatestDialog().window!!.decorView, "Grandparents") })
        activity.findViewById<EditText>(R.id.et_text_question).setText("Who kept the old letters?")
        tap(activity.findViewById(R.id.tv_submit))
        waitFor { backend.store.table("council_questions").values.singleOrNull { it["question"] == "Who kept the old letters?" } }
            .let { assertEquals(councilId, it["subcategory_id"]) }
    }

    /** A council found by the search on the ask screen's council sheet receives the question. */
    @Test
    fun aCouncilSearchedOnTheAskSheetReceivesTheQuestion() {
        backend.store.table("council_categories").keys.removeIf { it != categoryId }
        val cousins = backend.store.newId()
        backend.store.table("council_subcategories")[cousins] = mutableMapOf("id" to cousins, "category_id" to categoryId, "name" to "Cousins",
            "owner" to account.id, "followers" to java.util.concurrent.ConcurrentHashMap.newKeySet<Int>())
        val activity = screen(TargetScreen.AddAndAskSubCategory)
        val ask = activity.supportFragmentManager.fragments.filterIsInstance<AskQuestionFragment>().single()
        waitUntil { runCatching { ask.rcvCategory }.isSuccess }
        tap(activity.findViewById(R.id.et_category))
        tap(waitFor { withText(ShadowDialog.getLatestDialog().window!!.decorView, "Family") })
        tap(activity.findViewById(R.id.et_sub_category))
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        waitFor { withText(sheet, "Cousins") }
        sheet.findViewById<EditText>(R.id.et_search).setText("cous")
        waitUntil { withText(sheet, "Grandparents") == null }
        tap(withText(sheet, "Cousins")!!)
        assertEquals("Cousins", activity.findViewById<TextView>(R.id.et_sub_category).text.toString())
        activity.findViewById<EditText>(R.id.et_text_question).setText("Who has the cousins' addresses?")
        tap(activity.findViewById(R.id.tv_submit))
        waitFor { backend.store.table("council_questions").values.singleOrNull { it["question"] == "Who has the cousins' addresses?" } }
            .let { assertEquals(cousins, it["subcategory_id"]) }
    }

    /** My answer's edit opens the editor; the edited answer is saved on the server and shown in its row. */
    @Test
    fun myAnswerIsEditedAndShown() {
        val answerId = backend.store.newId()
        backend.store.table("council_answers")[answerId] = mutableMapOf("id" to answerId, "question_id" to questionId, "owner" to account.id,
            "answer" to "Start with photos.", "is_ai_answered" to 0, "created_date" to "2026-01-02T10:00:00",
            "likers" to java.util.concurrent.ConcurrentHashMap.newKeySet<Int>())
        val activity = screen(TargetScreen.CouncilQuestionDetail) { putExtra("OBJECT", questionId) }
        val row = waitFor { activity.findViewById<RecyclerView>(R.id.rv_answers).getChildAt(0) }
        // The row's edit control is an empty frame in the placeholder layout, which tap() can't see.
        tap(row.findViewById<View>(R.id.fl_edit))
        val editing = shadowOf(activity).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(com.app.tripple.view.activities.FragmentActivity::class.java, editing.intent).setup().get()
        editor.findViewById<EditText>(R.id.autoMultiText).setText("Start with the oldest photos.")
        tap(editor.findViewById(R.id.tv_post_btn))
        waitUntil { editor.isFinishing }
        assertEquals("Start with the oldest photos.", backend.store.table("council_answers")[answerId]!!["answer"])
        shadowOf(activity).receiveResult(editing.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        waitUntil { withText(activity.findViewById(R.id.rv_answers), "Start with the oldest photos.") != null }
    }

    /** A category picked on the category search opens its councils (not the bereavement page), and one is followed. */
    @Test
    fun aSearchedCategoryListsItsCouncilsToFollow() {
        val search = screen(TargetScreen.CouncilSearchCategory) { putExtra("OBJECT", arrayListOf(CouncilCategory(categoryId, "Family", specialId = null))) }
        val categories = search.findViewById<RecyclerView>(R.id.rv_friend)
        waitUntil(search) { categories.getChildAt(0) != null }
        tap(categories.getChildAt(0))
        val started = shadowOf(search).nextStartedActivity
        assertEquals(TargetScreen.CouncilSubCategory.toString(), started.getStringExtra("TO"))
        val row = firstRow(started, R.id.rv_sub_category)
        assertEquals("Grandparents", row.findViewById<TextView>(R.id.tv_title).text.toString())
        tap(row.findViewById(R.id.rb_report))
        @Suppress("UNCHECKED_CAST")
        val followers = backend.store.table("council_subcategories")[councilId]!!["followers"] as Set<Int>
        waitUntil { account.id in followers }
    }

    /** The search on a council's page opens the search of its questions, which lists them. */
    @Test
    fun aCouncilsSearchListsItsQuestions() {
        val page = Robolectric.buildActivity(CoeActivity::class.java, councilPage()).setup().get()
        tap(page.findViewById(R.id.iv_search))
        val search = Robolectric.buildActivity(FragmentActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        waitUntil(search) { withText(search.findViewById(R.id.rv_friend), "How do I start a family tree?") != null }
    }

    /** A council the search doesn't find is added from its empty list, and the ask screen opens on it. */
    @Test
    fun aCouncilNotFoundIsAddedFromTheSearch() {
        val activity = screen(TargetScreen.SearchSubCategory) { putExtra("OBJECT", CouncilCategory(categoryId, "Family")) }
        activity.findViewById<EditText>(R.id.editText_search).setText("Uncles")
        val add = activity.findViewById<View>(R.id.btn_enter_details)
        waitUntil(activity) { add.isShown }
        // The empty words sit below the search field.
        assertTrue(IntArray(2).also { add.getLocationInWindow(it) }[1] > IntArray(2).also { activity.findViewById<View>(R.id.editText_search).getLocationInWindow(it) }[1])
        tap(add)
        Members.tapInDialog(R.id.tv_add_and_ask)
        waitUntil { backend.store.table("council_subcategories").values.any { it["category_id"] == categoryId && it["name"] == "Uncles" } }
        val ask = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(TargetScreen.AddAndAskSubCategory, ask.getSerializableExtra("TO"))
    }

    /** Offline, the council tab lists the categories kept from its last load, and a regular one opens its councils, not the bereavement page. */
    @Test
    fun offlineARegularCategoryOpensItsCouncils() {
        OnboardingTestSupport.device(RuntimeEnvironment.getApplication())
        fun family(home: HomeActivity): View {
            tap(home.findViewById(R.id.b_nav_council_of_elders))
            return waitFor { home.findViewById<RecyclerView>(R.id.rcv_discover_councils)?.let { withText(it, "Family") } }
        }
        family(Robolectric.buildActivity(HomeActivity::class.java).setup().get())
        finishCalls()
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setActiveNetworkInfo(null)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        tap(family(home))
        assertEquals(TargetScreen.CouncilSubCategory.toString(), shadowOf(home).nextStartedActivity.getStringExtra("TO"))
    }

    /** The dots on my question offer only its deletion; confirming deletes it on the server and closes its page. */
    @Test
    fun myQuestionIsDeletedFromItsDots() {
        val activity = screen(TargetScreen.CouncilQuestionDetail) { putExtra("OBJECT", questionId) }
        waitUntil { activity.findViewById<TextView>(R.id.tv_post_text).text.isNotEmpty() }
        tap(activity.findViewById(R.id.iv_dots))
        val sheet = waitFor { activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.fragments.filterIsInstance<EditDeleteBottomSheetFragment>().singleOrNull()?.view }
        tap(withText(sheet, activity.getString(R.string.delete_question))!!)
        Members.tapInDialog(R.id.tv_delete)
        waitUntil { !backend.store.table("council_questions").containsKey(questionId) }
        waitUntil { activity.isFinishing }
    }

    /** An answer by [owner] to the member's question. */
    private fun answer(owner: Int, text: String) = backend.store.newId().let { id ->
        backend.store.table("council_answers")[id] = mutableMapOf("id" to id, "question_id" to questionId, "owner" to owner,
            "answer" to text, "created_date" to "2026-01-02T10:00:00", "likers" to java.util.concurrent.ConcurrentHashMap.newKeySet<Int>())
    }

    /** The council's page (Grandparents, in Family). */
    private fun councilPage() = Intent(RuntimeEnvironment.getApplication(), CoeActivity::class.java)
        .putExtra("TO", TargetScreen.SubCategoryDetail.toString())
        .putExtra("CATEGORY", CouncilMyCouncilCategory(categoryId, "Family"))
        .putExtra("SUB_CATEGORY", CouncilMyCouncilSubCategory(councilId, "Grandparents"))

    /** Opens CoeActivity on [intent] and returns the first row of its [list] once the server's answer shows. */
    private fun firstRow(intent: Intent, list: Int): View {
        val activity = Robolectric.buildActivity(CoeActivity::class.java, intent).setup().get()
        lateinit var row: View
        waitUntil { activity.findViewById<RecyclerView>(list)?.getChildAt(0)?.also { row = it } != null }
        return row
    }

    /** Taps the send icon at the end of [field], where its touch listener looks for a tap. */
    private fun tapSendIcon(field: EditText) =
        tap(field, field.width - checkNotNull(field.compoundDrawables[2]) { "the field shows no send icon" }.bounds.width() / 2f)

    /** The text of the app's latest toast (AppUtils shows its own toast view). */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()
}
