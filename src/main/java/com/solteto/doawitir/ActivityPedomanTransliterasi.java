/*
 * Shows a transliteration table as an Android screen, setting fonts on every cell and turning each
 * Arabic-text container into a bitmap shown in a matching image view. It extends ActionMenu and
 * relies on that class's inherited preferences, fonts, menu views and helper methods. onCreate
 * loads preferences and theme before inflating the layout, then calls tenOncreateActionmenu before
 * using the inherited menu views. Touch, scroll, configuration-change and back-press events are
 * passed on to ActionMenu helpers. Each resume reapplies the keep-screen-on flag from a stored
 * preference and re-registers the scroll listener.
 */
package com.solteto.doawitir;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Acts as both the touch listener and the scroll-change listener so it can pass those events to
 * the inherited menu logic; the scroll registration happens in onResume.
 */
public class ActivityPedomanTransliterasi extends ActionMenu implements View.OnTouchListener, ViewTreeObserver.OnScrollChangedListener {
    /**
     * Indexed by table row: slots 1 to 29 hold the letter rows and slot 0 is never filled, so it
     * stays null. The three Arabic arrays share this index scheme, so tenCropteksarab[i],
     * tenTeksarab[i] and tenTabelarab[i] all belong to the same row.
     */
    private final RelativeLayout[] tenCropteksarab = new RelativeLayout[30];
    /**
     * Receives the bitmap snapshot of the container at the same index, set in tenVto once that
     * container has been laid out.
     */
    private final ImageView[] tenTabelarab = new ImageView[30];
    /**
     * Only used to apply the tenFontlpmq typeface to the Arabic text before its container is
     * captured as a bitmap.
     */
    private final TextView[] tenTeksarab = new TextView[30];
    /**
     * Kept as a field because onResume needs it to attach the scroll listener after onCreate has
     * run.
     */
    private ScrollView tenScroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Local arrays of 32 cells: index 0 is the header, 1 to 29 match the Arabic rows, and 30
        // and 31 are two extra rows with no Arabic image. They are only needed to set fonts, so
        // they are not kept as fields.
        TextView[] tenTabel_nomor = new TextView[32];
        TextView[] tenTabel_nama = new TextView[32];
        TextView[] tenTabel_transliterasi = new TextView[32];

        // Preferences and theme are set up before setContentView, so the inflated layout uses them
        // and tenDatatenfold is ready for onResume.
        tenInitSharedpreferences();
        tenInitTema();

        setContentView(R.layout.activity_pedoman_transliterasi);

        // Runs before the inherited menu views tenKontenactionmenuSetting and tenMenubaitset are
        // used just below.
        tenOncreateActionmenu();

        tenScroll = findViewById(R.id.scrollviewpedomantransliterasi);

        // Hides these two inherited menu views on this screen only.
        tenKontenactionmenuSetting.setVisibility(View.GONE);
        tenMenubaitset.setVisibility(View.GONE);

        ((TextView) findViewById(R.id.pedomantransliterasijudul)).setTypeface(tenFontbrandonbd);

