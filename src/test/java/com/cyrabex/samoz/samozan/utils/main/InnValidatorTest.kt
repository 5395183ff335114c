/*
 * Checks InnValidator.isValid on a known 10-digit and a known 12-digit INN, each next to a copy
 * whose last digit is wrong. It also checks an 8-digit value and one that contains a letter.
 */
package com.cyrabex.samoz.samozan.utils.main

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InnValidatorTest {

    // App starts Koin for every test.
    @After
    fun stop() = stopKoin()

    @Test
    fun checksTheControlDigitsOfBothLengths() {
        // With the standard 10-digit weights, the first nine digits give 267, and 267 mod 11 mod
        // 10 = 3, which is the last digit. Ending in 4 fails.
        assertTrue(InnValidator.isValid("7707083893"))
        assertFalse(InnValidator.isValid("7707083894"))
        assertTrue(InnValidator.isValid("500100732259"))
        assertFalse(InnValidator.isValid("500100732258"))
        assertFalse(InnValidator.isValid("77070838"))
        assertFalse(InnValidator.isValid("77070838a3"))
    }
}
