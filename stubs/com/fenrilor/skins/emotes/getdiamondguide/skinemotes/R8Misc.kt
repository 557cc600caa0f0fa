// Stand-in for the R8-named thread factory that DiamondGuideUtils' createThreadPool uses.
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class Xg(private val daemon: Boolean) : ThreadFactory {
    private val count = AtomicInteger()
    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "pool-worker-${count.incrementAndGet()}").apply { isDaemon = daemon }
}
