/*
 * Tests the two reading screens, whose rows are reached through the id arrays of RIdActivity1 and
 * RIdActivity2, indexed from 1. Each test writes the preferences the settings screen would write,
 * builds a screen and lets the main looper run its queued work. It then checks text sizes,
 * visibilities, window flags or started intents. Touches come from Sentuh, and the page server,
 * started only in the interstitial test, is stopped after every test.
 */
package com.solteto.doawitir;

import static com.solteto.doawitir.Sentuh.drag;
import static com.solteto.doawitir.Sentuh.next;
import static com.solteto.doawitir.Sentuh.prefs;
import static com.solteto.doawitir.Sentuh.tap;
import static com.solteto.doawitir.Sentuh.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import stubserver.PageServer;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    @After
    public void serverDown() {
        PageServer.stop();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        T a = Robolectric.buildActivity(screen).setup().get();
        // Runs whatever the screen queued on the main looper during setup before any check.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void rowsShownWithStoredSizesAndSettings() {
        // Only the sizes are stored here, and the asserted pixel sizes equal them directly: 33 for
        // Arabic and 21 for the translation.
        prefs().edit().putFloat("datafontsizearab_mudhariyyah17", 33f).putFloat("datafontsizeterjemah", 21f).commit();
        Activity1 a = start(Activity1.class);
        // Activity1 rows 1 to 10 are checked, and number badges only for rows 1 to 9; by default
        // transliteration shows, and Latin numerals show while Arabic numerals stay hidden.
        for (int i = 1; i < 11; i++) {
            assertEquals(33f, ((TextView) a.findViewById(RIdActivity1.tenRIdIsi[i])).getTextSize(), 0);
            assertEquals(21f, ((TextView) a.findViewById(RIdActivity1.tenRIdTerjemah[i])).getTextSize(), 0);
            assertEquals(View.VISIBLE, visibility(a, RIdActivity1.tenRIdTransliterasi[i]));
        }
        for (int i = 1; i < 10; i++) {
            assertEquals(View.VISIBLE, visibility(a, RIdActivity1.tenRIdNomorLatin[i]));
            assertEquals(View.GONE, visibility(a, RIdActivity1.tenRIdNomorArab[i]));
        }
        // Keeping the screen on is the default and sets the window flag.
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals("Bait 21: teks Arab", ((TextView) start(Activity2.class).findViewById(RIdActivity2.tenRIdIsi[21])).getText().toString());
    }

    @Test
    public void settingsOffHideTheirParts() {
        // Numbering stays on here: with transliteration off, the Arabic numeral replaces the Latin
        // one in each of the 21 rows.
        prefs().edit().putBoolean("datatransliterasi", false).putBoolean("dataterjemah", false).putBoolean("datalayartetapon", false).commit();
        Activity2 a = start(Activity2.class);
        for (int i = 1; i < 22; i++) {
            assertEquals(View.GONE, visibility(a, RIdActivity2.tenRIdTransliterasi[i]));
            assertEquals(View.GONE, visibility(a, RIdActivity2.tenRIdTerjemah[i]));
            assertEquals(View.VISIBLE, visibility(a, RIdActivity2.tenRIdNomorArab[i]));
            assertEquals(View.GONE, visibility(a, RIdActivity2.tenRIdNomorLatin[i]));
        }
        assertEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The preferences written above remain, so Activity1 is built with everything off,
        // numbering included, which hides the capsule and both numerals.
        prefs().edit().putBoolean("datapenomoran", false).commit();
        Activity1 b = start(Activity1.class);
        for (int i = 1; i < 10; i++) {
            assertEquals(View.GONE, visibility(b, RIdActivity1.tenRIdKapsulnomor[i]));
            assertEquals(View.GONE, visibility(b, RIdActivity1.tenRIdNomorArab[i]));
            assertEquals(View.GONE, visibility(b, RIdActivity1.tenRIdNomorLatin[i]));
        }
    }

    @Test
    public void rowMenuSharesRowAsPng() {
        Activity2 a = start(Activity2.class);
        // Tapping the background of row 12 opens the row menu, titled with the row's number, and
        // shows filterscreenaction.
        tap(a.findViewById(RIdActivity2.tenRIdBgbait[12]));
        assertEquals("Bait 12", ((TextView) a.findViewById(R.id.judulbait)).getText().toString());
        assertEquals(View.VISIBLE, visibility(a, R.id.filterscreenaction));
        // Sharing draws the row into Bitmapbait.png in the cache folder, offers it inside a
        // chooser as a content URI of the app's provider, and closes the menu.
        tap(a.findViewById(R.id.buttonsharebait));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.solteto.doawitir.provider", uri.getAuthority());
        File png = new File(a.getCacheDir(), "Bitmapbait.png");
        assertTrue(png.length() > 0);
        assertEquals(View.GONE, visibility(a, R.id.filterscreenaction));
    }

    @Test
    public void floatingButtonsAndMenu() {
        Activity1 a = start(Activity1.class);
        View menu = a.findViewById(R.id.buttonactionmenu);
        tap(menu);
        assertEquals(View.VISIBLE, visibility(a, R.id.kontenactionmenu_container));
        tap(a.findViewById(R.id.kontenactionmenu_setting));
        assertEquals(ActivityPengaturan.class.getName(), next(a));

        // The access button is tapped before the menu is opened again after each action.
        tap(a.findViewById(R.id.aksesbuttonactionmenu));
        tap(menu);
        tap(a.findViewById(R.id.kontenactionmenu_rate));
        assertEquals("market://details?id=com.solteto.doawitir", shadowOf(a).getNextStartedActivity().getDataString());

        tap(a.findViewById(R.id.aksesbuttonactionmenu));
        tap(menu);
        // The share action sends plain text ending in the package name.
        tap(a.findViewById(R.id.kontenactionmenu_share));
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("com.solteto.doawitir"));

        // dragging hides both buttons: they take no touch until an access button brings them back
        View back = a.findViewById(R.id.buttonbacktopreviousactivity);
        // The access button brings the back button up; a drag from (1,1) to (200,200) then hides
        // it, neither it nor the menu button consumes a touch, and the screen stays open.
        tap(a.findViewById(R.id.aksesbuttonbacktopreviousactivity));
        drag(back);
        assertFalse(touch(back, MotionEvent.ACTION_DOWN, 1, 1));
        assertFalse(touch(menu, MotionEvent.ACTION_DOWN, 1, 1));
        assertFalse(a.isFinishing());
        // A tap on back finishes the screen only after the access button has been tapped again.
        tap(a.findViewById(R.id.aksesbuttonbacktopreviousactivity));
        tap(back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void firstScrollHidesButtons() throws Exception {
        Activity1 a = start(Activity1.class);
        View scroll = a.findViewById(R.id.scrollview_activity1);
        scroll.scrollTo(0, 50);
        // what the view root does on the next frame after a scroll
        java.lang.reflect.Method dispatch = scroll.getViewTreeObserver().getClass().getDeclaredMethod("dispatchOnScrollChanged");
        // The method is not public, so it is looked up as declared and made accessible before the
        // call.
        dispatch.setAccessible(true);
        dispatch.invoke(scroll.getViewTreeObserver());
        // After the scroll of 50, the back button no longer consumes a touch.
        assertFalse(touch(a.findViewById(R.id.buttonbacktopreviousactivity), MotionEvent.ACTION_DOWN, 1, 1));
    }

    @Test
    public void rotationReappliesMargins() {
        ActivityController<Activity1> c = Robolectric.buildActivity(Activity1.class).setup();
        // This view is read before the change and checked after it, so the margins must be
        // reapplied to the same views: 16 in portrait, 8 in landscape, with the menu container at
        // 64.
        View back = c.get().findViewById(R.id.backtopreviousactivity);
        assertEquals(16, ((ViewGroup.MarginLayoutParams) back.getLayoutParams()).topMargin);
        // The landscape qualifier is added before the change, so resources resolve as in
        // landscape.
        RuntimeEnvironment.setQualifiers("+land");
        c.configurationChange();
        assertEquals(8, ((ViewGroup.MarginLayoutParams) back.getLayoutParams()).topMargin);
        assertEquals(64, ((ViewGroup.MarginLayoutParams) c.get().findViewById(R.id.kontenactionmenu_container).getLayoutParams()).topMargin);
    }

    @Test
    public void interstitialShownWhenOnlineAndIntervalPassed() throws Exception {
        PageServer.start();
        // With the last interstitial 60 s ago, back finishes without touching the stored time; at
        // 181 s the time is reset to now, so the interval lies above 60 s and at most 181 s.
        prefs().edit().putLong("datacurrenttimemillis", System.currentTimeMillis() - 60_000).commit();
        Activity1 recent = start(Activity1.class);
        long before = prefs().getLong("datacurrenttimemillis", 0);
        recent.onBackPressed();
        assertEquals(before, prefs().getLong("datacurrenttimemillis", 0));
        assertTrue(recent.isFinishing());

        prefs().edit().putLong("datacurrenttimemillis", System.currentTimeMillis() - 181_000).commit();
        Activity2 due = start(Activity2.class);
        due.onBackPressed();
        // Allows 10 s between the stored time and this check for slow runs.
        assertTrue(System.currentTimeMillis() - prefs().getLong("datacurrenttimemillis", 0) < 10_000);
        assertTrue(due.isFinishing());
    }

    @Test
    public void themeChangedElsewhereRecreatesReadingScreen() {
        ActivityController<Activity2> c = Robolectric.buildActivity(Activity2.class).setup();
        // Changing the theme under a running reading screen makes it finish and start itself
        // again.
        prefs().edit().putInt("datacurrenttema", 2).commit();
        c.pause().resume();
        assertTrue(c.get().isFinishing());
        assertEquals(Activity2.class.getName(), next(c.get()));
        Activity2 again = Robolectric.buildActivity(Activity2.class).setup().get();
        // Read with a true fallback: the new instance leaves the flag false, starts nothing
        // further and builds its normal layout.
        assertFalse(prefs().getBoolean("dataflagrecreateactivity", true));
        assertNull(shadowOf(again).getNextStartedActivity());
        assertNotNull(again.findViewById(R.id.scrollview_activity2));
    }
}
