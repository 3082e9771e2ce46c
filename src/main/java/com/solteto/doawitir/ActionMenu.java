/*
 * Adds a shared layer of action controls to activities built on this base: a back button and a
 * menu button at the screen edges, a pop-up menu with settings, rate and share entries, a
 * Menu-Bait panel at the bottom, and a full-screen filter behind them. tenOncreateActionmenu must
 * run first, since it looks up the views and builds the slide animations that every later method
 * starts. tenOnresumeActionmenu then registers this object as the touch listener of each control,
 * and tenOntouchActionmenu routes each event by view id. The tenUpfor* flags record which control
 * received ACTION_DOWN, so only that control acts on ACTION_UP, and the tenFlag* booleans track
 * which parts are currently shown.
 */
package com.solteto.doawitir;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.safedk.android.utils.Logger;

/**
 * Abstract, so it is only used through subclasses, which get the shared controls and touch routing
 * from it.
 */
public abstract class ActionMenu extends ActivityDasar implements View.OnTouchListener {
    /**
     * Background image of the signature; it is passed with the tapped item views when a Menu-Bait
     * share is built.
     */
    protected ImageView tenBgsignature;
    protected TextView tenTekssignaturedefault;
    /**
     * Smaller signature text, used instead of tenTekssignaturedefault when the default one is at
     * least as wide as tenScreensizer.
     */
    protected TextView tenTekssignaturemini;

    /**
     * The tapped item and its Arabic text view. The Menu-Bait share casts them to RelativeLayout
     * and TextView, and any failure is caught there.
     */
    protected View tenBaitklik;
    protected View tenTeksarabbaitklik;

    /**
     * Application context cached at the end of tenOncreateActionmenu and passed to
     * CommonMethod.tenSharebait.
     */
    protected Context tenApplicationContext;

    /**
     * Reference view whose width sets the share image width and the threshold for choosing the
     * signature text.
     */
    protected View tenScreensizer;
    // Container
    protected RelativeLayout tenBacktopreviousactivity, tenActionmenu;
        // Tombol
        protected ImageView tenButtonbacktopreviousactivity, tenButtonactionmenu;
        /**
         * Access buttons that receive touches while the action buttons are slid off screen, and
         * bring them back.
         */
        protected ImageView tenAksesbuttonbacktopreviousactivity, tenAksesbuttonactionmenu;

    /**
     * Bottom Menu-Bait panel; it is moved off and on screen with the height-based translate
     * animations.
     */
    protected RelativeLayout tenMenubaitset;
        protected TextView tenJudulbait;
        protected TextView tenButtonsharebait;
        protected TextView tenButtonterakhirbaca;
        /**
         * Looked up and enabled here; no touch listener is attached to it in this class.
         */
        protected ImageView tenCheckmarkterakhirbaca;
        protected TextView tenButtonterakhirbacaTandai;
        protected TextView tenButtonterakhirbacaBatal;

    /**
     * Full-screen layer shown behind open menus; touching it collapses everything through
     * tenMinimizeActionelements.
     */
    protected ImageView tenFilterscreenaction;

    // Konten Action Menu
    protected RelativeLayout tenKontenactionmenuContainer;
        protected TextView tenKontenactionmenuSetting;
        protected TextView tenKontenactionmenuRate;
        protected TextView tenKontenactionmenuShare;

    // Layout Param
    protected RelativeLayout.LayoutParams tenLayparamBacktopreviousactivity, tenLayparamActionmenu;
        /**
         * Layout params kept so tenOnconfigurationchangedActionmenu can change the top margins and
         * apply them again.
         */
        protected RelativeLayout.LayoutParams tenLayparamKontenactionmenu;

    /**
     * Show and hide animations for the pop-up menu, loaded from the menu_show and menu_hide
     * resources.
     */
    protected Animation tenAnimmenumuncul, tenAnimmenuhilang;
    /**
     * Duration in milliseconds of the action button slides and of the timer that sets the pop-up
     * menu GONE.
     */
    protected final int tenDurasianimActionbutton = 300;
    /**
     * Timer that sets the pop-up menu GONE once its hide animation has had time to play, since an
     * animation alone does not change visibility.
     */
    protected CountDownTimer tenCdtanimkontenactionmenu;

    // Animasi Action Buttons, Menu-Bait, dan Screen Filter
    protected TranslateAnimation tenBacktopreviousactivityGeserkanan, tenBacktopreviousactivityGeserkiri;
    /**
     * Each slide uses setFillAfter, so the button stays at its end offset after the animation and
     * not at its layout position.
     */
    protected TranslateAnimation tenActionmenuGeserkanan, tenActionmenuGeserkiri;
    /**
     * Menu-Bait slides; they are null until the first layout pass of tenMenubaitset, which sets
     * their distance.
     */
    protected TranslateAnimation tenMenubaitsetGeseratas, tenMenubaitsetGeserbawah, tenMenubaitsetGeserbawahInstant;

    // Judul-Set Awal
    protected RelativeLayout tenJudulsetInitial;

    // Array
    protected int tenJumlaharraybutton;
    /**
     * Parallel arrays of item rows; tenInitialstate hides entries 1 to tenJumlaharraybutton - 1 of
     * both. They must be filled before that call.
     */
    protected RelativeLayout[] tenDinamicbuttonset, tenStaticbuttonset;

