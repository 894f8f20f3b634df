/*
 * Re-exports the tab library's common tab bar under this package. setTabData is overridden with a
 * raw type so that callers can pass lists without matching the library's generic signature.
 */
package com.library.base.tab_layout;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public class CommonTabLayout extends com.flyco.tablayout.CommonTabLayout {

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 参数为 ArrayList&lt;listener.CustomTabEntity&gt;，故以原始类型覆盖
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void setTabData(ArrayList tabEntitys) {
        super.setTabData(tabEntitys);
    }
}
