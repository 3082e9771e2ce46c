/*
 * Drives the home screen under Robolectric, pressing its views with the taps from Sentuh and
 * reading the intents it starts instead of running them. Each test builds a fresh screen. The page
 * server runs only where a test needs a reachable host, and it is stopped after every test. Theme
 * changes are simulated by writing the preferences file directly and then cycling the activity
 * through pause and resume.
 */
package com.solteto.doawitir;

import static com.solteto.doawitir.Sentuh.next;
import static com.solteto.doawitir.Sentuh.prefs;
import static com.solteto.doawitir.Sentuh.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import stubserver.PageServer;

@RunWith(RobolectricTestRunner.class)
public class HomescreenTest {

    @After
    public void serverDown() {
        PageServer.stop();
    }

    /**
     * Runs create, start and resume, so the layout and its listeners exist before any tap.
     */
    private ActivityHomescreen start() {
        return Robolectric.buildActivity(ActivityHomescreen.class).setup().get();
    }

    /**
     * Reads the started intent straight after the tap, so each check sees the screen opened by its
     * own button and no earlier one.
     */
    private String tapAndNext(ActivityHomescreen a, int id) {
        tap(a.findViewById(id));
        return next(a);
    }

    @Test
    public void buttonsOpenTheirScreens() {
        ActivityHomescreen a = start();
        assertEquals(Activity1.class.getName(), tapAndNext(a, R.id.button_hometoactivity1));
        assertEquals(Activity2.class.getName(), tapAndNext(a, R.id.button_hometoactivity2));
        assertEquals(ActivityPengaturan.class.getName(), tapAndNext(a, R.id.button_hometopengaturan));
    }

    @Test
    public void otherAppsPopup() {
        ActivityHomescreen a = start();
        View popup = a.findViewById(R.id.window_toapplain);
        View isi = a.findViewById(R.id.window_toisi);
        tap(a.findViewById(R.id.button_applain));
        assertEquals(View.VISIBLE, popup.getVisibility());
        assertEquals(View.INVISIBLE, isi.getVisibility());
        // A second tap on the same button closes the popup again, so the button toggles it.
        tap(a.findViewById(R.id.button_applain));
        assertEquals(View.INVISIBLE, popup.getVisibility());

        tap(a.findViewById(R.id.button_applain));
        // The other popup button closes it and starts nothing.
        tap(a.findViewById(R.id.window_toapplain_tidak));
        assertEquals(View.INVISIBLE, popup.getVisibility());
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        tap(a.findViewById(R.id.button_applain));
        // Only this button leads out of the app, with a view intent on the store address.
        tap(a.findViewById(R.id.window_toapplain_ya));
        assertEquals(View.INVISIBLE, popup.getVisibility());
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://dev?id=0000000000000000000", store.getDataString());
    }

    @Test
    public void backWhilePopupShowsClosesOnlyThePopup() {
        ActivityHomescreen a = start();
        tap(a.findViewById(R.id.button_applain));
        // The open popup takes the first back press, so the screen stays; only the second press
        // finishes it.
        a.onBackPressed();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.window_toapplain).getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void adSdkInitialisedOnlyWhenOnline() throws Exception {
        start();
        // No server runs yet, so no entry under the SDK's log tag is expected; a count of one
        // after the second start shows that only that start wrote it.
        assertTrue(ShadowLog.getLogsForTag("AppLovinSdk").isEmpty());
        PageServer.start();
        start();
        assertEquals(1, ShadowLog.getLogsForTag("AppLovinSdk").size());
    }

    @Test
    public void themeChangedElsewhereRecreatesHome() {
        ActivityController<ActivityHomescreen> c = Robolectric.buildActivity(ActivityHomescreen.class).setup();
        // Written behind the running screen's back; the pause and resume cycle alone makes it
        // finish, set the recreate flag and start a new home screen.
        prefs().edit().putInt("datacurrenttema", 3).commit();
        c.pause().resume();
        assertTrue(c.get().isFinishing());
        assertTrue(prefs().getBoolean("dataflagrecreateactivity", false));
        assertEquals(ActivityHomescreen.class.getName(), next(c.get()));
    }
}
