package com.library.base.base;

import com.app.gl.dialog.BaseCenterDialog2;

/**
 * 居中弹窗基类
 */
public abstract class BaseCenterDialog extends BaseCenterDialog2 {
}
