/*
 * Tests the Task helpers: getTaskResult on completed, failed and canceled tasks, whenAllTasks on
 * an empty list and on a list holding null, and awaitTask with and without a timeout. Robolectric
 * runs each test on the main looper's thread, where awaitTask throws, so each blocking await goes
 * through offMain on a daemon worker thread and comes back as a Result. later completes or cancels
 * a task from a third thread after 100 ms. assertBoom checks that a failure arrives as an
 * ExecutionException wrapping the very IOException that was set.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.os.Looper
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiamondGuideUtilsTasksTest {
    // The test thread is the main looper's: awaits run here.
    private fun <T> offMain(name: String = "worker", block: () -> T): Result<T> {
        // The worker writes out and the test reads it after join, which makes the write visible;
        // Result wraps a null value too, so only a worker still running after 10 s leaves out null
        // and reports "still blocked".
        var out: Result<T>? = null
        // The daemon flag keeps a hung worker from holding the JVM open, and the name lets a test
        // take a thread name that awaitTask checks.
        Thread({ out = runCatching(block) }, name).apply { isDaemon = true; start() }.join(10_000)
        return out ?: throw AssertionError("still blocked")
    }

    /**
     * The 100 ms sleep makes it likely that the worker is already blocked in awaitTask when the
     * task completes.
     */
    private fun later(action: () -> Unit) = Thread { Thread.sleep(100); action() }.apply { isDaemon = true }.start()

    private val boom = IOException("boom")

    private fun assertBoom(t: Throwable?) {
        // Comparing classes with assertSame rejects subclasses: only a plain ExecutionException
        // passes.
        assertSame(ExecutionException::class.java, t!!.javaClass)
        assertSame(boom, t.cause)
    }

    @Test
    fun getTaskResultGivesTheValueOrThrowsForFailedAndCanceledTasks() {
        assertEquals("x", getTaskResult(taskForResult("x")))
        assertBoom(caught { getTaskResult(Task().apply { setException(boom) }) })
        assertThrown(caught { getTaskResult(Task().apply { cancel() }) }, CancellationException::class.java, "Task is already canceled")
        // whenAllTasks of no tasks is done with null, and refuses a null task
        assertNull(getTaskResult(whenAllTasks(emptyList())))
        assertThrown(caught { whenAllTasks(listOf(taskForResult(1), null)) }, NullPointerException::class.java, "null tasks are not accepted")
    }

    @Test
    fun awaitTaskRefusesMainAndGoogleApiHandlerThreads() {
        // The task is already complete, so each throw below comes from the thread check and not
        // from waiting.
        val done = taskForResult(1)
        val main = "Must not be called on the main application thread"
        assertThrown(caught { awaitTask(done) }, IllegalStateException::class.java, main)
        assertThrown(caught { awaitTask(done, 1, TimeUnit.SECONDS) }, IllegalStateException::class.java, main)
        val api = "Must not be called on GoogleApiHandler thread."
        for (timed in listOf(false, true)) {
            // The worker prepares its own Looper under that name; the looper is quit in finally so
            // it is released whether or not awaitTask throws.
            val e = offMain("GoogleApiHandler") {
                Looper.prepare()
                try {
                    if (timed) awaitTask(done, 1, TimeUnit.SECONDS) else awaitTask(done)
                } finally {
                    Looper.myLooper()!!.quit()
                }
            }.exceptionOrNull()
            assertThrown(e, IllegalStateException::class.java, api)
        }
    }

    @Test
    fun awaitTaskWaitsForResultOrCancelFromAnotherThread() {
        assertEquals("now", offMain { awaitTask(taskForResult("now")) }.getOrThrow())
        // The executor runs the callable at once on the worker, so the task is already done with
        // 42 when awaitTask reads it.
        assertEquals(42, offMain { awaitTask(callInBackground({ it.run() }) { 42 }) }.getOrThrow())
        val pending = Task()
        later { pending.setResult("late") }
        assertEquals("late", offMain { awaitTask(pending) }.getOrThrow())
        val canceling = Task()
        later { canceling.cancel() }
        // A cancel from another thread wakes the blocked waiter with the same message as a task
        // canceled beforehand.
        assertThrown(offMain { awaitTask(canceling) }.exceptionOrNull(), CancellationException::class.java, "Task is already canceled")
    }

    @Test
    fun awaitTaskWithTimeoutReportsResultFailureAndTimeout() {
        val pending = Task()
        later { pending.setResult("late") }
        assertEquals("late", offMain { awaitTask(pending, 5, TimeUnit.SECONDS) }.getOrThrow())
        val failing = Task()
        later { failing.setException(boom) }
        assertBoom(offMain { awaitTask(failing, 5, TimeUnit.SECONDS) }.exceptionOrNull())
        // This task is never completed, so the 50 ms timeout must fire long before offMain's 10 s
        // join gives up.
        val never = offMain { awaitTask(Task(), 50, TimeUnit.MILLISECONDS) }.exceptionOrNull()
        assertThrown(never, TimeoutException::class.java, "Timed out waiting for Task")
    }
}
