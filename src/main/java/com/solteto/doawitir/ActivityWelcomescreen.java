/*
 * Shows the welcome screen and, on a fresh install, works out font sizes that fit the device
 * before going on. onCreate fixes a theme value stored in an old format, applies the theme, loads
 * fonts and finds three hidden measuring TextViews. onResume posts a 1500 ms CountDownTimer: its
 * first tick grows or shrinks the main Arabic sample until it fits, and onFinish derives the
 * number and text sizes from it. onFinish then saves everything to preferences and opens the home
 * or user consent screen. The two just-install flags make each stage run once; they are saved only
 * in onFinish.
 */
package com.solteto.doawitir;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Welcome Screen App
 */
public class ActivityWelcomescreen extends ActivityDasar {

    /**
     * Both intents are built once in onCreate and chosen between after the timer ends, based on
     * the stored consent flag.
     */
    private Intent tenTohome, tenTouserconsent;
    private RelativeLayout tenLayoutwelcome, tenWelcomescreen;
    private final int tenDurasiwelcometime1 = 1500;

    private CountDownTimer tenCdtwelcometime1;

    /**
     * Text size in pixels found by the first-tick loop; every other derived size and saved default
     * is computed from it.
     */
    private float tenFontsizearabMudhariyyah17Default;// Common variable for all Fontsize context
    private DisplayMetrics tenDpi;
    private TextView tenUkurmudhariyyah17, tenUkurarabNomor, tenUkurlatinNomor;
    private float tenKerapatanlayar, tenKerapatanSp;
    private float tenFontsizearabNomor, tenFontsizelatinNomor;
    /**
     * Each derived size is default minus default times its percent, e.g. a 40px default gives 32px
     * Arabic numbers, 24px Latin numbers and 27.2px transliteration and translation. Minimum and
     * maximum are in sp and are multiplied by tenKerapatanSp before use; tenRealinchi times xdpi
     * is the width limit in pixels.
     */
    private final float
            tenPersenFontsizearabNomor = 0.2f,
            tenPersenFontsizelatinNomor = 0.4f,
            tenPersenFontsizetransliterasi = 0.32f,
            tenPersenFontsizeterjemah = 0.32f,
            tenFontsizearabMinimum = 10,
            tenFontsizearabMaksimum = 50,
            tenRealinchi = 3.5f;
    /**
     * The endloop flags stop each do-while loop; tenShrinkingMudhariyyah17 records that the text
     * was too wide at least once.
     */
    private boolean
            tenFlagjustinstall1 = true,
            tenFlagjustinstall2 = true,
            tenShrinkingMudhariyyah17 = false,
            tenEndloopMudhariyyah17 = false,
            tenEndloopArabNomor = false,
            tenEndloopLatinNomor = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If this activity was started on top of an existing task, it closes at once, so the
        // welcome flow runs only as the task's root.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        tenInitSharedpreferences();
        // The read is only a probe: if it throws, the stored value is read as text, removed, and
        // replaced by the matching int theme constant, with any unknown text falling back to the
        // standard theme.
        try {
            tenDatatenfold.getInt("datacurrenttema", ConstantList.tenThemeStandar);
        } catch (Exception e) {
            /******************** fail safe for a theme value stored as string ***********************/
            String tenTmpcurrenttema = tenDatatenfold.getString("datacurrenttema", "");
            tenDataeditor.remove("datacurrenttema");
            tenDataeditor.apply();
            switch (tenTmpcurrenttema) {
                case "theme_d"://dark
                    tenDataeditor.putInt("datacurrenttema", ConstantList.tenThemeD);
                    break;
                case "theme_w"://bright
                    tenDataeditor.putInt("datacurrenttema", ConstantList.tenThemeW);
                    break;
                case "theme_damoled"://damoled
                    tenDataeditor.putInt("datacurrenttema", ConstantList.tenThemeDamoled);
                    break;
                default:
                    tenDataeditor.putInt("datacurrenttema", ConstantList.tenThemeStandar);//reset default light
                    break;
            }
            tenDataeditor.apply();
        }
        tenInitTema();
        setContentView(R.layout.activity_welcomescreen);// must be after initTema

        // xdpi is physical pixels per inch, so it converts the inch limit into pixels;
        // scaledDensity includes the user's font scale and is the one-sp step used when changing
        // sizes.
        tenDpi = getResources().getDisplayMetrics();
        tenKerapatanSp = getResources().getDisplayMetrics().scaledDensity;
        tenKerapatanlayar = Resources.getSystem().getDisplayMetrics().density;
        tenInitFont();

        tenLayoutwelcome = findViewById(R.id.layout_welcome);
        tenWelcomescreen = findViewById(R.id.welcomescreen);
        // Fonts are set before measuring because measured width and height depend on the typeface.
        tenUkurmudhariyyah17 = findViewById(R.id.ukur_mudhariyyah17);//only measuring
        tenUkurarabNomor = findViewById(R.id.ukur_arab_nomor);//only measuring
        tenUkurlatinNomor = findViewById(R.id.ukur_latin_nomor);//only measuring
        tenUkurmudhariyyah17.setTypeface(tenFontlpmq);
        tenUkurarabNomor.setTypeface(tenFontarial);
        tenUkurlatinNomor.setTypeface(tenFontarial);

