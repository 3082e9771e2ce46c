/*
 * Shows one long scrolling text screen built from repeated blocks, each indexed from 1 and made of
 * a background view, the main text, a transliteration, a translation and an optional number
 * capsule. onCreate looks up the views and sets their fonts. onResume reads saved preferences to
 * set text sizes and which parts are visible, and recreates the screen when the saved theme
 * differs from the current one. Touch, scroll and configuration events are passed to handlers
 * inherited from ActionMenu, and an interstitial ad is loaded on create and may be shown on back
 * press, no more often than a resource-defined interval.
 */
package com.solteto.doawitir;

import android.content.Intent;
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
import com.safedk.android.utils.Logger;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own listener for interstitial ad events, touches on each block's background and
 * scroll changes of the scroll view, so each callback below works on the fields of this one
 * instance.
 */
public class Activity1 extends ActionMenu implements MaxAdListener, View.OnTouchListener, ViewTreeObserver.OnScrollChangedListener {

    /**
     * Per-block view arrays are sized tenJumlaharrayactivity1 but filled from index 1, so slot 0
     * stays null and every loop starts at 1.
     */
    private final RelativeLayout[] tenBgbait = new RelativeLayout[ConstantList.tenJumlaharrayactivity1];
    private final ImageView[] tenKapsulnomor = new ImageView[ConstantList.tenJumlaharrayactivity1];
    private final TextView[] tenIsi = new TextView[ConstantList.tenJumlaharrayactivity1];
    private final TextView[] tenTransliterasi = new TextView[ConstantList.tenJumlaharrayactivity1];
    private final TextView[] tenTerjemah = new TextView[ConstantList.tenJumlaharrayactivity1];
    private final TextView[] tenNomorArab = new TextView[ConstantList.tenJumlaharrayactivity1];
    private final TextView[] tenNomorLatin = new TextView[ConstantList.tenJumlaharrayactivity1];
    /**
     * Only the block that received the latest ACTION_DOWN holds true; a later UP acts only if its
     * own slot is still set.
     */
    private final boolean[] tenUpforbait = new boolean[ConstantList.tenJumlaharrayactivity1];
    private ScrollView tenScroll;
    private TextView tenJudul;
    private TextView tenTerjemahjudul;
    private TextView tenPengarang;
    private TextView tenTerjemahpengarang;
    private MaxInterstitialAd tenAdinter;
    /**
     * Counts consecutive load failures and drives the retry delay; it is reset to zero when an ad
     * loads.
     */
    private int tenRetryAttempt;
    private CekInternet tenCekinternet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //DEFAULT
        super.onCreate(savedInstanceState);

        tenInitSharedpreferences();
        tenInitTema();

        setContentView(R.layout.activity_1);

        // join blocks onCreate until the connectivity check thread ends, so the status read below
        // is settled before the ad is created; if the join is interrupted the code goes on with
        // whatever status the thread has reached.
        tenCekinternet = new CekInternet();
        tenCekinternet.start();
        try {
            tenCekinternet.join();
        } catch (Exception e) {
            //JOIN TERPUTUS, LANJUT DENGAN STATUS SAAT INI
        } finally {
            //FLAG INTERNETCONNECTED
            if (tenCekinternet.tenGetStatusinternetconnected()) {
                //AD INTER
                tenAdinter = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
                // This activity receives the load, display, click and hide callbacks implemented
                // at the end of the class.
                tenAdinter.setListener(this);
                // Load the first ad
                tenAdinter.loadAd();
            }
        }

        //PROSESINIT DI ACTIONMENU
        tenOncreateActionmenu();

        tenScroll = findViewById(R.id.scrollview_activity1);
        tenBgsignature = findViewById(R.id.bgsignature);
        tenTekssignaturedefault = findViewById(R.id.tekssignature_default);
        tenTekssignaturemini = findViewById(R.id.tekssignature_mini);
        tenTekssignaturedefault.setTypeface(tenFontbrandonbd);
        tenTekssignaturemini.setTypeface(tenFontbrandonbd);

        tenJudul = findViewById(R.id.activity1_judul);
        tenTerjemahjudul = findViewById(R.id.terjemah_activity1_judul);
        tenJudul.setTypeface(tenFontlpmq);
        tenTerjemahjudul.setTypeface(tenFontbrandonbd);

        tenPengarang = findViewById(R.id.activity1_pengarang);
        tenTerjemahpengarang = findViewById(R.id.terjemah_activity1_pengarang);
        tenPengarang.setTypeface(tenFontlpmq);
        tenTerjemahpengarang.setTypeface(tenFontbrandonbd);

