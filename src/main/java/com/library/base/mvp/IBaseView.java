/*
 * Minimum contract presenters need from a screen: a Context.
 */
package com.library.base.mvp;

import android.content.Context;

public interface IBaseView {

    Context getContext();
}
