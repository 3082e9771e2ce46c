package com.solteto.doawitir;

import static com.solteto.doawitir.Sentuh.prefs;
import static com.solteto.doawitir.Sentuh.tap;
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

import stubserver.PageServer;

@RunWith(RobolectricTestRunner.class)
public class UserConsentTest {

    @Before
    public void serverUp() throws Exception {
        PageServer.start();
    }

    @After
    public void serverDown() {
        PageServer.stop();
    }

    private ActivityUserConsent start() {
        return Robolectric.buildActivity(ActivityUserConsent.class).setup().get();
    }

    private String page(ActivityUserConsent a) {
        return shadowOf((WebView) a.findViewById(R.id.webview_userconsent)).getLastLoadData().data;
    }

    private String nextScreen(ActivityUserConsent a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsPageWithAppName() {
        ActivityUserConsent a = start();
        assertTrue(page(a).contains("Welcome to Doa Witir"));
        assertFalse(page(a).contains("NAMAAPLIKASI"));
        assertEquals(View.GONE, a.findViewById(R.id.tabir_userconsent).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.buttonok_userconsent).getVisibility());
        assertEquals("INDONESIA", ((TextView) a.findViewById(R.id.buttonbahasa_userconsent)).getText().toString());
    }

    @Test
    public void okStoresConsentAndOpensHome() {
        ActivityUserConsent a = start();
        tap(a.findViewById(R.id.buttonok_userconsent));
        assertTrue(prefs().getBoolean("datauserconsentok", false));
        assertEquals(ActivityHomescreen.class.getName(), nextScreen(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void skipOpensHomeWithoutConsent() {
        ActivityUserConsent a = start();
        tap(a.findViewById(R.id.buttonskip_userconsent));
        assertFalse(prefs().contains("datauserconsentok"));
        assertEquals(ActivityHomescreen.class.getName(), nextScreen(a));
    }

    @Test
    public void languageButtonSwitchesPage() {
        ActivityUserConsent a = start();
        TextView bahasa = a.findViewById(R.id.buttonbahasa_userconsent);
        tap(bahasa);
        assertEquals("INDONESIA", prefs().getString("databahasapptncconsent", ""));
        assertTrue(page(a).contains("Selamat datang di Doa Witir"));
        assertEquals("ENGLISH", bahasa.getText().toString());
        assertEquals("LEWATI", ((TextView) a.findViewById(R.id.buttonskip_userconsent)).getText().toString());
        tap(bahasa);
        assertTrue(page(a).contains("Welcome to Doa Witir"));
    }

    @Test
    public void failedFirstLoadGoesHome() {
        PageServer.stop();
        ActivityUserConsent a = start();
        assertEquals(ActivityHomescreen.class.getName(), nextScreen(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void laterFailedLoadShowsErrorAndReload() {
        ActivityUserConsent a = start();
        PageServer.stop();
        tap(a.findViewById(R.id.buttonbahasa_userconsent));
        assertTrue(page(a).contains("Halaman gagal dimuat"));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.buttonok_userconsent).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.buttonfailedload_userconsent).getVisibility());
        assertEquals("MUAT ULANG", ((TextView) a.findViewById(R.id.buttonreload_userconsent)).getText().toString());
    }

    @Test
    public void policyLinkOpensPolicyScreenOtherLinksGoOut() {
        ActivityUserConsent a = start();
        WebView web = a.findViewById(R.id.webview_userconsent);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, a.getString(R.string.string_pptncconsent_urlpp_en));
        assertEquals("datapp", prefs().getString("datapportnc", ""));
        assertEquals(ActivityPpTnc.class.getName(), nextScreen(a));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/");
        Intent out = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://example.org/", out.getDataString());
    }
}
