/*
 * Robolectric tests of the welcome screen's start-up routing and first-run setup. Each test may
 * seed the app's preference file, then starts ActivityWelcomescreen through startWelcome. It then
 * checks the next activity's class name and the preferences the screen wrote.
 */
package com.solteto.doawitir;

import static com.solteto.doawitir.Sentuh.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Same file name and mode the app uses, so tests can seed keys before start-up and read back
     * what the welcome screen stored.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("datalintasactivity", Context.MODE_PRIVATE);
    }

    private String startWelcome() {
        ActivityWelcomescreen welcome = Robolectric.buildActivity(ActivityWelcomescreen.class).setup().get();
        // Advances the paused main looper by two seconds so work the welcome screen posts with a
        // delay of up to two seconds runs before next is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(welcome);
    }

    @Test
    public void firstRunStoresDefaultsAndOpensConsent() {
        assertEquals(ActivityUserConsent.class.getName(), startWelcome());
        SharedPreferences p = prefs();
        assertFalse(p.getBoolean("datajustinstall1", true));
        assertFalse(p.getBoolean("datajustinstall2", true));
        float arab = p.getFloat("datafontsizearab_mudhariyyah17", 0);
        assertTrue(arab > 0);
        assertEquals(arab, p.getFloat("datafontsizearab_Mudhariyyah17_default", 0), 0);
        assertEquals(arab, p.getFloat("datafontsizearab_Mudhariyyah17_initialdefault", 0), 0);
        // Transliteration and translation defaults are 0.68 of the Arabic size, e.g. an Arabic
        // size of 30 gives 20.4; the 0.01 delta absorbs float rounding.
        assertEquals(arab * 0.68f, p.getFloat("datafontsizetransliterasi", 0), 0.01f);
        assertEquals(arab * 0.68f, p.getFloat("datafontsizeterjemah_default", 0), 0.01f);
        assertTrue(p.getFloat("datafontsizearab_nomor", 0) > 0);
        assertTrue(p.getFloat("datakerapatansp", 0) > 0);
        assertTrue(p.getFloat("datakerapatanlayar", 0) > 0);
    }

    @Test
    public void storedConsentOpensHome() {
        prefs().edit().putBoolean("datauserconsentok", true).commit();
        assertEquals(ActivityHomescreen.class.getName(), startWelcome());
    }

    @Test
    public void themeStoredAsTextBecomesNumber() {
        // A theme saved as the text theme_d must be rewritten under the same key as the int 1,
        // which is why it is read back with getInt.
        prefs().edit().putString("datacurrenttema", "theme_d").commit();
        startWelcome();
        assertEquals(1, prefs().getInt("datacurrenttema", 0));
    }
}
