package com.lanrito.casa.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilTest {
    @Test
    fun insertedRowsGroupIntoRanges() {
        assertEquals(listOf(listOf(2, 3, 4), listOf(9, 10)), Util.groupConsecutive(listOf(2, 3, 4, 9, 10)))
    }

    @Test
    fun rowsRemovedAtOnePlaceStayOneRange() {
        // an aisle and its legs removed one after another all leave from position 5
        assertEquals(listOf(listOf(5, 5, 5), listOf(8)), Util.groupConsecutive(listOf(5, 5, 5, 8)))
    }
}
