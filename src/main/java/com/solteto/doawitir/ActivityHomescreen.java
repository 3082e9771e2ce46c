/*
 * Runs the home screen, from which the user opens two content screens or settings, toggles a panel
 * asking about other apps, or exits. onCreate applies the stored theme, blocks on a connectivity
 * thread before starting the ad SDK, then looks up views and builds intents. onResume recreates
 * the activity when the stored theme no longer matches the one applied, saving the scroll position
 * so the new instance can restore it. onTouch drives every button through shared boolean flags, so
 * an action runs on ACTION_UP only for the view that last received ACTION_DOWN, and onDestroy
 * clears data and ends the process unless the activity is being recreated for a theme change.
 */
package com.solteto.doawitir;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.safedk.android.utils.Logger;

//kelas Activityhomescreen adalah kelas yang menghandle aktivitas pada homescreen

public class ActivityHomescreen extends ActivityDasar implements View.OnTouchListener{
    /**
     * Theme id read from stored data in onResume; onResume compares it with the inherited
     * tenCurrenttema to trigger recreation, and onDestroy compares the same pair to decide whether
     * to clear data.
     */
    private int tenTema;
    /**
     * Built once in onCreate and reused on every matching tap, so each launch reuses the same
     * Intent object.
     */
    private Intent tenToactivity1, tenToactivity2, tenTopengaturan;
    private TextView tenButtonhometoactivity1, tenButtonhometoactivity2, tenWindowtoapplainYa, tenWindowtoapplainTidak;
    private ImageView tenButtonhometopengaturan, tenButtonapplain, tenButtonkeluar;
    /**
     * The content window and the other-apps window share one area and are shown one at a time by
     * tenShowwindowToapplain and tenHidewindowToapplain.
     */
    private RelativeLayout tenWindowtoisi, tenWindowtoapplain;
    private ScrollView tenScroll;
    private View tenSpacebelowbutton;
    
    //berikut adalah variabel-variabel boolean yang menunjukkan suatu aktivitas klik oleh user telah berlangsung di komponen view di bawah
    private boolean tenUpforbuttonhometoactivity1 = false, tenUpforbuttonhometoactivity2 = false, tenUpforbuttonhometopengaturan = false, tenUpforbuttonapplain = false, tenUpforbuttonkeluar = false, tenUpforwindowtoapplainYa = false, tenUpforwindowtoapplainTidak = false;
    
    /**
     * Set only by the exit button just before it calls onBackPressed, so that onBackPressed
     * finishes even when the other-apps window is open.
     */
    private boolean tenFlagbuttonkeluar = false;
    
    /**
     * Cached at the end of onCreate for building the other-apps intent in onTouch.
     */
    private Context tenApplicationContext;

