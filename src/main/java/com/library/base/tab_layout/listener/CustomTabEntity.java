/*
 * Local alias of the tab library's tab entity, adding no methods.
 */
package com.library.base.tab_layout.listener;

public interface CustomTabEntity extends com.flyco.tablayout.listener.CustomTabEntity {
}
