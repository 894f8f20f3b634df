/*
 * Local alias of the tab library's selection listener, adding nothing.
 */
package com.library.base.tab_layout.listener;

public interface OnTabSelectListener extends com.flyco.tablayout.listener.OnTabSelectListener {
}