        //FLAG BAIT
        Arrays.fill(tenUpforbait, false);

        //INIT BAIT
        for (int tenI = 1; tenI < ConstantList.tenJumlaharrayactivity1; tenI++) {
            //INIT BG BAIT
            tenBgbait[tenI] = findViewById(RIdActivity1.tenRIdBgbait[tenI]);

            // Only these three views exist for every block; the background tag is the bait-tag
            // string followed by the block index, which onTouch parses back to find the block.
            tenIsi[tenI] = findViewById(RIdActivity1.tenRIdIsi[tenI]);
            tenTransliterasi[tenI] = findViewById(RIdActivity1.tenRIdTransliterasi[tenI]);
            tenTerjemah[tenI] = findViewById(RIdActivity1.tenRIdTerjemah[tenI]);

            //BAIT TAG
            tenBgbait[tenI].setTag(getResources().getString(R.string.stringbait_tag) + tenI);

            //INIT FONT TEKS
            tenIsi[tenI].setTypeface(tenFontlpmq);

            tenTransliterasi[tenI].setTypeface(tenFontarialbi);
            tenTerjemah[tenI].setTypeface(tenFontarial);

            //INIT KAPSUL BAIT
            if (tenI < ConstantList.tenJumlaharraynomoractivity1) {
                // Number views exist only for indices below tenJumlaharraynomoractivity1, so later
                // blocks keep null number entries and every later use checks the same bound;
                // capsules start enabled only on odd indices, e.g. 1 and 3 but not 2.
                tenKapsulnomor[tenI] = findViewById(RIdActivity1.tenRIdKapsulnomor[tenI]);
                tenNomorArab[tenI] = findViewById(RIdActivity1.tenRIdNomorArab[tenI]);
                tenNomorLatin[tenI] = findViewById(RIdActivity1.tenRIdNomorLatin[tenI]);

                tenNomorArab[tenI].setTypeface(tenFontarial);
                tenNomorLatin[tenI].setTypeface(tenFontarial);

                //DEFAULT ENABLED KAPSUL BAIT
                tenKapsulnomor[tenI].setEnabled(tenI % 2 == 1);
            }
        }

