// Stand-in for the thread factory (R8-named in the code) that DiamondGuideUtils' createThreadPool uses.
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class PoolThreadFactory(private val daemon: Boolean) : ThreadFactory {
    private val count = AtomicInteger()
    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "pool-worker-${count.incrementAndGet()}").apply { isDaemon = daemon }
}
