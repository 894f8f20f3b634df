/*
 * Checks that every generated binding class can inflate its layout and find all its views. The
 * test finds the classes by listing the source folders of two binding packages, then inflates each
 * one reflectively with an activity's inflater. It requires a non-null root and a non-null value
 * in every public instance field. Failures are collected instead of thrown, so one run reports
 * every broken layout. The test then requires that none failed and that more than 170 bindings
 * passed.
 */
package com.app.gl.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates through its own binding class, which finds each of its views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // An inflater taken from a set-up activity inflates with that activity's context and
        // theme, not the application's.
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String dir : new String[]{"com/app/gl/databinding", "com/library/base/databinding"}) {
            // The path is resolved against the process working directory, so the test must run
            // from the module folder.
            for (String name : new File("src/main/java/" + dir).list()) {
                if (!name.endsWith("Binding.java")) {
                    continue;
                }
                // Builds the class name from the folder and file, so com/app/gl/databinding with
                // FooBinding.java gives com.app.gl.databinding.FooBinding.
                Class<?> type = Class.forName(dir.replace('/', '.') + "." + name.replace(".java", ""));
                try {
                    ViewBinding binding;
                    try {
                        // Tries the one-argument static inflate first and falls back to the
                        // three-argument form, with no parent and no attaching.
                        binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (NoSuchMethodException fragmentOnly) {
                        binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, null, false);
                    }
                    assertNotNull(binding.getRoot());
                    // getFields returns only public fields, inherited ones included; statics are
                    // skipped. A null field fails with that field's name as the message.
                    for (Field field : type.getFields()) {
                        if (!Modifier.isStatic(field.getModifiers())) {
                            assertNotNull(field.getName(), field.get(binding));
                        }
                    }
                    count++;
                } catch (Throwable e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    failed.add(name + ": " + cause);
                }
            }
        }
        // All failures are joined into the message, so one assertion lists every broken binding.
        assertEquals(String.join("\n", failed), 0, failed.size());
        // Guards against a folder listing that yields too few binding files, which would let the
        // loop pass while checking almost nothing.
        assertEquals(true, count > 170);
    }
}
