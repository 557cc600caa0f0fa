package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * The launch callback of CoroutineUtils.launchCustomTab: told once the Custom Tab has been opened. Also holds
 * painterResource, the Compose screens' other use of the name.
 */
public interface Resources2 {
    void onLaunched();

    static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
