/*
 * Runs the app's settings screen: it reads and writes on/off options and three text sizes in the
 * shared preferences inherited from ActionMenu, and it opens the guide, theme, terms, privacy,
 * rating, share and other-apps targets. Every row's touches go through one onTouch. ACTION_DOWN
 * arms a per-row flag, ACTION_CANCEL disarms it, and ACTION_UP acts only when that flag and the
 * base-class tenUpforchildren are both still set. The font-size row opens or closes a panel of
 * three seek bars using rotate, translate and XML animations chained by CountDownTimers, and the
 * rows below it are re-anchored with RelativeLayout rules once each slide ends. onProgressChanged
 * maps seek bar progress to stored pixel sizes, onResume maps them back, and the barrier images
 * beside each bar are resized to follow the thumb. When onResume sees that the stored theme
 * differs from the current one, it saves panel, arrow and scroll state and restarts the activity,
 * and the next onResume replays that state without animating.
 */
package com.solteto.doawitir;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.safedk.android.utils.Logger;

/**
 * Relies on fields and helpers of ActionMenu (tenDatatenfold, tenDataeditor, tenScreensizer,
 * tenKerapatanlayar, the fonts and the tenUpfor* flags) throughout. It registers itself as the
 * touch listener of the rows and the scroll view, as the scroll-changed listener and as the
 * listener of the recreated seek bars.
 */
