/*
 * Hooks an auth page implements to configure, resume and release itself.
 */
package com.app.gl.um.auth;

public interface AuthPageConfig {
    public void configAuthPage();
    public void release();
    public void onResume();
}