    @Override
    protected void onCreate(Bundle bdInstanceState) {
        // The superclass call and the two init calls come before setContentView so the theme is
        // set before the layout inflates.
        super.onCreate(bdInstanceState);
        tenInitSharedpreferences();
        tenInitTema();
        setContentView(R.layout.activity_homescreen);
        
        // Starts the connectivity check on its own thread, and join makes onCreate wait until that
        // thread ends.
        CekInternet tenCekkoneksi = new CekInternet();
        tenCekkoneksi.start();
        try {
            tenCekkoneksi.join();
        }
        catch (Exception e) {
        }
        finally {
            // Sits in finally, so the status is read even if join is interrupted; the SDK is
            // initialised only when the check reported a connection.
            if (tenCekkoneksi.tenGetStatusinternetconnected()) {
                CommonMethod.tenInitializeSdkMax(getApplicationContext(), true);
            }
        }
        
        // Must run before the setTypeface calls below, which use tenFontbrandonk.
        tenInitFont();
        
        //inisiasi nama-nama komponen view
        
        //scrollview
        tenScroll = findViewById(R.id.scrollviewhomescreen);
        
        //window
        tenWindowtoisi = findViewById(R.id.window_toisi);
        tenWindowtoapplain = findViewById(R.id.window_toapplain);
        
        //buttons
        tenButtonhometoactivity1 = findViewById(R.id.button_hometoactivity1);
        tenButtonhometoactivity2 = findViewById(R.id.button_hometoactivity2);
        tenButtonhometopengaturan = findViewById(R.id.button_hometopengaturan);
        tenButtonapplain = findViewById(R.id.button_applain);
        tenButtonkeluar = findViewById(R.id.button_keluar);
        
        //spacebelowbutton
        tenSpacebelowbutton = findViewById(R.id.spacebelowbutton_homescreen);
        
        //textview
        TextView tenTanya; //textview pertanyaan pada window applain
        // Local only, since the question text just needs its typeface and is never touched again.
        tenTanya = findViewById(R.id.window_toapplain_tanya);
        
        //ya dan tidak
        tenWindowtoapplainYa = findViewById(R.id.window_toapplain_ya);
        tenWindowtoapplainTidak = findViewById(R.id.window_toapplain_tidak);
        
        //beri tipografi ke tiap-tiap komponen view di bawah (komponen view yang butuh ditipografi)
        tenButtonhometoactivity1.setTypeface(tenFontbrandonk);
        tenButtonhometoactivity2.setTypeface(tenFontbrandonk);
        tenTanya.setTypeface(tenFontbrandonk);
        tenWindowtoapplainYa.setTypeface(tenFontbrandonk);
        tenWindowtoapplainTidak.setTypeface(tenFontbrandonk);
        
        //tangani space komponen view di bawah button pada saat berada di orientasi landscape
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            tenSpacebelowbutton.setVisibility(View.GONE);
            
        //definisi intent-intent di bawah
        tenToactivity1 = new Intent(getApplicationContext(), Activity1.class);
        tenToactivity2 = new Intent(getApplicationContext(), Activity2.class);
        tenTopengaturan = new Intent(getApplicationContext(), ActivityPengaturan.class);
        
        // Saved for onTouch, where the Ya button builds the other-apps intent from this context.
        tenApplicationContext = getApplicationContext();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        
        //set posisi scroll
        if (tenDatatenfold.getBoolean("dataflagrecreateactivity", false)) {
            tenDataeditor.putBoolean("dataflagrecreateactivity", false);
            tenDataeditor.apply();
            // Posted to the view's queue so the scroll runs after layout, when the content height
            // is known; the stored offset defaults to 0 if missing.
            tenScroll.post(new Runnable(){
                @Override
                public void run() {
                    tenScroll.scrollTo(0, tenDatatenfold.getInt("dataposisiscroll_homescreen", 0));
                }
            });
        }
        
        //untuk tema
        tenTema = tenDatatenfold.getInt("datacurrenttema", ConstantList.tenThemeStandar);
        // Example: tenCurrenttema is the standard theme and settings stored another one, so the
        // two differ; the scroll offset and flag are saved, this instance finishes, and a copy
        // starts from the same intent with both transitions set to 0 so no animation plays.
        if (tenCurrenttema != tenTema) {
            tenDataeditor.putInt("dataposisiscroll_homescreen", tenScroll.getScrollY());
            tenDataeditor.putBoolean("dataflagrecreateactivity", true);
            tenDataeditor.apply();
            finish();
            overridePendingTransition(0, 0);
            tenStartactivity(this, getIntent());
            overridePendingTransition(0, 0);
        }
        
        //set onTouch button
        tenButtonhometoactivity1.setOnTouchListener(this);
        tenButtonhometoactivity2.setOnTouchListener(this);
        tenButtonhometopengaturan.setOnTouchListener(this);
        tenButtonapplain.setOnTouchListener(this);
        tenButtonkeluar.setOnTouchListener(this);
        tenWindowtoapplainYa.setOnTouchListener(this);
        tenWindowtoapplainTidak.setOnTouchListener(this);
    }
    
    @Override
    protected void onDestroy() {
        // During a theme recreation tenTema differs from tenCurrenttema, so this branch is skipped
        // and the process survives for the new instance; on a real exit the data is cleared and
        // the process is killed.
        if (tenCurrenttema == tenTema) {
            //membersihkan data yang tidak dibutuhkan
            CommonMethod.tenClearData(this);
             android.os.Process.killProcess(android.os.Process.myPid());
        }
        super.onDestroy();
    }
    
