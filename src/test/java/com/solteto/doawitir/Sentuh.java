package com.solteto.doawitir;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** Test helper: touches as a finger gives them, the app's preferences file, downloaded pages. */
final class Sentuh {
    private Sentuh() {
    }

    static boolean touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        boolean consumed = view.dispatchTouchEvent(event);
        event.recycle();
        return consumed;
    }

    static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 1, 1);
        touch(view, MotionEvent.ACTION_UP, 1, 1);
    }

    static void drag(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 1, 1);
        touch(view, MotionEvent.ACTION_UP, 200, 200);
    }

    /** The class name of the screen that the activity started last. */
    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("datalintasactivity", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds (downloads end on their own thread); 10 s at most. */
    static boolean tunggu(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The page the WebView was last given, "" before any. */
    static String halaman(WebView web) {
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(web).getLastLoadDataWithBaseURL();
        return page == null ? "" : page.data;
    }

    /** A page of stubs/pages as the app should show it: whole, with the app name put in. */
    static String served(String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs", "pages", name)), "UTF-8").replace("NAMAAPLIKASI", "Doa Witir");
    }
}
