package com.library.base.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 让 Glide 的注解处理器生成 GlideApp / GlideOptions
 */
@GlideModule
public final class BaseGlideModule extends AppGlideModule {
}
