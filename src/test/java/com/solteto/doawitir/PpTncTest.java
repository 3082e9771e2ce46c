package com.solteto.doawitir;

import static com.solteto.doawitir.Sentuh.prefs;
import static com.solteto.doawitir.Sentuh.tap;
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

    private ActivityPpTnc start() {
        return Robolectric.buildActivity(ActivityPpTnc.class).setup().get();
    }

    private String page(ActivityPpTnc a) {
        return shadowOf((WebView) a.findViewById(R.id.webview_pptnc)).getLastLoadData().data;
    }

    @Test
    public void termsByDefaultPolicyWhenAsked() {
        ActivityPpTnc a = start();
        assertTrue(page(a).contains("Doa Witir terms and conditions"));
        assertEquals(View.GONE, a.findViewById(R.id.bottombar_pptnc).getVisibility());
        prefs().edit().putString("datapportnc", "datapp").putString("databahasapptncconsent", "INDONESIA").commit();
        assertTrue(page(start()).contains("Kebijakan privasi Doa Witir"));
    }

    @Test
    public void linkToOtherPageLoadsInPlace() {
        ActivityPpTnc a = start();
        WebView web = a.findViewById(R.id.webview_pptnc);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, a.getString(R.string.string_pptncconsent_urlpp_en));
        assertEquals("datapp", prefs().getString("datapportnc", ""));
        assertTrue(page(a).contains("Doa Witir privacy policy"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, a.getString(R.string.string_pptncconsent_urltnc_id));
        assertEquals("datatnc", prefs().getString("datapportnc", ""));
    }

    @Test
    public void languageToggleAndFailedLoadShowsBottomBar() throws Exception {
        ActivityPpTnc a = start();
        PageServer.stop();
        tap(a.findViewById(R.id.buttonbahasa_pptnc));
        assertEquals("INDONESIA", prefs().getString("databahasapptncconsent", ""));
        assertTrue(page(a).contains("Halaman gagal dimuat"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottombar_pptnc).getVisibility());
        PageServer.start();
        tap(a.findViewById(R.id.buttonreload_pptnc));
        assertTrue(page(a).contains("Syarat dan ketentuan Doa Witir"));
        assertEquals(View.GONE, a.findViewById(R.id.bottombar_pptnc).getVisibility());
    }
}
