// Stands in for the umverify SDK's delegate of a custom auth-page layout.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    /**
     * The stand-in never shows the auth page, so its layout has no views to find.
     */
    public View findViewById(int id) {
        return null;
    }
}
