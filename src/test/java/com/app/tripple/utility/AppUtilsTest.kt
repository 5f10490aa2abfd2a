/*
 * Checks AppUtils' input rules for passwords, email addresses, phone numbers and URLs, its date
 * reformatting, and its short count labels. Each case pairs a value with its expected result.
 */
package com.app.tripple.utility

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The rules the sign-up, login and profile forms, the date labels and the count labels rest on.
 */
@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    // TrippleApplication starts Koin for each test.
    @After
    fun tearDown() {
        // Koin refuses to start while it is already running, so each test stops it for the next.
        stopKoin()
    }

    @Test
    fun passwordNeedsEightCharactersWithUpperLowerDigitAndSpecial() {
        assertTrue(AppUtils.isValidPassword("Abcdef1!"))
        // Every other rule holds here, so the length alone fails it.
        assertFalse(AppUtils.isValidPassword("Abcde1!"))   // seven characters
        assertFalse(AppUtils.isValidPassword("Abcdefg1"))  // no special character
        assertFalse(AppUtils.isValidPassword("abcdef1!"))  // no capital
        assertFalse(AppUtils.isValidPassword("ABCDEF1!"))  // no small letter
        assertFalse(AppUtils.isValidPassword("Abcdefg!"))  // no digit
    }

    @Test
    fun emailPhoneAndUrlChecks() {
        assertTrue(AppUtils.isValidEmail("ana@example.com"))
        assertFalse(AppUtils.isValidEmail("ana@"))
        assertFalse(AppUtils.isValidEmail(null))
        // Ten digits with spaces around them pass; a leading plus sign or only nine digits fail.
        assertTrue(AppUtils.isValidPhoneNumber(" 5551234567 "))
        assertFalse(AppUtils.isValidPhoneNumber("+15551234567"))
        assertFalse(AppUtils.isValidPhoneNumber("555123456"))
        assertTrue(AppUtils.isValidURL("www.example.com"))
        assertTrue(AppUtils.isValidURL("https://example.org/page?id=1"))
        assertFalse(AppUtils.isValidURL("localhost"))
        assertFalse(AppUtils.isValidURL(""))
    }

    @Test
    fun datesAreReformattedAndUnparseableOnesGiveEmptyText() {
        assertEquals(
            "05 Jan 2024",
            AppUtils.getDateFromStringOfGivenFormate("2024-01-05", "yyyy-MM-dd", "dd MMM yyyy")
        )
        // Text that does not fit the input pattern gives empty text, not an exception.
        assertEquals("", AppUtils.getDateFromStringOfGivenFormate("yesterday", "yyyy-MM-dd", "dd MMM yyyy"))
        // Each date gives its year, so 2019-03-01 and 2021-06-30T10:00:00 give 2019-2021; a null
        // end gives empty text.
        assertEquals("2019-2021", AppUtils.getYearFromDate("2019-03-01", "2021-06-30T10:00:00"))
        assertEquals("", AppUtils.getYearFromDate("2019-03-01", null))
    }

    @Test
    fun largeCountsAreShortenedToOneDecimal() {
        // 12345 is 12.345 thousand, shown as 12.3K; 12000 gives 12K with no trailing .0.
        assertEquals("12.3K", AppUtils.numberFormatK(12345.0))
        assertEquals("12K", AppUtils.numberFormatK(12000.0))
        assertEquals("1.5M", AppUtils.numberFormatK(1500000.0))
        with(AppUtils) {
            assertEquals("2.5M", 2500000.0.kmFormatted())
            // 2,550,000 gives 2.6M, so a half rounds up rather than down to 2.5.
            assertEquals("2.6M", 2550000.0.kmFormatted())
        }
    }
}