    @Override
    public void onBackPressed() {
        //proses untuk menangani penekanan tombol back sistem (tombol back Android)
        if (tenWindowtoapplain.getVisibility() == View.VISIBLE && ! tenFlagbuttonkeluar) {
            tenHidewindowToapplain();
        }
        else 
            {
                super.onBackPressed();
                finish();
            } 
    }
    
    /**
     * Uses INVISIBLE rather than GONE, so the hidden window keeps its space in the layout.
     */
    private void tenShowwindowToapplain() {
        //tenWindowtoapplain ditampilkan dengan cara tenWindowtoisi-nya di-INVISIBLE-kan 
        // dan tenWindowtoapplain-nya di-VISIBLE-kan
        
        tenWindowtoisi.setVisibility(View.INVISIBLE);
        tenWindowtoapplain.setVisibility(View.VISIBLE);
    }
    
    
    private void tenHidewindowToapplain() {
        //tenWindowtoapplain disembunyikan dengan cara tenWindowtoisi-nya di-VISIBLE-kan 
        // dan tenWindowtoapplain-nya di-INVISIBLE-kan
        
        tenWindowtoisi.setVisibility(View.VISIBLE);
        tenWindowtoapplain.setVisibility(View.INVISIBLE);
    }
    
    /**
     * Each matched view returns true on DOWN, CANCEL and UP so it keeps receiving the rest of the
     * gesture; its Up flag is set on DOWN and cleared on CANCEL, and on UP the action runs only if
     * that flag is still true.
     */
    @Override
    public boolean onTouch(View tenComponentview, MotionEvent tenEvtouch) {
        //tangani event onTouch pada komponen-komponen view di bawah
        
        //dimulai dari button_hometoactivity1
        if (tenComponentview.getId() == tenButtonhometoactivity1.getId()) {
            // DOWN sets this view's flag and clears the other four button flags; the two window
            // answer flags are left as they are in this branch.
            if (tenEvtouch.getAction() == MotionEvent.ACTION_DOWN) {
                tenUpforbuttonhometoactivity1 = true;
                tenUpforbuttonhometoactivity2 = false;
                tenUpforbuttonhometopengaturan = false;
                tenUpforbuttonapplain = false;
                tenUpforbuttonkeluar = false;
                
                tenButtonhometoactivity1.setPressed(true);
                
                return true;
            }
            else if (tenEvtouch.getAction() == MotionEvent.ACTION_CANCEL) {
                    tenUpforbuttonhometoactivity1 = false;
                    
                    tenButtonhometoactivity1.setPressed(false);
                    
                    return true;
                }
            else if (tenEvtouch.getAction() == MotionEvent.ACTION_UP) {
                    // performClick runs the standard click handling and accessibility events,
                    // since touches here are consumed instead of reaching the click path.
                    tenComponentview.performClick();
                    tenButtonhometoactivity1.setPressed(false);
                    // The flag is not reset after UP; it stays true until another button's DOWN or
                    // a CANCEL on this one.
                    if (tenUpforbuttonhometoactivity1 == true)
                        tenStartactivity(this, tenToactivity1);
                    
                    return true;
                }
        }
        
        //di bawah berlaku untuk button_hometoattivity2
        else if (tenComponentview.getId() == tenButtonhometoactivity2.getId()) {
            if (tenEvtouch.getAction() == MotionEvent.ACTION_DOWN) {
                tenUpforbuttonhometoactivity1 = false;
                tenUpforbuttonhometoactivity2 = true;
                tenUpforbuttonhometopengaturan = false;
                tenUpforbuttonapplain = false;
                tenUpforbuttonkeluar = false;
                
                tenButtonhometoactivity2.setPressed(true);
                
                return true;
            }
            else if (tenEvtouch.getAction() == MotionEvent.ACTION_CANCEL) {
                    tenUpforbuttonhometoactivity2 = false;
                    
                    tenButtonhometoactivity2.setPressed(false);
                    
                    return true;
                }
            else if (tenEvtouch.getAction() == MotionEvent.ACTION_UP) {
                    tenComponentview.performClick();
                   tenButtonhometoactivity2.setPressed(false);
                    if (tenUpforbuttonhometoactivity2 == true)
                        tenStartactivity(this, tenToactivity2);
                    
                    return true;
                }
        }
                
        //di bawah berlaku untuk button_hometopengaturan
        else if (tenComponentview.getId() == tenButtonhometopengaturan.getId()) {
            // Unlike the two content buttons, this DOWN also clears both window answer flags.
            if (tenEvtouch.getAction() == MotionEvent.ACTION_DOWN) {
                tenUpforbuttonhometoactivity1 = false;
                tenUpforbuttonhometoactivity2 = false;
                tenUpforbuttonhometopengaturan = true;
                tenUpforbuttonapplain = false;
                tenUpforbuttonkeluar = false;
                tenUpforwindowtoapplainYa = false;
                tenUpforwindowtoapplainTidak = false;
                
                tenButtonhometopengaturan.setPressed(true);
                
                return true;
            }
            else if (tenEvtouch.getAction() == MotionEvent.ACTION_CANCEL) {
                    tenUpforbuttonhometopengaturan = false;
                    
                    tenButtonhometopengaturan.setPressed(false);
                    
                    return true;
                }
            else if (tenEvtouch.getAction() == MotionEvent.ACTION_UP) {
                    tenComponentview.performClick();
                    
                    tenButtonhometopengaturan.setPressed(false);
                    
                    // The other-apps window is closed before settings opens, so the home screen
                    // shows its content window when the user comes back.
                    if (tenUpforbuttonhometopengaturan == true) {
                        if (tenWindowtoapplain.getVisibility() == View.VISIBLE) {
                            tenHidewindowToapplain();
                        }
                        tenStartactivity(this, tenTopengaturan);
                    }
                    
                    return true;
                }
        }
        
        //di bawah berlaku untuk button_applain
        else if (tenComponentview.getId() == tenButtonapplain.getId()) {
                if (tenEvtouch.getAction() == MotionEvent.ACTION_DOWN) {
                    tenUpforbuttonhometoactivity1 = false;
                    tenUpforbuttonhometoactivity2 = false;
                    tenUpforbuttonhometopengaturan = false;
                    tenUpforbuttonapplain = true;
                    tenUpforbuttonkeluar = false;
                    tenUpforwindowtoapplainYa = false;
                    tenUpforwindowtoapplainTidak = false;
                    
                    tenButtonapplain.setPressed(true);
                    
                    return true;
                }
                else if (tenEvtouch.getAction() == MotionEvent.ACTION_CANCEL) {
                    tenUpforbuttonapplain = false;
                    
                    tenButtonapplain.setPressed(false);
                    
                    return true;
                }
                else if (tenEvtouch.getAction() == MotionEvent.ACTION_UP) {
                    tenComponentview.performClick();
                    
                    tenButtonapplain.setPressed(false);
                    
                    // The same button both opens and closes the other-apps window, depending on
                    // whether it is visible now.
                    if (tenUpforbuttonapplain == true)
                        if (tenWindowtoapplain.getVisibility() == View.VISIBLE)
                            tenHidewindowToapplain();
                        else 
                            tenShowwindowToapplain();
                    
                    return true;
                }
            }
        
        //di bawah berlaku untuk button_keluar
        
        else if (tenComponentview.getId() == tenButtonkeluar.getId()) {
                if (tenEvtouch.getAction() == MotionEvent.ACTION_DOWN) {
                    tenUpforbuttonhometoactivity1 = false;
                    tenUpforbuttonhometoactivity2 = false;
                    tenUpforbuttonhometopengaturan = false;
                    tenUpforbuttonapplain = false;
                    tenUpforbuttonkeluar = true;
                    tenUpforwindowtoapplainYa = false;
                    tenUpforwindowtoapplainTidak = false;
                    
                    tenButtonkeluar.setPressed(true);
                    
                    return true;
                   }
                else if (tenEvtouch.getAction() == MotionEvent.ACTION_CANCEL) {
                    tenUpforbuttonkeluar = false;
                   
                    tenButtonkeluar.setPressed(false);
                    
                    return true;
                    }
               else if (tenEvtouch.getAction() == MotionEvent.ACTION_UP) {
                    tenComponentview.performClick();
                    
                    tenButtonkeluar.setPressed(false);
                    
                    // Setting the flag before onBackPressed makes it skip the window check and go
                    // straight to super.onBackPressed and finish.
                    if (tenUpforbuttonkeluar == true) {
                        tenFlagbuttonkeluar = true;
                        onBackPressed();
                    }
                    
                    return true;
                    }
                }
        
        //berikut berlaku pada window_toapplain_ya
        
        else if (tenComponentview.getId() == tenWindowtoapplainYa.getId()) {
                // This DOWN clears the settings, other-apps and exit flags but not the two
                // content-button flags.
                if (tenEvtouch.getAction() == MotionEvent.ACTION_DOWN) {
                    tenUpforbuttonhometopengaturan = false;
                    tenUpforbuttonapplain = false;
                    tenUpforbuttonkeluar = false;
                    tenUpforwindowtoapplainYa = true;
                    tenUpforwindowtoapplainTidak = false;
                    
                    tenWindowtoapplainYa.setPressed(true);
                    
                    return true;
                   }
                else if (tenEvtouch.getAction() == MotionEvent.ACTION_CANCEL) {
                    tenUpforwindowtoapplainYa = false;
                    
                    tenWindowtoapplainYa.setPressed(false);
                    
                    return true;
                    }
               else if (tenEvtouch.getAction() == MotionEvent.ACTION_UP) {
                    tenComponentview.performClick();
                    
                    tenWindowtoapplainYa.setPressed(false);
                    
                    if (tenUpforwindowtoapplainYa == true) {
                        tenHidewindowToapplain();
                        // The first intent comes from stringapplain_try; if no activity can handle
                        // it, startActivity throws ActivityNotFoundException and the intent built
                        // from stringapplain_catch is tried instead.
                        try {
                            tenStartactivity(this, CommonMethod.tenApplain(tenApplicationContext, getString(R.string.stringapplain_try)));
                        }
                        catch (ActivityNotFoundException e) {
                            tenStartactivity(this, CommonMethod.tenApplain(tenApplicationContext, getString(R.string.stringapplain_catch)));
                        }
                    }
                    
                    return true;
                    }
                }
         
         //berikut berlaku pada window_toapplain_tidak
         
            else if (tenComponentview.getId() == tenWindowtoapplainTidak.getId()) {
                if (tenEvtouch.getAction() == MotionEvent.ACTION_DOWN) {
                    tenUpforbuttonhometopengaturan = false;
                    tenUpforbuttonapplain = false;
                    tenUpforbuttonkeluar = false;
                    tenUpforwindowtoapplainYa = false;
                    tenUpforwindowtoapplainTidak = true;
                    
                    tenWindowtoapplainTidak.setPressed(true);
                    
                    return true;
                   }
                else if (tenEvtouch.getAction() == MotionEvent.ACTION_CANCEL) {
                    tenUpforwindowtoapplainTidak = false;
                    
                    tenWindowtoapplainTidak.setPressed(false);
                    
                    return true;
                    }
               else if (tenEvtouch.getAction() == MotionEvent.ACTION_UP) {
                    tenComponentview.performClick();
                    
                    tenWindowtoapplainTidak.setPressed(false);
                    
                    // Declining just closes the window and goes back to the content window.
                    if (tenUpforwindowtoapplainTidak == true) {
                        tenHidewindowToapplain();
                    }
                    
                    return true;
                    }
                }
        
        // Reached for views not listed above and for a listed view's other actions such as
        // ACTION_MOVE, leaving those events to default handling.
        return false;
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Runs only for changes the activity declares it handles itself; onCreate covers the
        // orientation at launch.
        super.onConfigurationChanged(newConfig);
        
        //tangani space komponen view di bawah button pada saat berada di orientasi landscape
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            tenSpacebelowbutton.setVisibility(View.VISIBLE);
        else
            tenSpacebelowbutton.setVisibility(View.GONE);
    }

    //memulai activity lewat pembungkus SafeDK; intent null diabaikan
    public static void tenStartactivity(ActivityHomescreen activity, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/solteto/doawitir/ActivityHomescreen;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
