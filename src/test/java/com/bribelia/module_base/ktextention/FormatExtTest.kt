/*
 * Checks formatPrice, isCellPhone and formatSeconds on a few sample values each.
 */
package com.bribelia.module_base.ktextention

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FormatExtTest {

    @Test
    fun priceDropsTrailingZeros() {
        // 19.9f + 10f is not exactly 29.9 in float, yet it prints as 29.9. 10f loses its decimals,
        // and 0.005f comes out as 0.01.
        assertEquals("29.9", (19.9f + 10f).formatPrice())
        assertEquals("10", 10f.formatPrice())
        assertEquals("0.01", 0.005f.formatPrice())
    }

    @Test
    fun cellPhoneIsElevenDigitsFromThirteen() {
        // Only the 11-digit number starting with 13 passes; a 12 prefix or 10 digits fails.
        assertTrue("13812345678".isCellPhone())
        assertFalse("12812345678".isCellPhone())
        assertFalse("1381234567".isCellPhone())
    }

    @Test
    fun clockFieldsHaveTwoDigits() {
        // Single-digit values get a leading zero.
        assertEquals("05", 5L.formatSeconds(5L))
        assertEquals("12", 12L.formatSeconds(12L))
    }
}
