/*
 * Immutable tab entry holding a title and two icon values, one returned for the selected state and
 * one for the unselected state; nothing can change them after construction.
 */
package com.library.base.tab_layout;

import com.library.base.tab_layout.listener.CustomTabEntity;

public class CustomTabItem implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    public CustomTabItem(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
