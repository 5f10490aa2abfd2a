package com.app.tripple.view.aichat

import android.content.Intent
import com.app.tripple.tap
import com.app.tripple.finishCalls
import com.app.tripple.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The AI helper (opened from the council question in CouncilScreensTest). */
@RunWith(RobolectricTestRunner::class)
class ChatAiActivityTest {

    @After
    fun tearDown() {
        finishCalls()
        stopKoin()
    }

    /** A follow-up typed in the field goes out by its send icon: it is listed as mine and answered in the reply slot. */
    @Test
    fun aFollowUpIsSentByTheSendIcon() {
        val ai = Robolectric.buildActivity(ChatAiActivity::class.java,
            Intent().putExtra("questionData", "How do I plant an oak?")).setup().get()
        waitUntil(ai) { ai.chatMessages.size == 2 && ai.chatMessages[1].message.isNotEmpty() }
        ai.binding.edtAnswer.setText("And an ash?")
        with(ai.binding.edtAnswer) { tap(this, width - compoundDrawables[2]!!.bounds.width() / 2f) }
        assertEquals("And an ash?", ai.chatMessages[2].message)
        waitUntil(ai) { ai.chatMessages.size == 4 && ai.chatMessages[3].message.startsWith("Answer to: And an ash?") }
    }
}