    /**
     * Measured height of tenMenubaitset; the panel is moved by this value plus 10 px to clear the
     * screen edge.
     */
    protected int tenMenubaitsetHeight;
    // State flags untuk action buttons, Konten Action Menu dan Menu-Bait
    protected boolean tenFlagactionback = false, tenFlagactionbuttonHidden = false, tenFlagkontenactionmenuHidden = true, tenFlagmenubaitHidden = true;

    /**
     * Intent for the settings screen, started from the pop-up menu's settings entry.
     */
    protected Intent tenTopengaturan;

    /**
     * Set when ACTION_DOWN on an access button arrives while the buttons are hidden; ACTION_UP
     * then restores them.
     */
    protected boolean tenUpforaksesbutton = false;
    /**
     * One flag per control. An ACTION_DOWN on a control sets its own flag and clears the others,
     * so a release only acts on the control that was pressed.
     */
    protected boolean tenUpforbuttonbacktopreviousactivity = false, tenUpforbuttonactionmenu = false, tenUpforkontenactionmenuSetting = false, tenUpforkontenactionmenuRate = false, tenUpforkontenactionmenuShare = false;
    protected boolean tenUpforbuttonsharebait = false, tenUpforbuttonterakhirbaca = false, tenUpforchildren = false;
    /**
     * ACTION_DOWN positions in the button's own coordinates, compared with the ACTION_UP position
     * to tell a tap from a drag.
     */
    protected float tenDownxButtonbacktopreviousactivity, tenDownyButtonbacktopreviousactivity;
    protected float tenDownxButtonactionmenu, tenDownyButtonactionmenu;
    /**
     * tenIsactivitybutton decides whether a tap on back or menu during the initial state first
     * calls tenInitialstate. tenIsbuttonactionmenu is set whenever one of this class's views
     * handles an event.
     */
    protected boolean tenIsactivitybutton = false, tenIsbuttonactionmenu = false;


    // Flag untuk animasi awal Action Buttons
    protected boolean tenFlaginitialstate = true;

    /**
     * Screen density factor read in tenOncreateActionmenu. Five times this value is the tap
     * tolerance in pixels, so with the default 0 any movement counts as a drag.
     */
    protected float tenKerapatanlayar;

    /**
     * When true, a drag on the back button does not collapse the action elements.
     */
    protected boolean tenActivityPptncConsent = false;

