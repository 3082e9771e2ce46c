/*
 * Shows a scrolling screen of numbered entries ("bait"), each with its own group of views, and can
 * show an interstitial ad when the user leaves. onCreate finds each entry's views by index into
 * parallel arrays and sets their typefaces. onResume runs on every return to the screen: it
 * reapplies font sizes and visibility options from the shared preferences and restarts the screen
 * when the stored theme differs from the one it was built with. Touches on an entry pass first
 * through the inherited action-menu handling, then mark the entry on press and focus it on
 * release. The ad callbacks save the display time in the same preferences, and onBackPressed uses
 * it to space ads apart.
 */
package com.solteto.doawitir;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Gets its preferences, fonts, action-menu state and signature views from ActionMenu and
 * ActivityDasar, and listens to its own interstitial, entry touches and scroll changes.
 */
public class Activity2 extends ActionMenu implements MaxAdListener, View.OnTouchListener,
        ViewTreeObserver.OnScrollChangedListener {

    private ScrollView tenScroll;
    /**
     * The view arrays are parallel and indexed by entry number. Slot 0 is never filled, and every
     * loop runs from 1 to tenJumlaharrayactivity2 - 1.
     */
    private final RelativeLayout[] tenBgbait = new RelativeLayout[ConstantList.tenJumlaharrayactivity2];
    private final ImageView[] tenKapsulnomor = new ImageView[ConstantList.tenJumlaharrayactivity2];
    private final TextView[] tenIsi = new TextView[ConstantList.tenJumlaharrayactivity2];
    private final TextView[] tenTransliterasi = new TextView[ConstantList.tenJumlaharrayactivity2];
    private final TextView[] tenTerjemah = new TextView[ConstantList.tenJumlaharrayactivity2];
    private final TextView[] tenNomorArab = new TextView[ConstantList.tenJumlaharrayactivity2];
    private final TextView[] tenNomorLatin = new TextView[ConstantList.tenJumlaharrayactivity2];
    /**
     * Marks the one entry that received ACTION_DOWN. onTouch acts on ACTION_UP only while this
     * flag is still true.
     */
    private final boolean[] tenUpforbait = new boolean[ConstantList.tenJumlaharrayactivity2];

    private TextView tenJudul;
    private TextView tenPengarang;
    private TextView tenTerjemahjudul;
    private TextView tenTerjemahpengarang;

    private MaxInterstitialAd tenAdinter;
    private CekInternet tenCekinternet;
    /**
     * Counts consecutive failed ad loads. It sets the retry delay in onAdLoadFailed and is reset
     * to 0 in onAdLoaded.
     */
    private int tenRetryAttempt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Preferences must be ready before tenInitTema reads the stored theme, and the theme must
        // be set before setContentView inflates the layout.
        tenInitSharedpreferences();
        tenInitTema();

        setContentView(R.layout.activity_2);
        
        // The connectivity check runs on its own thread, but join makes onCreate wait for it to
        // finish. The ad is therefore created, and loading starts, only if the result is known to
        // be connected.
        tenCekinternet = new CekInternet();
        tenCekinternet.start();
        try {
            tenCekinternet.join();
        } catch (Exception ignored) {

        } finally {
            // Runs in finally, so the status is still checked even if join was interrupted. When
            // the status is false, tenAdinter stays null.
            if (tenCekinternet.tenGetStatusinternetconnected()) {
                tenAdinter = new MaxInterstitialAd("51a896f3c089a2ca", this);
                tenAdinter.setListener(this);
                tenAdinter.loadAd();
            }
        }

        tenOncreateActionmenu();

        tenScroll = findViewById(R.id.scrollview_activity2);
        tenBgsignature = findViewById(R.id.bgsignature);
        tenTekssignaturedefault = findViewById(R.id.tekssignature_default);
        tenTekssignaturemini = findViewById(R.id.tekssignature_mini);

        tenTekssignaturedefault.setTypeface(tenFontbrandonbd);
        tenTekssignaturemini.setTypeface(tenFontbrandonbd);

        tenJudul = findViewById(R.id.activity2_judul);
        tenTerjemahjudul = findViewById(R.id.terjemah_activity2_judul);

        tenJudul.setTypeface(tenFontlpmq);
        tenTerjemahjudul.setTypeface(tenFontbrandonbd);

        tenPengarang = findViewById(R.id.activity2_pengarang);
        tenTerjemahpengarang = findViewById(R.id.terjemah_activity2_pengarang);

        tenPengarang.setTypeface(tenFontlpmq);
        tenTerjemahpengarang.setTypeface(tenFontbrandonbd);

        Arrays.fill(tenUpforbait, false);

        for (int i = 1; i < ConstantList.tenJumlaharrayactivity2; i++) {

            // Each entry's view ids come from the RIdActivity2 tables at the same index i.
            tenBgbait[i] = findViewById(RIdActivity2.tenRIdBgbait[i]);
            tenIsi[i] = findViewById(RIdActivity2.tenRIdIsi[i]);
            tenTransliterasi[i] = findViewById(RIdActivity2.tenRIdTransliterasi[i]);
            tenTerjemah[i] = findViewById(RIdActivity2.tenRIdTerjemah[i]);
            tenKapsulnomor[i] = findViewById(RIdActivity2.tenRIdKapsulnomor[i]);
            tenNomorArab[i] = findViewById(RIdActivity2.tenRIdNomorArab[i]);
            tenNomorLatin[i] = findViewById(RIdActivity2.tenRIdNomorLatin[i]);

            // The tag is the bait prefix string followed by the index, for example prefix + 7.
            // onTouch strips the prefix and parses 7 back to find the entry.
            tenBgbait[i].setTag(getResources().getString(R.string.stringbait_tag) + i);

            tenIsi[i].setTypeface(tenFontlpmq);
            tenTransliterasi[i].setTypeface(tenFontarialbi);
            tenTerjemah[i].setTypeface(tenFontarial);
            tenNomorArab[i].setTypeface(tenFontarial);
            tenNomorLatin[i].setTypeface(tenFontarial);

            //setting kapsul nomor
            tenKapsulnomor[i].setEnabled(i % 2 != 1);

        }

        // Same layout step that onConfigurationChanged runs. It is called here once all views have
        // been found.
        tenOnconfigurationchangedActionmenu();

    }

    @Override
    protected void onResume() {
        super.onResume();

        //jika ada flag recreate activity, maka kembalikan posisi scroll
        if (tenDatatenfold.getBoolean("dataflagrecreateactivity", false)) {
            // The flag is cleared before restoring, so later resumes of this instance keep the
            // user's own scroll position.
            tenDataeditor.putBoolean("dataflagrecreateactivity", false);
            tenDataeditor.apply();

            tenFlaginitialstate = false;

            // Posting delays the scroll until the view has been laid out. Scrolling before layout
            // would be clamped to a height of 0.
            tenScroll.post(new Runnable() {
                @Override
                public void run() {
                    tenScroll.scrollTo(0, tenDatatenfold.getInt("dataposisiscroll_activity2", 0));
                }
            });

        }

        //keep screen on
        if (tenDatatenfold.getBoolean("datalayartetapon", true)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        //cek tema aktif, recreate activity jika berbeda
        // The theme is fixed in onCreate by setTheme, so a change made elsewhere takes effect only
        // through a restart. The scroll position and flags are saved first so the new instance can
        // restore them. The zero transitions hide the swap.
        if (tenCurrenttema != tenDatatenfold.getInt("datacurrenttema", ConstantList.tenThemeStandar)) {
            tenDataeditor.putBoolean("dataflagactionbuttonhidden", tenFlagactionbuttonHidden);
            tenDataeditor.putInt("dataposisiscroll_activity2", tenScroll.getScrollY());
            tenDataeditor.putBoolean("dataflagrecreateactivity", true);
            tenDataeditor.apply();

            // finish() does not end this method, so the settings below are still applied to this
            // closing instance while the new one starts from the same intent.
            finish();
            overridePendingTransition(0, 0);
            startActivity(getIntent());
            overridePendingTransition(0, 0);
        }

        //ambil data setting ukuran font default
        float paramsizefontarabjudul = tenDatatenfold.getFloat("datafontsizearab_judul", getResources().getDimension(R.dimen.size_fontarabjudul));
        float paramsizefontarabpengarang = tenDatatenfold.getFloat("datafontsizearab_pengarang", getResources().getDimension(R.dimen.size_fontarabpengarang));
        float paramsizefontterjemahjudul = tenDatatenfold.getFloat("datafontsizeterjemah_judul", getResources().getDimension(R.dimen.size_fontterjemahjudul));
        float paramsizefontterjemahpengarang = tenDatatenfold.getFloat("datafontsizeterjemah_pengarang", getResources().getDimension(R.dimen.size_fontterjemahpengarang));
        float paramsizefontsizearab_nomor = tenDatatenfold.getFloat("datafontsizearab_nomor", getResources().getDimension(R.dimen.size_fontnomorarab));
        float paramsizefontsizelatin_nomor = tenDatatenfold.getFloat("datafontsizelatin_nomor", getResources().getDimension(R.dimen.size_fontnomorlatin));
        float paramsizefontarab = tenDatatenfold.getFloat("datafontsizearab_mudhariyyah17", getResources().getDimension(R.dimen.size_fontarab));
        float paramsizefonttransliterasi = tenDatatenfold.getFloat("datafontsizetransliterasi", getResources().getDimension(R.dimen.size_fonttransliterasi));
        float paramsizefontterjemah = tenDatatenfold.getFloat("datafontsizeterjemah", getResources().getDimension(R.dimen.size_fontterjemah));

        //ambil data setting transliterasi, terjemah, dan penomoran
        boolean paramflagtransliterasi = tenDatatenfold.getBoolean("datatransliterasi", true);
        boolean paramflagterjemah = tenDatatenfold.getBoolean("dataterjemah", true);
        boolean paramflagpenomoran = tenDatatenfold.getBoolean("datapenomoran", true);

        //terapkan setting ukuran font default
        tenJudul.setTextSize(TypedValue.COMPLEX_UNIT_PX, paramsizefontarabjudul);
        tenPengarang.setTextSize(TypedValue.COMPLEX_UNIT_PX, paramsizefontarabpengarang);
        tenTerjemahjudul.setTextSize(TypedValue.COMPLEX_UNIT_PX, paramsizefontterjemahjudul);
        tenTerjemahpengarang.setTextSize(TypedValue.COMPLEX_UNIT_PX, paramsizefontterjemahpengarang);

        for (int i = 1; i < ConstantList.tenJumlaharrayactivity2; i++) {
            tenNomorArab[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, paramsizefontsizearab_nomor);
            tenNomorLatin[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, paramsizefontsizelatin_nomor);
            tenIsi[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, paramsizefontarab);
            tenTransliterasi[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, paramsizefonttransliterasi);
            tenTerjemah[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, paramsizefontterjemah);

            // setOnTouchListener replaces any earlier listener, so setting it on each resume does
            // not stack listeners.
            tenBgbait[i].setOnTouchListener(this);
        }

        //terapkan setting transliterasi
        if (paramflagtransliterasi) {
            for (int i = 1; i < ConstantList.tenJumlaharrayactivity2; i++) {
                tenTransliterasi[i].setVisibility(View.VISIBLE);
            }
        } else {
            for (int i = 1; i < ConstantList.tenJumlaharrayactivity2; i++) {
                tenTransliterasi[i].setVisibility(View.GONE);
            }
        }

        //terapkan setting terjemah dan penomoran
        if (paramflagterjemah) {
            tenTerjemahjudul.setVisibility(View.VISIBLE);
            tenTerjemahpengarang.setVisibility(View.VISIBLE);
            for (int i = 1; i < ConstantList.tenJumlaharrayactivity2; i++) {
                tenTerjemah[i].setVisibility(View.VISIBLE);
            }

            if (paramflagpenomoran) {
                for (int i = 1; i < ConstantList.tenJumlaharrayactivity2; i++) {
                    tenNomorArab[i].setVisibility(View.GONE);
                    tenNomorLatin[i].setVisibility(View.VISIBLE);
                }
            }

        } else {
            tenTerjemahjudul.setVisibility(View.GONE);
            tenTerjemahpengarang.setVisibility(View.GONE);
            for (int i = 1; i < ConstantList.tenJumlaharrayactivity2; i++) {
                tenTerjemah[i].setVisibility(View.GONE);
            }

            if (paramflagpenomoran) {
                for (int i = 1; i < ConstantList.tenJumlaharrayactivity2; i++) {
                    tenNomorArab[i].setVisibility(View.VISIBLE);
                    tenNomorLatin[i].setVisibility(View.GONE);
                }
            }
        }

        //terapkan setting penomoran
        if (paramflagpenomoran) {
            for (int i = 1; i < ConstantList.tenJumlaharrayactivity2; i++) {
                tenKapsulnomor[i].setVisibility(View.VISIBLE);
            }

        } else {
            for (int i = 1; i < ConstantList.tenJumlaharrayactivity2; i++) {
                tenKapsulnomor[i].setVisibility(View.GONE);
                tenNomorArab[i].setVisibility(View.GONE);
                tenNomorLatin[i].setVisibility(View.GONE);
            }

        }

        // Runs after every option above has been applied, so the action menu sees the final view
        // state.
        tenOnresumeActionmenu();

        //monitor scrolling (removed first, so a later resume does not add it twice)
        tenScroll.getViewTreeObserver().removeOnScrollChangedListener(this);
        tenScroll.getViewTreeObserver().addOnScrollChangedListener(this);

    }

    @Override
    public void onBackPressed() {
        // While the action overlay is open, back only minimizes it and the screen stays. Otherwise
        // the code below may show an ad and then always leaves via super.
        if (tenFilterscreenaction.getVisibility() == View.VISIBLE && !tenFlagactionback) {
            tenMinimizeActionelements();
        } else {
            //tampilkan iklan interstitial jika sudah siap dan jeda waktu minimum terpenuhi
            if (tenCekinternet.tenGetStatusinternetconnected()) {
                if (tenAdinter.isReady()) {
                    // The stored time defaults to 0, so before any ad has been displayed the
                    // elapsed time is the whole epoch time and the gap check passes.
                    long paramelapsedtime = System.currentTimeMillis() - tenDatatenfold.getLong("datacurrenttimemillis", 0);
                    // The minimum gap is minutes × seconds-per-minute × millis-per-second, all
                    // taken from integer resources. For example, values 3, 60 and 1000 would give
                    // 180000 ms.
                    long paramminimiminterval = getResources().getInteger(R.integer.int_konsjeda_showadinter_menit) * getResources().getInteger(R.integer.int_pengali_menitkedetik) * getResources().getInteger(R.integer.int_pengali_detikkemillis);

                    if (paramelapsedtime >= paramminimiminterval) {
                        // tenBisu is called right before the ad shows. tenBunyi is called in
                        // onAdHidden, onAdClicked and onAdDisplayFailed.
                        CommonMethod.tenBisu(tenApplicationContext);
                        tenAdinter.showAd();
                    }
                }
            }

            super.onBackPressed();
        }

    }

    /**
     * Returns the action menu's own result when it reports that the touch hit one of its buttons.
     * Otherwise only tagged entry views handle ACTION_DOWN, ACTION_CANCEL and ACTION_UP, and every
     * other case returns false.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        String paramstringbaittag = getResources().getString(R.string.stringbait_tag);
        boolean output = tenOntouchActionmenu(view, motionEvent);

        if (tenIsbuttonactionmenu) {
            tenIsbuttonactionmenu = false;
            return output;
        }

        if (view.getTag() != null) {
            // Tags here are expected to be strings. Entry tags are strings built in onCreate.
            String paramtag = (String) view.getTag();

            if (paramtag.startsWith(paramstringbaittag)) {
                int currentbait = Integer.parseInt(paramtag.substring(paramstringbaittag.length()));

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                    //pastikan up untuk non-bait false
                    tenUpforaksesbutton = false;
                    tenUpforbuttonbacktopreviousactivity = false;
                    tenUpforbuttonactionmenu = false;

                    // Clearing all flags first leaves only this entry marked, even if an earlier
                    // press never got its UP.
                    Arrays.fill(tenUpforbait, false);
                    tenUpforbait[currentbait] = true;


                    //jika action down berada di parent, otomatis flag pada children akan aktif
                    tenUpforchildren = true;

                    view.setPressed(true);

                    return true;

                } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    tenUpforbait[currentbait] = false;
                    view.setPressed(false);

                    return true;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // performClick and setPressed(false) run on every release. The focus step
                    // below runs only if this entry's flag and tenUpforchildren are both still
                    // true.
                    view.performClick();
                    view.setPressed(false);


                    //lakukan task on click
                    if (tenUpforbait[currentbait] && tenUpforchildren) {

                        //update judul yang difokuskan
                        tenJudulbait.setText(view.getContentDescription());
                        //update view node yang difokuskan
                        tenBaitklik = view;
                        //update view node teks arab yang difokuskan
                        tenTeksarabbaitklik = ((ViewGroup) view).getChildAt(0);

                        // Brings the action elements back with the newly focused entry. Clearing
                        // tenFlaginitialstate afterwards records that an entry has now been
                        // chosen.
                        tenRestoreActionelements(true);

                        //matikan initial state
                        tenFlaginitialstate = false;
                    }

                    return true;
                }

            }

        }

        return false;
    }

    @Override
    public void onScrollChanged() {
        tenOnscrollchangedActionmenu();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        tenOnconfigurationchangedActionmenu();
    }

    /**
     * Any successful load resets the backoff, so the next failure waits 2 s again.
     */
    public void onAdLoaded(final MaxAd ad) {
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
        tenRetryAttempt = 0;
    }

    /**
     * Each path that ends the ad (failed display, click, hide) calls tenBunyi to undo the tenBisu
     * done in onBackPressed.
     */
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Interstitial ad failed to display.
        CommonMethod.tenBunyi(tenApplicationContext);
    }

    public void onAdDisplayed(final MaxAd ad) {
        //simpan current time
        tenDataeditor.putLong("datacurrenttimemillis", System.currentTimeMillis());
        tenDataeditor.apply();

    }

    public void onAdClicked(final MaxAd ad) {
        CommonMethod.tenBunyi(tenApplicationContext);
    }

    public void onAdHidden(final MaxAd ad) {
        CommonMethod.tenBunyi(tenApplicationContext);
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        tenRetryAttempt++;
        // The delay is 2^min(6, attempts) seconds: 1 failure gives 2 s, 3 failures give 8 s, and 6
        // or more failures stay at 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, tenRetryAttempt)));

        // Retries stop once the screen is destroyed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed()) {
                    tenAdinter.loadAd();
                }
            }
        }, delayMillis);
    }

}
