package com.app.tripple.view.aichat

import android.content.Intent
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
}
