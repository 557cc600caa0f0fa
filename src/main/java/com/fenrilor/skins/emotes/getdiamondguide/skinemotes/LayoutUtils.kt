package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.graphics.Bitmap
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.ui.Modifier

object LayoutUtils {
    @JvmStatic fun windowInsetsPadding(modifier: Modifier, insets: WindowInsets) = modifier.windowInsetsPadding(insets)

    /** WindowInsets.navigationBars, read with [composer]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun navigationBarInsets(composer: RuntimeComposer) = (navigationBars as (RuntimeComposer, Int) -> WindowInsets)(composer, 0)

    private val navigationBars: @Composable () -> WindowInsets = { WindowInsets.navigationBars }

    /** The changed flags a restart function passes on (Compose's updateChangedFlags). */
    @JvmStatic fun updateChangedFlags(flags: Int) = Composer.changedFlagsOf(flags)

    /** The platform config of a bitmap config id: 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE. */
    @JvmStatic fun toBitmapConfig(config: Int): Bitmap.Config = when (config) {
        1 -> Bitmap.Config.ALPHA_8
        2 -> Bitmap.Config.RGB_565
        3 -> Bitmap.Config.RGBA_F16
        4 -> Bitmap.Config.HARDWARE
        else -> Bitmap.Config.ARGB_8888
    }
}