        // Each slot's index matches its table row, and the Arabic arrays and the font loop below
        // depend on that match.
        tenTabel_nomor[0] = findViewById(R.id.tabel_nomorheader);
        tenTabel_nomor[1] = findViewById(R.id.tabel_nomoralif);
        tenTabel_nomor[2] = findViewById(R.id.tabel_nomorba);
        tenTabel_nomor[3] = findViewById(R.id.tabel_nomorta);
        tenTabel_nomor[4] = findViewById(R.id.tabel_nomortsa);
        tenTabel_nomor[5] = findViewById(R.id.tabel_nomorjim);
        tenTabel_nomor[6] = findViewById(R.id.tabel_nomorcha);
        tenTabel_nomor[7] = findViewById(R.id.tabel_nomorkha);
        tenTabel_nomor[8] = findViewById(R.id.tabel_nomordal);
        tenTabel_nomor[9] = findViewById(R.id.tabel_nomordzal);
        tenTabel_nomor[10] = findViewById(R.id.tabel_nomorra);
        tenTabel_nomor[11] = findViewById(R.id.tabel_nomorzai);
        tenTabel_nomor[12] = findViewById(R.id.tabel_nomorsin);
        tenTabel_nomor[13] = findViewById(R.id.tabel_nomorsyin);
        tenTabel_nomor[14] = findViewById(R.id.tabel_nomorshad);
        tenTabel_nomor[15] = findViewById(R.id.tabel_nomordhad);
        tenTabel_nomor[16] = findViewById(R.id.tabel_nomortha);
        tenTabel_nomor[17] = findViewById(R.id.tabel_nomorzha);
        tenTabel_nomor[18] = findViewById(R.id.tabel_nomorain);
        tenTabel_nomor[19] = findViewById(R.id.tabel_nomorghain);
        tenTabel_nomor[20] = findViewById(R.id.tabel_nomorfa);
        tenTabel_nomor[21] = findViewById(R.id.tabel_nomorqaf);
        tenTabel_nomor[22] = findViewById(R.id.tabel_nomorkaf);
        tenTabel_nomor[23] = findViewById(R.id.tabel_nomorlam);
        tenTabel_nomor[24] = findViewById(R.id.tabel_nomormim);
        tenTabel_nomor[25] = findViewById(R.id.tabel_nomornun);
        tenTabel_nomor[26] = findViewById(R.id.tabel_nomorha);
        tenTabel_nomor[27] = findViewById(R.id.tabel_nomorwawu);
        tenTabel_nomor[28] = findViewById(R.id.tabel_nomorhamzah);
        tenTabel_nomor[29] = findViewById(R.id.tabel_nomorya);
        tenTabel_nomor[30] = findViewById(R.id.tabel_nomormadthabii);
        tenTabel_nomor[31] = findViewById(R.id.tabel_nomormadwajib);

        tenTabel_nama[0] = findViewById(R.id.tabel_namaheader);
        tenTabel_nama[1] = findViewById(R.id.tabel_namaalif);
        tenTabel_nama[2] = findViewById(R.id.tabel_namaba);
        tenTabel_nama[3] = findViewById(R.id.tabel_namata);
        tenTabel_nama[4] = findViewById(R.id.tabel_namatsa);
        tenTabel_nama[5] = findViewById(R.id.tabel_namajim);
        tenTabel_nama[6] = findViewById(R.id.tabel_namacha);
        tenTabel_nama[7] = findViewById(R.id.tabel_namakha);
        tenTabel_nama[8] = findViewById(R.id.tabel_namadal);
        tenTabel_nama[9] = findViewById(R.id.tabel_namadzal);
        tenTabel_nama[10] = findViewById(R.id.tabel_namara);
        tenTabel_nama[11] = findViewById(R.id.tabel_namazai);
        tenTabel_nama[12] = findViewById(R.id.tabel_namasin);
        tenTabel_nama[13] = findViewById(R.id.tabel_namasyin);
        tenTabel_nama[14] = findViewById(R.id.tabel_namashad);
        tenTabel_nama[15] = findViewById(R.id.tabel_namadhad);
        tenTabel_nama[16] = findViewById(R.id.tabel_namatha);
        tenTabel_nama[17] = findViewById(R.id.tabel_namazha);
        tenTabel_nama[18] = findViewById(R.id.tabel_namaain);
        tenTabel_nama[19] = findViewById(R.id.tabel_namaghain);
        tenTabel_nama[20] = findViewById(R.id.tabel_namafa);
        tenTabel_nama[21] = findViewById(R.id.tabel_namaqaf);
        tenTabel_nama[22] = findViewById(R.id.tabel_namakaf);
        tenTabel_nama[23] = findViewById(R.id.tabel_namalam);
        tenTabel_nama[24] = findViewById(R.id.tabel_namamim);
        tenTabel_nama[25] = findViewById(R.id.tabel_namanun);
        tenTabel_nama[26] = findViewById(R.id.tabel_namaha);
        tenTabel_nama[27] = findViewById(R.id.tabel_namawawu);
        tenTabel_nama[28] = findViewById(R.id.tabel_namahamzah);
        tenTabel_nama[29] = findViewById(R.id.tabel_namaya);
        tenTabel_nama[30] = findViewById(R.id.tabel_namamadthabii);
        tenTabel_nama[31] = findViewById(R.id.tabel_namamadwajib);

        ((TextView) findViewById(R.id.tabel_arabheader)).setTypeface(tenFontarial);

