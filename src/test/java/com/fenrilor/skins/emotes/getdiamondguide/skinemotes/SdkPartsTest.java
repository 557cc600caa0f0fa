/*
 * Covers four SDK parts: a dispatcher fanning message lifecycle calls out to subscribed listeners,
 * and a SubscriptionModelStore whose HYDRATE replacement merges stored device fields into incoming
 * entries and keeps its list in SharedPreferences. It also covers a ContextEventCheck that answers
 * or lists a context's events from an SQLite store, and three feature flags. Listeners are
 * recorded through dynamic proxies, and entries are built from one device string, so every field
 * shows where it came from.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkPartsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Every call on the proxy, whatever the method, is logged as name.method followed by the
     * argument list, so the log shows which listener got which call with which values, in order.
     */
    private static MessageLifecycleListener recorder(String name, List<String> calls) {
        return (MessageLifecycleListener) Proxy.newProxyInstance(SdkPartsTest.class.getClassLoader(),
                new Class<?>[]{MessageLifecycleListener.class},
                (proxy, method, args) -> {
                    calls.add(name + "." + method.getName() + Arrays.asList(args));
                    return null;
                });
    }

    @Test
    public void dispatcherReachesEveryListenerAndRefusesNulls() {
        List<String> calls = new ArrayList<>();
        // Two recorders subscribe, a before b, and each dispatcher method is then called once with
        // fresh objects.
        MessageEventDispatcher dispatcher = new MessageEventDispatcher();
        dispatcher.subscribe(recorder("a", calls));
        dispatcher.subscribe(recorder("b", calls));
        InAppMessage m = new InAppMessage();
        MessageAction preview = new MessageAction();
        MessageAction action = new MessageAction();
        MessagePage page = new MessagePage();
        dispatcher.messageWillDisplay(m);
        dispatcher.messageWasDisplayed(m);
        dispatcher.messageWillDismiss(m);
        dispatcher.messageWasDismissed(m);
        dispatcher.messageActionOccurredOnPreview(m, preview);
        dispatcher.messageActionOccurredOnMessage(m, action);
        dispatcher.messagePageChanged(m, page);
        List<String> expected = new ArrayList<>();
        // Arrays.asList prints as [x, y], which the expected strings copy; each event is expected
        // at a and then at b before the next event, so delivery follows subscription order.
        for (String[] c : new String[][]{{"onMessageWillDisplay", "" + m}, {"onMessageWasDisplayed", "" + m},
                {"onMessageWillDismiss", "" + m}, {"onMessageWasDismissed", "" + m},
                {"onMessageActionOccurredOnPreview", m + ", " + preview}, {"onMessageActionOccurredOnMessage", m + ", " + action},
                {"onMessagePageChanged", m + ", " + page}}) {
            expected.add("a." + c[0] + "[" + c[1] + "]");
            expected.add("b." + c[0] + "[" + c[1] + "]");
        }
        assertEquals(expected, calls);

        calls.clear();
        List<Runnable> nullCalls = Arrays.asList(
                () -> dispatcher.messageWillDisplay(null), () -> dispatcher.messageWasDisplayed(null),
                () -> dispatcher.messageWillDismiss(null), () -> dispatcher.messageWasDismissed(null),
                () -> dispatcher.messageActionOccurredOnPreview(null, action), () -> dispatcher.messageActionOccurredOnPreview(m, null),
                () -> dispatcher.messageActionOccurredOnMessage(null, action), () -> dispatcher.messageActionOccurredOnMessage(m, null),
                () -> dispatcher.messagePageChanged(null, page), () -> dispatcher.messagePageChanged(m, null));
        // Each null argument must throw before any listener is reached, so the log stays empty.
        for (Runnable call : nullCalls) assertThrows(NullPointerException.class, call::run);
        assertEquals(List.of(), calls);
    }

    private static SubscriptionEntry entry(String id, SubscriptionKind type, String device) {
        SubscriptionEntry e = new SubscriptionEntry();
        e.setId(id);
        e.setType(type);
        e.setSdk(device + "-sdk");
        e.setDeviceOS(device + "-os");
        e.setCarrier(device + "-carrier");
        e.setAppVersion(device + "-app");
        // Status is the length of the device string, giving 3 for old and new, 6 for stored, 5 for
        // older and given, and 1 for x.
        e.setStatus(device.length());
        return e;
    }

    private static String device(SubscriptionEntry e) {
        return e.getSdk() + "," + e.getDeviceOS() + "," + e.getCarrier() + "," + e.getAppVersion() + "," + e.getStatus();
    }

    @Test
    public void hydrateMergesOnlyTheFirstPushEntryAndTheStoreReloads() {
        PrefsProvider prefs = new PrefsProvider(context.getSharedPreferences("sdk", Context.MODE_PRIVATE));
        SubscriptionModelStore store = new SubscriptionModelStore(prefs);
        // The store starts with one email entry and two push entries saved under the NORMAL tag.
        store.replaceAll(new ArrayList<>(List.of(entry("mail", SubscriptionKind.EMAIL, "old"),
                entry("p1", SubscriptionKind.PUSH, "stored"), entry("p2", SubscriptionKind.PUSH, "older"))), "NORMAL");

        List<SubscriptionEntry> hydrated = new ArrayList<>(List.of(entry("mail", SubscriptionKind.EMAIL, "new"),
                entry("p1", SubscriptionKind.PUSH, "new"), entry("p2", SubscriptionKind.PUSH, "new")));
        store.replaceAll(hydrated, "HYDRATE");
        // Only p1, the first push entry, takes the stored device fields including status 6; the
        // email entry and p2 keep their new values, and the list passed in is changed in place.
        assertEquals(List.of("new-sdk,new-os,new-carrier,new-app,3", "stored-sdk,stored-os,stored-carrier,stored-app,6",
                "new-sdk,new-os,new-carrier,new-app,3"), hydrated.stream().map(SdkPartsTest::device).toList());
        // The store now holds the merged p1, equal to the list's entry.
        assertEquals(hydrated.get(1), store.get("p1"));

        // The first push entry has no stored twin: it keeps its fields, and the next one is not merged.
        List<SubscriptionEntry> unmatched = new ArrayList<>(List.of(entry("p9", SubscriptionKind.PUSH, "x"),
                entry("p2", SubscriptionKind.PUSH, "x")));
        store.replaceAll(unmatched, "HYDRATE");
        assertEquals(List.of("x-sdk,x-os,x-carrier,x-app,1", "x-sdk,x-os,x-carrier,x-app,1"),
                unmatched.stream().map(SdkPartsTest::device).toList());

        // Another tag replaces the stored list as given.
        store.replaceAll(new ArrayList<>(List.of(entry("p2", SubscriptionKind.PUSH, "given"))), "NORMAL");
        assertEquals("given-sdk,given-os,given-carrier,given-app,5", device(store.get("p2")));
        // Nothing outside the given list is found after a NORMAL replacement, p9 included.
        assertEquals(null, store.get("p9"));

        // A second store over the same preferences reads back the saved entry, type included, so
        // the state outlives the store object.
        SubscriptionEntry reloaded = new SubscriptionModelStore(prefs).get("p2");
        assertEquals(SubscriptionKind.PUSH, reloaded.getType());
        assertEquals("given-sdk,given-os,given-carrier,given-app,5", device(reloaded));
    }

    @Test
    public void contextEventCheckAnswersAndLoadsTheContextsEvents() {
        EventStore store = new EventStore(context);
        SQLiteDatabase db = store.getDatabase();
        // Rows go straight into the contexts table, and only "full" will get events; "unknown" is
        // never inserted.
        for (String backend : new String[]{"full", "empty"}) {
            ContentValues row = new ContentValues();
            row.put("backend_name", backend);
            db.insert("contexts", null, row);
        }
        // The events reference the id found for the "full" context.
        long full = EventStore.findContextId(db, new EventContext("full"));
        for (String payload : new String[]{"first", "second"}) {
            ContentValues row = new ContentValues();
            row.put("context_id", full);
            row.put("payload", payload);
            db.insert("events", null, row);
        }
        EventUploader uploader = new EventUploader(store);
        // Mode 0 answers whether the context has any events, giving false for an empty or unknown
        // context. Mode 1 lists their payloads in the order inserted, and gives an empty list for
        // an unknown context.
        assertEquals(true, new ContextEventCheck(uploader, new EventContext("full"), 0).execute());
        assertEquals(false, new ContextEventCheck(uploader, new EventContext("empty"), 0).execute());
        assertEquals(false, new ContextEventCheck(uploader, new EventContext("unknown"), 0).execute());
        assertEquals(List.of("first", "second"), new ContextEventCheck(uploader, new EventContext("full"), 1).execute());
        assertEquals(List.of(), new ContextEventCheck(uploader, new EventContext("unknown"), 1).execute());
        // Closing the store releases the database opened through getDatabase.
        store.close();
    }

    @Test
    public void flagsHaveTheirNamesAndDefaults() {
        FeatureFlag[] flags = {TcfConsentFlags.consentFixFlag, MeasurementSafelistFlags.storeNullSafelistFlag,
                MeasurementSafelistFlags.storeSafelistFlag};
        List<String> seen = new ArrayList<>();
        // Each flag is written as name=default, so one comparison checks both, in array order.
        for (FeatureFlag f : flags) seen.add(f.getName() + "=" + f.getDefaultValue());
        assertEquals(List.of("measurement.tcf.consent_fix=true", "measurement.service.store_null_safelist=true",
                "measurement.service.store_safelist=true"), seen);
    }
}
