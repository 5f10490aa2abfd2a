/*
 * Checks that FaqQuestionAdapter's filter matches question text without regard to case, shows
 * every item for an empty query, and leaves the list it was given unchanged. Each query goes
 * through filtered, which idles the main looper before reading itemCount.
 */
package com.app.tripple.adapter

import android.app.Application
import android.os.Looper
import com.app.tripple.model.response.profile.FaqResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqQuestionAdapterTest {

    private fun faq(id: Int, question: String) = FaqResponse.Result("answer $id", "2026-01-01T00:00:00", id, null, question)

    /**
     * Runs one query and idles the main looper so that filter results posted there are applied
     * before the count is read.
     */
    private fun filtered(adapter: FaqQuestionAdapter, query: String): Int {
        adapter.filter.filter(query)
        shadowOf(Looper.getMainLooper()).idle()
        return adapter.itemCount
    }

    @Test
    fun helpSearchMatchesQuestionsWithoutRegardToCaseAndAnEmptyQueryShowsAll() {
        val list = mutableListOf(
            faq(1, "How do I change my password?"),
            faq(2, "Who can see my ripples?"),
            faq(3, "How do I reset a forgotten PASSWORD?")
        )
        val adapter = FaqQuestionAdapter(list, null)

        // "Password" matches questions 1 and 3 ("password" and "PASSWORD") but not 2, so the count
        // is two.
        assertEquals(2, filtered(adapter, "Password"))
        assertEquals(1, filtered(adapter, "ripples"))
        assertEquals(0, filtered(adapter, "billing"))
        assertEquals(3, filtered(adapter, ""))
        // Filtering must not shrink the list passed to the adapter.
        assertEquals(3, list.size)
    }
}
