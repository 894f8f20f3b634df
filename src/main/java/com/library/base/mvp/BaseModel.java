/*
 * Empty base for models; BasePresenter creates subclasses through their no-argument constructor.
 */
package com.library.base.mvp;

public class BaseModel implements IBaseModel {
}