        // Filling starts at 1 because the header row has no Arabic container, so slot 0 of each
        // Arabic array stays null.
        tenCropteksarab[1] = findViewById(R.id.croptext_arabalif);
        tenCropteksarab[2] = findViewById(R.id.croptext_arabba);
        tenCropteksarab[3] = findViewById(R.id.croptext_arabta);
        tenCropteksarab[4] = findViewById(R.id.croptext_arabtsa);
        tenCropteksarab[5] = findViewById(R.id.croptext_arabjim);
        tenCropteksarab[6] = findViewById(R.id.croptext_arabcha);
        tenCropteksarab[7] = findViewById(R.id.croptext_arabkha);
        tenCropteksarab[8] = findViewById(R.id.croptext_arabdal);
        tenCropteksarab[9] = findViewById(R.id.croptext_arabdzal);
        tenCropteksarab[10] = findViewById(R.id.croptext_arabra);
        tenCropteksarab[11] = findViewById(R.id.croptext_arabzai);
        tenCropteksarab[12] = findViewById(R.id.croptext_arabsin);
        tenCropteksarab[13] = findViewById(R.id.croptext_arabsyin);
        tenCropteksarab[14] = findViewById(R.id.croptext_arabshad);
        tenCropteksarab[15] = findViewById(R.id.croptext_arabdhad);
        tenCropteksarab[16] = findViewById(R.id.croptext_arabtha);
        tenCropteksarab[17] = findViewById(R.id.croptext_arabzha);
        tenCropteksarab[18] = findViewById(R.id.croptext_arabain);
        tenCropteksarab[19] = findViewById(R.id.croptext_arabghain);
        tenCropteksarab[20] = findViewById(R.id.croptext_arabfa);
        tenCropteksarab[21] = findViewById(R.id.croptext_arabqaf);
        tenCropteksarab[22] = findViewById(R.id.croptext_arabkaf);
        tenCropteksarab[23] = findViewById(R.id.croptext_arablam);
        tenCropteksarab[24] = findViewById(R.id.croptext_arabmim);
        tenCropteksarab[25] = findViewById(R.id.croptext_arabnun);
        tenCropteksarab[26] = findViewById(R.id.croptext_arabha);
        tenCropteksarab[27] = findViewById(R.id.croptext_arabwawu);
        tenCropteksarab[28] = findViewById(R.id.croptext_arabhamzah);
        tenCropteksarab[29] = findViewById(R.id.croptext_arabya);

        // Index i here must refer to the same row as tenCropteksarab[i], because this TextView's
        // font decides how that container looks when tenVto captures it.
        tenTeksarab[1] = findViewById(R.id.text_arabalif);
        tenTeksarab[2] = findViewById(R.id.text_arabba);
        tenTeksarab[3] = findViewById(R.id.text_arabta);
        tenTeksarab[4] = findViewById(R.id.text_arabtsa);
        tenTeksarab[5] = findViewById(R.id.text_arabjim);
        tenTeksarab[6] = findViewById(R.id.text_arabcha);
        tenTeksarab[7] = findViewById(R.id.text_arabkha);
        tenTeksarab[8] = findViewById(R.id.text_arabdal);
        tenTeksarab[9] = findViewById(R.id.text_arabdzal);
        tenTeksarab[10] = findViewById(R.id.text_arabra);
        tenTeksarab[11] = findViewById(R.id.text_arabzai);
        tenTeksarab[12] = findViewById(R.id.text_arabsin);
        tenTeksarab[13] = findViewById(R.id.text_arabsyin);
        tenTeksarab[14] = findViewById(R.id.text_arabshad);
        tenTeksarab[15] = findViewById(R.id.text_arabdhad);
        tenTeksarab[16] = findViewById(R.id.text_arabtha);
        tenTeksarab[17] = findViewById(R.id.text_arabzha);
        tenTeksarab[18] = findViewById(R.id.text_arabain);
        tenTeksarab[19] = findViewById(R.id.text_arabghain);
        tenTeksarab[20] = findViewById(R.id.text_arabfa);
        tenTeksarab[21] = findViewById(R.id.text_arabqaf);
        tenTeksarab[22] = findViewById(R.id.text_arabkaf);
        tenTeksarab[23] = findViewById(R.id.text_arablam);
        tenTeksarab[24] = findViewById(R.id.text_arabmim);
        tenTeksarab[25] = findViewById(R.id.text_arabnun);
        tenTeksarab[26] = findViewById(R.id.text_arabha);
        tenTeksarab[27] = findViewById(R.id.text_arabwawu);
        tenTeksarab[28] = findViewById(R.id.text_arabhamzah);
        tenTeksarab[29] = findViewById(R.id.text_arabya);

