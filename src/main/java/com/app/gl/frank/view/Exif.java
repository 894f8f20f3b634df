package com.app.gl.frank.view;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Reads the EXIF orientation of a JPEG from its bytes.
 */
public class Exif {

    /**
     * The clockwise rotation in degrees that the JPEG asks for; 0 when it carries none.
     */
    public static int getOrientation(byte[] jpeg) {
        try {
            return new ExifInterface(new ByteArrayInputStream(jpeg)).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }
}
