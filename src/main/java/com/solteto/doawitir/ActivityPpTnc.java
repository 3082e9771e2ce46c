/*
 * Shows either a privacy policy or a terms page in a WebView, picked by two stored preferences:
 * the document ("datapportnc") and the language ("databahasapptncconsent"). onCreate and every
 * later switch call tenDownloadpptnc, which fetches the page with tenGetHtml on a new thread and
 * posts tenLoaddatawebview to the UI thread. That method joins the thread, loads the HTML and
 * relabels the bottom buttons. A tap on a link to either document stores that document and
 * downloads again, while the language and reload buttons, handled in onTouch, flip the language or
 * just download again. The worker thread and the UI thread share tenSourceHtml and tenFailedload.
 */
package com.solteto.doawitir;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class ActivityPpTnc extends ActionMenu implements View.OnTouchListener
{
	private WebView tenWebview;
	/**
	 * The most recently started download thread. The posted UI callback compares against it so
	 * only the latest download updates the page, and onResume checks whether it still runs;
	 * onCreate sets it before onResume can read it.
	 */
	private Thread tenThreadpptnc;
	/**
	 * HTML from the last finished download, or the localized error text when it failed; written on
	 * the worker thread and read in tenLoaddatawebview.
	 */
	private String tenSourceHtml;
	/**
	 * True after a failed download; tenLoaddatawebview shows the bottom bar with the reload and
	 * language buttons only then.
	 */
	private boolean tenFailedload = false;
	/**
	 * Set on ACTION_DOWN over the matching button and cleared on cancel, so ACTION_UP acts only
	 * when the press started on that same button.
	 */
	private boolean tenUpforbuttonbahasa = false;
	private boolean tenUpforbuttonreload = false;
	private TextView tenButtonbahasa;
	private TextView tenButtonreload;
	private RelativeLayout tenLayout;
	private RelativeLayout tenBottombar;

	@Override
	protected void onCreate(Bundle pSavedinstancestate)
	{
		super.onCreate(pSavedinstancestate);
		tenInitSharedpreferences();
		tenInitTema();
		setContentView(R.layout.activity_pptnc);
		tenOncreateActionmenu();
		// This screen hides the action menu, its access button and the bait settings menu.
		tenActionmenu.setVisibility(View.GONE);
		tenAksesbuttonactionmenu.setVisibility(View.GONE);
		tenMenubaitset.setVisibility(View.GONE);
		tenActivityPptncConsent = true;

		tenLayout = findViewById(R.id.layout_pptnc);
		tenBottombar = findViewById(R.id.bottombar_pptnc);
		tenButtonbahasa = findViewById(R.id.buttonbahasa_pptnc);
		tenButtonreload = findViewById(R.id.buttonreload_pptnc);
		tenWebview = findViewById(R.id.webview_pptnc);

		tenButtonbahasa.setTypeface(tenFontbrandonbd);
		tenButtonreload.setTypeface(tenFontbrandonbd);

		// Always returns true, so the WebView never navigates by itself; every page comes from
		// loadDataWithBaseURL, and a null URL is simply ignored.
		tenWebview.setWebViewClient(new WebViewClient()
		{
			@Override 
			public boolean shouldOverrideUrlLoading(WebView pWebview, String pUrl)
			{
				String vUrlpp_id = getResources().getString(R.string.string_pptncconsent_urlpp_id);
				String vUrlpp_en = getResources().getString(R.string.string_pptncconsent_urlpp_en);
				String vUrltnc_id = getResources().getString(R.string.string_pptncconsent_urltnc_id);
				String vUrltnc_en = getResources().getString(R.string.string_pptncconsent_urltnc_en);
                                
                                if(null != pUrl)
                                {
					// Either language's URL only selects the document; the language still comes
					// from the stored preference. For example, tapping the English privacy URL
					// while Indonesian is chosen loads the Indonesian privacy page.
					if(pUrl.equals(vUrlpp_id) || pUrl.equals(vUrlpp_en))
					{
						tenDataeditor.putString("datapportnc", "datapp");
						tenDataeditor.apply();	
						// The download thread shows the page when it ends.
						tenDownloadpptnc();
					}
					else if(pUrl.equals(vUrltnc_id) || pUrl.equals(vUrltnc_en))
					{
						tenDataeditor.putString("datapportnc", "datatnc");
						tenDataeditor.apply();
						tenDownloadpptnc();
					}
					else
                                        {
						// Any other link opens in an outside app through ACTION_VIEW; when no app
						// can handle it, the tap does nothing.
						try
						{
							pWebview.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pUrl)));
						}
						catch(ActivityNotFoundException ex)
						{
							// no app opens this link
						}
                                        }
				}
				return true;
			}
		});
		tenWebview.getSettings().setJavaScriptEnabled(true);
		tenWebview.setVerticalScrollBarEnabled(false);
		tenWebview.setHorizontalScrollBarEnabled(false);
		tenWebview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// The download thread shows the page when it ends.
		tenDownloadpptnc();
	}
   
	@Override
	protected void onResume()
	{
		super.onResume();
		tenOnresumeActionmenu();
		tenButtonbahasa.setOnTouchListener(this);
		tenButtonreload.setOnTouchListener(this);
		// A running download shows the page itself when it ends.
		if(!tenThreadpptnc.isAlive())
		{
			tenLoaddatawebview();
		}
	}

	@Override
	protected void onDestroy()
	{
		//clear webview cache
		tenWebview.clearCache(true);

		super.onDestroy();
	}

	/**
	 * readLine drops line terminators, so each line gets its "\n" back. Each NAMAAPLIKASI
	 * placeholder is replaced by the app name. The connect and read timeouts are 5000 ms each.
	 */
	private String tenGetHtml(String pUrl) throws IOException
	{
		URLConnection vRequest = new URL(pUrl).openConnection();  
		vRequest.setConnectTimeout(5000);
		vRequest.setReadTimeout(5000);
		vRequest.connect();
		InputStream vStream = vRequest.getInputStream();
		StringBuilder vBuilder = new StringBuilder();
		try
		{
			// InputStreamReader without a charset decodes with the platform default charset.
			BufferedReader vReader = new BufferedReader(new InputStreamReader(vStream));  
			String vLine;
			while((vLine = vReader.readLine()) != null)
			{
				vBuilder.append(vLine).append('\n');
			}
		}
		finally
		{
			vStream.close();
		}
		String vHtml = vBuilder.toString();
		if(vHtml.contains("NAMAAPLIKASI"))	
		{
			return vHtml.replace("NAMAAPLIKASI", CommonMethod.tenNamaaplikasi(tenApplicationContext));
		}
		else
		{
			return vHtml;
		}
	} 

	private void tenDownloadpptnc()
	{
		Runnable vRunnable = new Runnable()
		{
			@Override
			public void run()
			{	
				try
				{
					// A language value matching the Indonesian label, ignoring case, picks the _id
					// URLs; any other value, including the "ENGLISH" default, picks _en. In each,
					// "datatnc" or no stored document picks terms, and any other value such as
					// "datapp" picks the privacy policy.
					if(tenDatatenfold.getString("databahasapptncconsent", "ENGLISH").equalsIgnoreCase(getResources().getString(R.string.string_pptncconsent_bahasa_id))) 
					{
                        if(tenDatatenfold.getString("datapportnc", "datatnc").equalsIgnoreCase("datatnc"))
	                    {
		                    tenSourceHtml = tenGetHtml(getResources().getString(R.string.string_pptncconsent_urltnc_id));
                        }
		                else
	                    {
		                    tenSourceHtml = tenGetHtml(getResources().getString(R.string.string_pptncconsent_urlpp_id));
                        }
                    }
					else
					{
						if(tenDatatenfold.getString("datapportnc", "datatnc").equalsIgnoreCase("datatnc"))
	                    {
		                    tenSourceHtml = tenGetHtml(getResources().getString(R.string.string_pptncconsent_urltnc_en));
                        }
		                else
	                    {
		                    tenSourceHtml = tenGetHtml(getResources().getString(R.string.string_pptncconsent_urlpp_en));
                        }
					}
					// The HTML and the failure flag are read on the UI thread after the post below.
					tenFailedload = false;
				}
				catch(Exception ex)
				{
					// Any exception, such as a timeout or an unreadable URL, leaves the localized
					// error text as the page content.
					tenFailedload = true;
					if(tenDatatenfold.getString("databahasapptncconsent", "ENGLISH").equalsIgnoreCase(getResources().getString(R.string.string_pptncconsent_bahasa_id)))
					{
						tenSourceHtml = getResources().getString(R.string.string_pptncconsent_errorurl_id);
					}
					else
					{
						tenSourceHtml = getResources().getString(R.string.string_pptncconsent_errorurl_en);
					}
				}  
				// Shows the page on the UI thread, unless a newer download has started since.
				final Thread vThisthread = Thread.currentThread();
				runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						if(vThisthread == tenThreadpptnc)
						{
							tenLoaddatawebview();
						}
					}
				});
			}
		};
		tenThreadpptnc = new Thread(vRunnable);
		tenThreadpptnc.start();
	}

	/**
	 * Touches views, so it runs on the UI thread; it is reached from the posted callback or from
	 * onResume once the thread has ended.
	 */
	private void tenLoaddatawebview()
	{
		try
		{
			// Called once the download thread has ended (or is ending), so this join is brief. If
			// it is interrupted, the finally block still shows whatever tenSourceHtml holds.
			tenThreadpptnc.join();
		}
		catch(Exception ex)
		{
			// show whatever has been loaded so far
		}
		finally
		{
			// The bottom bar is shown only after a failure, so a successful page has no buttons
			// below it.
			if(tenFailedload)
			{
				tenBottombar.setVisibility(View.VISIBLE);
			}
			else
			{
				tenBottombar.setVisibility(View.GONE);
			}
			// With a null base URL the page loads as about:blank, so relative links in the HTML
			// have no site to resolve against.
			tenWebview.loadDataWithBaseURL(null, tenSourceHtml, "text/html", "UTF-8", null);
			if(tenDatatenfold.getString("databahasapptncconsent", "ENGLISH").equalsIgnoreCase(getResources().getString(R.string.string_pptncconsent_bahasa_id))) 
			{
				// The language button names the other language, the one a tap switches to, while
				// the reload label uses the current one.
				tenButtonbahasa.setText(getResources().getString(R.string.string_pptncconsent_bahasa_en));
				tenButtonreload.setText(getResources().getString(R.string.string_buttonreload_id));
				// Removing and adding again puts the button last among the layout's children, so
				// it draws above its siblings.
				tenLayout.removeView(tenButtonbahasa);
				tenLayout.addView(tenButtonbahasa);
			}
			else
			{
				tenButtonbahasa.setText(getResources().getString(R.string.string_pptncconsent_bahasa_id));
				tenButtonreload.setText(getResources().getString(R.string.string_buttonreload_en));
				tenLayout.removeView(tenButtonbahasa);
				tenLayout.addView(tenButtonbahasa);
			}
		} 
	}

	@Override
	public boolean onTouch(View pView, MotionEvent pEvent)
	{
		boolean vDoevent;
		// The action menu sees each event first; if it claims the touch through
		// tenIsbuttonactionmenu, its result is returned and the flag reset.
		vDoevent = tenOntouchActionmenu(pView, pEvent);
		if(tenIsbuttonactionmenu)
		{
			tenIsbuttonactionmenu = false;
		}
		else
		{
			vDoevent = false;
			if(pView.getId() == tenButtonbahasa.getId())
			{
				if(pEvent.getAction() == MotionEvent.ACTION_DOWN)
				{
					tenUpforbuttonbahasa = true;
					tenUpforbuttonreload = false;
					tenUpforchildren = true;
					tenButtonbahasa.setPressed(true);
					vDoevent = true;
				}
				else if(pEvent.getAction() == MotionEvent.ACTION_CANCEL)
				{
					tenUpforbuttonbahasa = false;
					tenButtonbahasa.setPressed(false);
					vDoevent = true;
				}
				else if(pEvent.getAction() == MotionEvent.ACTION_UP)
				{
					// performClick runs on every release, but the language flips only when the
					// press started here and tenUpforchildren is still set.
					pView.performClick();
					tenButtonbahasa.setPressed(false);
					if(tenUpforbuttonbahasa && tenUpforchildren)
					{  
						// Toggles the stored label: the Indonesian label becomes English, and any
						// other value becomes Indonesian; the download then reads the new value.
						if(tenDatatenfold.getString("databahasapptncconsent", "ENGLISH").equalsIgnoreCase(getResources().getString(R.string.string_pptncconsent_bahasa_id)))
						{
							tenDataeditor.putString("databahasapptncconsent", getResources().getString(R.string.string_pptncconsent_bahasa_en));
						}
						else
						{
							tenDataeditor.putString("databahasapptncconsent", getResources().getString(R.string.string_pptncconsent_bahasa_id)); 
						}
						tenDataeditor.apply(); 
						tenDownloadpptnc();
					}
				}
			}
			else if(pView.getId() == tenButtonreload.getId())
			{
				if(pEvent.getAction() == MotionEvent.ACTION_DOWN)
				{
					tenUpforbuttonbahasa = false;
					tenUpforbuttonreload = true;
					tenUpforchildren = true;
					tenButtonreload.setPressed(true);
					vDoevent = true;
				}
				else if(pEvent.getAction() == MotionEvent.ACTION_CANCEL)
				{
					tenUpforbuttonreload = false;
					tenButtonreload.setPressed(false);
					vDoevent = true;
				}
				else if(pEvent.getAction() == MotionEvent.ACTION_UP)
				{
					pView.performClick();
					tenButtonreload.setPressed(false);
					if(tenUpforbuttonreload && tenUpforchildren)
					{
						// Reload repeats the download with the stored document and language
						// unchanged.
						tenDownloadpptnc();
					}
				}
			}
		}
		return vDoevent;
	} 
}