    /**
     * Must run before every other method here, because they all use the views, params and
     * animations set up in this method. It looks up the views, applies fonts, builds the
     * animations and the hide timer, and restores the hidden-button state after a recreate.
     */
    protected void tenOncreateActionmenu() {
        // Ambil nilai tenKerapatanlayar dari tenDatatenfold
        tenKerapatanlayar = tenDatatenfold.getFloat("datakerapatanlayar", 0.0f);

        // Called before the setTypeface calls below, which use tenFontbrandonbd.
        tenInitFont();

        // Ambil Screensizer
        tenScreensizer = findViewById(R.id.screensizer);

        // Container
        tenBacktopreviousactivity = findViewById(R.id.backtopreviousactivity);
        tenActionmenu = findViewById(R.id.actionmenu);
            // Ambil Action Buttons
            tenButtonbacktopreviousactivity = findViewById(R.id.buttonbacktopreviousactivity);
            tenButtonactionmenu = findViewById(R.id.buttonactionmenu);
            tenAksesbuttonbacktopreviousactivity = findViewById(R.id.aksesbuttonbacktopreviousactivity);
            tenAksesbuttonactionmenu = findViewById(R.id.aksesbuttonactionmenu);

        // Ambil Menu-Bait
        tenMenubaitset = findViewById(R.id.menubaitset);

            // Atur juga Judul-Bait dan Button-Button yang ada di dalamnya
            tenJudulbait = findViewById(R.id.judulbait);
            tenButtonsharebait = findViewById(R.id.buttonsharebait);
            tenButtonterakhirbaca = findViewById(R.id.buttonterakhirbaca);
            tenCheckmarkterakhirbaca = findViewById(R.id.checkmarkterakhirbaca);
            tenButtonterakhirbacaTandai = findViewById(R.id.buttonterakhirbaca_tandai);
            tenButtonterakhirbacaBatal = findViewById(R.id.buttonterakhirbaca_batal);

        tenFilterscreenaction = findViewById(R.id.filterscreenaction);


        // Ambil Konten Action Menu
        tenKontenactionmenuContainer = findViewById(R.id.kontenactionmenu_container);
            // Konten Action Menu Text
            tenKontenactionmenuSetting = findViewById(R.id.kontenactionmenu_setting);
            tenKontenactionmenuRate = findViewById(R.id.kontenactionmenu_rate);
            tenKontenactionmenuShare = findViewById(R.id.kontenactionmenu_share);

        // Set juga Font dari Judul-Bait dan Button-Button yang ada
        tenJudulbait.setTypeface(tenFontbrandonbd);
        tenButtonsharebait.setTypeface(tenFontbrandonbd);
        tenButtonterakhirbaca.setTypeface(tenFontbrandonbd);
        tenButtonterakhirbacaTandai.setTypeface(tenFontbrandonbd);
        tenButtonterakhirbacaBatal.setTypeface(tenFontbrandonbd);

       // Set Font dari Button Button yang ada di Konten Action Menu
        tenKontenactionmenuSetting.setTypeface(tenFontbrandonbd);
        tenKontenactionmenuRate.setTypeface(tenFontbrandonbd);
        tenKontenactionmenuShare.setTypeface(tenFontbrandonbd);

        // Inisialisasi Layout Param Action Buttons
        tenLayparamBacktopreviousactivity = (RelativeLayout.LayoutParams) tenBacktopreviousactivity.getLayoutParams();
        tenLayparamActionmenu = (RelativeLayout.LayoutParams) tenActionmenu.getLayoutParams();
        tenLayparamKontenactionmenu = (RelativeLayout.LayoutParams) tenKontenactionmenuContainer.getLayoutParams();

        // The checkmark is enabled, but this class does not attach a touch listener to it.
        tenCheckmarkterakhirbaca.setEnabled(true);

//      ----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
//      Blok Kode Untuk Initiate Animasi

        // Ukuran Tinggi dari tenMenubaitset, untuk Perhitungan panjang translate animation-nya
        tenMenubaitset.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

            // Runs after layout, when getHeight returns the real size; before that point the
            // height would be 0 and the slides would not move.
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this run only once, even though later layout
                // passes fire it again.
                tenMenubaitset.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                tenMenubaitsetHeight = tenMenubaitset.getHeight();

                // Animasi untuk menaikkan dan menurunkan Menu-Bait.
                tenMenubaitsetGeseratas = new TranslateAnimation(0, 0, tenMenubaitsetHeight + 10, 0);
                tenMenubaitsetGeseratas.setDuration(300);
                tenMenubaitsetGeseratas.setFillAfter(true);

                tenMenubaitsetGeserbawah = new TranslateAnimation(0, 0, 0, tenMenubaitsetHeight + 10);
                tenMenubaitsetGeserbawah.setDuration(300);
                tenMenubaitsetGeserbawah.setFillAfter(true);

                // Start and end are the same offset with a duration of 0, which parks the panel
                // off screen at once without a visible slide.
                tenMenubaitsetGeserbawahInstant = new TranslateAnimation(0, 0, tenMenubaitsetHeight + 10, tenMenubaitsetHeight + 10);
                tenMenubaitsetGeserbawahInstant.setDuration(0);
                tenMenubaitsetGeserbawahInstant.setFillAfter(true);

                // The Menu-Bait starts hidden, matching the initial tenFlagmenubaitHidden = true.
                tenMenubaitset.startAnimation(tenMenubaitsetGeserbawahInstant);
            }

        });

        // Animasi Geser Ke Kanan dan Ke Kiri dari Action Buttons
        tenBacktopreviousactivityGeserkanan = new TranslateAnimation((int) getResources().getDimension(R.dimen.size_actionbutton_animdistance) * -1, 0, 0, 0);
        tenBacktopreviousactivityGeserkanan.setDuration(tenDurasianimActionbutton);
        tenBacktopreviousactivityGeserkanan.setFillAfter(true);

        tenBacktopreviousactivityGeserkiri = new TranslateAnimation(0, (int) getResources().getDimension(R.dimen.size_actionbutton_animdistance) * -1, 0, 0);
        tenBacktopreviousactivityGeserkiri.setDuration(tenDurasianimActionbutton);
        tenBacktopreviousactivityGeserkiri.setFillAfter(true);

        // Zero-length version used only for the recreate case below, to put the button at the
        // hidden offset with no visible motion.
        TranslateAnimation backtopreviousactivityGeserkiriInstant = new TranslateAnimation((int) getResources().getDimension(R.dimen.size_actionbutton_animdistance) * -1, (int) getResources().getDimension(R.dimen.size_actionbutton_animdistance) * -1, 0, 0);
        backtopreviousactivityGeserkiriInstant.setDuration(0);
        backtopreviousactivityGeserkiriInstant.setFillAfter(true);

        // The menu button hides to the right by the same distance, mirroring the back button.
        tenActionmenuGeserkanan = new TranslateAnimation(0, (int) getResources().getDimension(R.dimen.size_actionbutton_animdistance), 0, 0);
        tenActionmenuGeserkanan.setDuration(tenDurasianimActionbutton);
        tenActionmenuGeserkanan.setFillAfter(true);

        tenActionmenuGeserkiri = new TranslateAnimation((int) getResources().getDimension(R.dimen.size_actionbutton_animdistance), 0, 0, 0);
        tenActionmenuGeserkiri.setDuration(tenDurasianimActionbutton);
        tenActionmenuGeserkiri.setFillAfter(true);

        // Zero-length hide for the menu button, used only in the recreate case.
        TranslateAnimation actionmenuGeserkiriInstant = new TranslateAnimation((int) getResources().getDimension(R.dimen.size_actionbutton_animdistance), (int) getResources().getDimension(R.dimen.size_actionbutton_animdistance), 0, 0);
        actionmenuGeserkiriInstant.setDuration(0);
        actionmenuGeserkiriInstant.setFillAfter(true);

        // Animasi Zoom In Zoom Out Konten Action Menu
        tenAnimmenumuncul = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_show);
        tenAnimmenuhilang = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_hide);

        // Konstruk Countdown-Timer, agar Konten Action Menu hanya hilang setelah durasi animasi tenAnimmenuhilang selesai
        tenCdtanimkontenactionmenu = new CountDownTimer(tenDurasianimActionbutton, 1) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Drops the filled-after hide transform before the container is removed from
                // layout, so the next show animation starts from the container's own position.
                tenKontenactionmenuContainer.clearAnimation();
                tenKontenactionmenuContainer.setVisibility(View.GONE);
            }

        };

        // Both flags must be true: after a recreate, buttons that were hidden before are parked
        // off screen at once, and the initial slide-away is skipped.
        if (tenDatatenfold.getBoolean("dataflagrecreateactivity", false) && tenDatatenfold.getBoolean("dataflagactionbuttonhidden", false)) {
            tenBacktopreviousactivity.startAnimation(backtopreviousactivityGeserkiriInstant);
            tenActionmenu.startAnimation(actionmenuGeserkiriInstant);
            tenFlagactionbuttonHidden = true;
            tenFlaginitialstate = false;
        }

        // Built once here; the settings entry of the pop-up menu reuses it.
        tenTopengaturan = new Intent(getApplicationContext(), ActivityPengaturan.class);

        // Application Context
        tenApplicationContext = getApplicationContext();
    }

    /**
     * Registers this object on every interactive control, so all their events reach
     * tenOntouchActionmenu through the View.OnTouchListener contract.
     */
    protected void tenOnresumeActionmenu() {
        tenAksesbuttonbacktopreviousactivity.setOnTouchListener(this);
        tenAksesbuttonactionmenu.setOnTouchListener(this);

        tenButtonbacktopreviousactivity.setOnTouchListener(this);
        tenButtonactionmenu.setOnTouchListener(this);

        tenKontenactionmenuSetting.setOnTouchListener(this);
        tenKontenactionmenuRate.setOnTouchListener(this);
        tenKontenactionmenuShare.setOnTouchListener(this);

        tenButtonsharebait.setOnTouchListener(this);

        // Listening on the panel itself lets it consume touches while it is shown, so they do not
        // reach the views behind it.
        tenMenubaitset.setOnTouchListener(this);

        tenFilterscreenaction.setOnTouchListener(this);
    }

    /**
     * Leaves the first-screen layout: it hides tenJudulsetInitial and array entries from index 1
     * up, and clears tenFlaginitialstate. It slides the action buttons off only when the call does
     * not come from a button tap and is not a recreate. For example, tenInitialstate(true, false)
     * from a tap keeps the buttons in place.
     */
    protected void tenInitialstate(boolean tenIsaction, boolean tenIsrecreate) {
        // Judul-Set Awal akan hilang.
        tenJudulsetInitial.setVisibility(View.GONE);

        // Semua RelativeLayout yang ada di dalam Arrays kita, RelativeLayout yang dinamik dan statik, akan disembunyikan
        // Dengan loop for-nya.
        for (int br = 1; br < tenJumlaharraybutton; br++) {
            // Index 0 of both arrays is not touched by this loop.
            tenDinamicbuttonset[br].setVisibility(View.INVISIBLE);
            tenStaticbuttonset[br].setVisibility(View.INVISIBLE);
        }

        // Flag Initial State diubah jadi false
        tenFlaginitialstate = false;

        // Posisi action button juga digeser ke pinggir layar, agar tombol aksesnya keluar (hanya jika action bukan dijalankan by clicking on menu element)
        if (!tenIsaction && !tenIsrecreate) {
            // Back slides left and menu slides right, the same pair that tenMinimizeActionelements
            // uses.
            tenBacktopreviousactivity.startAnimation(tenBacktopreviousactivityGeserkiri);
            tenActionmenu.startAnimation(tenActionmenuGeserkanan);
            tenFlagactionbuttonHidden = true;
        }
    }

    /**
     * Brings the action buttons back if they are hidden and, when tenMenubait is true, raises the
     * Menu-Bait panel. In every case it shows the filter so a touch outside collapses everything
     * again.
     */
    protected void tenRestoreActionelements(boolean tenMenubait) {
        if (tenFlagactionbuttonHidden) {
            // The check on tenFlagactionbuttonHidden avoids replaying the slide-in on buttons that
            // are already in place.
            tenBacktopreviousactivity.startAnimation(tenBacktopreviousactivityGeserkanan);
            tenActionmenu.startAnimation(tenActionmenuGeserkiri);
            tenFlagactionbuttonHidden = false;
        }

        if (tenMenubait) {
            // Requires the onGlobalLayout setup to have run, since tenMenubaitsetGeseratas is
            // created there.
            tenMenubaitset.startAnimation(tenMenubaitsetGeseratas);
            tenFlagmenubaitHidden = false;
        }

        tenFilterscreenaction.setVisibility(View.VISIBLE);
    }

    /**
     * Collapses every action element: it slides both buttons off, lowers the Menu-Bait if it is
     * up, removes the filter and starts hiding the pop-up menu if it is open. Unlike
     * tenRestoreActionelements, it starts the button slides without checking whether they are
     * already hidden.
     */
    protected void tenMinimizeActionelements() {
        tenBacktopreviousactivity.startAnimation(tenBacktopreviousactivityGeserkiri);
        tenActionmenu.startAnimation(tenActionmenuGeserkanan);

        // The Menu-Bait is only lowered when it is shown, because its down slide starts from the
        // on-screen position and would make a hidden panel jump.
        if (!tenFlagmenubaitHidden) {
            tenMenubaitset.startAnimation(tenMenubaitsetGeserbawah);
            tenFlagmenubaitHidden = true;
        }

        tenFilterscreenaction.setVisibility(View.GONE);

        tenFlagactionbuttonHidden = true;

        // The flag is set before the timer starts, so a quick tap on the menu button reopens the
        // menu and cancels the pending GONE.
        if (!tenFlagkontenactionmenuHidden) {
            tenFlagkontenactionmenuHidden = true;
            tenKontenactionmenuContainer.startAnimation(tenAnimmenuhilang);
            tenCdtanimkontenactionmenu.start(); // Jalankan Countdown Timer agar Konten Action Menu nantinya Hidden (GONE) dengan sendirinya.
        }
    }

    // Intent untuk Rating App
    protected Intent tenRateApp(String tenUrl){
        // Builds an ACTION_VIEW intent to the given base address with this package as the id
        // query. For example, base "B" with package com.solteto.doawitir gives
        // "B?id=com.solteto.doawitir".
        Intent tenRateapp = new Intent();
        tenRateapp.setAction(Intent.ACTION_VIEW);
        tenRateapp.setData(Uri.parse(String.format("%s?id=%s", tenUrl, getPackageName())));
        // NO_HISTORY keeps the opened page out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as its own task.
        tenRateapp.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        tenRateapp.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        tenRateapp.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return tenRateapp;
    }

    /**
     * Plain-text send intent. The shared text is the stringshare_extratext resource followed
     * directly by the package name, with no separator added here.
     */
    protected Intent tenShareApp() {
        Intent tenIntentshareapp = new Intent();
        tenIntentshareapp.setAction(Intent.ACTION_SEND);
        tenIntentshareapp.setType("text/plain");
        tenIntentshareapp.putExtra(Intent.EXTRA_TEXT, getString(R.string.stringshare_extratext) + getPackageName());
        tenIntentshareapp.putExtra(Intent.EXTRA_TITLE, getString(R.string.string_actionmenuitem_share));
        return tenIntentshareapp;
    }

    /**
     * Routes a touch by comparing the view id with each control's id. A true return consumes the
     * event. Matched controls return false for actions they do not handle, such as ACTION_MOVE,
     * except the Menu-Bait panel. Views that match no control fall through to the final return
     * false.
     */
    protected boolean tenOntouchActionmenu(View tenView, MotionEvent tenEvent) {
        // BLOK KODE TOMBOL AKSES
        if (tenView.getId() == tenAksesbuttonbacktopreviousactivity.getId() || tenView.getId() == tenAksesbuttonactionmenu.getId()) {
            // Access buttons only matter while the action buttons are hidden. Returning false on
            // ACTION_DOWN when the buttons are visible means this listener does not claim the
            // gesture.
            tenIsbuttonactionmenu = true;

            if (tenEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (tenFlagactionbuttonHidden) {
                    tenUpforaksesbutton = true;
                    tenUpforchildren = false;
                }
                return tenFlagactionbuttonHidden;
            } else if (tenEvent.getAction() == MotionEvent.ACTION_UP) {
                // performClick keeps click accessibility events working, since this handler
                // replaces the normal click path.
                tenView.performClick();

                if (tenUpforaksesbutton) {
                    tenRestoreActionelements(false);
                }

                return true;
            }
        // BLOK KODE AKHIR TOMBOL AKSES

        // BLOK KODE ACTION BUTTON BACK
        } else if (tenView.getId() == tenButtonbacktopreviousactivity.getId()) {
            // While the buttons are hidden, ACTION_DOWN on the back button is not consumed, and
            // its tap flag is left as it was.
            tenIsbuttonactionmenu = true;

            if (tenEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Juga menangani kasus "tenFlagactionbuttonHidden" bernilai "true"
                if (!tenFlagactionbuttonHidden) {
                    tenUpforbuttonbacktopreviousactivity = true;
                    tenUpforbuttonactionmenu = false;
                    tenUpforkontenactionmenuSetting = false;
                    tenUpforkontenactionmenuRate = false;
                    tenUpforkontenactionmenuShare = false;
                    tenUpforbuttonsharebait = false;
                    tenUpforbuttonterakhirbaca = false;
                    tenUpforchildren = false;
                    tenDownxButtonbacktopreviousactivity = tenEvent.getX();
                    tenDownyButtonbacktopreviousactivity = tenEvent.getY();
                    // The pressed state is set by hand because the touch is consumed here;
                    // ACTION_UP clears it again.
                    tenButtonbacktopreviousactivity.setPressed(true);
                }

                return !tenFlagactionbuttonHidden;
            } else if (tenEvent.getAction() == MotionEvent.ACTION_UP) {
                tenView.performClick();
                tenButtonbacktopreviousactivity.setPressed(false);

                float tenUpxButtonbacktopreviousactivity = tenEvent.getX();
                float tenUpyButtonbacktopreviousactivity = tenEvent.getY();

                if (tenUpforbuttonbacktopreviousactivity) {
                    // During the initial state, a tap leaves the first screen without sliding the
                    // buttons away, because isaction is true.
                    if (tenIsactivitybutton && tenFlaginitialstate) {
                        tenInitialstate(true, false);
                    }

                    // Pergeseran jari kurang dari 5 kali kerapatan layar dianggap sebagai klik
                    if (!(Math.abs(tenDownxButtonbacktopreviousactivity - tenUpxButtonbacktopreviousactivity) > (tenKerapatanlayar * 5.0f)) && !(Math.abs(tenDownyButtonbacktopreviousactivity - tenUpyButtonbacktopreviousactivity) > (tenKerapatanlayar * 5.0f))) {
                        // Set before onBackPressed so that code handling the back press can tell
                        // it came from this button.
                        tenFlagactionback = true;
                        onBackPressed();
                    } else {
                        // Bukan klik, melainkan geser: elemen aksi disembunyikan
                        if (!tenActivityPptncConsent) {
                            tenMinimizeActionelements();
                        }

                        // Without an activity button, a drag simply ends the initial state.
                        if (!tenIsactivitybutton) {
                            tenFlaginitialstate = false;
                        }
                    }
                }

                return true;
            }
        // BLOK KODE AKHIR ACTION BUTTON BACK

        // BLOK KODE ACTION BUTTON MENU
        } else if (tenView.getId() == tenButtonactionmenu.getId()) {
            // Same tap-or-drag test as the back button, but a tap opens or closes the pop-up menu
            // instead of going back.
            tenIsbuttonactionmenu = true;

            if (tenEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (!tenFlagactionbuttonHidden) {
                    tenUpforbuttonbacktopreviousactivity = false;
                    tenUpforbuttonactionmenu = true;
                    tenUpforkontenactionmenuSetting = false;
                    tenUpforkontenactionmenuRate = false;
                    tenUpforkontenactionmenuShare = false;
                    tenUpforbuttonsharebait = false;
                    tenUpforbuttonterakhirbaca = false;
                    tenUpforchildren = false;
                    tenDownxButtonactionmenu = tenEvent.getX();
                    tenDownyButtonactionmenu = tenEvent.getY();
                    tenButtonactionmenu.setPressed(true);
                }

                return !tenFlagactionbuttonHidden;
            } else if (tenEvent.getAction() == MotionEvent.ACTION_UP) {
                tenView.performClick();
                tenButtonactionmenu.setPressed(false);

                float tenUpxButtonactionmenu = tenEvent.getX();
                float tenUpyButtonactionmenu = tenEvent.getY();

                if (tenUpforbuttonactionmenu) {
                    if (tenIsactivitybutton && tenFlaginitialstate) {
                        tenInitialstate(true, false);
                    }

                    // Within the tolerance, the tap opens the pop-up menu if it is hidden and
                    // closes it otherwise; a larger movement collapses everything.
                    if (!(Math.abs(tenDownxButtonactionmenu - tenUpxButtonactionmenu) > (tenKerapatanlayar * 5.0f)) && !(Math.abs(tenDownyButtonactionmenu - tenUpyButtonactionmenu) > (tenKerapatanlayar * 5.0f))) {
                        // Jika Konten Action Menu dalam keadaan hilang (gone)
                        if (tenFlagkontenactionmenuHidden) {
                            tenFlagkontenactionmenuHidden = false;
                            // A hide timer still running would set the reopened container GONE.
                            tenCdtanimkontenactionmenu.cancel();
                            tenKontenactionmenuContainer.setVisibility(View.VISIBLE);
                            tenKontenactionmenuContainer.startAnimation(tenAnimmenumuncul);
                            // Showing the filter lets a touch anywhere outside the pop-up menu
                            // close it through the filter branch.
                            tenFilterscreenaction.setVisibility(View.VISIBLE);

                            if (!tenIsactivitybutton) {
                                tenFlaginitialstate = false;
                            }
                        } else {
                            // The close path reuses the hide animation plus the timer, the same as
                            // tenMinimizeActionelements.
                            tenFlagkontenactionmenuHidden = true;
                            tenKontenactionmenuContainer.startAnimation(tenAnimmenuhilang);
                            tenCdtanimkontenactionmenu.start(); // Jalankan Countdown Timer agar Konten Action Menu nantinya Hidden (GONE) dengan sendirinya.
                        }
                    } else {
                        // A drag that starts on the menu button collapses all action elements,
                        // even when the pop-up menu is open.
                        tenMinimizeActionelements();

                        if (!tenIsactivitybutton) {
                            tenFlaginitialstate = false;
                        }
                    }
                }

                return true;
            }
        } else if (tenView.getId() == tenKontenactionmenuSetting.getId()) {
            // Pop-up menu entries always consume ACTION_DOWN. ACTION_CANCEL clears their tap flag,
            // so an interrupted press does nothing on release.
            tenIsbuttonactionmenu = true;

            if (tenEvent.getAction() == MotionEvent.ACTION_DOWN) {
                tenUpforbuttonbacktopreviousactivity = false;
                tenUpforbuttonactionmenu = false;
                tenUpforkontenactionmenuSetting = true;
                tenUpforkontenactionmenuRate = false;
                tenUpforkontenactionmenuShare = false;
                tenUpforbuttonsharebait = false;
                tenUpforbuttonterakhirbaca = false;

                tenKontenactionmenuSetting.setPressed(true);

                return true;
            } else if (tenEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                tenUpforkontenactionmenuSetting = false;
                tenKontenactionmenuSetting.setPressed(false);
                return true;
            } else if (tenEvent.getAction() == MotionEvent.ACTION_UP) {
                tenView.performClick();
                tenKontenactionmenuSetting.setPressed(false);

                if (tenUpforkontenactionmenuSetting) {
                    // Collapsing first means the menu is already closed when the user comes back
                    // from the started screen.
                    tenMinimizeActionelements();
                    tenStartactivity(this, tenTopengaturan);
                }

                return true;
            }

        } else if (tenView.getId() == tenKontenactionmenuRate.getId()) {
            // Rate entry: same press handling as settings; ACTION_UP opens the rating address.
            tenIsbuttonactionmenu = true;

            if (tenEvent.getAction() == MotionEvent.ACTION_DOWN) {
                tenUpforbuttonbacktopreviousactivity = false;
                tenUpforbuttonactionmenu = false;
                tenUpforkontenactionmenuSetting = false;
                tenUpforkontenactionmenuRate = true;
                tenUpforkontenactionmenuShare = false;
                tenUpforbuttonsharebait = false;
                tenUpforbuttonterakhirbaca = false;

                tenKontenactionmenuRate.setPressed(true);

                return true;
            } else if (tenEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                tenUpforkontenactionmenuRate = false;
                tenKontenactionmenuRate.setPressed(false);
                return true;
            } else if (tenEvent.getAction() == MotionEvent.ACTION_UP) {
                tenView.performClick();
                tenKontenactionmenuRate.setPressed(false);

                if (tenUpforkontenactionmenuRate) {
                    tenMinimizeActionelements();
                    try {
                        // tenStartactivity passes ActivityNotFoundException through, so when no
                        // app handles the first address, the address from stringrating_catch is
                        // tried. An exception from the second try is not caught.
                        tenStartactivity(this, tenRateApp(getString(R.string.stringrating_try)));
                    } catch (ActivityNotFoundException tenAnfexceptionRatetry) {
                        tenStartactivity(this, tenRateApp(getString(R.string.stringrating_catch)));
                    }
                }

                return true;
            }

        } else if (tenView.getId() == tenKontenactionmenuShare.getId()) {
            // Share entry: same press handling; ACTION_UP opens a chooser for the app share text.
            tenIsbuttonactionmenu = true;

            if (tenEvent.getAction() == MotionEvent.ACTION_DOWN) {
                tenUpforbuttonbacktopreviousactivity = false;
                tenUpforbuttonactionmenu = false;
                tenUpforkontenactionmenuSetting = false;
                tenUpforkontenactionmenuRate = false;
                tenUpforkontenactionmenuShare = true;
                tenUpforbuttonsharebait = false;
                tenUpforbuttonterakhirbaca = false;

                tenKontenactionmenuShare.setPressed(true);

                return true;
            } else if (tenEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                tenUpforkontenactionmenuShare = false;
                tenKontenactionmenuShare.setPressed(false);
                return true;
            } else if (tenEvent.getAction() == MotionEvent.ACTION_UP) {
                tenView.performClick();
                tenKontenactionmenuShare.setPressed(false);

                if (tenUpforkontenactionmenuShare) {
                    tenMinimizeActionelements();

                    try {
                        // Wrapping the intent in a chooser lets the user pick the target app; any
                        // failure is only printed.
                        tenStartactivity(this, Intent.createChooser(tenShareApp(), getString(R.string.stringshare_headerjendelashare)));
                    } catch (Exception tenExceptionbait) {
                        tenExceptionbait.printStackTrace();
                    }
                }

                return true;
            }

        // BLOK KODE AKHIR ACTION BUTTON MENU

        // BLOK KODE MENU-BAIT
        } else if (tenView.getId() == tenButtonsharebait.getId()) {
            // The share button reacts only while the Menu-Bait is shown; while it is hidden,
            // ACTION_DOWN is not consumed and the tap flag is left as it was.
            tenIsbuttonactionmenu = true;

            if (tenEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (!tenFlagmenubaitHidden) {
                    tenUpforbuttonbacktopreviousactivity = false;
                    tenUpforbuttonactionmenu = false;
                    tenUpforkontenactionmenuSetting = false;
                    tenUpforkontenactionmenuRate = false;
                    tenUpforkontenactionmenuShare = false;
                    tenUpforbuttonsharebait = true;
                    tenUpforbuttonterakhirbaca = false;

                    tenButtonsharebait.setPressed(true);
                }

                return !tenFlagmenubaitHidden;
            } else if (tenEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                tenUpforbuttonsharebait = false;
                tenButtonsharebait.setPressed(false);
                return true;
            }else if (tenEvent.getAction() == MotionEvent.ACTION_UP) {
                tenView.performClick();
                tenButtonsharebait.setPressed(false);

                if (tenUpforbuttonsharebait) {
                    tenMinimizeActionelements();

                    // Picks the mini signature when the default one does not fit. For example, a
                    // default width of 1100 px against a screen width of 1080 px selects
                    // tenTekssignaturemini.
                    TextView tenTekssignaturedipakai = (tenTekssignaturedefault.getWidth() >= tenScreensizer.getWidth()) ? tenTekssignaturemini : tenTekssignaturedefault;

                    try {
                        // CommonMethod.tenSharebait builds the share intent from the tapped item,
                        // its Arabic text, the signature views and the screen width. A failed cast
                        // or build is caught below and only printed.
                        tenStartactivity(this, Intent.createChooser( CommonMethod.tenSharebait( tenApplicationContext, (RelativeLayout) tenBaitklik, (TextView) tenTeksarabbaitklik, tenBgsignature, tenTekssignaturedipakai, tenScreensizer.getWidth() ), getString (R.string.stringshare_headerjendelashare) ));
                    } catch (Exception tenExceptionsharebait) {
                        tenExceptionsharebait.printStackTrace();
                    }
                }

                return true;
            }
        } else if (tenView.getId() == tenMenubaitset.getId()) {
            // The panel's answer depends only on whether it is shown; it does not check the action
            // type.
            tenIsbuttonactionmenu = true;

            // Selama Menu-Bait tampil, touch pada Menu-Bait tidak diteruskan ke latar belakang.
            tenView.performClick();
            // performClick runs for every event delivered here, not only ACTION_UP.
            return !tenFlagmenubaitHidden;
        // BLOK KODE AKHIR BUTTON-BAIT

        // BLOK FILTER SCREEN ACTION
        } else if (tenView.getId() == tenFilterscreenaction.getId()) {
            // A touch on the filter collapses everything as soon as the finger goes down, and also
            // ends the initial state.
            tenIsbuttonactionmenu = true;

            if (tenEvent.getAction() == MotionEvent.ACTION_DOWN) {
                tenUpforbuttonbacktopreviousactivity = false;
                tenUpforbuttonactionmenu = false;
                tenUpforkontenactionmenuSetting = false;
                tenUpforkontenactionmenuRate = false;
                tenUpforkontenactionmenuShare = false;
                tenUpforbuttonsharebait = false;
                tenUpforbuttonterakhirbaca = false;

                tenMinimizeActionelements();
                tenFlaginitialstate = false;

                return true;
            } else if (tenEvent.getAction() == MotionEvent.ACTION_UP) {
                tenView.performClick();
                return true;
            }
        // BLOK KODE AKHIR FILTER SCREEN ACTION
    }

        return false;
    }

    /**
     * Scroll hook: the first scroll in the initial state slides the buttons away. Each scroll also
     * clears the back and menu tap flags, so a finger released after scrolling does not count as a
     * tap.
     */
    protected void tenOnscrollchangedActionmenu() {
        if (tenFlaginitialstate) {
            tenBacktopreviousactivity.startAnimation(tenBacktopreviousactivityGeserkiri);
            tenActionmenu.startAnimation(tenActionmenuGeserkanan);
            tenFlagactionbuttonHidden = true;
            tenFlaginitialstate = false;
        }

        tenUpforbuttonbacktopreviousactivity = false;
        tenUpforbuttonactionmenu = false;
    }

    /**
     * Sets the top margins of the buttons and the pop-up menu from portrait or landscape
     * dimensions. setMargins also sets the left, right and bottom margins to 0.
     */
    protected void tenOnconfigurationchangedActionmenu() {
        // Margin Top dari Action Buttons dan Konten Action Menu diatur sesuai orientasi (Portrait atau Landscape)
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            tenLayparamBacktopreviousactivity.setMargins(0, (int) getResources().getDimension(R.dimen.size_actionbutton_margintop_portrait), 0, 0);
            tenLayparamActionmenu.setMargins(0, (int) getResources().getDimension(R.dimen.size_actionbutton_margintop_portrait), 0, 0);
            tenLayparamKontenactionmenu.setMargins(0, (int) getResources().getDimension(R.dimen.size_kontenactionmenu_margintop_portrait), 0, 0);
        } else {
            tenLayparamBacktopreviousactivity.setMargins(0, (int) getResources().getDimension(R.dimen.size_actionbutton_margintop_landscape), 0, 0);
            tenLayparamActionmenu.setMargins(0, (int) getResources().getDimension(R.dimen.size_actionbutton_margintop_landscape), 0, 0);
            tenLayparamKontenactionmenu.setMargins(0, (int) getResources().getDimension(R.dimen.size_kontenactionmenu_margintop_landscape), 0, 0);
        }

        // Setting the changed params again makes the views lay out with the new margins.
        tenBacktopreviousactivity.setLayoutParams(tenLayparamBacktopreviousactivity);
        tenActionmenu.setLayoutParams(tenLayparamActionmenu);
        tenKontenactionmenuContainer.setLayoutParams(tenLayparamKontenactionmenu);
    }

    /**
     * Static helper used for every launch in this class. It logs a fixed debug line, ignores a
     * null intent and otherwise calls startActivity. An ActivityNotFoundException reaches the
     * caller, which the rate entry relies on.
     */
    public static void tenStartactivity(ActionMenu tenActivity, Intent tenIntent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/solteto/doawitir/ActionMenu;->startActivity(Landroid/content/Intent;)V");
        if (tenIntent == null) {
            return;
        }
        tenActivity.startActivity(tenIntent);
    }
}