        // These image views receive the captured bitmaps, so their order must match
        // tenCropteksarab.
        tenTabelarab[1] = findViewById(R.id.tabel_arabalif);
        tenTabelarab[2] = findViewById(R.id.tabel_arabba);
        tenTabelarab[3] = findViewById(R.id.tabel_arabta);
        tenTabelarab[4] = findViewById(R.id.tabel_arabtsa);
        tenTabelarab[5] = findViewById(R.id.tabel_arabjim);
        tenTabelarab[6] = findViewById(R.id.tabel_arabcha);
        tenTabelarab[7] = findViewById(R.id.tabel_arabkha);
        tenTabelarab[8] = findViewById(R.id.tabel_arabdal);
        tenTabelarab[9] = findViewById(R.id.tabel_arabdzal);
        tenTabelarab[10] = findViewById(R.id.tabel_arabra);
        tenTabelarab[11] = findViewById(R.id.tabel_arabzai);
        tenTabelarab[12] = findViewById(R.id.tabel_arabsin);
        tenTabelarab[13] = findViewById(R.id.tabel_arabsyin);
        tenTabelarab[14] = findViewById(R.id.tabel_arabshad);
        tenTabelarab[15] = findViewById(R.id.tabel_arabdhad);
        tenTabelarab[16] = findViewById(R.id.tabel_arabtha);
        tenTabelarab[17] = findViewById(R.id.tabel_arabzha);
        tenTabelarab[18] = findViewById(R.id.tabel_arabain);
        tenTabelarab[19] = findViewById(R.id.tabel_arabghain);
        tenTabelarab[20] = findViewById(R.id.tabel_arabfa);
        tenTabelarab[21] = findViewById(R.id.tabel_arabqaf);
        tenTabelarab[22] = findViewById(R.id.tabel_arabkaf);
        tenTabelarab[23] = findViewById(R.id.tabel_arablam);
        tenTabelarab[24] = findViewById(R.id.tabel_arabmim);
        tenTabelarab[25] = findViewById(R.id.tabel_arabnun);
        tenTabelarab[26] = findViewById(R.id.tabel_arabha);
        tenTabelarab[27] = findViewById(R.id.tabel_arabwawu);
        tenTabelarab[28] = findViewById(R.id.tabel_arabhamzah);
        tenTabelarab[29] = findViewById(R.id.tabel_arabya);

        tenTabel_transliterasi[0] = findViewById(R.id.tabel_transliterasiheader);
        tenTabel_transliterasi[1] = findViewById(R.id.tabel_transliterasialif);
        tenTabel_transliterasi[2] = findViewById(R.id.tabel_transliterasiba);
        tenTabel_transliterasi[3] = findViewById(R.id.tabel_transliterasita);
        tenTabel_transliterasi[4] = findViewById(R.id.tabel_transliterasitsa);
        tenTabel_transliterasi[5] = findViewById(R.id.tabel_transliterasijim);
        tenTabel_transliterasi[6] = findViewById(R.id.tabel_transliterasicha);
        tenTabel_transliterasi[7] = findViewById(R.id.tabel_transliterasikha);
        tenTabel_transliterasi[8] = findViewById(R.id.tabel_transliterasidal);
        tenTabel_transliterasi[9] = findViewById(R.id.tabel_transliterasidzal);
        tenTabel_transliterasi[10] = findViewById(R.id.tabel_transliterasira);
        tenTabel_transliterasi[11] = findViewById(R.id.tabel_transliterasizai);
        tenTabel_transliterasi[12] = findViewById(R.id.tabel_transliterasisin);
        tenTabel_transliterasi[13] = findViewById(R.id.tabel_transliterasisyin);
        tenTabel_transliterasi[14] = findViewById(R.id.tabel_transliterasishad);
        tenTabel_transliterasi[15] = findViewById(R.id.tabel_transliterasidhad);
        tenTabel_transliterasi[16] = findViewById(R.id.tabel_transliterasitha);
        tenTabel_transliterasi[17] = findViewById(R.id.tabel_transliterasizha);
        tenTabel_transliterasi[18] = findViewById(R.id.tabel_transliterasiain);
        tenTabel_transliterasi[19] = findViewById(R.id.tabel_transliterasighain);
        tenTabel_transliterasi[20] = findViewById(R.id.tabel_transliterasifa);
        tenTabel_transliterasi[21] = findViewById(R.id.tabel_transliterasiqaf);
        tenTabel_transliterasi[22] = findViewById(R.id.tabel_transliterasikaf);
        tenTabel_transliterasi[23] = findViewById(R.id.tabel_transliterasilam);
        tenTabel_transliterasi[24] = findViewById(R.id.tabel_transliterasimim);
        tenTabel_transliterasi[25] = findViewById(R.id.tabel_transliterasinun);
        tenTabel_transliterasi[26] = findViewById(R.id.tabel_transliterasiha);
        tenTabel_transliterasi[27] = findViewById(R.id.tabel_transliterasiwawu);
        tenTabel_transliterasi[28] = findViewById(R.id.tabel_transliterasihamzah);
        tenTabel_transliterasi[29] = findViewById(R.id.tabel_transliterasiya);
        tenTabel_transliterasi[30] = findViewById(R.id.tabel_transliterasimadthabii);
        tenTabel_transliterasi[31] = findViewById(R.id.tabel_transliterasimadwajib);

