/*
 * Tests the top-level helpers of DiamondGuideUtils: null checks and their messages, comparisons
 * that cannot overflow, TLS name parsing, cursor column lookup, parcel writing, pointer-change
 * geometry, range adjustment after a delete, and recursive path walking. Pointer positions and
 * sizes are packed into longs by off, which puts the raw bits of two floats in the high and low
 * halves, and by pair, which does the same with two ints. Files for the walk tests come from a
 * TemporaryFolder that is fresh for each test. Robolectric provides the Android classes used:
 * MatrixCursor, Bundle, Parcel and Rect.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.database.MatrixCursor
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.TlsVersion
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import java.io.File
import java.io.IOException
import java.nio.file.Files
import com.fenrilor.skins.emotes.getdiamondguide.skinemotes.checkNotNull as dguCheckNotNull
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiamondGuideUtilsTest {
    /**
     * JUnit reads rules through a public getter, so the annotation is placed on the Kotlin
     * property's getter.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Besides checking type and message, the top stack frame must be this test method. That frame
     * is the test method because caught is inline. No frame may belong to the class named like
     * this one without the Test suffix, so the helpers must leave their own frames out of the
     * trace.
     */
    private fun assertThrown(t: Throwable, type: Class<*>, message: String?, method: String) {
        assertThrown(t, type, message)
        assertEquals(javaClass.name, t.stackTrace[0].className)
        assertEquals(method, t.stackTrace[0].methodName)
        assertTrue(t.stackTrace.none { it.className == javaClass.name.removeSuffix("Test") })
    }

    @Test
    fun checksPassValuesAndThrowTypedMessagesWithTrimmedTraces() {
        // Non-null values pass every check without throwing.
        checkStateNotNull("v", "e")
        dguCheckNotNull("v")
        checkNotNullWithMessage("v", "m")
        checkValueNotNull("v", "e")
        checkNotNullWithSuffix("v", "e")
        checkParameterNotNull("v", "p")
        checkArgumentNotNull("v", "p")
        val m = "checksPassValuesAndThrowTypedMessagesWithTrimmedTraces"
        // The expected message names the calling test class and method, so the parameter checks
        // report their caller and not themselves.
        val param = "Parameter specified as non-null is null: method ${javaClass.name}.$m, parameter "
        assertThrown(caught { checkStateNotNull(null, "a") }, IllegalStateException::class.java, "a must not be null", m)
        // The alias keeps this call from resolving to the Kotlin standard library's checkNotNull;
        // the expected exception has a null message.
        assertThrown(caught { dguCheckNotNull(null) }, NullPointerException::class.java, null, m)
        assertThrown(caught { checkNotNullWithMessage(null, "msg") }, NullPointerException::class.java, "msg", m)
        assertThrown(caught { checkValueNotNull(null, "b") }, NullPointerException::class.java, "b must not be null", m)
        assertThrown(caught { checkNotNullWithSuffix(null, "c") }, NullPointerException::class.java, "c must not be null", m)
        assertThrown(caught { checkParameterNotNull(null, "p") }, NullPointerException::class.java, param + "p", m)
        // Same message as checkParameterNotNull, but an IllegalArgumentException.
        assertThrown(caught { checkArgumentNotNull(null, "q") }, IllegalArgumentException::class.java, param + "q", m)
        assertThrown(caught { throwLateinitNotInitialized("prop") }, UninitializedPropertyAccessException::class.java,
            "lateinit property prop has not been initialized", m)
    }

    @Test
    fun compareIntsAndLongsOrderWithoutOverflow() {
        // Comparing by subtraction would fail here: Int.MIN_VALUE - 1 wraps to Int.MAX_VALUE,
        // which is positive, but the expected result is -1; likewise Long.MAX_VALUE - (-1) wraps
        // negative, but the expected result is 1.
        assertEquals(listOf(-1, 0, 1, -1), listOf(compareInts(1, 2), compareInts(5, 5), compareInts(3, 2), compareInts(Int.MIN_VALUE, 1)))
        assertEquals(listOf(-1, 0, 1, 1), listOf(compareLongs(1, 2), compareLongs(5, 5), compareLongs(3, 2), compareLongs(Long.MAX_VALUE, -1)))
    }

    @Test
    fun parseTlsVersionMapsJavaNames() {
        assertEquals(listOf(TlsVersion.SSL_3_0, TlsVersion.TLS_1_0, TlsVersion.TLS_1_1, TlsVersion.TLS_1_2, TlsVersion.TLS_1_3),
            listOf("SSLv3", "TLSv1", "TLSv1.1", "TLSv1.2", "TLSv1.3").map { parseTlsVersion(it) })
        assertThrown(caught { parseTlsVersion("TLSv9") }, IllegalArgumentException::class.java, "Unexpected TLS version: TLSv9")
    }

    @Test
    fun getColumnIndexOrThrowFindsPlainAndBacktickedNamesOrListsAvailableColumns() {
        // The second column is stored as `name`, yet a lookup of the bare name finds index 1; the
        // error message lists the stored names joined by ", ", backticks included.
        val e = MatrixCursor(arrayOf("id", "`name`")).use { c ->
            assertEquals(listOf(0, 1), listOf(getColumnIndexOrThrow(c, "id"), getColumnIndexOrThrow(c, "name")))
            caught { getColumnIndexOrThrow(c, "age") }
        }
        assertThrown(e, IllegalArgumentException::class.java, "column 'age' does not exist. Available columns: id, `name`")
        // This cursor finds no column and throws when asked for its names; the message then ends
        // in "unknown" instead of passing the IllegalStateException on.
        val broken = object : MatrixCursor(arrayOf("id")) {
            override fun getColumnIndex(columnName: String?) = -1
            override fun getColumnNames(): Array<String> = throw IllegalStateException("closed")
        }
        assertEquals("column 'id' does not exist. Available columns: unknown", broken.use { caught { getColumnIndexOrThrow(it, "id") } }.message)
    }

    @Test
    fun oneBasedValuesAndParcelablesWrittenOrMarkedAbsent() {
        assertEquals(listOf(1, 1, 6, 1), listOf(-1, 0, 5, 6).map { oneBasedValueOf(it) })
        val rect = Rect(1, 2, 3, 4)
        assertEquals(rect, getParcelableCompat("r", Bundle().apply { putParcelable("r", rect) }))
        val parcel = Parcel.obtain()
        // A null writes a single int 0; a non-null writes 1 followed by the Rect's own data, which
        // Rect.CREATOR reads back.
        writeParcelableOrNull(parcel, null)
        writeParcelableOrNull(parcel, rect)
        // Reading starts at the current position, so the position is set back to 0 first.
        parcel.setDataPosition(0)
        assertEquals(listOf(0, 1, rect), listOf(parcel.readInt(), parcel.readInt(), Rect.CREATOR.createFromParcel(parcel)))
        parcel.recycle()
    }

    /**
     * The mask keeps y's sign from spreading into x: y = -1f has bits 0xBF800000, and toLong makes
     * that 0xFFFFFFFFBF800000, so the mask cuts it back to the low 32 bits.
     */
    private fun off(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    private fun pair(a: Int, b: Int) = (a.toLong() shl 32) or b.toLong()
    /**
     * The argument order is position, pressed, previous position, previous pressed, type and
     * consumed; at holds still and stays pressed, and type defaults to 1.
     */
    private fun at(x: Float, y: Float, type: Int = 1) = PointerChange(off(x, y), true, off(x, y), true, type, false)
    private fun ch(prevPressed: Boolean, pressed: Boolean, consumed: Boolean) = PointerChange(0L, pressed, 0L, prevPressed, 1, consumed)

    /**
     * A 100 by 50 area with 10 of horizontal and 5 of vertical padding.
     */
    private val size = pair(100, 50)
    private val pad = off(10f, 5f)

    @Test
    fun isOutOfBoundsChecksEachEdgeAndIgnoresPaddingForNonTouch() {
        // For type 1 the padding widens the bounds to x from -10 to 110 and y from -5 to 55, edges
        // included, so only the half-unit overshoots are out.
        val touch = listOf(at(-10f, -5f), at(110f, 55f), at(-10.5f, 0f), at(0f, -5.5f), at(110.5f, 0f), at(0f, 55.5f))
        assertEquals(listOf(false, false, true, true, true, true), touch.map { isOutOfBounds(it, size, pad) })
        // Type 2 ignores the padding: x must stay within 0 to 100 and y within 0 to 50, so 101 and
        // -1 are out.
        val mouse = listOf(at(0f, 0f, 2), at(100f, 50f, 2), at(101f, 20f, 2), at(50f, -1f, 2))
        assertEquals(listOf(false, false, true, true), mouse.map { isOutOfBounds(it, size, pad) })
    }

    @Test
    fun positionChangeOfIsDeltaUnlessConsumed() {
        // Position (5, 7) and previous position (2, 3) give a delta of (3, 4) in each component.
        val moved = { consumed: Boolean -> PointerChange(off(5f, 7f), true, off(2f, 3f), true, 1, consumed) }
        assertEquals(off(3f, 4f), positionChangeOf(moved(false), false))
        // A consumed change reports 0, unless the second argument is true.
        assertEquals(0L, positionChangeOf(moved(true), false))
        assertEquals(off(3f, 4f), positionChangeOf(moved(true), true))
    }

    @Test
    fun changedToHelpersFollowPressTransitionsAndConsumption() {
        // Down means not pressed before and pressed now; the IgnoreConsumed variant counts a
        // consumed change too.
        val down = listOf(ch(false, true, false), ch(false, true, true), ch(true, true, false), ch(false, false, false))
        assertEquals(listOf(true, true, false, false), down.map { changedToDownIgnoreConsumed(it) })
        // changedToUp needs a press that was released and not consumed; only the IgnoreConsumed
        // variant accepts the consumed release.
        val up = listOf(ch(true, false, false), ch(true, false, true), ch(true, true, false), ch(false, false, false))
        assertEquals(listOf(true, false, false, false), up.map { changedToUp(it) })
        assertEquals(listOf(true, true, false, false), up.map { changedToUpIgnoreConsumed(it) })
    }

    @Test
    fun adjustRangeAfterDeleteHandlesEachOverlap() {
        // Each case is target range to deleted range to expected range. For example, target (2,
        // 10) minus deleted (4, 6), which is 2 long, gives (2, 8); target (8, 10) after deleted
        // (5, 8) shifts back by 3 to (5, 7); target (4, 10) with deleted (2, 6) starts at 2 and
        // keeps its 4 units past the deletion, giving (2, 6).
        val cases = listOf(
            pair(0, 2) to pair(5, 8) to pair(0, 2), // before
            pair(2, 5) to pair(5, 8) to pair(2, 5), // touching before
            pair(8, 10) to pair(5, 8) to pair(5, 7), // touching after
            pair(4, 6) to pair(2, 8) to pair(2, 2), // deleted covers target
            pair(2, 10) to pair(4, 6) to pair(2, 8), // target covers deleted
            pair(4, 10) to pair(2, 6) to pair(2, 6), // deleted covers target start
            pair(2, 6) to pair(4, 10) to pair(2, 4) // deleted covers target end
        )
        // The input's toString, its two packed longs, names the failing case in the assertion
        // message.
        for ((input, expected) in cases) assertEquals(input.toString(), expected, adjustRangeAfterDelete(input.first, input.second))
    }

    /**
     * The flow collects every emitted path, starting from an empty ArrayDeque; removing the root
     * prefix turns the root itself into "" and the others into "/a" style strings.
     */
    private fun walk(root: Path, follow: Boolean, post: Boolean): List<String> = runBlocking {
        flow { collectPathsRecursively(this, FileSystem.SYSTEM, ArrayDeque(), root, follow, post) }.toList()
            .map { it.toString().removePrefix(root.toString()) }
    }

    private fun tree(): Path {
        // The canonical path makes the emitted paths and the expected cycle message use the same
        // spelling of root.
        val dir = tmp.newFolder("root").canonicalFile
        File(dir, "a").mkdir()
        File(dir, "a/f1").writeText("x")
        File(dir, "b").writeText("y")
        return dir.path.toPath()
    }

    @Test
    fun collectPathsRecursivelyPostorderAndSymlinkCycle() {
        val root = tree()
        // In post-order, each directory comes after its contents and the root comes last.
        assertEquals(listOf("/a/f1", "/a", "/b", ""), walk(root, follow = false, post = true))
        Files.createSymbolicLink(File(root.toFile(), "a/loop").toPath(), root.toNioPath())
        // Without following links, a/loop is emitted as a plain entry and not entered; in
        // pre-order, each directory comes before its contents.
        assertEquals(listOf("", "/a", "/a/f1", "/a/loop", "/b"), walk(root, follow = false, post = false))
        // Following links reaches root again through a/loop, and the walk fails with the path of
        // that link.
        assertThrown(caught { walk(root, follow = true, post = false) }, IOException::class.java, "symlink cycle at $root/a/loop")
    }
}
