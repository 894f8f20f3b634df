/*
 * Holds fixed page URLs; H5_DietDetail ends at "id=", so callers append an id, while the other two
 * already include one.
 */
package com.app.gl.cons;

/**
 * 常量
 */
public class Cons {
    public static final String H5_DietDetail = "https://www.gl-app.example/app/h5/article_show?id=";
    public static final String H5_SERVICE_PROTOCOL = "https://www.gl-app.example/app/h5/article_show?id=5";
    public static final String H5_PRIVATE_PROTOCOL = "https://www.gl-app.example/app/h5/article_show?id=6";
}