        // Walks all 32 indices of the local arrays. The 1 to 29 check is needed because the Arabic
        // arrays hold null at 0 and have length 30. For example, i = 0 or i = 31 sets fonts on the
        // three text cells only, while i = 5 also styles tenTeksarab[5] and schedules its capture.
        for (int i = 0; i <= 31; i++) {
            tenTabel_nomor[i].setTypeface(tenFontarial);
            tenTabel_nama[i].setTypeface(tenFontarial);
            tenTabel_transliterasi[i].setTypeface(tenFontarial);

            if (i >= 1 && i <= 29) {
                // The font is set before tenVto registers its listener, so the first layout pass,
                // and therefore the captured bitmap, already uses tenFontlpmq.
                tenTeksarab[i].setTypeface(tenFontlpmq);
                tenVto(i);
            }
        }

        // Applies the configuration-dependent menu setup once at creation; onConfigurationChanged
        // calls the same helper on later changes.
        tenOnconfigurationchangedActionmenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the stored setting and defaults to true, so the screen stays on when the key has
        // never been saved.
        if (tenDatatenfold.getBoolean("datalayartetapon", true)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Runs the inherited resume step before the scroll listener is attached.
        tenOnresumeActionmenu();

        // Added on resume because tenScroll exists only after setContentView. This activity is the
        // listener, so scroll changes reach onScrollChanged and then tenOnscrollchangedActionmenu.
        // Removed first, so a later resume does not add it twice.
        tenScroll.getViewTreeObserver().removeOnScrollChangedListener(this);
        // Adds the listener right after the removal above, so this activity is registered exactly
        // once per resume.
        tenScroll.getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    public void onBackPressed() {
        // While the filter overlay is visible and tenFlagactionback is false, Back collapses the
        // action elements instead of leaving the screen. In every other case it falls through to
        // the default handling.
        if (tenFilterscreenaction.getVisibility() == View.VISIBLE && !tenFlagactionback) {
            tenMinimizeActionelements();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Captures the container for row tenIndex as a bitmap and shows it in the image view for that
     * row. It waits for a global layout because the container has no measured size before layout.
     * The listener removes itself on its first call, so the snapshot is taken once per
     * registration, and later changes to the text are not copied into the image.
     */
    private void tenVto(final int tenIndex) {
        tenCropteksarab[tenIndex].getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, inside the callback, so later layout passes do not rebuild the
                // cache and reset the image.
                tenCropteksarab[tenIndex].getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Builds the drawing cache from the container's current laid-out state. The bitmap
                // passed on the next line comes from that cache, not from a separate copy made
                // here.
                tenCropteksarab[tenIndex].buildDrawingCache();
                tenTabelarab[tenIndex].setImageBitmap(tenCropteksarab[tenIndex].getDrawingCache());
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns whatever the inherited helper returns, so that helper decides whether the event
        // is consumed.
        return tenOntouchActionmenu(v, event);
    }

    @Override
    public void onScrollChanged() {
        // Reached through the view tree observer of tenScroll that onResume registers.
        tenOnscrollchangedActionmenu();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The framework handler runs first, then the menu layout is recalculated for the new
        // configuration.
        super.onConfigurationChanged(newConfig);
        tenOnconfigurationchangedActionmenu();
    }
}
