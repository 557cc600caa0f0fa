package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ANR watchdog's loop: every 5 s it posts a tick to the main thread and logs a warning when
 * the tick has not run by the next check. An interrupt ends it.
 */
public final class WatchdogRunnable implements Runnable {
    public WatchdogRunnable(int kind) {
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        while (true) {
            AtomicBoolean ticked = new AtomicBoolean();
            main.post(() -> ticked.set(true));
            try {
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                return;
            }
            if (!ticked.get()) Log.w("FFFApp", "ANR watchdog: main thread blocked for 5 s");
        }
    }
}
