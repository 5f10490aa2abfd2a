package com.app.tripple.view.aichat

import android.content.Intent
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.view.Members.texts
import com.app.tripple.waitUntil
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** CH3: the council question opens the AI helper; with the model out of reach the answer slot says so. */
@RunWith(RobolectricTestRunner::class)
class ChatAiActivityTest {

    /** The screen scrolls on every layout pass, which asks for the next one: frames come with the clock, as on a device. */
    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun questionShowsAndAnUnreachableModelGivesTheRetryMessage() {
        val ai = Robolectric.buildActivity(ChatAiActivity::class.java,
            Intent().putExtra("questionData", "How do I plant an oak?")).setup().get()
        val list = ai.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil(ai) { "Error occurred, please try again." in texts(list) }
        assertEquals("How do I plant an oak?", ai.chatMessages.first().message)
    }

    /** CH3: a follow-up typed in the field goes out by its send icon: it is listed as mine and answered in the reply slot. */
    @Test
    fun aFollowUpIsSentByTheSendIcon() {
        val ai = Robolectric.buildActivity(ChatAiActivity::class.java,
            Intent().putExtra("questionData", "How do I plant an oak?")).setup().get()
        waitUntil(ai) { ai.chatMessages.size == 2 && ai.chatMessages[1].message.isNotEmpty() }
        ai.binding.edtAnswer.setText("And an ash?")
        with(ai.binding.edtAnswer) { dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, right.toFloat(), height / 2f, 0)) }
        assertEquals("And an ash?", ai.chatMessages[2].message)
        waitUntil(ai) { ai.chatMessages.size == 4 && ai.chatMessages[3].message == "Error occurred, please try again." }
    }
}
