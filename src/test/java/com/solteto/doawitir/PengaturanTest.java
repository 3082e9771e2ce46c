/*
 * Checks the settings screen and the screens it leads to: the transliteration guide, the theme
 * chooser and a reading screen that reads the same preferences. Before each test the density
 * factors are written, along with each font size and its default and initial default, so labels
 * and sliders start from known numbers. Tests tap rows with Sentuh, advance the main looper clock
 * where the screen does delayed work, and read results from the preferences file or the started
 * intent.
 */
package com.solteto.doawitir;

import static com.solteto.doawitir.Sentuh.next;
import static com.solteto.doawitir.Sentuh.prefs;
import static com.solteto.doawitir.Sentuh.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PengaturanTest {

    @Before
    public void sizesAsTheWelcomeScreenStoresThem() {
        // The Arabic size key uses a lowercase m and its two default keys an uppercase M, matching
        // the spellings that fontPanelSizesAndDefaults asserts later.
        prefs().edit().putFloat("datakerapatansp", 1f).putFloat("datakerapatanlayar", 1f)
                .putFloat("datafontsizearab_mudhariyyah17", 30f).putFloat("datafontsizearab_Mudhariyyah17_default", 30f).putFloat("datafontsizearab_Mudhariyyah17_initialdefault", 30f)
                .putFloat("datafontsizetransliterasi", 20f).putFloat("datafontsizetransliterasi_default", 20f).putFloat("datafontsizetransliterasi_initialdefault", 20f)
                .putFloat("datafontsizeterjemah", 20f).putFloat("datafontsizeterjemah_default", 20f).putFloat("datafontsizeterjemah_initialdefault", 20f)
                .commit();
    }

    /**
     * Moves the looper clock one second ahead, so delayed work queued by the screen has run before
     * the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }


    /**
     * Finds the slider by type among the container's direct children, so it needs no id; the first
     * match is returned and nested views are not searched.
     */
    private static SeekBar seekbar(Activity a, int parent) {
        ViewGroup g = a.findViewById(parent);
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof SeekBar) {
                return (SeekBar) g.getChildAt(i);
            }
        }
        throw new AssertionError("no seekbar");
    }

    @Test
    public void togglesFlipValueAndCheckmarkAndReadingScreenFollows() {
        ActivityPengaturan a = Robolectric.buildActivity(ActivityPengaturan.class).setup().get();
        String[] keys = {"datatransliterasi", "dataterjemah", "datalayartetapon", "datapenomoran"};
        int[] rows = {R.id.setting_transliterasi, R.id.setting_terjemah, R.id.setting_layartetapon, R.id.setting_penomoran};
        int[] marks = {R.id.settingcheckmark_transliterasi, R.id.settingcheckmark_terjemah, R.id.settingcheckmark_layartetapon, R.id.settingcheckmark_penomoran};
        // Every toggle starts checked, and each stored value is read with the opposite fallback,
        // so the assertion passes only if the screen actually wrote the key.
        for (int i = 0; i < 4; i++) {
            assertTrue(a.findViewById(marks[i]).isSelected());
            tap(a.findViewById(rows[i]));
            assertFalse(prefs().getBoolean(keys[i], true));
            assertFalse(a.findViewById(marks[i]).isSelected());
            tap(a.findViewById(rows[i]));
            assertTrue(prefs().getBoolean(keys[i], false));
            assertTrue(a.findViewById(marks[i]).isSelected());
        }
        // Leaves transliteration off, so the reading screen built next must read the stored value
        // at creation and hide row 4's transliteration.
        tap(a.findViewById(R.id.setting_transliterasi));
        Activity1 r = Robolectric.buildActivity(Activity1.class).setup().get();
        assertEquals(View.GONE, r.findViewById(RIdActivity1.tenRIdTransliterasi[4]).getVisibility());
    }

    @Test
    public void guideOpensAndShowsItsTable() {
        ActivityPengaturan a = Robolectric.buildActivity(ActivityPengaturan.class).setup().get();
        tap(a.findViewById(R.id.setting_pedomantransliterasi));
        assertEquals(ActivityPedomanTransliterasi.class.getName(), next(a));
        // The guide is built separately, because the started intent is only recorded, not run.
        ActivityPedomanTransliterasi g = Robolectric.buildActivity(ActivityPedomanTransliterasi.class).setup().get();
        idle();
        assertEquals("Ya", ((TextView) g.findViewById(R.id.tabel_namaya)).getText().toString());
        assertEquals("31", ((TextView) g.findViewById(R.id.tabel_nomormadwajib)).getText().toString());
        assertNotNull(((ImageView) g.findViewById(R.id.tabel_arabalif)).getDrawable());
        assertNotNull(((ImageView) g.findViewById(R.id.tabel_arabya)).getDrawable());
    }

    @Test
    public void fontPanelSizesAndDefaults() {
        ActivityPengaturan a = Robolectric.buildActivity(ActivityPengaturan.class).setup().get();
        idle();
        View panel = a.findViewById(R.id.expandsetting_ubahfontsize);
        TextView label = a.findViewById(R.id.text_ubahfontsize_arab);
        TextView tetapkan = a.findViewById(R.id.ubahfontsize_tetapkandefault);
        TextView kembali = a.findViewById(R.id.ubahfontsize_kembalidefault);
        // The panel starts closed. With the stored Arabic size of 30 the label reads 25, five less
        // than the stored value, and both default buttons are selected while the size equals its
        // default.
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("Teks Arab: 25", label.getText().toString());
        assertTrue(tetapkan.isSelected() && kembali.isSelected());

        tap(a.findViewById(R.id.setting_ubahfontsize));
        idle();
        assertEquals(View.VISIBLE, panel.getVisibility());
        SeekBar arab = seekbar(a, R.id.wadahseekbar_arab);
        // The slider spans 0 to 40, and progress 20 stores 35, so the Arabic size is progress plus
        // 15 (15 to 55); the label follows at 30 and both buttons lose their selection.
        assertEquals(40, arab.getMax());
        arab.setProgress(20);
        assertEquals(35f, prefs().getFloat("datafontsizearab_mudhariyyah17", 0), 0);
        assertEquals("Teks Arab: 30", label.getText().toString());
        assertFalse(tetapkan.isSelected() || kembali.isSelected());

        // Storing the current 35 as the new default selects both buttons again.
        tap(tetapkan);
        assertEquals(35f, prefs().getFloat("datafontsizearab_Mudhariyyah17_default", 0), 0);
        assertTrue(tetapkan.isSelected() && kembali.isSelected());

        // The translation slider at 0 stores 10, an offset of 10; restoring the default brings
        // back the 20 from setup, since only the Arabic default changed.
        seekbar(a, R.id.wadahseekbar_terjemah).setProgress(0);
        assertEquals(10f, prefs().getFloat("datafontsizeterjemah", 0), 0);
        tap(kembali);
        assertEquals(20f, prefs().getFloat("datafontsizeterjemah", 0), 0);
        assertTrue(tetapkan.isSelected() && kembali.isSelected());

        // A reading screen built now uses the new Arabic size; with both density factors stored as
        // 1 in setup, the asserted pixel size equals the stored 35.
        Activity1 r = Robolectric.buildActivity(Activity1.class).setup().get();
        assertEquals(35f, ((TextView) r.findViewById(RIdActivity1.tenRIdIsi[1])).getTextSize(), 0);

        // The same row closes the panel again once the clock has moved on.
        tap(a.findViewById(R.id.setting_ubahfontsize));
        idle();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void themeChooserStoresAndRestarts() {
        ActivityPengaturan a = Robolectric.buildActivity(ActivityPengaturan.class).setup().get();
        tap(a.findViewById(R.id.setting_ubahtema));
        assertEquals(ActivityUbahTema.class.getName(), next(a));

        ActivityUbahTema t = Robolectric.buildActivity(ActivityUbahTema.class).setup().get();
        assertTrue(t.findViewById(R.id.checkmark_ubahtema_standar).isSelected());
        // Choosing the theme already in use changes nothing and keeps the chooser open.
        tap(t.findViewById(R.id.nama_ubahtema_standar));
        assertFalse(t.isFinishing());
        // Another row stores 3, moves the checkmark to itself, and makes the chooser finish and
        // start itself again.
        tap(t.findViewById(R.id.nama_ubahtema_damoled));
        assertEquals(3, prefs().getInt("datacurrenttema", 0));
        assertTrue(t.findViewById(R.id.checkmark_ubahtema_damoled).isSelected());
        assertFalse(t.findViewById(R.id.checkmark_ubahtema_standar).isSelected());
        assertTrue(t.isFinishing());
        assertEquals(ActivityUbahTema.class.getName(), next(t));
    }

    @Test
    public void settingsRestartsInNewThemeKeepingFontPanelOpen() {
        ActivityController<ActivityPengaturan> c = Robolectric.buildActivity(ActivityPengaturan.class).setup();
        idle();
        tap(c.get().findViewById(R.id.setting_ubahfontsize));
        idle();
        // Changing the theme while the font panel is open, then pausing and resuming, makes the
        // settings screen finish and restart itself.
        prefs().edit().putInt("datacurrenttema", 1).commit();
        c.pause().resume();
        assertTrue(c.get().isFinishing());
        assertEquals(ActivityPengaturan.class.getName(), next(c.get()));
        // Read with a true fallback, so this passes only if the key holds false by the time the
        // restart is requested.
        assertFalse(prefs().getBoolean("dataflagsettingubahfontsize", true));

        // The new instance opens with the font panel already expanded and does not restart again.
        ActivityPengaturan again = Robolectric.buildActivity(ActivityPengaturan.class).setup().get();
        idle();
        assertFalse(again.isFinishing());
        assertEquals(View.VISIBLE, again.findViewById(R.id.expandsetting_ubahfontsize).getVisibility());
    }

    @Test
    public void outsideRowsStartTheirIntents() {
        ActivityPengaturan a = Robolectric.buildActivity(ActivityPengaturan.class).setup().get();
        tap(a.findViewById(R.id.setting_berirating));
        assertEquals("market://details?id=com.solteto.doawitir", shadowOf(a).getNextStartedActivity().getDataString());
        tap(a.findViewById(R.id.setting_bagikanaplikasi));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
        tap(a.findViewById(R.id.setting_applain));
        assertEquals("market://dev?id=0000000000000000000", shadowOf(a).getNextStartedActivity().getDataString());
        // Terms and policy open the same screen; the value stored in datapportnc before it starts
        // is what differs, and PpTncTest shows that value choosing the page.
        tap(a.findViewById(R.id.setting_tnc));
        assertEquals("datatnc", prefs().getString("datapportnc", ""));
        assertEquals(ActivityPpTnc.class.getName(), next(a));
        tap(a.findViewById(R.id.setting_pp));
        assertEquals("datapp", prefs().getString("datapportnc", ""));
        assertEquals(ActivityPpTnc.class.getName(), next(a));
    }
}
