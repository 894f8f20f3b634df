/*
 * Marker interface for models; it declares no methods.
 */
package com.library.base.mvp;

public interface IBaseModel {
}
