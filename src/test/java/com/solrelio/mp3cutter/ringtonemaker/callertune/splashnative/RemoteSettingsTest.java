/*
 * Checks that StartActivity loads its settings from a throwaway local HTTP server and that the
 * More button acts on them, all under Robolectric. startServing binds the server and answers every
 * /user.json request with a fixed body. It then builds the activity and drains the main looper
 * through await until StartActivity.appConfig has been replaced, and stops the server. appConfig
 * is static, so resetConfig must run before each test to give it a fresh object and to grant
 * storage.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest.permission;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.solrelio.mp3cutter.ringtonemaker.callertune.R;
import com.sun.net.httpserver.HttpServer;

import config.AdConfig;

import dbcore.ListenerRegistration;
import dbcore.RegistrationTracker;
import dbcore.ValueListenerRegistration;

import listeners.UserDataListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The start screen reads the "user" node from the database at firebase_database_url
 * (http://127.0.0.1:8765) into StartActivity.appConfig; More opens its link.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {

    private static final String LINK = "https://example.com/apps";

    @Before
    public void resetConfig() {
        // appConfig outlives each test, and the empty-node test leaves it null. A new instance
        // here keeps the identity check in startServing (appConfig != before) meaningful from test
        // to test.
        StartActivity.appConfig = new AdConfig();
        // Storage granted, so the start screen asks for nothing and More's intent is the only one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs the main looper until done holds, as the background read posts its result there. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Ten-second deadline: if the read never lands, the assertion fails the test instead of
        // looping forever.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Gives the background read time to post before the looper is drained again.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static StartActivity startServing(String body) throws Exception {
        // Backlog 0 lets the system pick its default. The address is fixed, so a server left bound
        // would make the next create fail; that is why stop sits in finally.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        // Every request to this path gets status 200, the same body and its exact UTF-8 byte
        // length as the content length.
        server.createContext("/user.json", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            // Taken before setup so the wait can tell when the read has swapped the object. With
            // the body "null", appConfig becomes null, which also differs from before, so the wait
            // still ends.
            AdConfig before = StartActivity.appConfig;
            StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            await(() -> StartActivity.appConfig != before);
            return activity;
        } finally {
            // stop(0) closes at once without waiting for open exchanges. It also runs when await
            // times out, which frees the port for the next test.
            server.stop(0);
        }
    }

    @Test
    public void servedSettingsFillAppConfigAndMoreOpensTheLink() throws Exception {
        // The extra key "other" shows that a field the config does not know does not stop the
        // known ones from being read.
        StartActivity activity = startServing("{\"moreapps\":\"" + LINK + "\",\"isAdmobEnable\":1,"
                + "\"adMobBanner\":\"sample-banner\",\"isfbEnable\":1,\"fbBanner\":\"fb-banner\",\"other\":true}");
        AdConfig config = StartActivity.appConfig;
        assertEquals(LINK, config.getMoreapps());
        assertEquals(1, config.getIsAdmobEnable());
        assertEquals("sample-banner", config.getAdMobBanner());
        assertEquals(1, config.getIsfbEnable());
        assertEquals("fb-banner", config.getFbBanner());

        activity.findViewById(R.id.llMore).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(LINK), intent.getData());
    }

    @Test
    public void anEmptyNodeLeavesNoSettingsAndMoreDoesNothing() throws Exception {
        // A JSON null body stands for the empty node. appConfig ends as null, not a default
        // object, and More then starts nothing and shows no toast.
        StartActivity activity = startServing("null");
        assertNull(StartActivity.appConfig);
        activity.findViewById(R.id.llMore).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void withoutServerAppConfigKeepsItsDefaultsAndMoreSaysNoConnection() throws Exception {
        // No server is listening, so the read fails. The wait ends on the first log under the tag
        // UserDataListener, which the failed read leaves.
        AdConfig before = StartActivity.appConfig;
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        await(() -> !ShadowLog.getLogsForTag("UserDataListener").isEmpty());
        assertSame(before, StartActivity.appConfig);
        // A fresh AdConfig starts with an empty link and 0 for isAdmobEnable.
        assertEquals("", before.getMoreapps());
        assertEquals(0, before.getIsAdmobEnable());

        activity.findViewById(R.id.llMore).performClick();
        // With the defaults kept, More shows this toast instead of starting an activity.
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheStartScreenDropsItsListener() {
        // Runs the whole lifecycle through destroy. No server is started, so only the listener's
        // registration, not a result, is at stake.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().pause().stop().destroy().get();
        // Walks every key and the registrations listed under it while holding the map's lock. None
        // may still reach the destroyed activity through its UserDataListener.
        synchronized (RegistrationTracker.INSTANCE.registrations) {
            for (Map.Entry<ListenerRegistration, List<ListenerRegistration>> entry : RegistrationTracker.INSTANCE.registrations.entrySet()) {
                List<ListenerRegistration> held = new ArrayList<>(entry.getValue());
                held.add(entry.getKey());
                for (ListenerRegistration registration : held) {
                    // The casts take every tracked registration to be a ValueListenerRegistration
                    // holding a UserDataListener; any other kind would end the test with a
                    // ClassCastException.
                    assertNotSame(activity, ((UserDataListener) ((ValueListenerRegistration) registration).listener).activity);
                }
            }
        }
    }
}
