/*
 * Robolectric tests of the consent screen, which downloads its page from the local PageServer into
 * a WebView. The server is started before and stopped after each test. Tests that need a failed or
 * stalled download stop it early or hold its port with a silent socket. Navigation is read back
 * through next from Sentuh.
 */
package com.solteto.doawitir;

import static com.solteto.doawitir.Sentuh.halaman;
import static com.solteto.doawitir.Sentuh.next;
import static com.solteto.doawitir.Sentuh.prefs;
import static com.solteto.doawitir.Sentuh.served;
import static com.solteto.doawitir.Sentuh.tap;
import static com.solteto.doawitir.Sentuh.tunggu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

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
public class UserConsentTest {

    @Before
    public void serverUp() throws Exception {
        PageServer.start();
    }

    /**
     * Stopping after every test frees port 18080 for the next test and for the silent socket in
     * slowServerLeavesScreenFree.
     */
    @After
    public void serverDown() {
        PageServer.stop();
    }

    /** Starts the screen and waits for its download to show the page or go home. */
    private ActivityUserConsent start() throws InterruptedException {
        ActivityUserConsent a = Robolectric.buildActivity(ActivityUserConsent.class).setup().get();
        // Both outcomes end the wait because a failed first download finishes the screen instead
        // of showing a page; if tunggu reports false the assertion fails.
        assertTrue(tunggu(() -> !page(a).isEmpty() || a.isFinishing()));
        return a;
    }

    private String page(ActivityUserConsent a) {
        return halaman(a.findViewById(R.id.webview_userconsent));
    }


    @Test
    public void showsWholePageWithAppName() throws Exception {
        ActivityUserConsent a = start();
        // lines, '#' and '%' as served
        assertEquals(served("userconsent_en.html"), page(a));
        assertEquals(View.GONE, a.findViewById(R.id.tabir_userconsent).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.buttonok_userconsent).getVisibility());
        // The language button names the language to switch to, so it reads INDONESIA while the
        // English page is shown.
        assertEquals("INDONESIA", ((TextView) a.findViewById(R.id.buttonbahasa_userconsent)).getText().toString());
    }

    @Test
    public void okStoresConsentAndOpensHome() throws Exception {
        ActivityUserConsent a = start();
        tap(a.findViewById(R.id.buttonok_userconsent));
        assertTrue(prefs().getBoolean("datauserconsentok", false));
        assertEquals(ActivityHomescreen.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void skipOpensHomeWithoutConsent() throws Exception {
        ActivityUserConsent a = start();
        tap(a.findViewById(R.id.buttonskip_userconsent));
        // Skipping leaves the consent key absent rather than false, so contains is the check.
        assertFalse(prefs().contains("datauserconsentok"));
        assertEquals(ActivityHomescreen.class.getName(), next(a));
    }

    @Test
    public void languageButtonSwitchesPage() throws Exception {
        ActivityUserConsent a = start();
        TextView bahasa = a.findViewById(R.id.buttonbahasa_userconsent);
        // The tap stores INDONESIA as the chosen language and reloads the page; the buttons then
        // carry Indonesian labels and offer ENGLISH.
        tap(bahasa);
        assertEquals("INDONESIA", prefs().getString("databahasapptncconsent", ""));
        assertTrue(tunggu(() -> page(a).contains("Selamat datang di Doa Witir")));
        assertEquals("ENGLISH", bahasa.getText().toString());
        assertEquals("LEWATI", ((TextView) a.findViewById(R.id.buttonskip_userconsent)).getText().toString());
        tap(bahasa);
        assertTrue(tunggu(() -> page(a).contains("Welcome to Doa Witir")));
    }

    @Test
    public void failedFirstLoadGoesHome() throws Exception {
        // Server down before the screen starts, so its very first download fails and the screen
        // goes home.
        PageServer.stop();
        ActivityUserConsent a = start();
        assertEquals(ActivityHomescreen.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void laterFailedLoadShowsErrorAndReload() throws Exception {
        ActivityUserConsent a = start();
        // Stopping only after a successful first load makes the second download fail while content
        // is already shown. That keeps the screen open with the error page and a reload button
        // instead of going home.
        PageServer.stop();
        tap(a.findViewById(R.id.buttonbahasa_userconsent));
        assertTrue(tunggu(() -> page(a).contains("Halaman gagal dimuat")));
        // INVISIBLE rather than GONE, so the OK button keeps its space in the layout.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.buttonok_userconsent).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.buttonfailedload_userconsent).getVisibility());
        assertEquals("MUAT ULANG", ((TextView) a.findViewById(R.id.buttonreload_userconsent)).getText().toString());
    }

    @Test
    public void slowServerLeavesScreenFree() throws Exception {
        PageServer.stop();
        ActivityUserConsent a;
        // takes the connection and never answers: the download waits for its read timeout
        try (ServerSocket silent = new ServerSocket(PageServer.PORT, 50, InetAddress.getLoopbackAddress())) {
            a = Robolectric.buildActivity(ActivityUserConsent.class).setup().get();
            // Checked while the socket is still open: setup has already returned while the
            // download waits, so the wait does not hold the main thread and tabir_userconsent
            // stays visible.
            assertFalse(a.isFinishing());
            assertEquals(View.VISIBLE, a.findViewById(R.id.tabir_userconsent).getVisibility());
        }
        // the connection is reset: the first download failed
        assertTrue(tunggu(a::isFinishing));
        assertEquals(ActivityHomescreen.class.getName(), next(a));
    }

    @Test
    public void policyLinkOpensPolicyScreenOtherLinksGoOut() throws Exception {
        ActivityUserConsent a = start();
        WebView web = a.findViewById(R.id.webview_userconsent);
        // Calls the WebViewClient directly with the English policy URL, as a link tap would; the
        // screen stores datapp under datapportnc and opens ActivityPpTnc.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, a.getString(R.string.string_pptncconsent_urlpp_en));
        assertEquals("datapp", prefs().getString("datapportnc", ""));
        assertEquals(ActivityPpTnc.class.getName(), next(a));
        // Any other URL leaves the app as an ACTION_VIEW intent carrying the same URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/");
        Intent out = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://example.org/", out.getDataString());
    }
}
