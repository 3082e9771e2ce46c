/*
 * Tests the terms and privacy screen, which downloads its page from the page server and hands it
 * to its WebView. The server runs for every test and is stopped after it. The download ends on
 * another thread, so each check of the page polls with tunggu, which keeps running the main
 * looper, and reads the last page given to the WebView through halaman.
 */
package com.solteto.doawitir;

import static com.solteto.doawitir.Sentuh.halaman;
import static com.solteto.doawitir.Sentuh.prefs;
import static com.solteto.doawitir.Sentuh.served;
import static com.solteto.doawitir.Sentuh.tap;
import static com.solteto.doawitir.Sentuh.tunggu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;

import stubserver.PageServer;

@RunWith(RobolectricTestRunner.class)
public class PpTncTest {

    @Before
    public void serverUp() throws Exception {
        PageServer.start();
    }

    @After
    public void serverDown() {
        PageServer.stop();
    }

    /** Starts the screen and waits for its download to show a page. */
    private ActivityPpTnc start() throws InterruptedException {
        // Setup alone shows no page; the wait fails the test if none arrives within about ten
        // seconds.
        ActivityPpTnc a = Robolectric.buildActivity(ActivityPpTnc.class).setup().get();
        assertTrue(tunggu(() -> !page(a).isEmpty()));
        return a;
    }

    private String page(ActivityPpTnc a) {
        return halaman(a.findViewById(R.id.webview_pptnc));
    }

    @Test
    public void termsByDefaultPolicyWhenAsked() throws Exception {
        ActivityPpTnc a = start();
        // lines, '#' and '%' as served
        assertEquals(served("tnc_en.html"), page(a));
        assertEquals(View.GONE, a.findViewById(R.id.bottombar_pptnc).getVisibility());
        // The page choice and its language are preferences read when the screen starts, so a
        // second screen is built to see them.
        prefs().edit().putString("datapportnc", "datapp").putString("databahasapptncconsent", "INDONESIA").commit();
        assertTrue(page(start()).contains("Kebijakan privasi Doa Witir"));
    }

    @Test
    public void linkToOtherPageLoadsInPlace() throws Exception {
        ActivityPpTnc a = start();
        WebView web = a.findViewById(R.id.webview_pptnc);
        // Calls the WebView client directly, as a tapped link would; the English policy address
        // also switches the stored page choice.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, a.getString(R.string.string_pptncconsent_urlpp_en));
        assertEquals("datapp", prefs().getString("datapportnc", ""));
        assertTrue(tunggu(() -> page(a).contains("Doa Witir privacy policy")));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, a.getString(R.string.string_pptncconsent_urltnc_id));
        assertEquals("datatnc", prefs().getString("datapportnc", ""));
    }

    @Test
    public void languageToggleAndFailedLoadShowsBottomBar() throws Exception {
        ActivityPpTnc a = start();
        // With the server down, the language button still stores the new language, and the failed
        // download brings an error page and the bottom bar.
        PageServer.stop();
        tap(a.findViewById(R.id.buttonbahasa_pptnc));
        assertEquals("INDONESIA", prefs().getString("databahasapptncconsent", ""));
        assertTrue(tunggu(() -> page(a).contains("Halaman gagal dimuat")));
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottombar_pptnc).getVisibility());
        PageServer.start();
        // Once the server is back, reload fetches the page in the current language and hides the
        // bar again.
        tap(a.findViewById(R.id.buttonreload_pptnc));
        assertTrue(tunggu(() -> page(a).contains("Syarat dan ketentuan Doa Witir")));
        assertEquals(View.GONE, a.findViewById(R.id.bottombar_pptnc).getVisibility());
    }

    @Test
    public void slowServerLeavesScreenFree() throws Exception {
        ActivityPpTnc a = start();
        PageServer.stop();
        // takes the connection and never answers: the download waits for its read timeout
        try (ServerSocket silent = new ServerSocket(PageServer.PORT, 50, InetAddress.getLoopbackAddress())) {
            tap(a.findViewById(R.id.buttonbahasa_pptnc));
            // Straight after the tap the old English page still shows and the bar stays hidden, so
            // the tap returned without waiting for the download.
            assertTrue(page(a).contains("Doa Witir terms and conditions"));
            assertEquals(View.GONE, a.findViewById(R.id.bottombar_pptnc).getVisibility());
        }
        // the connection is reset: the download failed
        assertTrue(tunggu(() -> page(a).contains("Halaman gagal dimuat")));
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottombar_pptnc).getVisibility());
    }
}
