// Stand-in for FlycoRoundView's RoundViewDelegate (not served here): sets the view's solid background.
package com.flyco.roundview;

import android.view.View;

public class RoundViewDelegate {

    private final View view;

    RoundViewDelegate(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int backgroundColor) {
        view.setBackgroundColor(backgroundColor);
    }
}
