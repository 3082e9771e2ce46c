package com.solteto.doawitir;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;

/**
 * Base activity that holds the shared preferences, fonts and theme for its subclasses.
 */
public abstract class ActivityDasar extends Activity {

    //shared preferences
    /*
    flagrecreateactivity untuk di activity 2, ketika perlu melakukan recreate activity, seperti untuk tema
    posisiscroll_activity2 untuk di activity 2, ketika akan dimulai recreate activity, perlu posisi scroll saat ini untuk dikembalikan ke posisi yang sama dengan sebelum recreate activity
     */
    protected SharedPreferences tenDatatenfold;

    //shared preferences editor
    protected SharedPreferences.Editor tenDataeditor;

    //fonts
    protected Typeface tenFontlpmq, tenFontarial, tenFontarialbi, tenFontbrandonk, tenFontbrandonbd;

    //tema
    protected int tenCurrenttema;

    protected void tenInitSharedpreferences(){
        // A single private file shared by all activities. Keys such as dataflagrecreateactivity
        // pass state between activity instances.
        tenDatatenfold = getSharedPreferences("datalintasactivity", MODE_PRIVATE);
        tenDataeditor = tenDatatenfold.edit();
        tenDataeditor.apply();
    }

    protected void tenInitTema(){
        // The value is kept in tenCurrenttema so onResume can detect a later change and restart.
        // This must run before setContentView, because setTheme affects only views inflated
        // afterwards. Values other than 1 to 3, including the default 0, use the standard theme.
        tenCurrenttema = tenDatatenfold.getInt("datacurrenttema",ConstantList.tenThemeStandar);
        switch (tenCurrenttema){
            case ConstantList.tenThemeD:
                setTheme(R.style.Theme_d);
                break;
            case ConstantList.tenThemeW:
                setTheme(R.style.Theme_w);
                break;
            case ConstantList.tenThemeDamoled:
                setTheme(R.style.Theme_damoled);
                break;
            default:
                setTheme(R.style.Theme_standar);
                break;
        }
    }

    protected void tenInitFont(){
        //font
        tenFontlpmq = Typeface.createFromAsset(getAssets(), "font/lpmq.ttf");
        tenFontarial = Typeface.createFromAsset(getAssets(), "font/arial.ttf");
        tenFontarialbi = Typeface.createFromAsset(getAssets(), "font/arialbi.ttf");
        tenFontbrandonk = Typeface.createFromAsset(getAssets(), "font/brandonk.otf");
        tenFontbrandonbd = Typeface.createFromAsset(getAssets(), "font/brandonbd.otf");
    }
}
