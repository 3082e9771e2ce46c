package com.solteto.doawitir;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Cek koneksi: thread yang mencoba menghubungi server halaman (ConstantList.tenAlamatcekinternet)
 * dengan timeout pendek. Hasilnya dibaca setelah join lewat tenGetStatusinternetconnected().
 */
public class CekInternet extends Thread {

    private volatile boolean tenStatusinternetconnected = false;

    @Override
    public void run() {
        try {
            HttpURLConnection tenKoneksi = (HttpURLConnection) new URL(ConstantList.tenAlamatcekinternet).openConnection();
            tenKoneksi.setConnectTimeout(1500);
            tenKoneksi.setReadTimeout(1500);
            // any HTTP answer means the server is reachable
            tenKoneksi.getResponseCode();
            tenKoneksi.disconnect();
            tenStatusinternetconnected = true;
        } catch (Exception e) {
            //TIDAK TERHUBUNG, STATUS TETAP FALSE
        }
    }

    public boolean tenGetStatusinternetconnected() {
        return tenStatusinternetconnected;
    }
}
