// Stand-ins for the R8-named Play-services task classes that DiamondGuideUtils' task functions use.
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

fun interface OnTaskSuccess { fun onSuccess(result: Any?) }
fun interface OnTaskFailure { fun onFailure(exception: Exception) }
fun interface OnTaskCanceled { fun onCanceled() }
fun interface TaskEntry { fun onComplete(task: Br0) }

// Listeners waiting for a task; e adds one, flush runs each one once the task is complete.
class TaskEntries {
    private val pending = ArrayDeque<TaskEntry>()

    fun e(entry: TaskEntry) {
        synchronized(pending) { pending.addLast(entry) }
    }

    fun flush(task: Br0) {
        while (true) {
            val entry = synchronized(pending) { pending.removeFirstOrNull() } ?: return
            entry.onComplete(task)
        }
    }
}

// A task: k = set result, c/b = add success/failure listener, b = listener queue, p = run listeners if complete,
// h = complete, i = successful, g = result, d = canceled, f = exception.
open class Br0 {
    @JvmField val b = TaskEntries()
    @JvmField @Volatile var canceled = false
    val d get() = canceled
    @Volatile private var complete = false
    private var result: Any? = null
    private var exception: Exception? = null

    fun k(value: Any?) = finish { result = value }
    fun setException(e: Exception) = finish { exception = e }
    fun cancel() = finish { canceled = true }

    private inline fun finish(set: () -> Unit) {
        synchronized(this) {
            check(!complete) { "Task is already complete" }
            set()
            complete = true
        }
        b.flush(this)
    }

    fun h(): Boolean = complete
    fun i(): Boolean = complete && !d && exception == null
    fun f(): Exception? = exception

    fun g(): Any? = synchronized(this) {
        check(complete) { "Task is not yet complete" }
        if (d) throw CancellationException("Task is already canceled.")
        exception?.let { throw RuntimeException(it) }
        result
    }

    fun p() {
        if (complete) b.flush(this)
    }

    fun c(executor: Executor, listener: OnTaskSuccess): Br0 {
        b.e { task -> if (task.i()) executor.execute { listener.onSuccess(task.g()) } }
        p()
        return this
    }

    // The names that SkinEmotesKt.awaitResult calls.
    fun isComplete() = h()
    fun getException() = f()
    fun getResult() = g()

    fun addOnCompleteListener(executor: Executor, listener: TaskEntry): Br0 {
        b.e { task -> executor.execute { listener.onComplete(task) } }
        p()
        return this
    }

    fun b(executor: Executor, listener: OnTaskFailure): Br0 {
        b.e { task -> task.f()?.let { if (!task.d) executor.execute { listener.onFailure(it) } } }
        p()
        return this
    }
}

// Runs a canceled listener on its executor when the task was canceled.
class Il0(private val executor: Executor, private val listener: OnTaskCanceled) : TaskEntry {
    override fun onComplete(task: Br0) {
        if (task.d) executor.execute { listener.onCanceled() }
    }
}

// Opens the latch l when the task completes in any way.
class qi0 : OnTaskSuccess, OnTaskFailure, OnTaskCanceled {
    @JvmField val l = CountDownLatch(1)
    override fun onSuccess(result: Any?) = l.countDown()
    override fun onFailure(exception: Exception) = l.countDown()
    override fun onCanceled() = l.countDown()
}

// Completes result once count tasks have completed: failed if any failed, else canceled if any was, else with null.
class zi0(private val count: Int, private val result: Br0) : OnTaskSuccess, OnTaskFailure, OnTaskCanceled {
    private var completed = 0
    private var failed = 0
    private var canceled = false
    private var lastFailure: Exception? = null

    override fun onSuccess(result: Any?) = arrive(null, false)
    override fun onFailure(exception: Exception) = arrive(exception, false)
    override fun onCanceled() = arrive(null, true)

    private fun arrive(failure: Exception?, cancel: Boolean) {
        synchronized(this) {
            if (failure != null) { failed++; lastFailure = failure }
            if (cancel) canceled = true
            if (++completed < count) return
        }
        when {
            failed > 0 -> result.setException(ExecutionException("$failed out of $count underlying tasks failed", lastFailure))
            canceled -> result.cancel()
            else -> result.k(null)
        }
    }
}

// Runs listeners on the calling thread.
object e80 {
    @JvmField val b: Executor = Executor { it.run() }
}

object V1 {
    fun w(message: String) {
        if (Looper.getMainLooper()?.isCurrentThread == true) throw IllegalStateException(message)
    }

    fun <T> y(value: T?, message: String): T = value ?: throw NullPointerException(message)
}

// Completes task with what callable returns (kind and flag are R8's merged-class tag and flag; only this role exists).
class Ao0(kind: Int, private val task: Br0, private val callable: Callable<*>, flag: Boolean) : Runnable {
    override fun run() {
        try {
            task.k(callable.call())
        } catch (e: Exception) {
            task.setException(e)
        } catch (t: Throwable) {
            task.setException(RuntimeException(t))
        }
    }
}
