package com.solteto.doawitir;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * Stateless static helpers. Every method takes the Context it needs.
 */
public class CommonMethod {

    /**
     * method init mediation MAX / Applovin
     */
    public static void tenInitializeSdkMax(final Context tenApplicationContext, boolean tenOpenDebuggersdk) {
        // Mute and the MAX mediation provider are set on the instance before initializeSdk is
        // called. The listener does nothing when initialization completes.
        final AppLovinSdk tenAppLovinSdk = AppLovinSdk.getInstance(tenApplicationContext);//this come from tenApplicationContext
        tenAppLovinSdk.getSettings().setMuted(true);//Mute Defacto
        tenAppLovinSdk.setMediationProvider(AppLovinMediationProvider.MAX);//set the mediation provider value to "max"
        AppLovinSdk.initializeSdk(tenApplicationContext, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });
    }

    /**
     * Get Application Name
     */
    public static String tenNamaaplikasi(Context tenApplicationContext) {
        return tenApplicationContext.getResources().getString(R.string.string_appname);
    }

    /**
     * Method for applain by referencing string resource stringapplain_devid
     */
    public static Intent tenApplain(Context tenApplicationContext, String tenUrl) {
        Intent tenIntent = new Intent();
        tenIntent.setAction(Intent.ACTION_VIEW);
        // The result is tenUrl followed by "?id=" and the dev id string. If tenUrl already carries
        // a query, "?" appears twice.
        tenIntent.setData(Uri.parse(String.format("%s?id=%s",tenUrl, tenApplicationContext.getString(R.string.stringapplain_devid))));
        // NO_HISTORY keeps the opened screen out of history. MULTIPLE_TASK together with
        // NEW_DOCUMENT opens it as a separate task each time.
        tenIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        tenIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        tenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return tenIntent;
    }

    /**
     * Method for share bait, combine multiple bitmap into one single bitmap for sharing
     */
    public static Intent tenSharebait(Context tenApplicationContext, RelativeLayout tenBait, TextView tenTeksarab, ImageView tenBgsignature, TextView tenTekssignature, int tenScreensizerWidth) {
        // This single cache file is overwritten on every share. The FileProvider authority used
        // below is the package name plus ".provider", and it must cover the cache directory.
        File tenPngfile = new File(tenApplicationContext.getCacheDir() + "/Bitmapbait.png");
        Intent tenShareintent = new Intent();
        // mutate() on a new drawable keeps later changes to the signature background from altering
        // tenBait's background.
        tenBgsignature.setBackground(tenBait.getBackground().getConstantState().newDrawable().mutate());//get back ground dari tenBait dan update instan nya ke tenBgsignature
        tenTekssignature.setTextColor(tenTeksarab.getCurrentTextColor());//get text color dari tenTeksarab dan update instan nya ke tenTekssignature
        // Output height is tenBait's height plus the signature space. For example, 1080x1500 plus
        // 200 gives 1080x1700.
        Bitmap tenBitmapsign = Bitmap.createBitmap(tenBait.getWidth(), tenBait.getHeight() + (int) tenApplicationContext.getResources().getDimension(R.dimen.size_spacesignature_height), Bitmap.Config.ARGB_8888);//final bitmap = width = tenBait height = tenBait + signature height
        Bitmap tenBittmpbgsignature = Bitmap.createBitmap(tenScreensizerWidth, (int) tenApplicationContext.getResources().getDimension(R.dimen.size_bgspacesignature_height), Bitmap.Config.ARGB_8888);//width = residualspace height = tenBgsignature.
        Bitmap tenBittmptekssignature = Bitmap.createBitmap(tenScreensizerWidth, tenTekssignature.getHeight(), Bitmap.Config.ARGB_8888);//width = residualspace height = tenTekssignature.getHeight().
        Bitmap tenBittmpikon = BitmapFactory.decodeResource(tenApplicationContext.getResources(), R.mipmap.icon_launcher);
        Bitmap tenBittmpikonkecil = Bitmap.createScaledBitmap(tenBittmpikon, (int) tenApplicationContext.getResources().getDimension(R.dimen.size_signature_height), (int) tenApplicationContext.getResources().getDimension(R.dimen.size_signature_height), false);//resizing needed,
        Canvas tenCanvassign = new Canvas(tenBitmapsign);
        Canvas tenCanvasbgsignature = new Canvas(tenBittmpbgsignature);//bitmap under the tenBait
        Canvas tenCanvastekssignature = new Canvas(tenBittmptekssignature);//bitmap under the tenBait
        tenBgsignature.draw(tenCanvasbgsignature);//urutan gambar canvas harus berurutan mulai bawah ke atas
        tenTekssignature.draw(tenCanvastekssignature);//urutan gambar canvas harus berurutan mulai bawah ke atas
        // tenBait is drawn first and the strips go over it. The background strip starts
        // margintopminus above tenBait's bottom, so it overlaps tenBait. The text strip and the
        // launcher icon both start at tenBait's bottom, and the icon is offset by the start
        // padding.
        tenBait.draw(tenCanvassign);//urutan gambar canvas harus berurutan mulai bawah ke atas
        tenCanvassign.drawBitmap(tenBittmpbgsignature, 0, tenBait.getHeight() - (int) tenApplicationContext.getResources().getDimension(R.dimen.size_bgspacesignature_margintopminus), null);
        tenCanvassign.drawBitmap(tenBittmptekssignature, 0, tenBait.getHeight(), null);//digambar diatas tenBgsignature
        tenCanvassign.drawBitmap(tenBittmpikonkecil, (int) tenApplicationContext.getResources().getDimension(R.dimen.size_signature_paddingstartend), tenBait.getHeight(), null);//digambar diatas tenTekssignature
        // These bitmaps are used only as drawing sources, so each is released once copied into
        // tenBitmapsign.
        tenBittmpbgsignature.recycle();//must
        tenBittmptekssignature.recycle();//must
        tenBittmpikon.recycle();//must
        tenBittmpikonkecil.recycle();//must
        try (FileOutputStream tenPngout = new FileOutputStream(tenPngfile)) {
            // PNG is lossless, so the quality value 100 has no effect.
            tenBitmapsign.compress(Bitmap.CompressFormat.PNG, 100, tenPngout);
            tenBitmapsign.recycle();
            Uri tenUripng = FileProvider.getUriForFile(tenApplicationContext, tenApplicationContext.getPackageName() + ".provider", tenPngfile);
            tenShareintent.setAction(Intent.ACTION_SEND);
            // Grant flags apply to URIs in data and ClipData. Placing the URI in ClipData lets the
            // receiver open it.
            tenShareintent.setClipData(ClipData.newRawUri(null, tenUripng));// Agar Dapat Di Share ke lainnya
            tenShareintent.putExtra(Intent.EXTRA_STREAM, tenUripng);// Agar Dapat Di Share ke lainnya ini wajib dengan FLAG URI RNW
            tenShareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            tenShareintent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            tenShareintent.setType("image/*");// Agar Dapat Di Share ke lainnya ini wajib dengan FLAG URI RNW
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tenShareintent;
    }

    /**
     * Methode unmute louder speaker audio volume for both soundFX and bgm
     */
    public static void tenBunyi(Context tenApplicationContext) {
        // Only STREAM_MUSIC is affected, and a null AudioManager is ignored.
        AudioManager tenAudioManager = (AudioManager) tenApplicationContext.getSystemService(Context.AUDIO_SERVICE);
        if (tenAudioManager != null) {
            tenAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);//unmuted
        }
    }

    /**
     * Methode mute louder speaker audio volume for both soundFX and bgm
     */
    public static void tenBisu(Context tenApplicationContext) {
        AudioManager tenAudioManager = (AudioManager) tenApplicationContext.getSystemService(Context.AUDIO_SERVICE);
        if (tenAudioManager != null) {
            tenAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);//muted
        }
    }

    /**
     * Methode untuk hapus clear data, dengan mengetahui bahwa content berupa directory (file folder) atau raw
     */
    public static boolean tenDeleteClearData(File tenFileorfolder, boolean tenFiledeleted) {
        // A directory named shared_prefs is skipped with all its contents at any depth, and still
        // counts as success. Children are always deleted. The top folder itself is kept when
        // tenFiledeleted is false.
        if (tenFileorfolder.isDirectory()) {// is a directory, so delete its content
            if (!tenFileorfolder.getName().equals("shared_prefs")) {// no need to reset shred pref
                String[] arrTmp = tenFileorfolder.list();//search for the next child directory or file
                if (arrTmp != null) {// to resolve null pointer exception
                    // Results from children are ignored. Only the folder's own delete, or a plain
                    // file's delete, decides the return value. A path that does not exist returns
                    // false.
                    for (String s : arrTmp) {// for each directory in the folder
                        tenDeleteClearData(new File(tenFileorfolder, s), true);// invoke the method with formal parameter are current directory + name of the directory, !!! recursive programming !!!
                    }
                }
                if (tenFiledeleted) {
                    if (!tenFileorfolder.delete()) {//after that delete the existing folder tenFileorfolder
                        return false;
                    }
                }
            }
        } else if (!tenFileorfolder.delete()) {
            return false;//if its not directory, the simply delete it
        }
        return true;
    }

    /**
     * Methode clear cache data internal
     */
    public static void tenClearData(Context context) {
        // A WebView must be created on the UI thread. clearCache(true) also removes disk files.
        WebView tenWebViewClearcache = new WebView(context);//anonym
        tenWebViewClearcache.clearCache(true);
        // getDir creates an "app_shared_prefs" folder under the data directory. That folder is not
        // named shared_prefs, so the recursive delete below removes it. The real shared_prefs
        // folder is left in place.
        File tenDirshardprefdir = context.getDir("shared_prefs", Context.MODE_PRIVATE);// only for inorder to get the absolute path access
        File tenDircachedir = context.getCacheDir();
        File tenDirdataaplikasi = tenDirshardprefdir.getParentFile();// the app data directory
        Objects.requireNonNull(tenDirdataaplikasi);
        boolean tenDeleteddataaplikasi = tenDeleteClearData(tenDirdataaplikasi, false);//this will delete the app data content but ignore(not delete it) the directory shared_prefs
        boolean tenDeletedcachedir = tenDeleteClearData(tenDircachedir, false);
        // gc runs only when at least one top-level delete reported success.
        if (tenDeleteddataaplikasi || tenDeletedcachedir) {
            System.gc();
        }
    }
}
