// Stand-ins for the Play-services task classes (R8-named in the code) that DiamondGuideUtils' task functions use.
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
fun interface TaskEntry { fun onComplete(task: Task) }

// Listeners waiting for a task; flush runs each one once the task is complete.
class TaskEntries {
    private val pending = ArrayDeque<TaskEntry>()

    fun add(entry: TaskEntry) {
        synchronized(pending) { pending.addLast(entry) }
    }

    fun flush(task: Task) {
        while (true) {
            val entry = synchronized(pending) { pending.removeFirstOrNull() } ?: return
            entry.onComplete(task)
        }
    }
}

// A task: completed once with a result, an exception or a cancellation; its listeners run when it completes.
open class Task {
    @JvmField val listeners = TaskEntries()
    @JvmField @Volatile var canceled = false
    val isCanceled get() = canceled
    @Volatile private var complete = false
    private var result: Any? = null
    private var exception: Exception? = null

    fun setResult(value: Any?) = finish { result = value }
    fun setException(e: Exception) = finish { exception = e }
    fun cancel() = finish { canceled = true }

    private inline fun finish(set: () -> Unit) {
        synchronized(this) {
            check(!complete) { "Task is already complete" }
            set()
            complete = true
        }
        listeners.flush(this)
    }

    fun isComplete(): Boolean = complete
    fun isSuccessful(): Boolean = complete && !isCanceled && exception == null
    fun getException(): Exception? = exception

    fun getResult(): Any? = synchronized(this) {
        check(complete) { "Task is not yet complete" }
        if (isCanceled) throw CancellationException("Task is already canceled.")
        exception?.let { throw RuntimeException(it) }
        result
    }

    fun flushIfComplete() {
        if (complete) listeners.flush(this)
    }

    fun addOnSuccessListener(executor: Executor, listener: OnTaskSuccess): Task {
        listeners.add { task -> if (task.isSuccessful()) executor.execute { listener.onSuccess(task.getResult()) } }
        flushIfComplete()
        return this
    }

    fun addOnCompleteListener(executor: Executor, listener: TaskEntry): Task {
        listeners.add { task -> executor.execute { listener.onComplete(task) } }
        flushIfComplete()
        return this
    }

    fun addOnFailureListener(executor: Executor, listener: OnTaskFailure): Task {
        listeners.add { task -> task.getException()?.let { if (!task.isCanceled) executor.execute { listener.onFailure(it) } } }
        flushIfComplete()
        return this
    }
}

// Runs a canceled listener on its executor when the task was canceled.
class CanceledListenerEntry(private val executor: Executor, private val listener: OnTaskCanceled) : TaskEntry {
    override fun onComplete(task: Task) {
        if (task.isCanceled) executor.execute { listener.onCanceled() }
    }
}

// Opens its latch when the task completes in any way.
class AwaitListener : OnTaskSuccess, OnTaskFailure, OnTaskCanceled {
    @JvmField val latch = CountDownLatch(1)
    override fun onSuccess(result: Any?) = latch.countDown()
    override fun onFailure(exception: Exception) = latch.countDown()
    override fun onCanceled() = latch.countDown()
}

// Completes result once count tasks have completed: failed if any failed, else canceled if any was, else with null.
class WhenAllListener(private val count: Int, private val result: Task) : OnTaskSuccess, OnTaskFailure, OnTaskCanceled {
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
            else -> result.setResult(null)
        }
    }
}

// Runs listeners on the calling thread.
object TaskExecutors {
    @JvmField val IMMEDIATE: Executor = Executor { it.run() }
}

object Preconditions {
    fun checkNotMainThread(message: String) {
        if (Looper.getMainLooper()?.isCurrentThread == true) throw IllegalStateException(message)
    }
}

// Completes task with what callable returns.
class CallableRunner(private val task: Task, private val callable: Callable<*>) : Runnable {
    override fun run() {
        try {
            task.setResult(callable.call())
        } catch (e: Exception) {
            task.setException(e)
        } catch (t: Throwable) {
            task.setException(RuntimeException(t))
        }
    }
}
