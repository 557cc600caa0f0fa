package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.app.Activity
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat

// The activities' base and the window set-up that PetsActivity and PetDetailActivity do.

open class BaseActivity : ComponentActivity()

object ActivitySetup {
    /** Lays the content out behind the system bars, which the activities then hide. */
    @JvmStatic fun apply(activity: Activity) = WindowCompat.setDecorFitsSystemWindows(activity.window, false)
}

class DecorViewWrapper(val view: View)

/**
 * The insets controller: kind 1 drives the platform's WindowInsetsController (API 30+), kind 0 the decor
 * view's system-UI flags (older levels). Bars hidden this way come back on a swipe, briefly.
 */
open class InsetsControllerImpl(private val window: Window, private val decor: DecorViewWrapper, private val kind: Int) : CompatSupport() {
    override fun configureBehavior() =
        if (kind == 1) window.insetsController!!.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        else addFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

    override fun hideSystemBars() =
        if (kind == 1) window.insetsController!!.hide(WindowInsets.Type.systemBars())
        else addFlags(View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

    @Suppress("DEPRECATION")
    private fun addFlags(flags: Int) {
        decor.view.systemUiVisibility = decor.view.systemUiVisibility or flags
    }
}

class InsetsControllerV35(window: Window, decor: DecorViewWrapper, kind: Int) : InsetsControllerImpl(window, decor, kind)

class InsetsControllerV26(window: Window, decor: DecorViewWrapper, kind: Int) : InsetsControllerImpl(window, decor, kind)