        tenTohome = new Intent(getApplicationContext(), ActivityHomescreen.class);
        tenTouserconsent = new Intent(getApplicationContext(), ActivityUserConsent.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Flags are reloaded on every resume, so if the timer was cancelled before onFinish saved
        // them, the measuring runs again.
        tenFlagjustinstall1 = tenDatatenfold.getBoolean("datajustinstall1", true);
        tenFlagjustinstall2 = tenDatatenfold.getBoolean("datajustinstall2", true);
        // measuring runs after the layout has been laid out
        tenLayoutwelcome.post(new Runnable() {
            @Override
            public void run() {
                // Ticks every 500 ms over 1500 ms; the width loop runs on the first tick only,
                // because it clears tenFlagjustinstall1 afterwards.
                tenCdtwelcometime1 = new CountDownTimer(tenDurasiwelcometime1, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (tenFlagjustinstall1) {
                            tenUkurmudhariyyah17.measure(0, 0);//reset measured width to initial value
                            // Adjusts the size one sp step per pass. Too wide (at least 3.5 inches
                            // or the container width): shrink, but not below the minimum.
                            // Narrower: end if it has already shrunk, or else grow until it gets
                            // too wide or reaches the maximum. Example: xdpi 400 sets a 1400px
                            // limit; text growing past it shrinks once, and the first narrower
                            // pass ends the loop.
                            do {
                                tenUkurmudhariyyah17.measure(0, 0);
                                if ((tenUkurmudhariyyah17.getMeasuredWidth() >= tenDpi.xdpi * tenRealinchi) || (tenUkurmudhariyyah17.getMeasuredWidth() >= tenWelcomescreen.getWidth())) {
                                    if ((tenUkurmudhariyyah17.getTextSize() > (tenKerapatanSp * tenFontsizearabMinimum))) {
                                        tenUkurmudhariyyah17.setTextSize(TypedValue.COMPLEX_UNIT_PX, tenUkurmudhariyyah17.getTextSize() - tenKerapatanSp);
                                    } else {
                                        tenUkurmudhariyyah17.setTextSize(TypedValue.COMPLEX_UNIT_PX, (tenKerapatanSp * tenFontsizearabMinimum));
                                        tenEndloopMudhariyyah17 = true;
                                    }
                                    tenShrinkingMudhariyyah17 = true;
                                } else if (tenUkurmudhariyyah17.getMeasuredWidth() < tenDpi.xdpi * tenRealinchi) {
                                    if (tenShrinkingMudhariyyah17) {
                                        tenEndloopMudhariyyah17 = true;
                                    } else {
                                        if ((tenUkurmudhariyyah17.getTextSize() < (tenKerapatanSp * tenFontsizearabMaksimum))) {
                                            tenUkurmudhariyyah17.setTextSize(TypedValue.COMPLEX_UNIT_PX, tenUkurmudhariyyah17.getTextSize() + tenKerapatanSp);
                                        } else {
                                            tenUkurmudhariyyah17.setTextSize(TypedValue.COMPLEX_UNIT_PX, (tenKerapatanSp * tenFontsizearabMaksimum));
                                            tenEndloopMudhariyyah17 = true;
                                        }
                                    }
                                }
                                tenFontsizearabMudhariyyah17Default = tenUkurmudhariyyah17.getTextSize();
                            } while (!tenEndloopMudhariyyah17);
                            tenFlagjustinstall1 = false;
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (tenFlagjustinstall2) {
                            // Starts at 80% of the default and shrinks one sp step at a time until
                            // the measured height is below the number capsule height plus 2.5 dp.
                            tenUkurarabNomor.setTextSize(TypedValue.COMPLEX_UNIT_PX, tenFontsizearabMudhariyyah17Default - (tenFontsizearabMudhariyyah17Default * tenPersenFontsizearabNomor));
                            do {//shrink font
                                // unstuck height, vertical logik
                                tenUkurarabNomor.measure(0, 0);
                                if (tenUkurarabNomor.getMeasuredHeight() >= getResources().getDimension(R.dimen.size_layoutheightkapsulnomor) + (tenKerapatanlayar * 2.5)) {
                                    tenUkurarabNomor.setTextSize(TypedValue.COMPLEX_UNIT_PX, tenUkurarabNomor.getTextSize() - tenKerapatanSp);
                                } else {
                                    tenEndloopArabNomor = true;
                                }
                                tenFontsizearabNomor = tenUkurarabNomor.getTextSize();
                            } while (!tenEndloopArabNomor);

                            // Starts at 60% of the default and shrinks until the height fits
                            // inside the capsule height with no extra margin.
                            tenUkurlatinNomor.setTextSize(TypedValue.COMPLEX_UNIT_PX, tenFontsizearabMudhariyyah17Default - (tenFontsizearabMudhariyyah17Default * tenPersenFontsizelatinNomor));
                            do {//shrink font
                                // unstuck height, vertical logik
                                tenUkurlatinNomor.measure(0, 0);
                                if (tenUkurlatinNomor.getMeasuredHeight() >= getResources().getDimension(R.dimen.size_layoutheightkapsulnomor)) {
                                    tenUkurlatinNomor.setTextSize(TypedValue.COMPLEX_UNIT_PX, tenUkurlatinNomor.getTextSize() - tenKerapatanSp);
                                } else {
                                    tenEndloopLatinNomor = true;
                                }
                                tenFontsizelatinNomor = tenUkurlatinNomor.getTextSize();
                            } while (!tenEndloopLatinNomor);

                            // Title and author sizes come straight from dimension resources, not
                            // from the measured sizes.
                            tenDataeditor.putFloat("datafontsizearab_judul", getResources().getDimension(R.dimen.size_fontarabjudul));
                            tenDataeditor.putFloat("datafontsizearab_pengarang", getResources().getDimension(R.dimen.size_fontarabpengarang));
                            tenDataeditor.putFloat("datafontsizeterjemah_judul", getResources().getDimension(R.dimen.size_fontterjemahjudul));
                            tenDataeditor.putFloat("datafontsizeterjemah_pengarang", getResources().getDimension(R.dimen.size_fontterjemahpengarang));

                            tenDataeditor.putFloat("datafontsizearab_nomor", tenFontsizearabNomor);
                            tenDataeditor.putFloat("datafontsizelatin_nomor", tenFontsizelatinNomor);

                            // On first run the same values go into the default, initial default
                            // and current keys, so all three start equal.
                            tenDataeditor.putFloat("datafontsizearab_Mudhariyyah17_default", tenFontsizearabMudhariyyah17Default);
                            tenDataeditor.putFloat("datafontsizetransliterasi_default", tenFontsizearabMudhariyyah17Default - (tenFontsizearabMudhariyyah17Default * tenPersenFontsizetransliterasi));
                            tenDataeditor.putFloat("datafontsizeterjemah_default", tenFontsizearabMudhariyyah17Default - (tenFontsizearabMudhariyyah17Default * tenPersenFontsizeterjemah));

                            tenDataeditor.putFloat("datafontsizearab_Mudhariyyah17_initialdefault", tenFontsizearabMudhariyyah17Default);
                            tenDataeditor.putFloat("datafontsizetransliterasi_initialdefault", tenFontsizearabMudhariyyah17Default - (tenFontsizearabMudhariyyah17Default * tenPersenFontsizetransliterasi));
                            tenDataeditor.putFloat("datafontsizeterjemah_initialdefault", tenFontsizearabMudhariyyah17Default - (tenFontsizearabMudhariyyah17Default * tenPersenFontsizeterjemah));

                            tenDataeditor.putFloat("datafontsizearab_mudhariyyah17", tenFontsizearabMudhariyyah17Default);
                            tenDataeditor.putFloat("datafontsizetransliterasi", tenFontsizearabMudhariyyah17Default - (tenFontsizearabMudhariyyah17Default * tenPersenFontsizetransliterasi));
                            tenDataeditor.putFloat("datafontsizeterjemah", tenFontsizearabMudhariyyah17Default - (tenFontsizearabMudhariyyah17Default * tenPersenFontsizeterjemah));

                            tenDataeditor.putLong("datacurrenttimemillis", System.currentTimeMillis());

                            tenFlagjustinstall2 = false;
                        }
                        // Flags and both densities are saved on every launch, even when the sizing
                        // stages were skipped.
                        tenDataeditor.putBoolean("datajustinstall1", tenFlagjustinstall1);
                        tenDataeditor.putBoolean("datajustinstall2", tenFlagjustinstall2);
                        tenDataeditor.putFloat("datakerapatansp", getResources().getDisplayMetrics().scaledDensity);
                        tenDataeditor.putFloat("datakerapatanlayar", Resources.getSystem().getDisplayMetrics().density);
                        tenDataeditor.apply();

                        // Navigation is posted to run after onFinish returns, and reads the
                        // consent flag from stored preferences at that moment.
                        tenLayoutwelcome.post(new Runnable() {
                            @Override
                            public void run() {
                                // go to home once user consent is given, otherwise to user consent
                                if (tenDatatenfold.getBoolean("datauserconsentok", false)) {
                                    startActivity(tenTohome);
                                } else {
                                    startActivity(tenTouserconsent);
                                }
                            }
                        });
                    }
                }.start();
            }
        });
    }

    @Override
    protected void onPause() {
        // Cancelling stops a pending onFinish from saving or navigating while the screen is not
        // visible; onResume builds a new timer.
        if (tenCdtwelcometime1 != null) {
            tenCdtwelcometime1.cancel();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (tenCdtwelcometime1 != null) {
            tenCdtwelcometime1.cancel();
        }
        finish();
        // Ends the whole process after finishing, so no other activity of the app stays alive.
        System.exit(0);
    }
}