public class ActivityPengaturan extends
		ActionMenu implements
		View.OnTouchListener,
		ViewTreeObserver.OnScrollChangedListener,
		SeekBar.OnSeekBarChangeListener {

	//LAYOUT
	private RelativeLayout tenLayout;
	private ScrollView tenScroll;
	private TextView tenTransliterasi, tenPedomantransliterasi, tenTerjemah, tenLayartetapon, tenPenomoran, tenUbahfontsize, tenUbahfontsizetetapkandefault, tenUbahfontsizekembalidefault, tenUbahtema, tenBerirating, tenBagikanaplikasi, tenTnc, tenPp, tenApplain, tenSubjudullainnya;
	private RelativeLayout tenExpandsettingubahfontsize, tenSettingarrowUbahfontsize, tenSettingtentangaplikasi;
	private ImageView tenCheckmarkTransliterasi, tenCheckmarkTerjemah, tenCheckmarkLayartetapon, tenCheckmarkPenomoran, tenArrowpartaUbahfontsize, tenArrowpartbUbahfontsize, tenSpacebeforetentang, tenJedaantarsubjudultampilanlainnya, tenGarissubjudullainnya, tenGarisseekbarubahfontsizeArab, tenGarisseekbarubahfontsizeTransliterasi, tenGarisseekbarubahfontsizeTerjemah;
	private SeekBar tenSeekbarubahfontsizeArab, tenSeekbarubahfontsizeTransliterasi, tenSeekbarubahfontsizeTerjemah;
	private TextView tenTextubahfontsizeArab, tenTextubahfontsizeTransliterasi, tenTextubahfontsizeTerjemah;
	private ImageView tenBarrierminArab, tenBarriermaxArab, tenBarrierminTransliterasi, tenBarriermaxTransliterasi, tenBarrierminTerjemah, tenBarriermaxTerjemah;
	private View tenMarkerbawahExpandsettingubahfontsize;
	/**
	 * Both fields are taken in onCreate from the params of the theme row. The open path anchors
	 * that row below the panel's bottom marker, and the close path anchors it below the font-size
	 * row. Because addRule(BELOW, id) replaces any earlier BELOW anchor on the params, the latest
	 * call decides where the row and everything stacked under it sits.
	 */
	private RelativeLayout.LayoutParams tenLayparamBelowmarkerbawahexpandubahfontsizeForubahtema;
	private RelativeLayout.LayoutParams tenLayparamBelowubahfontsizeForubahtema;

	/**
	 * Seek bar maximum for the Arabic size. The barrier formulas divide the seek bar line width by
	 * it, so one progress step spans width/40 pixels; for example, an 800-pixel line gives 20
	 * pixels per step.
	 */
	private final float tenKonsProgressarabMaximum = 40;

	//VARIABEL UNTUK SETTING UBAH FONT SIZE
	private float tenKerapatanSp;
	/**
	 * Screen width minus the Arabic seek bar line width, captured the first time the panel is laid
	 * out after opening. onConfigurationChanged subtracts these from the new screen width to get a
	 * line width without waiting for the line to be measured again. Until then they stay 0, so the
	 * whole screen width is used.
	 */
	private int tenMarginGarisseekbarubahfontsizeArab, tenMarginGarisseekbarubahfontsizeTransliterasi, tenMarginGarisseekbarubahfontsizeTerjemah;
	/**
	 * Pixel size that progress 0 maps to, fixed in onCreate from the initial default.
	 */
	private float tenFontsizearabMudhariyyah17Minimum;
	/**
	 * Current default in pixels: loaded from preferences, overwritten by "set as default" and read
	 * back by "restore default".
	 */
	private float tenFontsizearabMudhariyyah17Default;
	private float tenFontsizetransliterasiMinimum;
	private float tenFontsizetransliterasiDefault;
	private float tenFontsizeterjemahMinimum;
	private float tenFontsizeterjemahDefault;

	/**
	 * Receives the theme's seek-bar thumb attribute in onCreate; tenRecreateSeekbar uses its
	 * resourceId for each new bar's thumb.
	 */
	private TypedValue tenTypvaluAttrDrawableSeekbarThumb;

	/**
	 * All three maximums are 40, so a recreated bar gets the same range whichever code it is built
	 * for.
	 */
	private final float tenKonsProgresstransliterasiMaximum = 40;
	private final float tenKonsProgressterjemahMaximum = 40;

	/**
	 * Offset added to progress for the number shown in each label; the stored-size formula in
	 * onProgressChanged subtracts the same 10 steps again, so it cancels out.
	 */
	private final float tenKonsTampilarabMinimum = 10;
	private final float tenKonsTampiltransliterasiMinimum = 10;
	private final float tenKonsTampilterjemahMinimum = 10;

	/**
	 * Milliseconds: 200 is the wait for the panel's hide animation before the rows slide up, and
	 * 300 is both the slide duration and the wait before the opened panel is shown.
	 */
	private final int tenDurasiUbahfontsize = 200;
	private final int tenDurasibelowUbahfontsize = 300;
	/**
	 * Codes passed to tenRecreateSeekbar that choose which field receives the new SeekBar; any
	 * other value leaves the new bar unstored and without a listener.
	 */
	private final int tenKodeseekbarArab = 1;
	private final int tenKodeseekbarTransliterasi = 2;
	private final int tenKodeseekbarTerjemah = 3;

	//VARIABEL UNTUK ANIMASI SETTING UBAH FONT SIZE
	private float tenPivotxAnimarrowParta, tenPivotyAnimarrowParta;
	private float tenPivotxAnimarrowPartb, tenPivotyAnimarrowPartb;
	private float tenArrowheight;
	/**
	 * Highest scroll offset allowed once the panel has closed; set in the close path and checked
	 * in onScrollChanged.
	 */
	private int tenBatasbutuhscrollUbahfontsize;
	/**
	 * Panel height measured once by the global layout listener in onCreate; it is the slide
	 * distance of the rows below the panel.
	 */
	private int tenExpandsettingubahfontsizeHeight;
	private RotateAnimation tenAnimarrowParta, tenAnimarrowPartb, tenAnimarrowPartreversea, tenAnimarrowPartreverseb;
	private TranslateAnimation tenAnimarrowPartup, tenAnimarrowPartdown;
	private TranslateAnimation tenAnimbelowUbahfontsizeOpen, tenAnimbelowUbahfontsizeClose;
	/**
	 * Kept so that reopening the panel can cancel a close that is still counting down; otherwise
	 * the close would set the panel back to GONE after it opens.
	 */
	private CountDownTimer tenCdtanimUbahfontsizeHilang;
	private CountDownTimer tenCdtanimbelowUbahfontsizeClose;
	private Animation tenAnimsettingfontsizemuncul, tenAnimsettingfontsizehilang;

	//VARIABEL UNTUK ACTION
	private boolean tenUpfortransliterasi = false;
	private boolean tenUpforpedomantransliterasi = false;
	private boolean tenUpforterjemah = false;
	private boolean tenUpforlayartetapon = false;
	private boolean tenUpforpenomoran = false;
	private boolean tenUpforubahfontsize = false;
	private boolean tenUpforubahfontsizetetapkandefault = false;
	private boolean tenUpforubahfontsizekembalidefault = false;
	private boolean tenUpforubahtema = false;
	private boolean tenUpforberirating = false;
	private boolean tenUpforbagikanaplikasi = false;
	private boolean tenUpfortnc = false;
	private boolean tenUpforpp = false;
	private boolean tenUpforapplain = false;

	//VARIABEL UNTUK ACTION
	private Intent tenTopedomantransliterasi, tenToubahtema, tenTopptnc;
	/**
	 * Option values read from preferences at ACTION_DOWN; ACTION_UP writes and shows the inverse.
	 */
	private boolean tenFlagtransliterasi;
	private boolean tenFlagterjemah;
	private boolean tenFlaglayartetapon;
	private boolean tenFlagpenomoran;
	/**
	 * True while the panel is closed, so the next tap opens it. It is saved across a theme
	 * restart.
	 */
	private boolean tenFlagsettingubahfontsize = true;
	/**
	 * True until the panel has been opened once (or closed). While true, each press builds the
	 * animations, recreates the seek bars and, once the panel opens, captures the margins.
	 */
	private boolean tenFirsttimeUbahfontsize = true;
	/**
	 * Both flags are set while a close scrolls the view back to tenBatasbutuhscrollUbahfontsize.
	 * While tenClosinganyexpand is true, onTouch consumes every touch on the scroll view;
	 * onScrollChanged clears both flags once the limit is reached.
	 */
	private boolean tenClosingexpandUbahfontsize = false;
	private boolean tenClosinganyexpand = false;

	/*###########################################-- METHOD-METHOD UNTUK LIFECYCLE --#######################################*/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Preferences and theme are set up before the layout is inflated, and tenDatatenfold is
		// read from right after.
		tenInitSharedpreferences();
		tenInitTema();

		setContentView(R.layout.activity_pengaturan);

		//Action menu
		tenOncreateActionmenu();

		//SETTING UBAH FONT SIZE
		tenKerapatanSp = tenDatatenfold.getFloat("datakerapatansp", 0);
		tenFontsizearabMudhariyyah17Default = tenDatatenfold.getFloat("datafontsizearab_Mudhariyyah17_default", getResources().getDimension(R.dimen.size_fontarab));
		tenFontsizetransliterasiDefault = tenDatatenfold.getFloat("datafontsizetransliterasi_default", getResources().getDimension(R.dimen.size_fonttransliterasi));
		tenFontsizeterjemahDefault = tenDatatenfold.getFloat("datafontsizeterjemah_default", getResources().getDimension(R.dimen.size_fontterjemah));

		// The initial defaults are stored under separate keys from the current defaults. The
		// minimums are derived from the initial ones, so saving a new default with "set as
		// default" does not shift the seek bar range.
		float tenFontsizearabMudhariyyah17InitialDefault = tenDatatenfold.getFloat("datafontsizearab_Mudhariyyah17_initialdefault", getResources().getDimension(R.dimen.size_fontarab));
		float tenFontsizetransliterasiInitialDefault = tenDatatenfold.getFloat("datafontsizetransliterasi_initialdefault", getResources().getDimension(R.dimen.size_fonttransliterasi));
		float tenFontsizeterjemahInitialDefault = tenDatatenfold.getFloat("datafontsizeterjemah_initialdefault", getResources().getDimension(R.dimen.size_fontterjemah));

		// Minimum is the initial default less 15 steps, floored to one step when that would drop
		// below 1 pixel. Example: sp 3 with an initial size of 60 gives 60 - 45 = 15; with an
		// initial size of 40, 40 - 45 is below 1, so the minimum becomes 3.
		if (tenFontsizearabMudhariyyah17InitialDefault - tenKerapatanSp*15 < 1) {
			tenFontsizearabMudhariyyah17Minimum = tenKerapatanSp;
		} else {
			tenFontsizearabMudhariyyah17Minimum = tenFontsizearabMudhariyyah17InitialDefault - 15*tenKerapatanSp;
		}

		// Same rule with 10 steps for transliteration and translation. Example: sp 2 with an
		// initial size of 30 gives 30 - 20 = 10.
		if (tenFontsizetransliterasiInitialDefault - tenKerapatanSp*10 < 1) {
			tenFontsizetransliterasiMinimum = tenKerapatanSp;
		} else {
			tenFontsizetransliterasiMinimum = tenFontsizetransliterasiInitialDefault - tenKerapatanSp*10;
		}

		if (tenFontsizeterjemahInitialDefault - tenKerapatanSp*10 < 1) {
			tenFontsizeterjemahMinimum = tenKerapatanSp;
		} else {
			tenFontsizeterjemahMinimum = tenFontsizeterjemahInitialDefault - tenKerapatanSp*10;
		}

		// The inherited action menu, its access button and the verse-setting menu are hidden on
		// this screen.
		tenActionmenu.setVisibility(View.GONE);
		tenAksesbuttonactionmenu.setVisibility(View.GONE);
		tenMenubaitset.setVisibility(View.GONE);

		// Resolves the theme attribute now, after the theme is set, so recreated seek bars get the
		// themed thumb.
		tenTypvaluAttrDrawableSeekbarThumb = new TypedValue();
		this.getTheme().resolveAttribute(R.attr.attr_drawable_seekbar_thumb, tenTypvaluAttrDrawableSeekbarThumb, true);

		tenScroll = findViewById(R.id.scrollviewpengaturan);
		tenLayout = findViewById(R.id.layout_pengaturan);
		((TextView) findViewById(R.id.pengaturanjudul)).setTypeface(tenFontbrandonbd);
		TextView settingsubjudul_bahasa = findViewById(R.id.settingsubjudul_bahasa);
		TextView settingsubjudul_tampilan = findViewById(R.id.settingsubjudul_tampilan);
		tenSubjudullainnya = findViewById(R.id.settingsubjudul_lainnya);
		settingsubjudul_bahasa.setTypeface(tenFontbrandonbd);
		settingsubjudul_tampilan.setTypeface(tenFontbrandonbd);
		tenSubjudullainnya.setTypeface(tenFontbrandonbd);
		tenTransliterasi = findViewById(R.id.setting_transliterasi);
		tenPedomantransliterasi = findViewById(R.id.setting_pedomantransliterasi);
		tenTerjemah = findViewById(R.id.setting_terjemah);
		tenLayartetapon = findViewById(R.id.setting_layartetapon);
		tenPenomoran = findViewById(R.id.setting_penomoran);
		tenUbahfontsize = findViewById(R.id.setting_ubahfontsize);
		tenUbahtema = findViewById(R.id.setting_ubahtema);
		tenBerirating = findViewById(R.id.setting_berirating);
		tenBagikanaplikasi = findViewById(R.id.setting_bagikanaplikasi);
		tenTnc = findViewById(R.id.setting_tnc);
		tenPp = findViewById(R.id.setting_pp);
		tenApplain = findViewById(R.id.setting_applain);
		tenTransliterasi.setTypeface(tenFontbrandonbd);
		tenPedomantransliterasi.setTypeface(tenFontbrandonbd);
		tenTerjemah.setTypeface(tenFontbrandonbd);
		tenLayartetapon.setTypeface(tenFontbrandonbd);
		tenPenomoran.setTypeface(tenFontbrandonbd);
		tenUbahfontsize.setTypeface(tenFontbrandonbd);
		tenUbahtema.setTypeface(tenFontbrandonbd);
		tenBerirating.setTypeface(tenFontbrandonbd);
		tenBagikanaplikasi.setTypeface(tenFontbrandonbd);
		tenTnc.setTypeface(tenFontbrandonbd);
		tenPp.setTypeface(tenFontbrandonbd);
		tenApplain.setTypeface(tenFontbrandonbd);
		tenExpandsettingubahfontsize = findViewById(R.id.expandsetting_ubahfontsize);
		tenSettingarrowUbahfontsize = findViewById(R.id.settingarrow_ubahfontsize);
		tenCheckmarkTransliterasi = findViewById(R.id.settingcheckmark_transliterasi);
		tenCheckmarkTerjemah = findViewById(R.id.settingcheckmark_terjemah);
		tenCheckmarkLayartetapon = findViewById(R.id.settingcheckmark_layartetapon);
		tenCheckmarkPenomoran = findViewById(R.id.settingcheckmark_penomoran);
		// The checkmarks are disabled; they show state only through setSelected, in onResume and
		// on each toggle, while the touches are handled by the row text views.
		tenCheckmarkTransliterasi.setEnabled(false);
		tenCheckmarkTerjemah.setEnabled(false);
		tenCheckmarkLayartetapon.setEnabled(false);
		tenCheckmarkPenomoran.setEnabled(false);
		tenArrowpartaUbahfontsize = findViewById(R.id.arrow_parta_ubahfontsize);
		tenArrowpartbUbahfontsize = findViewById(R.id.arrow_partb_ubahfontsize);
		tenSpacebeforetentang = findViewById(R.id.setting_spacebeforetentang);
		tenTextubahfontsizeArab = findViewById(R.id.text_ubahfontsize_arab);
		tenTextubahfontsizeTransliterasi = findViewById(R.id.text_ubahfontsize_transliterasi);
		tenTextubahfontsizeTerjemah = findViewById(R.id.text_ubahfontsize_terjemah);
		tenUbahfontsizetetapkandefault = findViewById(R.id.ubahfontsize_tetapkandefault);
		tenUbahfontsizekembalidefault = findViewById(R.id.ubahfontsize_kembalidefault);
		tenTextubahfontsizeArab.setTypeface(tenFontbrandonbd);
		tenTextubahfontsizeTransliterasi.setTypeface(tenFontbrandonbd);
		tenTextubahfontsizeTerjemah.setTypeface(tenFontbrandonbd);
		tenUbahfontsizetetapkandefault.setTypeface(tenFontbrandonbd);
		tenUbahfontsizekembalidefault.setTypeface(tenFontbrandonbd);
		tenGarisseekbarubahfontsizeArab = findViewById(R.id.garisseekbar_ubahfontsize_arab);
		tenGarisseekbarubahfontsizeTransliterasi = findViewById(R.id.garisseekbar_ubahfontsize_transliterasi);
		tenGarisseekbarubahfontsizeTerjemah = findViewById(R.id.garisseekbar_ubahfontsize_terjemah);
		tenSeekbarubahfontsizeArab = findViewById(R.id.seekbar_ubahfontsize_arab);
		tenSeekbarubahfontsizeTransliterasi = findViewById(R.id.seekbar_ubahfontsize_transliterasi);
		tenSeekbarubahfontsizeTerjemah = findViewById(R.id.seekbar_ubahfontsize_terjemah);
		tenBarrierminArab = findViewById(R.id.barrier_min_arab);
		tenBarriermaxArab = findViewById(R.id.barrier_max_arab);
		tenBarrierminTransliterasi = findViewById(R.id.barrier_min_transliterasi);
		tenBarriermaxTransliterasi = findViewById(R.id.barrier_max_transliterasi);
		tenBarrierminTerjemah = findViewById(R.id.barrier_min_terjemah);
		tenBarriermaxTerjemah = findViewById(R.id.barrier_max_terjemah);
		tenJedaantarsubjudultampilanlainnya = findViewById(R.id.jedaantarsubjudul_tampilanlainnya);
		tenGarissubjudullainnya = findViewById(R.id.settinggarissubjudul_lainnya);
		tenMarkerbawahExpandsettingubahfontsize = findViewById(R.id.markerbawah_expandsetting_ubahfontsize);
		// Both fields are filled from the theme row's params here; only their addRule calls in the
		// open and close paths differ.
		tenLayparamBelowmarkerbawahexpandubahfontsizeForubahtema = (RelativeLayout.LayoutParams) tenUbahtema.getLayoutParams();
		tenLayparamBelowubahfontsizeForubahtema = (RelativeLayout.LayoutParams) tenUbahtema.getLayoutParams();
		tenSettingtentangaplikasi = findViewById(R.id.setting_tentangaplikasi);
		TextView setting_versiaplikasi = findViewById(R.id.setting_versiaplikasi);
		TextView setting_kontakemail = findViewById(R.id.setting_kontakemail);
		setting_versiaplikasi.setTypeface(tenFontarial);
		setting_kontakemail.setTypeface(tenFontarial);

		tenOnconfigurationchangedActionmenu();

		/*- SETTING UBAH FONT SIZE -*/
		tenExpandsettingubahfontsize.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
			@Override
			public void onGlobalLayout() {
				tenExpandsettingubahfontsizeHeight = tenExpandsettingubahfontsize.getHeight();
				tenExpandsettingubahfontsize.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				tenExpandsettingubahfontsize.setVisibility(View.GONE);
			}
		});

		//Load animasi pemunculan dan penghilangan
		tenAnimsettingfontsizemuncul = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.settingfontsize_show);
		tenAnimsettingfontsizehilang = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.settingfontsize_hide);

		//Inisialisasi intent
		tenTopedomantransliterasi = new Intent(getApplicationContext(), ActivityPedomanTransliterasi.class);
		tenToubahtema = new Intent(getApplicationContext(), ActivityUbahTema.class);
		tenTopptnc = new Intent(getApplicationContext(), ActivityPpTnc.class);
	}

	@Override
	protected void onResume() {
		super.onResume();

		//SET CHECKMARK
		tenCheckmarkTransliterasi.setSelected(tenDatatenfold.getBoolean("datatransliterasi", true));
		tenCheckmarkTerjemah.setSelected(tenDatatenfold.getBoolean("dataterjemah", true));
		tenCheckmarkLayartetapon.setSelected(tenDatatenfold.getBoolean("datalayartetapon", true));
		tenCheckmarkPenomoran.setSelected(tenDatatenfold.getBoolean("datapenomoran", true));

		//SET SEEKBAR
		float tenFontsizeArabMudhariyyah17 = tenDatatenfold.getFloat("datafontsizearab_mudhariyyah17", getResources().getDimension(R.dimen.size_fontarab));
		float tenFontsizetransliterasi = tenDatatenfold.getFloat("datafontsizetransliterasi", getResources().getDimension(R.dimen.size_fonttransliterasi));
		float tenFontsizeterjemah = tenDatatenfold.getFloat("datafontsizeterjemah", getResources().getDimension(R.dimen.size_fontterjemah));
		// The 10-step terms cancel, so progress equals size/sp minus min/sp, truncated by the
		// cast. Example: size 60, min 15, sp 3 gives 20 - 10 + (10 - 5) = 15.
		tenSeekbarubahfontsizeArab.setProgress((int)((tenFontsizeArabMudhariyyah17/tenKerapatanSp) - tenKonsTampilarabMinimum + (tenKonsTampilarabMinimum - (tenFontsizearabMudhariyyah17Minimum/tenKerapatanSp))));
		tenSeekbarubahfontsizeTransliterasi.setProgress((int)((tenFontsizetransliterasi/tenKerapatanSp) - tenKonsTampiltransliterasiMinimum + (tenKonsTampiltransliterasiMinimum - (tenFontsizetransliterasiMinimum/tenKerapatanSp))));
		tenSeekbarubahfontsizeTerjemah.setProgress((int)((tenFontsizeterjemah/tenKerapatanSp) - tenKonsTampilterjemahMinimum + (tenKonsTampilterjemahMinimum - (tenFontsizeterjemahMinimum/tenKerapatanSp))));
		// Labels show progress plus the display offset; progress 15 reads as 25.
		tenTextubahfontsizeArab.setText(getString(R.string.stringsetting_ubahfontsize_arab)+(int)(tenSeekbarubahfontsizeArab.getProgress()+tenKonsTampilarabMinimum));
		tenTextubahfontsizeTransliterasi.setText(getString(R.string.stringsetting_ubahfontsize_transliterasi)+(int)(tenSeekbarubahfontsizeTransliterasi.getProgress()+tenKonsTampiltransliterasiMinimum));
		tenTextubahfontsizeTerjemah.setText(getString(R.string.stringsetting_ubahfontsize_terjemah)+(int)(tenSeekbarubahfontsizeTerjemah.getProgress()+tenKonsTampilterjemahMinimum));

		// Sets both default buttons active or inactive by comparing the stored current sizes with
		// the stored defaults.
		tenSetbuttondefaultUbahfontsize();

		//LOAD DATA DAN PENGATURAN
		if (tenDatatenfold.getBoolean("dataflagrecreateactivity", false)) {
			tenDataeditor.putBoolean("dataflagrecreateactivity", false);
			tenDataeditor.apply();

			// Carries the hidden state of the action buttons over into the base class.
			if (tenDatatenfold.getBoolean("dataflagactionbuttonhidden", false)) {
				tenFlaginitialstate = false;
			}

			// The panel was open before the restart. The bars are recreated so they get this
			// activity as listener and the themed drawables, then the arrows are put in their open
			// pose by zero-duration animations with fillAfter, so nothing visibly animates.
			if (!tenDatatenfold.getBoolean("dataflagsettingubahfontsize", true)) {
				//RE-CREATE SEEKBAR DENGAN COPY PROPERTI LAYOUT
				tenRecreateSeekbar(tenSeekbarubahfontsizeArab, tenKodeseekbarArab);
				tenRecreateSeekbar(tenSeekbarubahfontsizeTransliterasi, tenKodeseekbarTransliterasi);
				tenRecreateSeekbar(tenSeekbarubahfontsizeTerjemah, tenKodeseekbarTerjemah);

				//ANIMATE SETTING UBAH FONT SIZE
				tenPivotxAnimarrowParta = tenDatatenfold.getFloat("datapivotx_animarrow_part_a", 0);
				tenPivotyAnimarrowParta = tenDatatenfold.getFloat("datapivoty_animarrow_part_a", 0);
				tenPivotxAnimarrowPartb = tenDatatenfold.getFloat("datapivotx_animarrow_part_b", 0);
				tenPivotyAnimarrowPartb = tenDatatenfold.getFloat("datapivoty_animarrow_part_b", 0);
				tenArrowheight = tenDatatenfold.getFloat("dataarrowheight", 0);
				RotateAnimation animarrowPartaInstant = new RotateAnimation(90, 90, RotateAnimation.RELATIVE_TO_SELF, tenPivotxAnimarrowParta, RotateAnimation.RELATIVE_TO_SELF, tenPivotyAnimarrowParta);
				animarrowPartaInstant.setDuration(0);
				animarrowPartaInstant.setFillAfter(true);
				RotateAnimation animarrowPartbInstant = new RotateAnimation(-90, -90, RotateAnimation.RELATIVE_TO_SELF, tenPivotxAnimarrowPartb, RotateAnimation.RELATIVE_TO_SELF, tenPivotyAnimarrowPartb);
				animarrowPartbInstant.setDuration(0);
				animarrowPartbInstant.setFillAfter(true);
				TranslateAnimation animarrowPartupInstant = new TranslateAnimation(0, 0, tenArrowheight, tenArrowheight);
				animarrowPartupInstant.setDuration(0);
				animarrowPartupInstant.setFillAfter(true);

				// Marks the panel open and anchors the theme row below the panel's bottom marker
				// before the panel becomes visible.
				tenFlagsettingubahfontsize = false;
				tenArrowpartaUbahfontsize.startAnimation(animarrowPartaInstant);
				tenArrowpartbUbahfontsize.startAnimation(animarrowPartbInstant);
				tenSettingarrowUbahfontsize.startAnimation(animarrowPartupInstant);
				tenLayparamBelowmarkerbawahexpandubahfontsizeForubahtema.addRule(RelativeLayout.BELOW, tenMarkerbawahExpandsettingubahfontsize.getId());
				tenUbahtema.setLayoutParams(tenLayparamBelowmarkerbawahexpandubahfontsizeForubahtema);

				// Posted so it runs after the pending layout: the panel is shown, the margins are
				// taken from measured widths, and each barrier is sized to the current progress
				// with the same formula as onProgressChanged.
				tenScroll.post(new Runnable() {
					public void run() {
						tenExpandsettingubahfontsize.setVisibility(View.VISIBLE);

						tenMarginGarisseekbarubahfontsizeArab = tenScreensizer.getWidth() - tenGarisseekbarubahfontsizeArab.getWidth();
						tenMarginGarisseekbarubahfontsizeTransliterasi = tenScreensizer.getWidth() - tenGarisseekbarubahfontsizeArab.getWidth();
						tenMarginGarisseekbarubahfontsizeTerjemah = tenScreensizer.getWidth() - tenGarisseekbarubahfontsizeArab.getWidth();

						tenBarrierminArab.getLayoutParams().width = (int)(tenGarisseekbarubahfontsizeArab.getWidth()/tenKonsProgressarabMaximum*tenSeekbarubahfontsizeArab.getProgress()+42*tenKerapatanlayar);
						tenBarrierminArab.setVisibility(View.GONE);
						tenBarrierminArab.setVisibility(View.VISIBLE);
						tenBarriermaxArab.getLayoutParams().width = (int)(tenScreensizer.getWidth()-(tenGarisseekbarubahfontsizeArab.getWidth()/tenKonsProgressarabMaximum*tenSeekbarubahfontsizeArab.getProgress()+92*tenKerapatanlayar));
						tenBarriermaxArab.setVisibility(View.GONE);
						tenBarriermaxArab.setVisibility(View.VISIBLE);
						tenBarrierminTransliterasi.getLayoutParams().width = (int)(tenGarisseekbarubahfontsizeTransliterasi.getWidth()/tenKonsProgresstransliterasiMaximum*tenSeekbarubahfontsizeTransliterasi.getProgress()+42*tenKerapatanlayar);
						tenBarrierminTransliterasi.setVisibility(View.GONE);
						tenBarrierminTransliterasi.setVisibility(View.VISIBLE);
						tenBarriermaxTransliterasi.getLayoutParams().width = (int)(tenScreensizer.getWidth()-(tenGarisseekbarubahfontsizeTransliterasi.getWidth()/tenKonsProgresstransliterasiMaximum*tenSeekbarubahfontsizeTransliterasi.getProgress()+92*tenKerapatanlayar));
						tenBarriermaxTransliterasi.setVisibility(View.GONE);
						tenBarriermaxTransliterasi.setVisibility(View.VISIBLE);
						tenBarrierminTerjemah.getLayoutParams().width = (int)(tenGarisseekbarubahfontsizeTerjemah.getWidth()/tenKonsProgressterjemahMaximum*tenSeekbarubahfontsizeTerjemah.getProgress()+42*tenKerapatanlayar);
						tenBarrierminTerjemah.setVisibility(View.GONE);
						tenBarrierminTerjemah.setVisibility(View.VISIBLE);
						tenBarriermaxTerjemah.getLayoutParams().width = (int)(tenScreensizer.getWidth()-(tenGarisseekbarubahfontsizeTerjemah.getWidth()/tenKonsProgressterjemahMaximum*tenSeekbarubahfontsizeTerjemah.getProgress()+92*tenKerapatanlayar));
						tenBarriermaxTerjemah.setVisibility(View.GONE);
						tenBarriermaxTerjemah.setVisibility(View.VISIBLE);
					}
				});

			}

			// Posted so the saved scroll offset is applied after the content is laid out, when the
			// full height is available.
			tenScroll.post(new Runnable() {
				public void run() {
					tenScroll.scrollTo(0, tenDatatenfold.getInt("dataposisiscroll_pengaturan", 0));
				}
			});
		}

		// Theme-change detection. On a mismatch the panel, arrow pivots, arrow height, scroll
		// offset and action-button state are saved with the recreate flag, and the activity
		// finishes and restarts from its own intent with transitions suppressed. The pivots are
		// saved as 0 if the font-size row was never pressed; they are only read back when the
		// panel was saved open.
		if (tenCurrenttema != tenDatatenfold.getInt("datacurrenttema", ConstantList.tenThemeStandar)) { //DETEKSI PERUBAHAN TEMA
			tenDataeditor.putBoolean("dataflagactionbuttonhidden", tenFlagactionbuttonHidden);
			tenDataeditor.putBoolean("dataflagsettingubahfontsize", tenFlagsettingubahfontsize);
			tenDataeditor.putFloat("datapivotx_animarrow_part_a", tenPivotxAnimarrowParta);
			tenDataeditor.putFloat("datapivoty_animarrow_part_a", tenPivotyAnimarrowParta);
			tenDataeditor.putFloat("datapivotx_animarrow_part_b", tenPivotxAnimarrowPartb);
			tenDataeditor.putFloat("datapivoty_animarrow_part_b", tenPivotyAnimarrowPartb);
			tenDataeditor.putFloat("dataarrowheight", tenArrowheight);
			tenDataeditor.putInt("dataposisiscroll_pengaturan", tenScroll.getScrollY());
			tenDataeditor.putBoolean("dataflagrecreateactivity", true);
			tenDataeditor.apply();

			finish();
			overridePendingTransition(0, 0);
			tenStartactivity(this, getIntent());
			overridePendingTransition(0, 0);
		}

		// Base-class resume step runs after any restart decision.
		tenOnresumeActionmenu();

		//PASANG ON TOUCH
		tenTransliterasi.setOnTouchListener(this);
		tenPedomantransliterasi.setOnTouchListener(this);
		tenTerjemah.setOnTouchListener(this);
		tenLayartetapon.setOnTouchListener(this);
		tenPenomoran.setOnTouchListener(this);
		tenUbahfontsize.setOnTouchListener(this);
		tenUbahfontsizetetapkandefault.setOnTouchListener(this);
		tenUbahfontsizekembalidefault.setOnTouchListener(this);
		tenUbahtema.setOnTouchListener(this);
		tenBerirating.setOnTouchListener(this);
		tenBagikanaplikasi.setOnTouchListener(this);
		tenTnc.setOnTouchListener(this);
		tenPp.setOnTouchListener(this);
		tenApplain.setOnTouchListener(this);
		tenScroll.setOnTouchListener(this);

		//PASANG ON SCROLL LISTENER (sekali: resume sebelumnya sudah memasangnya)
		tenScroll.getViewTreeObserver().removeOnScrollChangedListener(this);
		tenScroll.getViewTreeObserver().addOnScrollChangedListener(this);
	}

	@Override
	public void onBackPressed() {
		// While the action overlay is showing and no back action is running, back minimises the
		// action elements instead of leaving the screen.
		if(tenFilterscreenaction.getVisibility() == View.VISIBLE && tenFlagactionback == false) {
			tenMinimizeActionelements();
		}
		else {
			super.onBackPressed();
		}
	}
	/*###########################################-- METHOD-METHOD UNTUK LIFECYCLE --#######################################*/

	/*###########################################-- METHOD-METHOD UNTUK RECREATE SEEKBAR--#######################################*/
	private void tenRecreateSeekbar(SeekBar tenSeekbarlama, int tenKodeseekbar) {
		//RE-CREATE SEEKBAR DENGAN COPY PROPERTI LAYOUT
		int tenProgress = tenSeekbarlama.getProgress();
		RelativeLayout.LayoutParams tenSeekbarParam = (RelativeLayout.LayoutParams) tenSeekbarlama.getLayoutParams();
		RelativeLayout tenParentView = (RelativeLayout) tenSeekbarlama.getParent();

		int tenSeekbarIndex = tenParentView.indexOfChild(tenSeekbarlama);
		tenParentView.removeView(tenSeekbarlama);

		SeekBar tenSeekbarbaru = new SeekBar(this);
		tenParentView.addView(tenSeekbarbaru, tenSeekbarIndex, tenSeekbarParam);
		tenSeekbarbaru.setMax((int) tenKonsProgressarabMaximum);
		tenSeekbarbaru.setProgress(tenProgress);
		if(Build.VERSION.SDK_INT >= 21) {
			tenSeekbarbaru.setProgressDrawable(getResources().getDrawable(R.drawable.slider_progress, null));
			tenSeekbarbaru.setThumb(getResources().getDrawable(tenTypvaluAttrDrawableSeekbarThumb.resourceId, null));
		} else {
			tenSeekbarbaru.setProgressDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.slider_progress,null));
			tenSeekbarbaru.setThumb(ResourcesCompat.getDrawable(getResources(),tenTypvaluAttrDrawableSeekbarThumb.resourceId,null));
		}
		tenSeekbarbaru.setThumbOffset((int)(16*tenKerapatanlayar));
		if (tenKodeseekbar == tenKodeseekbarArab) {
			tenSeekbarubahfontsizeArab = tenSeekbarbaru;
			tenSeekbarbaru.setOnSeekBarChangeListener(this);
		} else if (tenKodeseekbar == tenKodeseekbarTransliterasi) {
			tenSeekbarubahfontsizeTransliterasi = tenSeekbarbaru;
			tenSeekbarbaru.setOnSeekBarChangeListener(this);
		} else if (tenKodeseekbar == tenKodeseekbarTerjemah) {
			tenSeekbarubahfontsizeTerjemah = tenSeekbarbaru;
			tenSeekbarbaru.setOnSeekBarChangeListener(this);
		}
	}
	/*###########################################-- METHOD-METHOD UNTUK RECREATE SEEKBAR--#######################################*/

	/*###########################################-- METHOD-METHOD UNTUK SETTING UBAH FONT SIZE --#######################################*/
	private void tenSetbuttondefaultUbahfontsize() {
		boolean tenStatefontsizearabMudhariyyah17sama = (tenDatatenfold.getFloat("datafontsizearab_mudhariyyah17", getResources().getDimension(R.dimen.size_fontarab)) == tenDatatenfold.getFloat("datafontsizearab_Mudhariyyah17_default", getResources().getDimension(R.dimen.size_fontarab)));
		boolean tenStatefontsizetransliterasisama = (tenDatatenfold.getFloat("datafontsizetransliterasi", getResources().getDimension(R.dimen.size_fonttransliterasi)) == tenDatatenfold.getFloat("datafontsizetransliterasi_default", getResources().getDimension(R.dimen.size_fonttransliterasi)));
		boolean tenStatefontsizeterjemahsama = (tenDatatenfold.getFloat("datafontsizeterjemah", getResources().getDimension(R.dimen.size_fontterjemah)) == tenDatatenfold.getFloat("datafontsizeterjemah_default", getResources().getDimension(R.dimen.size_fontterjemah)));

		if (tenStatefontsizearabMudhariyyah17sama && tenStatefontsizetransliterasisama && tenStatefontsizeterjemahsama) {
			tenSetbuttondefaultUbahfontsizeNonaktif();
		} else {
			tenUbahfontsizetetapkandefault.setSelected(false);
			tenUbahfontsizekembalidefault.setSelected(false);
		}
	}

	private void tenSetbuttondefaultUbahfontsizeNonaktif() {
		tenUbahfontsizetetapkandefault.setSelected(true); //NON AKTIF
		tenUbahfontsizekembalidefault.setSelected(true); //NON AKTIF
	}
	/*###########################################-- METHOD-METHOD UNTUK SETTING UBAH FONT SIZE --#######################################*/

	/*###########################################-- METHOD-METHOD UNTUK IMPLEMENT ON TOUCH --#######################################*/
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean tenConsumedactionmenu = tenOntouchActionmenu(v, event);
		if (tenIsbuttonactionmenu) {
			tenIsbuttonactionmenu = false;
			return tenConsumedactionmenu;
		}
		if (v.getId() == tenTransliterasi.getId()) {
			/*FOR BUTTON*/
			//Action down
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// Disarms the base-class buttons so a later ACTION_UP on them does nothing for
				// this gesture.
				tenUpforaksesbutton = false;
				tenUpforbuttonbacktopreviousactivity = false;

				tenUpfortransliterasi = true;
				tenUpforpedomantransliterasi = false;
				tenUpforterjemah = false;
				tenUpforlayartetapon = false;
				tenUpforpenomoran = false;
				tenUpforubahfontsize = false;
				tenUpforubahfontsizetetapkandefault = false;
				tenUpforubahfontsizekembalidefault = false;
				tenUpforubahtema = false;
				tenUpforberirating = false;
				tenUpforbagikanaplikasi = false;
				tenUpfortnc = false;
				tenUpforpp = false;
				tenUpforapplain = false;
				// ACTION_UP acts only if this flag is still true as well.
				tenUpforchildren = true;

				tenTransliterasi.setPressed(true);

				// The stored value is read at touch-down; ACTION_UP shows and stores its inverse.
				// Example: stored true gives an unchecked mark and false saved.
				tenFlagtransliterasi = tenDatatenfold.getBoolean("datatransliterasi", true);
				return true;
			}
			//Action cancel
			else if (event.getAction() == MotionEvent.ACTION_CANCEL){
				tenUpfortransliterasi = false;

				tenTransliterasi.setPressed(false);
				return true;
			}
			//Action up
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				// performClick is called because onTouch consumes the gesture, so click handling
				// and accessibility events still fire.
				v.performClick();
				tenTransliterasi.setPressed(false);

				if (tenUpfortransliterasi && tenUpforchildren) {
					if (tenFlagtransliterasi) {
						tenCheckmarkTransliterasi.setSelected(false); //NON AKTIF
						tenDataeditor.putBoolean("datatransliterasi", false);

					} else {
						tenCheckmarkTransliterasi.setSelected(true); //AKTIF
						tenDataeditor.putBoolean("datatransliterasi", true);
					}

					// apply writes asynchronously; the checkmark already shows the new value.
					tenDataeditor.apply();
				}
				/*FOR BUTTON*/
				return true;
			}
		} else if (v.getId() == tenPedomantransliterasi.getId()) {
			/*FOR BUTTON*/
			//Action down
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				tenUpforaksesbutton = false;
				tenUpforbuttonbacktopreviousactivity = false;

				tenUpfortransliterasi = false;
				tenUpforpedomantransliterasi = true;
				tenUpforterjemah = false;
				tenUpforlayartetapon = false;
				tenUpforpenomoran = false;
				tenUpforubahfontsize = false;
				tenUpforubahfontsizetetapkandefault = false;
				tenUpforubahfontsizekembalidefault = false;
				tenUpforubahtema = false;
				tenUpforberirating = false;
				tenUpforbagikanaplikasi = false;
				tenUpfortnc = false;
				tenUpforpp = false;
				tenUpforapplain = false;
				tenUpforchildren = true;

				tenPedomantransliterasi.setPressed(true);
				return true;
			}
			//Action cancel
			else if (event.getAction() == MotionEvent.ACTION_CANCEL){
				tenUpforpedomantransliterasi = false;

				tenPedomantransliterasi.setPressed(false);
				return true;
			}
			//Action up
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.performClick();
				tenPedomantransliterasi.setPressed(false);

				if (tenUpforpedomantransliterasi && tenUpforchildren) {
					// Opens the transliteration guide screen.
					tenStartactivity(this, tenTopedomantransliterasi);
				}
				/*FOR BUTTON*/
				return true;
			}
		} else if (v.getId() == tenTerjemah.getId()) {
			/*FOR BUTTON*/
			//Action down
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				tenUpforaksesbutton = false;
				tenUpforbuttonbacktopreviousactivity = false;

				tenUpfortransliterasi = false;
				tenUpforpedomantransliterasi = false;
				tenUpforterjemah = true;
				tenUpforlayartetapon = false;
				tenUpforpenomoran = false;
				tenUpforubahfontsize = false;
				tenUpforubahfontsizetetapkandefault = false;
				tenUpforubahfontsizekembalidefault = false;
				tenUpforubahtema = false;
				tenUpforberirating = false;
				tenUpforbagikanaplikasi = false;
				tenUpfortnc = false;
				tenUpforpp = false;
				tenUpforapplain = false;
				tenUpforchildren = true;

				tenTerjemah.setPressed(true);

				tenFlagterjemah = tenDatatenfold.getBoolean("dataterjemah", true);
				return true;
			}
			//Action cancel
			else if (event.getAction() == MotionEvent.ACTION_CANCEL){
				tenUpforterjemah = false;

				tenTerjemah.setPressed(false);
				return true;
			}
			//Action up
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.performClick();
				tenTerjemah.setPressed(false);

				if (tenUpforterjemah && tenUpforchildren) {
					if (tenFlagterjemah) {
						tenCheckmarkTerjemah.setSelected(false); //NON AKTIF
						tenDataeditor.putBoolean("dataterjemah", false);

					} else {
						tenCheckmarkTerjemah.setSelected(true); //AKTIF
						tenDataeditor.putBoolean("dataterjemah", true);
					}

					tenDataeditor.apply();
				}
				/*FOR BUTTON*/
				return true;
			}
		} else if (v.getId() == tenLayartetapon.getId()) {
			/*FOR BUTTON*/
			//Action down
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				tenUpforaksesbutton = false;
				tenUpforbuttonbacktopreviousactivity = false;

				tenUpfortransliterasi = false;
				tenUpforpedomantransliterasi = false;
				tenUpforterjemah = false;
				tenUpforlayartetapon = true;
				tenUpforpenomoran = false;
				tenUpforubahfontsize = false;
				tenUpforubahfontsizetetapkandefault = false;
				tenUpforubahfontsizekembalidefault = false;
				tenUpforubahtema = false;
				tenUpforberirating = false;
				tenUpforbagikanaplikasi = false;
				tenUpfortnc = false;
				tenUpforpp = false;
				tenUpforapplain = false;
				tenUpforchildren = true;

				tenLayartetapon.setPressed(true);

				tenFlaglayartetapon = tenDatatenfold.getBoolean("datalayartetapon", true);
				return true;
			}
			//Action cancel
			else if (event.getAction() == MotionEvent.ACTION_CANCEL){
				tenUpforlayartetapon = false;

				tenLayartetapon.setPressed(false);
				return true;
			}
			//Action up
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.performClick();
				tenLayartetapon.setPressed(false);

				if (tenUpforlayartetapon && tenUpforchildren) {
					if (tenFlaglayartetapon) {
						tenCheckmarkLayartetapon.setSelected(false); //NON AKTIF
						tenDataeditor.putBoolean("datalayartetapon", false);

					} else {
						tenCheckmarkLayartetapon.setSelected(true); //AKTIF
						tenDataeditor.putBoolean("datalayartetapon", true);
					}

					tenDataeditor.apply();
				}
				/*FOR BUTTON*/
				return true;
			}
		} else if (v.getId() == tenPenomoran.getId()) {
			/*FOR BUTTON*/
			//Action down
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				tenUpforaksesbutton = false;
				tenUpforbuttonbacktopreviousactivity = false;

				tenUpfortransliterasi = false;
				tenUpforpedomantransliterasi = false;
				tenUpforterjemah = false;
				tenUpforlayartetapon = false;
				tenUpforpenomoran = true;
				tenUpforubahfontsize = false;
				tenUpforubahfontsizetetapkandefault = false;
				tenUpforubahfontsizekembalidefault = false;
				tenUpforubahtema = false;
				tenUpforberirating = false;
				tenUpforbagikanaplikasi = false;
				tenUpfortnc = false;
				tenUpforpp = false;
				tenUpforapplain = false;
				tenUpforchildren = true;

				tenPenomoran.setPressed(true);

				tenFlagpenomoran = tenDatatenfold.getBoolean("datapenomoran", true);
				return true;
			}
			//Action cancel
			else if (event.getAction() == MotionEvent.ACTION_CANCEL){
				tenUpforpenomoran = false;

				tenPenomoran.setPressed(false);
				return true;
			}
			//Action up
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.performClick();
				tenPenomoran.setPressed(false);

				if (tenUpforpenomoran && tenUpforchildren) {
					if (tenFlagpenomoran) {
						tenCheckmarkPenomoran.setSelected(false); //NON AKTIF
						tenDataeditor.putBoolean("datapenomoran", false);

					} else {
						tenCheckmarkPenomoran.setSelected(true); //AKTIF
						tenDataeditor.putBoolean("datapenomoran", true);
					}

					tenDataeditor.apply();
				}
				/*FOR BUTTON*/
				return true;
			}
		} else if (v.getId() == tenUbahfontsize.getId()) {
			/*FOR BUTTON*/
			//Action down
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				tenUpforaksesbutton = false;
				tenUpforbuttonbacktopreviousactivity = false;

				tenUpfortransliterasi = false;
				tenUpforpedomantransliterasi = false;
				tenUpforterjemah = false;
				tenUpforlayartetapon = false;
				tenUpforpenomoran = false;
				tenUpforubahfontsize = true;
				tenUpforubahfontsizetetapkandefault = false;
				tenUpforubahfontsizekembalidefault = false;
				tenUpforubahtema = false;
				tenUpforberirating = false;
				tenUpforbagikanaplikasi = false;
				tenUpfortnc = false;
				tenUpforpp = false;
				tenUpforapplain = false;
				tenUpforchildren = true;

				tenUbahfontsize.setPressed(true);

				// Runs on the first press only. The pivots are fractions of the part-a arrow size,
				// used for both parts; for example, sp 3 with a 30-pixel width gives pivotX 0.15.
				// The arrow animations last 500 ms with fillAfter, so the arrows keep their final
				// pose. The row slides move by the measured panel height with fillAfter false,
				// because a real layout change replaces them when they end.
				if (tenFirsttimeUbahfontsize) {
					tenPivotxAnimarrowParta = 1.5f * tenKerapatanSp / tenArrowpartaUbahfontsize.getWidth();
					tenPivotyAnimarrowParta = 1 - (1.5f * tenKerapatanSp / tenArrowpartaUbahfontsize.getHeight());
					tenPivotxAnimarrowPartb = 1 - (1.5f * tenKerapatanSp / tenArrowpartaUbahfontsize.getWidth());
					tenPivotyAnimarrowPartb = 1 - (1.5f * tenKerapatanSp / tenArrowpartaUbahfontsize.getHeight());
					tenArrowheight = (-6.364f * tenKerapatanSp);

					tenAnimarrowParta = new RotateAnimation(0, 90, RotateAnimation.RELATIVE_TO_SELF, tenPivotxAnimarrowParta, RotateAnimation.RELATIVE_TO_SELF, tenPivotyAnimarrowParta);
					tenAnimarrowParta.setDuration(500);
					tenAnimarrowParta.setInterpolator(new DecelerateInterpolator(2.0f));
					tenAnimarrowParta.setFillAfter(true); //POSITION TETAP SEPERTI STATE DI INI
					tenAnimarrowPartb = new RotateAnimation(0, -90, RotateAnimation.RELATIVE_TO_SELF, tenPivotxAnimarrowPartb, RotateAnimation.RELATIVE_TO_SELF, tenPivotyAnimarrowPartb);
					tenAnimarrowPartb.setDuration(500);
					tenAnimarrowPartb.setInterpolator(new DecelerateInterpolator(2.0f));
					tenAnimarrowPartb.setFillAfter(true); //POSITION TETAP SEPERTI STATE DI INI
					tenAnimarrowPartup = new TranslateAnimation(0, 0, 0, tenArrowheight);
					tenAnimarrowPartup.setDuration(500);
					tenAnimarrowPartup.setInterpolator(new DecelerateInterpolator(2.0f));
					tenAnimarrowPartup.setFillAfter(true); //POSITION TETAP SEPERTI STATE DI INI

					tenAnimarrowPartreversea = new RotateAnimation(90, 0, RotateAnimation.RELATIVE_TO_SELF, tenPivotxAnimarrowParta, RotateAnimation.RELATIVE_TO_SELF, tenPivotyAnimarrowParta);
					tenAnimarrowPartreversea.setDuration(500);
					tenAnimarrowPartreversea.setInterpolator(new DecelerateInterpolator(2.0f));
					tenAnimarrowPartreversea.setFillAfter(true); //POSITION TETAP SEPERTI STATE DI INI
					tenAnimarrowPartreverseb = new RotateAnimation(-90, 0, RotateAnimation.RELATIVE_TO_SELF, tenPivotxAnimarrowPartb, RotateAnimation.RELATIVE_TO_SELF, tenPivotyAnimarrowPartb);
					tenAnimarrowPartreverseb.setDuration(500);
					tenAnimarrowPartreverseb.setInterpolator(new DecelerateInterpolator(2.0f));
					tenAnimarrowPartreverseb.setFillAfter(true); //POSITION TETAP SEPERTI STATE DI INI
					tenAnimarrowPartdown = new TranslateAnimation(0, 0, tenArrowheight, 0);
					tenAnimarrowPartdown.setDuration(500);
					tenAnimarrowPartdown.setInterpolator(new DecelerateInterpolator(2.0f));
					tenAnimarrowPartdown.setFillAfter(true); //POSITION TETAP SEPERTI STATE DI INI

					tenAnimbelowUbahfontsizeOpen = new TranslateAnimation(0, 0, 0, tenExpandsettingubahfontsizeHeight);
					tenAnimbelowUbahfontsizeOpen.setDuration(tenDurasibelowUbahfontsize);
					tenAnimbelowUbahfontsizeOpen.setInterpolator(new AccelerateInterpolator(2.0f));
					tenAnimbelowUbahfontsizeOpen.setFillAfter(false); //LAMPAU... POSISI HARUS KEMBALI KE SEMULA
					tenAnimbelowUbahfontsizeClose = new TranslateAnimation(0, 0, 0, -1 * (tenExpandsettingubahfontsizeHeight));
					tenAnimbelowUbahfontsizeClose.setDuration(tenDurasibelowUbahfontsize);
					tenAnimbelowUbahfontsizeClose.setInterpolator(new AccelerateInterpolator(2.0f));
					tenAnimbelowUbahfontsizeClose.setFillAfter(false); //LAMPAU... POSISI HARUS KEMBALI KE SEMULA

					//RE-CREATE SEEKBAR
					tenRecreateSeekbar(tenSeekbarubahfontsizeArab, tenKodeseekbarArab);
					tenRecreateSeekbar(tenSeekbarubahfontsizeTransliterasi, tenKodeseekbarTransliterasi);
					tenRecreateSeekbar(tenSeekbarubahfontsizeTerjemah, tenKodeseekbarTerjemah);
				}

				return true;
			}
			//Action cancel
			else if (event.getAction() == MotionEvent.ACTION_CANCEL){
				tenUpforubahfontsize = false;

				tenUbahfontsize.setPressed(false);
				return true;
			}
			//Action up
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.performClick();
				tenUbahfontsize.setPressed(false);

				if (tenUpforubahfontsize && tenUpforchildren) {
					// Opening path.
					if (tenFlagsettingubahfontsize) {
						tenFlagsettingubahfontsize = false;
						// A close still under way would hide the panel again once it is open.
						if (tenCdtanimUbahfontsizeHilang != null) {
							tenCdtanimUbahfontsizeHilang.cancel();
						}
						if (tenCdtanimbelowUbahfontsizeClose != null) {
							tenCdtanimbelowUbahfontsizeClose.cancel();
						}
						// Clears the pose held by the previous fillAfter animation before starting
						// the new one.
						tenArrowpartaUbahfontsize.clearAnimation();
						tenArrowpartbUbahfontsize.clearAnimation();
						tenArrowpartaUbahfontsize.startAnimation(tenAnimarrowParta);
						tenArrowpartbUbahfontsize.startAnimation(tenAnimarrowPartb);
						tenSettingarrowUbahfontsize.startAnimation(tenAnimarrowPartup);

						// INVISIBLE keeps the panel undrawn during the slide, while the theme row
						// stays anchored below the font-size row until the timer re-anchors it.
						tenExpandsettingubahfontsize.setVisibility(View.INVISIBLE);

						// Fires when the 300 ms slide ends. The slides are cleared first, so the
						// rows are drawn at their layout position rather than an animated offset.
						// The theme row is then anchored below the panel marker, which makes the
						// shift permanent, and the panel is shown with its appear animation.
						new CountDownTimer(tenDurasibelowUbahfontsize, 1) {
							public void onTick(long millisUntilFinished) {}

							public void onFinish() {

								tenUbahtema.clearAnimation();
								tenJedaantarsubjudultampilanlainnya.clearAnimation();
								tenSubjudullainnya.clearAnimation();
								tenGarissubjudullainnya.clearAnimation();
								tenBerirating.clearAnimation();
								tenBagikanaplikasi.clearAnimation();
								tenTnc.clearAnimation();
								tenPp.clearAnimation();
								tenApplain.clearAnimation();
								tenSpacebeforetentang.clearAnimation();
								tenSettingtentangaplikasi.clearAnimation();

								tenLayparamBelowmarkerbawahexpandubahfontsizeForubahtema.addRule(RelativeLayout.BELOW, tenMarkerbawahExpandsettingubahfontsize.getId());
								tenUbahtema.setLayoutParams(tenLayparamBelowmarkerbawahexpandubahfontsizeForubahtema);

								tenExpandsettingubahfontsize.setVisibility(View.VISIBLE);
								tenExpandsettingubahfontsize.clearAnimation();
								tenExpandsettingubahfontsize.startAnimation(tenAnimsettingfontsizemuncul);
							}
						}.start();

						// Every row below the panel runs the same animation instance, so they all
						// move together by the panel height.
						tenUbahtema.startAnimation(tenAnimbelowUbahfontsizeOpen);
						tenJedaantarsubjudultampilanlainnya.startAnimation(tenAnimbelowUbahfontsizeOpen);
						tenSubjudullainnya.startAnimation(tenAnimbelowUbahfontsizeOpen);
						tenGarissubjudullainnya.startAnimation(tenAnimbelowUbahfontsizeOpen);
						tenBerirating.startAnimation(tenAnimbelowUbahfontsizeOpen);
						tenBagikanaplikasi.startAnimation(tenAnimbelowUbahfontsizeOpen);
						tenTnc.startAnimation(tenAnimbelowUbahfontsizeOpen);
						tenPp.startAnimation(tenAnimbelowUbahfontsizeOpen);
						tenApplain.startAnimation(tenAnimbelowUbahfontsizeOpen);
						tenSpacebeforetentang.startAnimation(tenAnimbelowUbahfontsizeOpen);
						tenSettingtentangaplikasi.startAnimation(tenAnimbelowUbahfontsizeOpen);

						tenScroll.post(new Runnable() {
							public void run() {
								if (tenFirsttimeUbahfontsize) {
									tenMarginGarisseekbarubahfontsizeArab = tenScreensizer.getWidth() - tenGarisseekbarubahfontsizeArab.getWidth();
									tenMarginGarisseekbarubahfontsizeTransliterasi = tenScreensizer.getWidth() - tenGarisseekbarubahfontsizeArab.getWidth();
									tenMarginGarisseekbarubahfontsizeTerjemah = tenScreensizer.getWidth() - tenGarisseekbarubahfontsizeArab.getWidth();
									tenFirsttimeUbahfontsize = false;
								}

								tenBarrierminArab.getLayoutParams().width = (int)(tenGarisseekbarubahfontsizeArab.getWidth()/tenKonsProgressarabMaximum*tenSeekbarubahfontsizeArab.getProgress()+42*tenKerapatanlayar);
								tenBarrierminArab.setVisibility(View.GONE);
								tenBarrierminArab.setVisibility(View.VISIBLE);
								tenBarriermaxArab.getLayoutParams().width = (int)(tenScreensizer.getWidth()-(tenGarisseekbarubahfontsizeArab.getWidth()/tenKonsProgressarabMaximum*tenSeekbarubahfontsizeArab.getProgress()+92*tenKerapatanlayar));
								tenBarriermaxArab.setVisibility(View.GONE);
								tenBarriermaxArab.setVisibility(View.VISIBLE);
								tenBarrierminTransliterasi.getLayoutParams().width = (int)(tenGarisseekbarubahfontsizeTransliterasi.getWidth()/tenKonsProgresstransliterasiMaximum*tenSeekbarubahfontsizeTransliterasi.getProgress()+42*tenKerapatanlayar);
								tenBarrierminTransliterasi.setVisibility(View.GONE);
								tenBarrierminTransliterasi.setVisibility(View.VISIBLE);
								tenBarriermaxTransliterasi.getLayoutParams().width = (int)(tenScreensizer.getWidth()-(tenGarisseekbarubahfontsizeTransliterasi.getWidth()/tenKonsProgresstransliterasiMaximum*tenSeekbarubahfontsizeTransliterasi.getProgress()+92*tenKerapatanlayar));
								tenBarriermaxTransliterasi.setVisibility(View.GONE);
								tenBarriermaxTransliterasi.setVisibility(View.VISIBLE);
								tenBarrierminTerjemah.getLayoutParams().width = (int)(tenGarisseekbarubahfontsizeTerjemah.getWidth()/tenKonsProgressterjemahMaximum*tenSeekbarubahfontsizeTerjemah.getProgress()+42*tenKerapatanlayar);
								tenBarrierminTerjemah.setVisibility(View.GONE);
								tenBarrierminTerjemah.setVisibility(View.VISIBLE);
								tenBarriermaxTerjemah.getLayoutParams().width = (int)(tenScreensizer.getWidth()-(tenGarisseekbarubahfontsizeTerjemah.getWidth()/tenKonsProgressterjemahMaximum*tenSeekbarubahfontsizeTerjemah.getProgress()+92*tenKerapatanlayar));
								tenBarriermaxTerjemah.setVisibility(View.GONE);
								tenBarriermaxTerjemah.setVisibility(View.VISIBLE);
							}
						});

					} else {
						// Closing path. Clearing the first-time flag means a later press builds no
						// new animations.
						tenFlagsettingubahfontsize = true;
						tenFirsttimeUbahfontsize = false;
						tenArrowpartaUbahfontsize.clearAnimation();
						tenArrowpartbUbahfontsize.clearAnimation();
						tenArrowpartaUbahfontsize.startAnimation(tenAnimarrowPartreversea);
						tenArrowpartbUbahfontsize.startAnimation(tenAnimarrowPartreverseb);
						tenSettingarrowUbahfontsize.startAnimation(tenAnimarrowPartdown);

						// Scroll limit is the layout height minus the screen height and panel
						// height, clamped at 0. Example: 3000 - (1800 + 600) = 600.
						tenBatasbutuhscrollUbahfontsize = tenLayout.getHeight() - (tenScreensizer.getHeight() + tenExpandsettingubahfontsize.getHeight());
						if (tenBatasbutuhscrollUbahfontsize < 0){
							tenBatasbutuhscrollUbahfontsize = 0;
						}

						//APABILA SUDAH MELEBIHI BATAS
						if (tenScroll.getScrollY() > tenBatasbutuhscrollUbahfontsize) {
							tenScroll.smoothScrollTo(0, tenBatasbutuhscrollUbahfontsize);
							tenClosingexpandUbahfontsize = true;
							tenClosinganyexpand = true;
						}

						// Posted, then chained: the panel's hide animation, then after 200 ms the
						// rows slide up for 300 ms, then their animations are cleared, the theme
						// row is anchored back below the font-size row and the panel becomes GONE.
						// The timers are stored so that reopening can cancel them.
						tenScroll.post(new Runnable() {
							public void run() {
								tenExpandsettingubahfontsize.clearAnimation();
								tenExpandsettingubahfontsize.startAnimation(tenAnimsettingfontsizehilang);

								tenCdtanimUbahfontsizeHilang = new CountDownTimer(tenDurasiUbahfontsize, 1) {
									public void onTick(long millisUntilFinished) {}

									public void onFinish() {
										tenCdtanimbelowUbahfontsizeClose = new CountDownTimer(tenDurasibelowUbahfontsize, 1) {
											public void onTick(long millisUntilFinished) {}

											public void onFinish() {
												tenUbahtema.clearAnimation();
												tenJedaantarsubjudultampilanlainnya.clearAnimation();
												tenSubjudullainnya.clearAnimation();
												tenGarissubjudullainnya.clearAnimation();
												tenBerirating.clearAnimation();
												tenBagikanaplikasi.clearAnimation();
												tenTnc.clearAnimation();
												tenPp.clearAnimation();
												tenApplain.clearAnimation();
												tenSpacebeforetentang.clearAnimation();
												tenSettingtentangaplikasi.clearAnimation();

												tenLayparamBelowubahfontsizeForubahtema.addRule(RelativeLayout.BELOW, tenUbahfontsize.getId());
												tenUbahtema.setLayoutParams(tenLayparamBelowubahfontsizeForubahtema);

												tenExpandsettingubahfontsize.setVisibility(View.GONE);
											}
										}.start();

										tenUbahtema.startAnimation(tenAnimbelowUbahfontsizeClose);
										tenJedaantarsubjudultampilanlainnya.startAnimation(tenAnimbelowUbahfontsizeClose);
										tenSubjudullainnya.startAnimation(tenAnimbelowUbahfontsizeClose);
										tenGarissubjudullainnya.startAnimation(tenAnimbelowUbahfontsizeClose);
										tenBerirating.startAnimation(tenAnimbelowUbahfontsizeClose);
										tenBagikanaplikasi.startAnimation(tenAnimbelowUbahfontsizeClose);
										tenTnc.startAnimation(tenAnimbelowUbahfontsizeClose);
										tenPp.startAnimation(tenAnimbelowUbahfontsizeClose);
										tenApplain.startAnimation(tenAnimbelowUbahfontsizeClose);
										tenSpacebeforetentang.startAnimation(tenAnimbelowUbahfontsizeClose);
										tenSettingtentangaplikasi.startAnimation(tenAnimbelowUbahfontsizeClose);
									}
								}.start();
							}
						});
					}
				}
				/*FOR BUTTON*/
				return true;
			}
		} else if (v.getId() == tenBarrierminArab.getId() || v.getId() == tenBarriermaxArab.getId() || v.getId() == tenBarrierminTransliterasi.getId() || v.getId() == tenBarriermaxTransliterasi.getId() || v.getId() == tenBarrierminTerjemah.getId() || v.getId() == tenBarriermaxTerjemah.getId()) {
			v.performClick();
			return true;
		} else if (v.getId() == tenUbahfontsizetetapkandefault.getId()) {
			/*FOR BUTTON*/
			//Action down
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// While the button is selected (inactive), nothing is armed and false is returned,
				// so the rest of the gesture is not delivered here.
				if (!tenUbahfontsizetetapkandefault.isSelected()) {
					tenUpforaksesbutton = false;
					tenUpforbuttonbacktopreviousactivity = false;

					tenUpfortransliterasi = false;
					tenUpforpedomantransliterasi = false;
					tenUpforterjemah = false;
					tenUpforlayartetapon = false;
					tenUpforpenomoran = false;
					tenUpforubahfontsize = false;
					tenUpforubahfontsizetetapkandefault = true;
					tenUpforubahfontsizekembalidefault = false;
					tenUpforubahtema = false;
					tenUpforberirating = false;
					tenUpforbagikanaplikasi = false;
					tenUpfortnc = false;
					tenUpforpp = false;
					tenUpforapplain = false;
					tenUpforchildren = true;

					tenUbahfontsizetetapkandefault.setPressed(true);
				}

				return !tenUbahfontsizetetapkandefault.isSelected();
			}
			//Action cancel
			else if (event.getAction() == MotionEvent.ACTION_CANCEL){
				tenUpforubahfontsizetetapkandefault = false;

				tenUbahfontsizetetapkandefault.setPressed(false);
				return true;
			}
			//Action up
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.performClick();
				tenUbahfontsizetetapkandefault.setPressed(false);

				if (tenUpforubahfontsizetetapkandefault && tenUpforchildren) {

					// New default is sp times progress plus the minimum; example: sp 3, progress
					// 15, min 15 gives 60. onProgressChanged stored the current size with the same
					// formula, so current equals default and both buttons become inactive.
					tenFontsizearabMudhariyyah17Default = tenKerapatanSp * tenSeekbarubahfontsizeArab.getProgress() + tenFontsizearabMudhariyyah17Minimum;
					tenFontsizetransliterasiDefault = tenKerapatanSp * tenSeekbarubahfontsizeTransliterasi.getProgress() + tenFontsizetransliterasiMinimum;
					tenFontsizeterjemahDefault = tenKerapatanSp * tenSeekbarubahfontsizeTerjemah.getProgress() + tenFontsizeterjemahMinimum;
					tenDataeditor.putFloat("datafontsizearab_Mudhariyyah17_default", tenFontsizearabMudhariyyah17Default);
					tenDataeditor.putFloat("datafontsizetransliterasi_default", tenFontsizetransliterasiDefault);
					tenDataeditor.putFloat("datafontsizeterjemah_default", tenFontsizeterjemahDefault);
					tenDataeditor.apply();

					tenSetbuttondefaultUbahfontsizeNonaktif();
				}
				/*FOR BUTTON*/
				return true;
			}
		} else if (v.getId() == tenUbahfontsizekembalidefault.getId()) {
			/*FOR BUTTON*/
			//Action down
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if (!tenUbahfontsizekembalidefault.isSelected()) {
					tenUpforaksesbutton = false;
					tenUpforbuttonbacktopreviousactivity = false;

					tenUpfortransliterasi = false;
					tenUpforpedomantransliterasi = false;
					tenUpforterjemah = false;
					tenUpforlayartetapon = false;
					tenUpforpenomoran = false;
					tenUpforubahfontsize = false;
					tenUpforubahfontsizetetapkandefault = false;
					tenUpforubahfontsizekembalidefault = true;
					tenUpforubahtema = false;
					tenUpforberirating = false;
					tenUpforbagikanaplikasi = false;
					tenUpfortnc = false;
					tenUpforpp = false;
					tenUpforapplain = false;
					tenUpforchildren = true;

					tenUbahfontsizekembalidefault.setPressed(true);
				}

				return !tenUbahfontsizekembalidefault.isSelected();
			}
			//Action cancel
			else if (event.getAction() == MotionEvent.ACTION_CANCEL){
				tenUpforubahfontsizekembalidefault = false;

				tenUbahfontsizekembalidefault.setPressed(false);
				return true;
			}
			//Action up
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.performClick();
				tenUbahfontsizekembalidefault.setPressed(false);

				if (tenUpforubahfontsizekembalidefault && tenUpforchildren) {

					// Progress is (default - min)/sp, truncated; example: (60 - 15)/3 = 15. A
					// changed progress fires onProgressChanged on the recreated bars, which stores
					// the size and moves the barriers.
					tenSeekbarubahfontsizeArab.setProgress((int)((tenFontsizearabMudhariyyah17Default-tenFontsizearabMudhariyyah17Minimum)/tenKerapatanSp));
					tenSeekbarubahfontsizeTransliterasi.setProgress((int)((tenFontsizetransliterasiDefault-tenFontsizetransliterasiMinimum)/tenKerapatanSp));
					tenSeekbarubahfontsizeTerjemah.setProgress((int)((tenFontsizeterjemahDefault-tenFontsizeterjemahMinimum)/tenKerapatanSp));

					tenSetbuttondefaultUbahfontsizeNonaktif();
				}
				/*FOR BUTTON*/
				return true;
			}
		} else if (v.getId() == tenUbahtema.getId()) {
			/*FOR BUTTON*/
			//Action down
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				tenUpforaksesbutton = false;
				tenUpforbuttonbacktopreviousactivity = false;

				tenUpfortransliterasi = false;
				tenUpforpedomantransliterasi = false;
				tenUpforterjemah = false;
				tenUpforlayartetapon = false;
				tenUpforpenomoran = false;
				tenUpforubahfontsize = false;
				tenUpforubahfontsizetetapkandefault = false;
				tenUpforubahfontsizekembalidefault = false;
				tenUpforubahtema = true;
				tenUpforberirating = false;
				tenUpforbagikanaplikasi = false;
				tenUpfortnc = false;
				tenUpforpp = false;
				tenUpforapplain = false;
				tenUpforchildren = true;

				tenUbahtema.setPressed(true);

				return true;
			}
			//Action cancel
			else if (event.getAction() == MotionEvent.ACTION_CANCEL){
				tenUpforubahtema = false;

				tenUbahtema.setPressed(false);
				return true;
			}
			//Action up
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.performClick();
				tenUbahtema.setPressed(false);

				if (tenUpforubahtema && tenUpforchildren) {
					// When the user returns from the theme screen, the theme check in onResume
					// restarts this screen if the theme changed.
					tenStartactivity(this, tenToubahtema);
				}
				/*FOR BUTTON*/
				return true;
			}
		} else if (v.getId() == tenBerirating.getId()) {
			/*FOR BUTTON*/
			//Action down
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				tenUpforaksesbutton = false;
				tenUpforbuttonbacktopreviousactivity = false;

				tenUpfortransliterasi = false;
				tenUpforpedomantransliterasi = false;
				tenUpforterjemah = false;
				tenUpforlayartetapon = false;
				tenUpforpenomoran = false;
				tenUpforubahfontsize = false;
				tenUpforubahfontsizetetapkandefault = false;
				tenUpforubahfontsizekembalidefault = false;
				tenUpforubahtema = false;
				tenUpforberirating = true;
				tenUpforbagikanaplikasi = false;
				tenUpfortnc = false;
				tenUpforpp = false;
				tenUpforapplain = false;
				tenUpforchildren = true;

				tenBerirating.setPressed(true);
				return true;
			}
			//Action cancel
			else if (event.getAction() == MotionEvent.ACTION_CANCEL){
				tenUpforberirating = false;

				tenBerirating.setPressed(false);
				return true;
			}
			//Action up
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.performClick();
				tenBerirating.setPressed(false);

				if (tenUpforberirating && tenUpforchildren) {

					// Tries the intent that tenRateApp builds from the first string.
					// tenStartactivity does not catch ActivityNotFoundException, so when nothing
					// handles that intent the second string is used.
					try {
						tenStartactivity(this, tenRateApp(getString(R.string.stringrating_try)));

					} catch (ActivityNotFoundException e) {
						tenStartactivity(this, tenRateApp(getString(R.string.stringrating_catch)));
					}
				}
				/*FOR BUTTON*/
				return true;
			}
		} else if (v.getId() == tenBagikanaplikasi.getId()) {
			/*FOR BUTTON*/
			//Action down
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				tenUpforaksesbutton = false;
				tenUpforbuttonbacktopreviousactivity = false;

				tenUpfortransliterasi = false;
				tenUpforpedomantransliterasi = false;
				tenUpforterjemah = false;
				tenUpforlayartetapon = false;
				tenUpforpenomoran = false;
				tenUpforubahfontsize = false;
				tenUpforubahfontsizetetapkandefault = false;
				tenUpforubahfontsizekembalidefault = false;
				tenUpforubahtema = false;
				tenUpforberirating = false;
				tenUpforbagikanaplikasi = true;
				tenUpfortnc = false;
				tenUpforpp = false;
				tenUpforapplain = false;
				tenUpforchildren = true;

				tenBagikanaplikasi.setPressed(true);
				return true;
			}
			//Action cancel
			else if (event.getAction() == MotionEvent.ACTION_CANCEL){
				tenUpforbagikanaplikasi = false;

				tenBagikanaplikasi.setPressed(false);
				return true;
			}
			//Action up
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.performClick();
				tenBagikanaplikasi.setPressed(false);

				if (tenUpforbagikanaplikasi && tenUpforchildren) {
					try {
						// Wraps the share intent in a chooser with a title; any failure is printed
						// and the press does nothing more.
						tenStartactivity(this, Intent.createChooser(tenShareApp(), getString(R.string.stringshare_headerjendelashare)));

					} catch(Exception e) {
						e.printStackTrace();
					}
				}
				/*FOR BUTTON*/
				return true;
			}
		} else if (v.getId() == tenTnc.getId()) {
			/*FOR BUTTON*/
			//Action down
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				tenUpforaksesbutton = false;
				tenUpforbuttonbacktopreviousactivity = false;

				tenUpfortransliterasi = false;
				tenUpforpedomantransliterasi = false;
				tenUpforterjemah = false;
				tenUpforlayartetapon = false;
				tenUpforpenomoran = false;
				tenUpforubahfontsize = false;
				tenUpforubahfontsizetetapkandefault = false;
				tenUpforubahfontsizekembalidefault = false;
				tenUpforubahtema = false;
				tenUpforberirating = false;
				tenUpforbagikanaplikasi = false;
				tenUpfortnc = true;
				tenUpforpp = false;
				tenUpforapplain = false;
				tenUpforchildren = true;

				tenTnc.setPressed(true);
				return true;
			}
			//Action cancel
			else if (event.getAction() == MotionEvent.ACTION_CANCEL){
				tenUpfortnc = false;

				tenTnc.setPressed(false);
				return true;
			}
			//Action up
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.performClick();
				tenTnc.setPressed(false);

				if (tenUpfortnc && tenUpforchildren) {
					//AGAR PADA ACTIVITY PP/TnC diketahui bahwa ini adalah TnC
					tenDataeditor.putString("datapportnc", "datatnc");
					tenDataeditor.apply();

					tenStartactivity(this, tenTopptnc);
				}
				/*FOR BUTTON*/
				return true;
			}
		} else if (v.getId() == tenPp.getId()) {
			/*FOR BUTTON*/
			//Action down
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				tenUpforaksesbutton = false;
				tenUpforbuttonbacktopreviousactivity = false;

				tenUpfortransliterasi = false;
				tenUpforpedomantransliterasi = false;
				tenUpforterjemah = false;
				tenUpforlayartetapon = false;
				tenUpforpenomoran = false;
				tenUpforubahfontsize = false;
				tenUpforubahfontsizetetapkandefault = false;
				tenUpforubahfontsizekembalidefault = false;
				tenUpforubahtema = false;
				tenUpforberirating = false;
				tenUpforbagikanaplikasi = false;
				tenUpfortnc = false;
				tenUpforpp = true;
				tenUpforapplain = false;
				tenUpforchildren = true;

				tenPp.setPressed(true);
				return true;
			}
			//Action cancel
			else if (event.getAction() == MotionEvent.ACTION_CANCEL){
				tenUpforpp = false;

				tenPp.setPressed(false);
				return true;
			}
			//Action up
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.performClick();
				tenPp.setPressed(false);

				if (tenUpforpp && tenUpforchildren) {
					//AGAR PADA ACTIVITY PP/TnC diketahui bahwa ini adalah PP
					tenDataeditor.putString("datapportnc", "datapp");
					tenDataeditor.apply();

					tenStartactivity(this, tenTopptnc);
				}
				/*FOR BUTTON*/
				return true;
			}
		} else if (v.getId() == tenApplain.getId()) {
			/*FOR BUTTON*/
			//Action down
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				tenUpforaksesbutton = false;
				tenUpforbuttonbacktopreviousactivity = false;

				tenUpfortransliterasi = false;
				tenUpforpedomantransliterasi = false;
				tenUpforterjemah = false;
				tenUpforlayartetapon = false;
				tenUpforpenomoran = false;
				tenUpforubahfontsize = false;
				tenUpforubahfontsizetetapkandefault = false;
				tenUpforubahfontsizekembalidefault = false;
				tenUpforubahtema = false;
				tenUpforberirating = false;
				tenUpforbagikanaplikasi = false;
				tenUpfortnc = false;
				tenUpforpp = false;
				tenUpforapplain = true;
				tenUpforchildren = true;

				tenApplain.setPressed(true);
				return true;
			}
			//Action cancel
			else if (event.getAction() == MotionEvent.ACTION_CANCEL){
				tenUpforapplain = false;

				tenApplain.setPressed(false);
				return true;
			}
			//Action up
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				v.performClick();
				tenApplain.setPressed(false);

				if (tenUpforapplain && tenUpforchildren) {
					// Same fallback as rating: the second string is used when no activity handles
					// the first.
					try {
						tenStartactivity(this, CommonMethod.tenApplain(tenApplicationContext, getString(R.string.stringapplain_try)));

					} catch (ActivityNotFoundException e) {
						tenStartactivity(this, CommonMethod.tenApplain(tenApplicationContext, getString(R.string.stringapplain_catch)));
					}
				}
				/*FOR BUTTON*/
				return true;
			}
		} else if (v.getId() == tenScroll.getId()) {

			// Returning true while a close is scrolling back consumes the touch, so the user
			// cannot scroll past the limit; otherwise the ScrollView handles the touch itself.
			v.performClick();
			return tenClosinganyexpand;
		}

		return false;
	}

	@Override
	public void onScrollChanged() {
		// The base-class scroll handling always runs first.
		tenOnscrollchangedActionmenu();

		// Releases the touch block once the close scroll reaches the limit; example: at limit 600,
		// reaching 600 clears both flags.
		if (tenClosingexpandUbahfontsize && tenScroll.getScrollY() <= tenBatasbutuhscrollUbahfontsize) {
			tenClosingexpandUbahfontsize = false;
			tenClosinganyexpand = false;
		}
	}
	/*###########################################-- METHOD-METHOD UNTUK IMPLEMENT ON TOUCH --#######################################*/

	@Override
	public void onProgressChanged(SeekBar tenBar, int tenProgress, boolean tenFromUser) {
		// Runs for user and programmatic changes alike, since fromUser is not checked. Each
		// matching bar resizes its two barriers, and toggling GONE then VISIBLE lays them out
		// again with the new widths. The label is refreshed and the size stored.
		if (tenBar.equals(tenSeekbarubahfontsizeArab)) {
			tenBarrierminArab.getLayoutParams().width = (int)(tenGarisseekbarubahfontsizeArab.getWidth()/tenKonsProgressarabMaximum*tenProgress+42*tenKerapatanlayar);
			tenBarrierminArab.setVisibility(View.GONE);
			tenBarrierminArab.setVisibility(View.VISIBLE);
			tenBarriermaxArab.getLayoutParams().width = (int)(tenScreensizer.getWidth()-(tenGarisseekbarubahfontsizeArab.getWidth()/tenKonsProgressarabMaximum*tenProgress+92*tenKerapatanlayar));
			tenBarriermaxArab.setVisibility(View.GONE);
			tenBarriermaxArab.setVisibility(View.VISIBLE);

			tenTextubahfontsizeArab.setText(getString(R.string.stringsetting_ubahfontsize_arab)+(int)(tenProgress+tenKonsTampilarabMinimum));
			// Stored size works out to progress times sp plus the minimum; example: progress 15,
			// sp 3, min 15 gives 60.
			tenDataeditor.putFloat("datafontsizearab_mudhariyyah17", (tenProgress+tenKonsTampilarabMinimum)*tenKerapatanSp+(tenFontsizearabMudhariyyah17Minimum-tenKerapatanSp*tenKonsTampilarabMinimum));
		} else if (tenBar.equals(tenSeekbarubahfontsizeTransliterasi)) {
			tenBarrierminTransliterasi.getLayoutParams().width = (int)(tenGarisseekbarubahfontsizeTransliterasi.getWidth()/tenKonsProgresstransliterasiMaximum*tenProgress+42*tenKerapatanlayar);
			tenBarrierminTransliterasi.setVisibility(View.GONE);
			tenBarrierminTransliterasi.setVisibility(View.VISIBLE);
			tenBarriermaxTransliterasi.getLayoutParams().width = (int)(tenScreensizer.getWidth()-(tenGarisseekbarubahfontsizeTransliterasi.getWidth()/tenKonsProgresstransliterasiMaximum*tenProgress+92*tenKerapatanlayar));
			tenBarriermaxTransliterasi.setVisibility(View.GONE);
			tenBarriermaxTransliterasi.setVisibility(View.VISIBLE);

			tenTextubahfontsizeTransliterasi.setText(getString(R.string.stringsetting_ubahfontsize_transliterasi)+(int)(tenProgress+tenKonsTampiltransliterasiMinimum));
			tenDataeditor.putFloat("datafontsizetransliterasi", (tenProgress+tenKonsTampiltransliterasiMinimum)*tenKerapatanSp+(tenFontsizetransliterasiMinimum-tenKerapatanSp*tenKonsTampiltransliterasiMinimum));
		} else if (tenBar.equals(tenSeekbarubahfontsizeTerjemah)) {
			tenBarrierminTerjemah.getLayoutParams().width = (int)(tenGarisseekbarubahfontsizeTerjemah.getWidth()/tenKonsProgressterjemahMaximum*tenProgress+42*tenKerapatanlayar);
			tenBarrierminTerjemah.setVisibility(View.GONE);
			tenBarrierminTerjemah.setVisibility(View.VISIBLE);
			tenBarriermaxTerjemah.getLayoutParams().width = (int)(tenScreensizer.getWidth()-(tenGarisseekbarubahfontsizeTerjemah.getWidth()/tenKonsProgressterjemahMaximum*tenProgress+92*tenKerapatanlayar));
			tenBarriermaxTerjemah.setVisibility(View.GONE);
			tenBarriermaxTerjemah.setVisibility(View.VISIBLE);

			tenTextubahfontsizeTerjemah.setText(getString(R.string.stringsetting_ubahfontsize_terjemah)+(int)(tenProgress+tenKonsTampilterjemahMinimum));
			tenDataeditor.putFloat("datafontsizeterjemah", (tenProgress+tenKonsTampilterjemahMinimum)*tenKerapatanSp+(tenFontsizeterjemahMinimum-tenKerapatanSp*tenKonsTampilterjemahMinimum));
		}

		// Applied on every progress step, then the default buttons are re-evaluated against the
		// new size.
		tenDataeditor.apply();

		tenSetbuttondefaultUbahfontsize();
	}

	/**
	 * Required by the listener interface; no action on start or stop of tracking.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar tenBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar tenBar) {
	}

	/*###########################################-- METHOD-METHOD UNTUK IMPLEMENT ACTION MENU (implement onConfigurationChanged() --#######################################*/
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The base class handles its own layout first. The barriers are then resized using the new
		// screen width minus the stored margin as the line width. Example: screen 1800 and margin
		// 200 give a 1600-pixel line, 40 pixels per step, and a min barrier of 600 plus 42 times
		// density at progress 15.
		super.onConfigurationChanged(newConfig);
		tenOnconfigurationchangedActionmenu();

		tenBarrierminArab.getLayoutParams().width = (int)((tenScreensizer.getWidth()-tenMarginGarisseekbarubahfontsizeArab)/tenKonsProgressarabMaximum*tenSeekbarubahfontsizeArab.getProgress()+42*tenKerapatanlayar);
		tenBarrierminArab.setVisibility(View.GONE);
		tenBarrierminArab.setVisibility(View.VISIBLE);
		tenBarriermaxArab.getLayoutParams().width = (int)(tenScreensizer.getWidth()-((tenScreensizer.getWidth()-tenMarginGarisseekbarubahfontsizeArab)/tenKonsProgressarabMaximum*tenSeekbarubahfontsizeArab.getProgress()+92*tenKerapatanlayar));
		tenBarriermaxArab.setVisibility(View.GONE);
		tenBarriermaxArab.setVisibility(View.VISIBLE);
		tenBarrierminTransliterasi.getLayoutParams().width = (int)((tenScreensizer.getWidth()-tenMarginGarisseekbarubahfontsizeTransliterasi)/tenKonsProgresstransliterasiMaximum*tenSeekbarubahfontsizeTransliterasi.getProgress()+42*tenKerapatanlayar);
		tenBarrierminTransliterasi.setVisibility(View.GONE);
		tenBarrierminTransliterasi.setVisibility(View.VISIBLE);
		tenBarriermaxTransliterasi.getLayoutParams().width = (int)(tenScreensizer.getWidth()-((tenScreensizer.getWidth()-tenMarginGarisseekbarubahfontsizeTransliterasi)/tenKonsProgresstransliterasiMaximum*tenSeekbarubahfontsizeTransliterasi.getProgress()+92*tenKerapatanlayar));
		tenBarriermaxTransliterasi.setVisibility(View.GONE);
		tenBarriermaxTransliterasi.setVisibility(View.VISIBLE);
		tenBarrierminTerjemah.getLayoutParams().width = (int)((tenScreensizer.getWidth()-tenMarginGarisseekbarubahfontsizeTerjemah)/tenKonsProgressterjemahMaximum*tenSeekbarubahfontsizeTerjemah.getProgress()+42*tenKerapatanlayar);
		tenBarrierminTerjemah.setVisibility(View.GONE);
		tenBarrierminTerjemah.setVisibility(View.VISIBLE);
		tenBarriermaxTerjemah.getLayoutParams().width = (int)(tenScreensizer.getWidth()-((tenScreensizer.getWidth()-tenMarginGarisseekbarubahfontsizeTerjemah)/tenKonsProgressterjemahMaximum*tenSeekbarubahfontsizeTerjemah.getProgress()+92*tenKerapatanlayar));
		tenBarriermaxTerjemah.setVisibility(View.GONE);
		tenBarriermaxTerjemah.setVisibility(View.VISIBLE);
	}
	/*###########################################-- METHOD-METHOD UNTUK IMPLEMENT ACTION MENU (implement onConfigurationChanged() --#######################################*/

	public static void tenStartactivity(ActivityPengaturan tenActivity, Intent tenIntent) {
		// Static helper used for every launch on this screen. It logs a fixed debug line on each
		// call, even for a null intent, and a null intent is then ignored. An
		// ActivityNotFoundException from startActivity propagates, which the rating and other-apps
		// fallbacks rely on.
		Logger.d("SafeDK-Special|SafeDK: Call> Lcom/solteto/doawitir/ActivityPengaturan;->startActivity(Landroid/content/Intent;)V");
		//Intent null diabaikan
		if (tenIntent == null) {
			return;
		}
		tenActivity.startActivity(tenIntent);
	}

}
