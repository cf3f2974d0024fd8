/*
 * Robolectric tests that run MainActivity through its lifecycle and check three behaviours:
 * launching loads the bundled web app that Capacitor's local server returns, a pre-draw listener
 * keeps the splash screen up for one second, and the splash exit animation scales, fades and hides
 * the splash view. Before each test, setUp installs a fake WebView package and builds a fresh
 * controller, which each test then advances itself.
 */
package org.ixbedor.app;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import com.getcapacitor.Bridge;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Built but not yet created, so each test decides how far the lifecycle runs and can change
     * the activity's shadow first.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // The device's WebView, which Capacitor's Bridge asks for.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0";
        // This is set before any test advances the controller, so it is already in place when the
        // Bridge is created.
        ShadowWebView.setCurrentWebViewPackage(webView);
        controller = Robolectric.buildActivity(MainActivity.class);
    }

    @Test
    public void launchLoadsTheBundledWebApp() throws Exception {
        // setup() runs create, start, resume and visible, and the Bridge loads its start URL
        // during these steps.
        Bridge bridge = controller.setup().get().getBridge();
        assertEquals("http://localhost", shadowOf(bridge.getWebView()).getLastLoadedUrl());

        // WebResourceRequest is an interface, so a reflection proxy answers getUrl, getMethod and
        // getRequestHeaders. Every other method of the interface returns boolean, which is why the
        // default branch gives false.
        WebResourceRequest root = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "getUrl": return Uri.parse("http://localhost/");
                    case "getMethod": return "GET";
                    case "getRequestHeaders": return new HashMap<String, String>();
                    default: return false;
                }
            });
        // The request for "/" must resolve to the bundled index page, whose body carries the
        // heading checked below.
        WebResourceResponse response = bridge.getLocalServer().shouldInterceptRequest(root);
        try (InputStream page = response.getData()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Ixbedor</h1>"));
        }
    }

    @Test
    public void splashIsHeldForOneSecond() {
        ViewTreeObserver content = controller.create().get().findViewById(android.R.id.content).getViewTreeObserver();
        // dispatchOnPreDraw() answers whether a listener cancelled the draw.
        ShadowLooper.idleMainLooper(999, MILLISECONDS);
        assertTrue(content.dispatchOnPreDraw());
        // The extra 1 ms reaches the one-second mark, and the listener now lets drawing go ahead.
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertFalse(content.dispatchOnPreDraw());
    }

    @Test
    public void splashExitZoomsOutFadesAndRemovesTheView() {
        // The device's splash screen: it keeps the exit listener and later hands it the splash view.
        SplashScreen.OnExitAnimationListener[] exit = new SplashScreen.OnExitAnimationListener[1];
        MainActivity activity = controller.get();
        // The activity's Robolectric shadow gets a SplashScreen that records the exit listener in
        // exit[0]. The other two methods do nothing.
        ReflectionHelpers.setField(Shadow.extract(activity), "splashScreen", new SplashScreen() {
            @Override public void setOnExitAnimationListener(SplashScreen.OnExitAnimationListener listener) {
                exit[0] = listener;
            }
            @Override public void clearOnExitAnimationListener() {}
            @Override public void setSplashScreenTheme(int themeId) {}
        });
        // The activity registers its exit listener during this setup, which fills exit[0] before
        // it is called below.
        controller.setup();
        SplashScreenView splash = new SplashScreenView.Builder(activity).build();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(splash);

        exit[0].onSplashScreenExit(splash);
        // Right after the callback the view is still visible, because the exit animation has only
        // begun.
        assertEquals(View.VISIBLE, splash.getVisibility());
        // Advancing the main looper 400 ms runs the exit animation to its end: scale 4, alpha 0,
        // view gone.
        ShadowLooper.idleMainLooper(400, MILLISECONDS);
        assertEquals(4f, splash.getScaleX(), 0f);
        assertEquals(4f, splash.getScaleY(), 0f);
        assertEquals(0f, splash.getAlpha(), 0f);
        assertEquals(View.GONE, splash.getVisibility());
    }
}
