/*
 * Robolectric tests of AnalyticsLogger's static logging calls, read back through the events list
 * of the instance that getAnalytics returns. One test maps each call to its event name and
 * parameters. The other checks which arguments are null-checked, and how logEvent behaves with a
 * null context before and after the instance is cached.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsLoggerTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** An event as "name key=value ...", keys sorted. */
    private static String text(Pair<String, Bundle> event) {
        StringBuilder text = new StringBuilder(event.first);
        // A TreeSet sorts the keys so the text does not depend on Bundle order. A null value
        // prints as null.
        for (String key : new TreeSet<>(event.second.keySet())) text.append(' ').append(key).append('=').append(event.second.get(key));
        return text.toString();
    }

    /** Each call's event reaches the analytics service with its name and parameters. */
    @Test
    public void eachCallLogsItsEventWithItsParameters() throws Exception {
        FirebaseAnalytics analytics = AnalyticsLogger.getAnalytics(context);
        // The instance is kept in a static field, so events left by earlier calls are cleared
        // first.
        analytics.events.clear();
        Bundle params = new Bundle();
        params.putString("skin", "pirate");
        AnalyticsLogger.logEvent(context, "opened");
        AnalyticsLogger.logEventWithParams(context, "claimed", params);
        AnalyticsLogger.logEventWithParams(context, "bare", null);
        AnalyticsLogger.logItemEvent(context, "Alok", "character");
        AnalyticsLogger.logItemSelect(context, "Falco", null);
        AnalyticsLogger.logItemAction(context, "Shark", "apply");
        AnalyticsLogger.logNamedEvent(context, "share");
        AnalyticsLogger.logActivityScreen(Robolectric.buildActivity(Activity.class).get(), "Pets");
        // Events arrive asynchronously. Waiting for all eight keeps the comparison from running
        // early, and comparing sets ignores the order of arrival.
        FFFSkinToolApplicationTest.waitFor(() -> analytics.events.size() == 8);
        // Item calls put the second argument under item_category whatever its role, and a null
        // category is stored as null. A null Bundle gives a bare event, and the screen event
        // carries the activity's simple class name.
        assertEquals(Set.of("opened", "claimed skin=pirate", "bare",
                        "item_event item_category=character item_name=Alok",
                        "select_item item_category=null item_name=Falco",
                        "item_action item_category=apply item_name=Shark",
                        "share", "screen_view screen_class=Activity screen_name=Pets"),
                analytics.events.stream().map(AnalyticsLoggerTest::text).collect(Collectors.toSet()));
    }

    private static void assertNullParameter(String method, String parameter, ThrowingRunnable call) {
        String message = assertThrows(NullPointerException.class, call).getMessage();
        // Kotlin's parameter checks put the function and parameter name at the end of the
        // NullPointerException message.
        assertTrue(message, message.endsWith("AnalyticsLogger." + method + ", parameter " + parameter));
    }

    @Test
    public void checkedArgumentsMustNotBeNull() throws Exception {
        assertNullParameter("logItemAction", "context", () -> AnalyticsLogger.logItemAction(null, "Shark", null));
        assertNullParameter("logItemEvent", "itemName", () -> AnalyticsLogger.logItemEvent(context, null, "x"));
        assertNullParameter("logItemSelect", "itemName", () -> AnalyticsLogger.logItemSelect(context, null, "x"));
        assertNullParameter("logNamedEvent", "context", () -> AnalyticsLogger.logNamedEvent(null, "share"));
        assertNullParameter("logActivityScreen", "activity", () -> AnalyticsLogger.logActivityScreen(null, "Pets"));
        // logEvent does not check its context: only the first call, which reaches getApplicationContext, fails.
        AnalyticsLogger.analytics = null;
        assertThrows(NullPointerException.class, () -> AnalyticsLogger.logEvent(null, "opened"));
        FirebaseAnalytics analytics = AnalyticsLogger.getAnalytics(context);
        analytics.events.clear();
        AnalyticsLogger.logEvent(null, "opened");
        FFFSkinToolApplicationTest.waitFor(() -> analytics.events.size() == 1); // landed before the next test clears
    }
}
