// The ad popup that MultiplexedLambda kind 0 opens: its manager, button listeners, countdown and timed runnables.
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import coil.load
import com.fenrilor.skins.emotes.getdiamondguide.skinemotes.api.AdImage

class AdPopupManager(@JvmField val context: Context) {
    @JvmField var images: List<*> = emptyList<Any>()
    @JvmField var index = 0
    @JvmField var dialog: Dialog? = null
    @JvmField var timer: CountDownTimer? = null
    @JvmField var secondsLeft = 0L
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var hideRunnable: HideAdRunnable? = null
    private val rotation = HideAdRunnable(0, this)

    /** Puts images[index] in the popup: an AdImage's image_url (else image_path), or a drawable id or URL as it is. */
    fun showCurrentImage() {
        val image = images[index]
        dialog?.findViewById<ImageView>(R.id.imgAd)?.load(if (image is AdImage) image.image_url ?: image.image_path else image)
    }

    /** Steps to the next image every ROTATION_MS while the popup is open. */
    fun startRotation() {
        handler.removeCallbacks(rotation)
        handler.postDelayed(rotation, ROTATION_MS)
    }

    /** Closes the popup and stops its countdown, rotation and pending hide. */
    fun dismiss() {
        timer?.cancel()
        timer = null
        handler.removeCallbacks(rotation)
        hideRunnable?.let(handler::removeCallbacks)
        hideRunnable = null
        dialog?.dismiss()
        dialog = null
    }

    /** Opens the ad through the ad-URL path (the config API's link in a Custom Tab, or the fallback), then closes. */
    fun openAd() {
        openAdUrl(context as Activity)
        dismiss()
    }

    companion object {
        const val ROTATION_MS = 5000L
    }
}

/** The popup's buttons: 0 close, 1 the action, 2 maybe later. */
class AdPopupClickListener(private val manager: AdPopupManager, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = if (kind == 1) manager.openAd() else manager.dismiss()
}

/** Counts the manager's secondsLeft down, once a second, to 0. */
class AdCountdownTimer(private val manager: AdPopupManager, millis: Long) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        manager.secondsLeft = (millisUntilFinished + 999) / 1000
    }

    override fun onFinish() {
        manager.secondsLeft = 0
    }
}

/** Kind 1 hides the popup; kind 0 is the rotation's step to the next image. */
class HideAdRunnable(private val kind: Int, private val manager: AdPopupManager) : Runnable {
    override fun run() {
        if (kind != 0) return manager.dismiss()
        manager.index = (manager.index + 1) % manager.images.size
        manager.showCurrentImage()
        manager.startRotation()
    }
}
