/*
 * Checks which entry ArgPairCallback hands to a BinaryFunction for each id, using ten entries
 * labelled by their index so that every read can confirm its label matches its value.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ArgPairCallbackTest {
    @Test
    fun eachIdReadsItsEntryTypeAtItsIndex() {
        val got = ArrayList<Pair<Any?, Any?>>()
        val record = BinaryFunction { label, value -> got += label to value }
        fun read(id: Int, entry: (String, Int) -> Any): Any? {
            ArgPairCallback(record, List(10) { entry("e$it", it) }, id).invoke()
            // Each invoke records one pair, removed here so got starts empty for the next read.
            return got.removeAt(0).also { assertEquals("e${it.second}", it.first) }.second
        }
        // Ids 0 to 7 read the index one below, wrapping: id 0 reads 7, id 1 reads 0.
        for (id in 0..7) assertEquals((id + 7) % 8, read(id, ::ListEntry))
        for (id in 8..11) assertEquals(id - 8, read(id, ::CategoryEntry))
        // Id 12 reads index 7, and id 15 wraps to 0.
        for (id in 12..21) assertEquals((id - 5) % 10, read(id, ::GridEntry))
        assertEquals(7, read(22, ::GuideEntry))
        for (id in 23..28) assertEquals(id - 22, read(id, ::GuideEntry))
        // Ids outside 0 to 28 fall back to index 0.
        for (id in listOf(-1, 29, 100)) assertEquals(0, read(id, ::GuideEntry))
        assertThrows(ClassCastException::class.java) { read(8, ::ListEntry) }
        // Seven entries are too few for id 0, which reads index 7.
        assertThrows(IndexOutOfBoundsException::class.java) { ArgPairCallback(record, List(7) { ListEntry("e", it) }, 0).invoke() }
    }
}
