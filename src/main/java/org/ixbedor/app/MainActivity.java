/*
 * Keeps the system splash screen over the Capacitor bridge activity until a delayed callback
 * clears the shared keep flag, then zooms and fades the splash view out and removes it.
 */
package org.ixbedor.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.splashscreen.SplashScreen;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    /**
     * Stays true until the callback posted at the end of onCreate clears it, about DELAY
     * milliseconds later.
     */
    private boolean keep = true;
    private final int DELAY = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps splash screen visible for 1 second. Installed before super.onCreate(), which sets
        // the content view.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        // While this returns true, the exit listener below does not run.
        splashScreen.setKeepOnScreenCondition(() -> keep);

        splashScreen.setOnExitAnimationListener(splashScreenView -> {
            final AnimatorSet zoom = new AnimatorSet();

            final View view = splashScreenView.getView();

            // Animates from the current scale to 4 on each axis, so the view grows fourfold while
            // it fades to transparent.
            final ObjectAnimator scaleYAnim = ObjectAnimator.
              ofFloat(view, View.SCALE_Y, 4f);


            final ObjectAnimator scaleXAnim = ObjectAnimator.
              ofFloat(view, View.SCALE_X, 4f);

            final ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view,
              View.ALPHA, 0f);


            zoom.setInterpolator(new FastOutSlowInInterpolator());
            zoom.setDuration(350L);
            zoom.playTogether(scaleXAnim, scaleYAnim, fadeAnim);

            // Finally, remove the SplashScreenView after the animation
            zoom.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removing the view only at the end keeps it attached while it is still
                    // visible.
                    splashScreenView.remove();
                }
            });
            zoom.start();
        });

        new Handler().postDelayed(() -> {
            keep = false;
        }, DELAY);

    }
}
