/*
 * Shows a pet detail screen in Compose, drawn edge to edge with the system bars hidden. The pet's
 * name, image resource and an apply-now flag come from the launching intent and are passed to the
 * content. The bars are hidden again each time the window regains focus.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

public final class PetDetailActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        Spacers.enableEdgeToEdge(this);
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("pet_name");
        // A missing name becomes "Pet", a missing image becomes the beanie drawable, and a missing
        // apply-now flag becomes false.
        if (stringExtra == null) {
            stringExtra = "Pet";
        }
        String str = stringExtra;
        int intExtra = getIntent().getIntExtra("pet_image", R.drawable.beanie);
        boolean booleanExtra = getIntent().getBooleanExtra("show_apply_now", false);
        AnalyticsLogger.logActivityScreen(this, "PetDetail");
        ActivitySetup.apply(this);
        Window window = getWindow();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(getWindow().getDecorView());
        // The controller depends on the API level: 35 and up uses InsetsControllerV35 with 1, 30
        // to 34 uses InsetsControllerImpl with 1, 26 to 29 uses InsetsControllerV26 with 0, and
        // anything lower uses InsetsControllerImpl with 0. For example, API 29 gets
        // InsetsControllerV26.
        int i = Build.VERSION.SDK_INT;
        // One controller per API level range
        CompatSupport controller = i >= 35 ? new InsetsControllerV35(window, decorViewWrapper, 1) : i >= 30 ? new InsetsControllerImpl(window, decorViewWrapper, 1) : i >= 26 ? new InsetsControllerV26(window, decorViewWrapper, 0) : new InsetsControllerImpl(window, decorViewWrapper, 0);
        controller.configureBehavior();
        controller.hideSystemBars();
        ComposeHost.setContent(this, new ComposableBlock(-304762934, true, new PetDetailContent(this, str, intExtra, booleanExtra, 1)));
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Acts only when focus is gained. A new controller is picked by the same API-level rule as
        // in onCreate, but configureBehavior is not called again.
        if (hasFocus) {
            Window window = getWindow();
            DecorViewWrapper decorViewWrapper = new DecorViewWrapper(getWindow().getDecorView());
            int i = Build.VERSION.SDK_INT;
            (i >= 35 ? new InsetsControllerV35(window, decorViewWrapper, 1) : i >= 30 ? new InsetsControllerImpl(window, decorViewWrapper, 1) : i >= 26 ? new InsetsControllerV26(window, decorViewWrapper, 0) : new InsetsControllerImpl(window, decorViewWrapper, 0)).hideSystemBars();
        }
    }
}
