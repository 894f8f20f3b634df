/*
 * Reads a value by calling a named no-argument method on an object, returning null when that
 * fails.
 */
package com.frank.flib.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtil {
    public static Object getValue(Object o, String method) {
        Class<?> clz = o.getClass();
        try {
            // getDeclaredMethod skips inherited methods.
            Method m = clz.getDeclaredMethod(method);
            return m.invoke(o);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;

    }
}