        //SET ONCONFIGURATIONCHANGED/TEMA ACTIONMENU
        tenOnconfigurationchangedActionmenu();
    }

    @Override
    protected void onResume() {
        //DEFAULT
        super.onResume();

        //CEK TENTANG DATAFLAGRECREATEACTIVITY
        if (tenDatatenfold.getBoolean("dataflagrecreateactivity", false)) {
            //RESET DATA TENTANG DATAFLAGRECREATEACTIVITY
            tenDataeditor.putBoolean("dataflagrecreateactivity", false);
            // The flag is cleared before restoring the scroll so the position is restored only
            // once after a theme recreate, not on every resume.
            tenDataeditor.apply();

            //FLAG INITIALSTATE
            tenFlaginitialstate = false;

            //POST DATAPOSISISCROLL_ACTIVITY1
            tenScroll.post(new Runnable() {
                @Override
                public void run() {
                    // Posted instead of run directly so the scroll happens after the pending
                    // layout, when the content height is known; the stored position was saved by
                    // the theme check below before the old instance finished.
                    tenScroll.scrollTo(0, tenDatatenfold.getInt("dataposisiscroll_activity1", 0));
                }
            });
        }

        //CEK DATALAYARTETAPON
        if (tenDatatenfold.getBoolean("datalayartetapon", true)) {
            // The keep-screen-on preference defaults to true, so the flag is added when nothing is
            // saved yet.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        //CEK TEMA
        if (tenCurrenttema != tenDatatenfold.getInt("datacurrenttema", ConstantList.tenThemeStandar)) {
            //TENTANG BUTTONELEMENT
            tenDataeditor.putBoolean("dataflagactionbuttonhidden", tenFlagactionbuttonHidden);

            //TENTANG DATAPOSISISCROLL_ACTIVITY1
            tenDataeditor.putInt("dataposisiscroll_activity1", tenScroll.getScrollY());
            //TENTANG DATAFLAGRECREATEACTIVITY
            tenDataeditor.putBoolean("dataflagrecreateactivity", true);

            //APPLY
            tenDataeditor.apply();

            // On a theme mismatch the action-button state, scroll position and recreate flag are
            // saved, then this instance ends and a new one starts from the same intent with no
            // transition, and its onResume restores the scroll.
            finish();
            overridePendingTransition(0, 0);
            tenStartactivity(this, getIntent());
            overridePendingTransition(0, 0);
        }

        //FONT SIZE
        float _tenFontsizearabjudul = tenDatatenfold.getFloat("datafontsizearab_judul", getResources().getDimension(R.dimen.size_fontarabjudul));
        // Each size falls back to its dimension resource when no value is saved; getDimension
        // returns pixels, which is why every setTextSize call below uses COMPLEX_UNIT_PX.
        float _tenFontsizearabpengarang = tenDatatenfold.getFloat("datafontsizearab_pengarang", getResources().getDimension(R.dimen.size_fontarabpengarang));
        float _tenFontsizeterjemahjudul = tenDatatenfold.getFloat("datafontsizeterjemah_judul", getResources().getDimension(R.dimen.size_fontterjemahjudul));
        float _tenFontsizeterjemahpengarang = tenDatatenfold.getFloat("datafontsizeterjemah_pengarang", getResources().getDimension(R.dimen.size_fontterjemahpengarang));
        float _tenFontsizearabnomor = tenDatatenfold.getFloat("datafontsizearab_nomor", getResources().getDimension(R.dimen.size_fontnomorarab));
        float _tenFontsizelatinnomor = tenDatatenfold.getFloat("datafontsizelatin_nomor", getResources().getDimension(R.dimen.size_fontnomorlatin));
        float _tenFontsizearab = tenDatatenfold.getFloat("datafontsizearab_mudhariyyah17", getResources().getDimension(R.dimen.size_fontarab));
        float _tenFontsizetransliterasi = tenDatatenfold.getFloat("datafontsizetransliterasi", getResources().getDimension(R.dimen.size_fonttransliterasi));
        float _tenFontsizeterjemah = tenDatatenfold.getFloat("datafontsizeterjemah", getResources().getDimension(R.dimen.size_fontterjemah));

        //FONT STYLE
        boolean _tenTransliterasi = tenDatatenfold.getBoolean("datatransliterasi", true);
        boolean _tenTerjemah = tenDatatenfold.getBoolean("dataterjemah", true);
        boolean _tenPenomoran = tenDatatenfold.getBoolean("datapenomoran", true);

        //SET FONTSIZE_JUDUL, FONTSIZE_PENGARANG
        tenJudul.setTextSize(TypedValue.COMPLEX_UNIT_PX, _tenFontsizearabjudul);
        tenPengarang.setTextSize(TypedValue.COMPLEX_UNIT_PX, _tenFontsizearabpengarang);
        tenTerjemahjudul.setTextSize(TypedValue.COMPLEX_UNIT_PX, _tenFontsizeterjemahjudul);
        tenTerjemahpengarang.setTextSize(TypedValue.COMPLEX_UNIT_PX, _tenFontsizeterjemahpengarang);

        //FOR BAIT
        for (int tenK = 1; tenK < ConstantList.tenJumlaharrayactivity1; tenK++) {
            //UNTUK MEMBERI SIZE NOMOR BAIT KECUALI BAIT TERAKHIR
            if (tenK < ConstantList.tenJumlaharraynomoractivity1) {
                tenNomorArab[tenK].setTextSize(TypedValue.COMPLEX_UNIT_PX, _tenFontsizearabnomor);
                tenNomorLatin[tenK].setTextSize(TypedValue.COMPLEX_UNIT_PX, _tenFontsizelatinnomor);
            }

            tenIsi[tenK].setTextSize(TypedValue.COMPLEX_UNIT_PX, _tenFontsizearab);

            tenTransliterasi[tenK].setTextSize(TypedValue.COMPLEX_UNIT_PX, _tenFontsizetransliterasi);
            tenTerjemah[tenK].setTextSize(TypedValue.COMPLEX_UNIT_PX, _tenFontsizeterjemah);

            //SET ONTOUCHLISTENER
            tenBgbait[tenK].setOnTouchListener(this);
        }

        //SET STYLETRANSLITERASI
        if (_tenTransliterasi) {
            // Transliteration visibility is applied to every block, independent of the translation
            // and numbering settings.
            for (int tenK = 1; tenK < ConstantList.tenJumlaharrayactivity1; tenK++) {
                tenTransliterasi[tenK].setVisibility(View.VISIBLE);
            }
        } else {
            for (int tenK = 1; tenK < ConstantList.tenJumlaharrayactivity1; tenK++) {
                tenTransliterasi[tenK].setVisibility(View.GONE);
            }
        }

        //SET STYLETERJEMAH
        if (_tenTerjemah) {
            // Translation and numbering interact: with translation shown the Latin number is used,
            // with it hidden the Arabic number is used, so only one number style is visible at a
            // time.
            tenTerjemahjudul.setVisibility(View.VISIBLE);
            tenTerjemahpengarang.setVisibility(View.VISIBLE);
            for (int tenK = 1; tenK < ConstantList.tenJumlaharrayactivity1; tenK++) {
                tenTerjemah[tenK].setVisibility(View.VISIBLE);
            }
            //SET STYLEPENOMORAN
            if (_tenPenomoran) {
                //FOR BAIT
                for (int tenK = 1; tenK < ConstantList.tenJumlaharraynomoractivity1; tenK++) {
                    //UNTUK NOMOR BAIT KECUALI BAIT TERAKHIR
                    tenNomorArab[tenK].setVisibility(View.GONE);
                    tenNomorLatin[tenK].setVisibility(View.VISIBLE);
                }
            }
        } else {
            tenTerjemahjudul.setVisibility(View.GONE);
            tenTerjemahpengarang.setVisibility(View.GONE);
            for (int tenK = 1; tenK < ConstantList.tenJumlaharrayactivity1; tenK++) {
                tenTerjemah[tenK].setVisibility(View.GONE);
            }
            //SET STYLEPENOMORAN
            if (_tenPenomoran) {
                //FOR BAIT
                for (int tenK = 1; tenK < ConstantList.tenJumlaharraynomoractivity1; tenK++) {
                    //UNTUK NOMOR BAIT KECUALI BAIT TERAKHIR
                    tenNomorArab[tenK].setVisibility(View.VISIBLE);
                    tenNomorLatin[tenK].setVisibility(View.GONE);
                }
            }
        }

        //SET STYLEPENOMORAN
        if (_tenPenomoran) {
            //FOR BAIT
            for (int tenK = 1; tenK < ConstantList.tenJumlaharraynomoractivity1; tenK++) {
                //UNTUK KAPSUL BAIT
                tenKapsulnomor[tenK].setVisibility(View.VISIBLE);
            }
        } else {
            //FOR BAIT
            for (int tenK = 1; tenK < ConstantList.tenJumlaharraynomoractivity1; tenK++) {
                //UNTUK KAPSUL DAN NOMOR BAIT KECUALI BAIT TERAKHIR
                tenKapsulnomor[tenK].setVisibility(View.GONE);
                // With numbering off the capsule and both number views are hidden, overriding
                // whatever the translation branch set.
                tenNomorArab[tenK].setVisibility(View.GONE);
                tenNomorLatin[tenK].setVisibility(View.GONE);
            }
        }

        //PROSESINIT DI ACTIONMENU
        tenOnresumeActionmenu();

        //AKTIFKAN TENSCROLL (removed first, so a later resume does not add it twice)
        tenScroll.getViewTreeObserver().removeOnScrollChangedListener(this);
        tenScroll.getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    public void onBackPressed() {

        //FLAG ACTION
        if ((tenFilterscreenaction.getVisibility() == View.VISIBLE) && !tenFlagactionback) {
            //RECOVER
            tenMinimizeActionelements();
        }
        //PROSES INITSTANDARD
        else {
            //FLAG INTERNETCONNECTED
            if (tenCekinternet.tenGetStatusinternetconnected()) {
                // If an ad is ready to show, then show it
                if (tenAdinter.isReady()) {

                    // A missing timestamp defaults to 0, so the first check after install gives a
                    // very large delta and the ad may show.
                    long _tendeltatemillis = System.currentTimeMillis() - tenDatatenfold.getLong("datacurrenttimemillis", 0);

                    // The threshold is the product of three integer resources, compared against a
                    // millisecond delta; the timestamp is only refreshed in onAdDisplayed, so a
                    // failed display does not restart the interval.
                    if (_tendeltatemillis >= getResources().getInteger(R.integer.int_konsjeda_showadinter_menit) * getResources().getInteger(R.integer.int_pengali_menitkedetik) * getResources().getInteger(R.integer.int_pengali_detikkemillis)) {
                        //BISU
                        CommonMethod.tenBisu(tenApplicationContext);

                        // tenBisu is called just before showing; tenBunyi is called in the hidden,
                        // clicked and display-failed callbacks.
                        tenAdinter.showAd();
                    }
                }
            }

            // The normal back action runs whether or not an ad was shown, and only when the action
            // overlay is not being minimized.
            super.onBackPressed();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The prefix is read on every touch so tags can be matched against the same string
        // resource used when they were set.
        String _tenStringtag = getResources().getString(R.string.stringbait_tag);

        //HANDLE TOUCH LISTENER DI ACTIONMENU
        boolean _tenReturn = tenOntouchActionmenu(view, motionEvent);

        // When the shared handler marks the touch as hitting an action-menu button, the flag is
        // cleared and its result returned so the block logic below is skipped.
        if (tenIsbuttonactionmenu) {
            tenIsbuttonactionmenu = false;
            return _tenReturn;
        } else {
            //HANDLE TOUCH UPFOR BAIT
            if (view.getTag() != null) {
                String _tenTag = (String) view.getTag();
                if (_tenTag.startsWith(_tenStringtag)) {
                    // The block index is the tag text after the prefix, e.g. the prefix followed
                    // by 7 gives index 7 for tenUpforbait.
                    int _tenNomor = Integer.parseInt(_tenTag.substring(_tenStringtag.length()));

                    // DOWN clears the other pending up-targets so only this block can act on the
                    // following UP.
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        tenUpforaksesbutton = false;
                        tenUpforbuttonbacktopreviousactivity = false;
                        tenUpforbuttonactionmenu = false;
                        //FLAG UPFOR BAIT
                        Arrays.fill(tenUpforbait, false);
                        tenUpforbait[_tenNomor] = true;

                        tenUpforchildren = true;

                        //BAIT PRESSED
                        view.setPressed(true);

                        // Returning true on DOWN keeps this view receiving the later MOVE, CANCEL
                        // and UP events of the gesture.
                        return true;
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                        //FLAG UPFOR BAIT
                        tenUpforbait[_tenNomor] = false;

                        //BAIT UNPRESSED
                        view.setPressed(false);

                        return true;
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        //PERFORM CLICK BAIT
                        view.performClick();

                        //BAIT UNPRESSED
                        view.setPressed(false);

                        // The block is selected only when both its own slot and tenUpforchildren
                        // are still set from its DOWN; the title comes from the view's content
                        // description and the first child of the block is stored as its main text
                        // view.
                        if (tenUpforbait[_tenNomor]) {
                            if (tenUpforchildren) {
                                //SET JUDULBAIT
                                tenJudulbait.setText(view.getContentDescription());

                                //BAITKLIK
                                tenBaitklik = view;

                                //TEKSARABBAITKLIK
                                tenTeksarabbaitklik = ((ViewGroup) tenBaitklik).getChildAt(0);

                                //RESTORE BUTTONELEMENT
                                tenRestoreActionelements(true);

                                //FLAG INITIALSTATE
                                tenFlaginitialstate = false;
                            }
                        }

                        // UP is consumed even when the block is not selected, so the event does
                        // not reach other handlers.
                        return true;
                    }
                }
            }
        }

        // Touches on views without a matching tag are not consumed.
        return false;
    }

    //SCROLL
    @Override
    public void onScrollChanged() {
        //SCROLL
        tenOnscrollchangedActionmenu();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The action menu handler reapplies its theme-dependent layout after rotation or other
        // configuration changes without recreating the activity.
        super.onConfigurationChanged(newConfig);

        //SET ONCONFIGURATIONCHANGED/TEMA ACTIONMENU
        tenOnconfigurationchangedActionmenu();
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        // Interstitial ad is ready to be shown. tenAdinter.isReady() will now return 'true'

        // Reset retry attempt
        tenRetryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

        tenRetryAttempt++;
        // Delay is 2 to the power of min(6, attempts) seconds: attempt 1 waits 2 s, attempt 3
        // waits 8 s, and attempt 6 or later waits 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, tenRetryAttempt)));

        // This Handler is bound to the looper of the thread that runs this callback. Retries stop
        // once the screen is destroyed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked when the delayed runnable fires, so a retry scheduled before the screen
                // closes does not reload the ad afterward.
                if (!isDestroyed()) {
                    tenAdinter.loadAd();
                }
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Interstitial ad failed to display
        //BUNYI
        CommonMethod.tenBunyi(tenApplicationContext);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        // This timestamp is what onBackPressed compares against to space out interstitial ads.
        tenDataeditor.putLong("datacurrenttimemillis", System.currentTimeMillis());
        tenDataeditor.apply();
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        //BUNYI
        CommonMethod.tenBunyi(tenApplicationContext);
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        //BUNYI
        CommonMethod.tenBunyi(tenApplicationContext);
    }

    //START ACTIVITY DENGAN LOG, ABAIKAN INTENT NULL
    public static void tenStartactivity(Activity1 tenActivity, Intent tenIntent) {
        // A debug line is logged on every call, even when the intent is null and nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/solteto/doawitir/Activity1;->startActivity(Landroid/content/Intent;)V");
        if (tenIntent == null) {
            return;
        }
        tenActivity.startActivity(tenIntent);
    }
}
