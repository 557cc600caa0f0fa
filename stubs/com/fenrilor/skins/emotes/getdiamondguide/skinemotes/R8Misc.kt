// Served types and small stand-ins for the remaining R8 names in DiamondGuideUtils (TLS, Bundle, IntRect, thread pool).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.os.Bundle
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

typealias wa0 = okhttp3.TlsVersion
typealias JD = androidx.compose.ui.unit.IntRect
typealias Z0 = android.os.Parcelable
typealias m20 = Any

object t0 {
    fun b(key: String, bundle: Bundle): Any? = bundle.getParcelable(key, Z0::class.java)
}

class Xg(private val daemon: Boolean) : ThreadFactory {
    private val count = AtomicInteger()
    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "pool-worker-${count.incrementAndGet()}").apply { isDaemon = daemon }
}
