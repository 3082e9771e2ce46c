/*
 * Downloads a user consent page in the stored language and shows it in a WebView. The user can
 * accept it, skip it, switch the language or retry the download. onCreate hides the action menu
 * and starts a background download. The download thread posts tenLoaddatawebview to the UI thread
 * when it ends, which either renders the page and relabels the buttons or, if the first download
 * failed, goes to the home screen. The preference "databahasapptncconsent" picks both the URL and
 * the labels, and tenSourceHtml, tenFailedload and tenFailedloadoncreate carry the download result
 * to the UI thread.
 */
package com.solteto.doawitir;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.safedk.android.utils.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class ActivityUserConsent extends ActionMenu implements View.OnTouchListener {
	// View
	private RelativeLayout tenLayout;
	/**
	 * All four text buttons share onTouch, and tenLoaddatawebview rewrites their labels whenever
	 * content is shown.
	 */
	private TextView tenButtonbahasa, tenButtonok, tenButtonskip, tenButtonreload;
	private LinearLayout tenButtonfailedload;
	/**
	 * Set to GONE by tenLoaddatawebview once content is rendered; until then it keeps its layout
	 * visibility.
	 */
	private ImageView tenTabir;
	private WebView tenWebview;
	// Intent
	private Intent tenTohome, tenTopptnc;
	// Variabel
	private boolean tenFailedload = false, tenFailedloadoncreate = false, tenUpforbuttonbahasa = false, tenUpforbuttonok = false, tenUpforbuttonskip = false, tenUpforbuttonreload = false;
	/**
	 * Written on the download thread and read on the UI thread in tenLoaddatawebview, which the
	 * thread posts when it ends.
	 */
	private String tenSourceHtml;
	// Thread
	private Thread tenThreadpptncconsent;
	@Override protected void onCreate(Bundle tenSavedInstanceState) {
		super.onCreate(tenSavedInstanceState);
		tenInitSharedpreferences();
		tenInitTema();
		setContentView(R.layout.activity_userconsent);
		tenOncreateActionmenu();
		tenActionmenu.setVisibility(View.GONE);
		tenAksesbuttonactionmenu.setVisibility(View.GONE);
		tenMenubaitset.setVisibility(View.GONE);
		tenActivityPptncConsent = true;
		tenLayout = findViewById(R.id.layout_userconsent);
		tenButtonbahasa = findViewById(R.id.buttonbahasa_userconsent);
		tenWebview = findViewById(R.id.webview_userconsent);
		tenButtonok = findViewById(R.id.buttonok_userconsent);
		tenButtonfailedload = findViewById(R.id.buttonfailedload_userconsent);
		tenButtonreload = findViewById(R.id.buttonreload_userconsent);
		tenButtonskip = findViewById(R.id.buttonskip_userconsent);
		tenTabir = findViewById(R.id.tabir_userconsent);
		// Font
		tenButtonbahasa.setTypeface(tenFontbrandonbd);
		tenButtonok.setTypeface(tenFontbrandonbd);
		tenButtonreload.setTypeface(tenFontbrandonbd);
		tenButtonskip.setTypeface(tenFontbrandonbd);
		// Intent
		tenTohome = new Intent(getApplicationContext(), ActivityHomescreen.class);
		tenTopptnc = new Intent(getApplicationContext(), ActivityPpTnc.class);
		// Links that equal either privacy-policy URL store "datapp" under "datapportnc" and open
		// ActivityPpTnc. Any other non-null link is handed out as an ACTION_VIEW intent. Returning
		// true stops the WebView from navigating by itself in every case, null included.
		tenWebview.setWebViewClient(new WebViewClient() {
			@Override public boolean shouldOverrideUrlLoading(WebView tenView, String tenURL) {
				String tenUrlpp_id = getResources().getString(R.string.string_pptncconsent_urlpp_id), tenUrlpp_en = getResources().getString(R.string.string_pptncconsent_urlpp_en);
				if(tenURL != null) {
					if(tenURL.equals(tenUrlpp_id) || tenURL.equals(tenUrlpp_en)) {
						tenDataeditor.putString("datapportnc", "datapp");
						tenDataeditor.apply();
						tenStartactivity(ActivityUserConsent.this, tenTopptnc);
					}
					else try {
						tenStartactivityContext(tenView.getContext(), new Intent(Intent.ACTION_VIEW, Uri.parse(tenURL)));
					}
					catch(ActivityNotFoundException tenExceptionanf) {
						// no app opens this link
					}
				}
				return true;
			}
		});
		tenWebview.getSettings().setJavaScriptEnabled(true);
		tenWebview.setVerticalScrollBarEnabled(false);
		tenWebview.setHorizontalScrollBarEnabled(false);
		tenWebview.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
		// The download thread shows the page, or goes home, when it ends.
		tenDownloaduserconsent(true);
	}
	/**
	 * Touch listeners are attached on every resume. onCreate has already started the thread, so
	 * tenThreadpptncconsent is non-null here.
	 */
	@Override protected void onResume() {
		super.onResume();
		tenOnresumeActionmenu();
		tenButtonbahasa.setOnTouchListener(this);
		tenButtonok.setOnTouchListener(this);
		tenButtonreload.setOnTouchListener(this);
		tenButtonskip.setOnTouchListener(this);
		// A running download calls it itself when it ends.
		if(!tenThreadpptncconsent.isAlive()) tenLoaddatawebview();
	}
	@Override protected void onDestroy() {
		// Passing true also removes the cache files on disk, not only the in-memory cache.
		tenWebview.clearCache(true);
		super.onDestroy();
	}
	/**
	 * readLine drops line breaks, so each line gets its "\n" back. Every "NAMAAPLIKASI" in the page
	 * is replaced with the app name.
	 */
	private String tenGetHtml(String tenUrl) throws IOException {
		// Connect and each read time out after 5000 ms. A timeout or HTTP failure throws out of
		// this method, and the download thread's catch turns it into a failed load.
		URLConnection tenCon = new URL(tenUrl).openConnection();
		tenCon.setConnectTimeout(5000);
		tenCon.setReadTimeout(5000);
		tenCon.connect();
		InputStream tenUrlinputstream = tenCon.getInputStream();
		StringBuilder tenHtml = new StringBuilder();
		try {
			// With no charset argument, InputStreamReader decodes using the platform default.
			BufferedReader tenReader = new BufferedReader(new InputStreamReader(tenUrlinputstream));
			String tenLine;
			while ((tenLine = tenReader.readLine()) != null) {
				tenHtml.append(tenLine).append('\n');
			}
		}
		finally {
			// Closing the connection's stream in finally releases it even when readLine throws
			// partway through the page.
			tenUrlinputstream.close();
		}
		String tenHasilhtml = tenHtml.toString();
		if(tenHasilhtml.contains("NAMAAPLIKASI")) {
			// For example, a page line "Welcome to NAMAAPLIKASI" comes back with the app name in
			// place of the marker.
			tenHasilhtml = tenHasilhtml.replace("NAMAAPLIKASI", CommonMethod.tenNamaaplikasi(tenApplicationContext));
		}
		return tenHasilhtml;
	}
	/**
	 * tenIsoncreate marks the first download. If it fails, tenFailedloadoncreate is set; if a
	 * later download fails, tenFailedload is set and an error page from resources is shown
	 * instead. Each call replaces tenThreadpptncconsent, so an older thread still runs to its end
	 * but no longer renders.
	 */
	private void tenDownloaduserconsent(final boolean tenIsoncreate) {
		Runnable tenRunnable = new Runnable() {
			@Override public void run() {
				try {
					// The stored value defaults to "ENGLISH" and is compared without case against
					// string_pptncconsent_bahasa_id; any value that does not match selects the _en
					// URL.
					if(tenDatatenfold.getString("databahasapptncconsent", "ENGLISH").equalsIgnoreCase(getResources().getString(R.string.string_pptncconsent_bahasa_id)))
						tenSourceHtml = tenGetHtml(getResources().getString(R.string.string_pptncconsent_urluserconsent_id));
					else tenSourceHtml = tenGetHtml(getResources().getString(R.string.string_pptncconsent_urluserconsent_en));
					// Clearing the flag on success means a retry after a failure shows the OK
					// button again.
					tenFailedload = false;
				}
				catch (Exception tenException) {
					// tenSourceHtml is left unset on this path; tenLoaddatawebview does not render
					// it because it goes home instead.
					if(tenIsoncreate) tenFailedloadoncreate = true;
					else {
						tenFailedload = true;
						if(tenDatatenfold.getString("databahasapptncconsent", "ENGLISH").equalsIgnoreCase(getResources().getString(R.string.string_pptncconsent_bahasa_id)))
							tenSourceHtml = getResources().getString(R.string.string_pptncconsent_errorurl_id);
						else tenSourceHtml = getResources().getString(R.string.string_pptncconsent_errorurl_en);
					}
				}
				// Shown on the UI thread, unless a newer download has started or the screen is closing.
				final Thread tenThisthread = Thread.currentThread();
				runOnUiThread(new Runnable() {
					@Override public void run() {
						// The identity check drops results from superseded threads. For example, a
						// reload tapped while the first download runs makes only the second
						// thread's result appear.
						if(tenThisthread == tenThreadpptncconsent && !isFinishing()) tenLoaddatawebview();
					}
				});
			}
		};
		tenThreadpptncconsent = new Thread(tenRunnable);
		tenThreadpptncconsent.start();
	}
	/**
	 * join waits for whichever thread tenThreadpptncconsent currently holds; onResume calls this
	 * only when that thread is no longer alive.
	 */
	private void tenLoaddatawebview() {
		try {
			// Called once the download thread has ended (or is ending), so this join is brief.
			tenThreadpptncconsent.join();
		}
		catch(Exception tenException) {
			// The view is updated in finally either way
		}
		finally {
			if(!tenFailedloadoncreate) {
				tenTabir.setVisibility(View.GONE);
				if(tenFailedload) {
					tenButtonok.setVisibility(View.INVISIBLE);
					tenButtonfailedload.setVisibility(View.VISIBLE);
				}
				else {
					tenButtonok.setVisibility(View.VISIBLE);
					tenButtonfailedload.setVisibility(View.INVISIBLE);
				}
				// With a null base URL the page has no origin to resolve against, and taps on its
				// links reach the WebViewClient set in onCreate.
				tenWebview.loadDataWithBaseURL(null, tenSourceHtml, "text/html", "UTF-8", null);
				// The language button shows the other language as the switch target. When the
				// stored language matches string_pptncconsent_bahasa_id, the button reads
				// string_pptncconsent_bahasa_en, and the other way round.
				if(tenDatatenfold.getString("databahasapptncconsent", "ENGLISH").equalsIgnoreCase(getResources().getString(R.string.string_pptncconsent_bahasa_id))) {
					tenButtonbahasa.setText(getResources().getString(R.string.string_pptncconsent_bahasa_en));
					tenButtonskip.setText(getResources().getString(R.string.string_buttonskip_id));
					tenButtonreload.setText(getResources().getString(R.string.string_buttonreload_id));
				}
				else {
					tenButtonbahasa.setText(getResources().getString(R.string.string_pptncconsent_bahasa_id));
					tenButtonskip.setText(getResources().getString(R.string.string_buttonskip_en));
					tenButtonreload.setText(getResources().getString(R.string.string_buttonreload_en));
				}
				// Removing and re-adding the view moves it to the end of the layout's child list,
				// so it is drawn above the other children.
				tenLayout.removeView(tenButtonbahasa);
				tenLayout.addView(tenButtonbahasa);
			}
			else {
				tenStartactivity(this, tenTohome);
				finish();
			}
		}
	}
	@Override public boolean onTouch(View tenView, MotionEvent tenMotionEvent) {
		// The action menu sees every touch first. If that call left tenIsbuttonactionmenu set, the
		// flag is cleared here and the menu's result is returned.
		boolean tenOntouchmenu = tenOntouchActionmenu(tenView, tenMotionEvent);
		if(tenIsbuttonactionmenu) {
			tenIsbuttonactionmenu = false;
			return tenOntouchmenu;
		}
		// Each button follows the same pattern: ACTION_DOWN arms its own flag and disarms the
		// others, ACTION_CANCEL disarms it, and ACTION_UP acts only if it is still armed and
		// tenUpforchildren is true. Returning true on ACTION_DOWN is what makes Android deliver
		// the rest of the gesture to this listener.
		if(tenView.getId() == tenButtonbahasa.getId()) {
			if(tenMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				tenUpforbuttonbahasa = true;
				tenUpforbuttonok = false;
				tenUpforbuttonskip = false;
				tenUpforbuttonreload = false;
				tenUpforchildren = true;
				tenButtonbahasa.setPressed(true);
				return true;
			}
			else if(tenMotionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
				tenUpforbuttonbahasa = false;
				tenButtonbahasa.setPressed(false);
				return true;
			}
			else if(tenMotionEvent.getAction() == MotionEvent.ACTION_UP) {
				// performClick is called so that accessibility click handling still fires, even
				// though the action happens in this listener.
				tenView.performClick();
				tenButtonbahasa.setPressed(false);
				if(tenUpforbuttonbahasa && tenUpforchildren) {
					// Flips the stored language, then downloads the page again; the download
					// redraws when it ends.
					if(tenDatatenfold.getString("databahasapptncconsent", "ENGLISH").equalsIgnoreCase(getResources().getString(R.string.string_pptncconsent_bahasa_id)))
						tenDataeditor.putString("databahasapptncconsent", getResources().getString(R.string.string_pptncconsent_bahasa_en));
					else tenDataeditor.putString("databahasapptncconsent", getResources().getString(R.string.string_pptncconsent_bahasa_id));
					tenDataeditor.apply();
					// Passing false means a failed download shows the error page rather than
					// leaving for the home screen.
					tenDownloaduserconsent(false);
				}
			}
		}
		else if(tenView.getId() == tenButtonok.getId()) {
			if(tenMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				tenUpforbuttonbahasa = false;
				tenUpforbuttonok = true;
				tenUpforbuttonskip = false;
				tenUpforbuttonreload = false;
				tenUpforchildren = true;
				tenButtonok.setPressed(true);
				return true;
			}
			else if(tenMotionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
				tenUpforbuttonok = false;
				tenButtonok.setPressed(false);
				return true;
			}
			else if(tenMotionEvent.getAction() == MotionEvent.ACTION_UP) {
				tenView.performClick();
				tenButtonok.setPressed(false);
				if(tenUpforbuttonok && tenUpforchildren) {
					// Consent is stored only on this path. Skip leaves the home screen to open
					// without "datauserconsentok".
					tenDataeditor.putBoolean("datauserconsentok", true);
					tenDataeditor.apply();
					tenStartactivity(this, tenTohome);
					finish();
				}
			}
		}
		else if(tenView.getId() == tenButtonskip.getId()) {
			if(tenMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				tenUpforbuttonbahasa = false;
				tenUpforbuttonok = false;
				tenUpforbuttonskip = true;
				tenUpforbuttonreload = false;
				tenUpforchildren = true;
				tenButtonskip.setPressed(true);
				return true;
			}
			else if(tenMotionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
				tenUpforbuttonskip = false;
				tenButtonskip.setPressed(false);
				return true;
			}
			else if(tenMotionEvent.getAction() == MotionEvent.ACTION_UP) {
				tenView.performClick();
				tenButtonskip.setPressed(false);
				if(tenUpforbuttonskip && tenUpforchildren) {
					tenStartactivity(this, tenTohome);
					finish();
				}
			}
		}
		else if(tenView.getId() == tenButtonreload.getId()) {
			if(tenMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				tenUpforbuttonbahasa = false;
				tenUpforbuttonok = false;
				tenUpforbuttonskip = false;
				tenUpforbuttonreload = true;
				tenUpforchildren = true;
				tenButtonreload.setPressed(true);
				return true;
			}
			else if(tenMotionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
				tenUpforbuttonreload = false;
				tenButtonreload.setPressed(false);
				return true;
			}
			else if(tenMotionEvent.getAction() == MotionEvent.ACTION_UP) {
				tenView.performClick();
				tenButtonreload.setPressed(false);
				if(tenUpforbuttonreload && tenUpforchildren) {
					// Downloads again in the current language. On success tenFailedload is cleared
					// and the OK button returns.
					tenDownloaduserconsent(false);
				}
			}
		}
		// ACTION_UP and any other action on a button end here and return false.
		return false;
	}
	// Logged startActivity on an activity, skipped for a null intent
	public static void tenStartactivity(ActivityUserConsent tenActivity, Intent tenIntent) {
		// The log line is written before the null check, so a call with a null intent is still
		// logged.
		Logger.d("SafeDK-Special|SafeDK: Call> Lcom/solteto/doawitir/ActivityUserConsent;->startActivity(Landroid/content/Intent;)V");
		if(tenIntent == null) {
			return;
		}
		tenActivity.startActivity(tenIntent);
	}
	// Logged startActivity on a context, skipped for a null intent
	private static void tenStartactivityContext(Context tenContext, Intent tenIntent) {
		// As above, the call is logged even when the intent is null and nothing is started.
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if(tenIntent == null) {
			return;
		}
		tenContext.startActivity(tenIntent);
	}
}
