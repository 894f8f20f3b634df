package com.app.gl.frank.view;

/**
 * Reads the EXIF orientation of a JPEG straight from its bytes.
 */
public class Exif {

    /**
     * Returns the clockwise rotation in degrees (0, 90, 180 or 270) that EXIF tag 0x0112 asks
     * for; 0 when the JPEG carries no such tag.
     */
    public static int getOrientation(byte[] jpeg) {
        if (jpeg == null || jpeg.length < 4 || u8(jpeg, 0) != 0xFF || u8(jpeg, 1) != 0xD8) {
            return 0;
        }
        int offset = 2;
        // Walks the marker segments up to the image data, looking for APP1 holding "Exif\0\0".
        while (offset + 4 <= jpeg.length && u8(jpeg, offset) == 0xFF) {
            int marker = u8(jpeg, offset + 1);
            if (marker == 0xFF) {
                offset++;
                continue;
            }
            if (marker == 0xD9 || marker == 0xDA) {
                return 0;
            }
            int length = (u8(jpeg, offset + 2) << 8) | u8(jpeg, offset + 3);
            if (length < 2 || offset + 2 + length > jpeg.length) {
                return 0;
            }
            if (marker == 0xE1 && length >= 8 && u8(jpeg, offset + 4) == 'E' && u8(jpeg, offset + 5) == 'x'
                    && u8(jpeg, offset + 6) == 'i' && u8(jpeg, offset + 7) == 'f'
                    && jpeg[offset + 8] == 0 && jpeg[offset + 9] == 0) {
                return readTiff(jpeg, offset + 10, offset + 2 + length);
            }
            offset += 2 + length;
        }
        return 0;
    }

    private static int readTiff(byte[] b, int start, int end) {
        if (start + 8 > end) {
            return 0;
        }
        boolean little;
        if (u8(b, start) == 'I' && u8(b, start + 1) == 'I') {
            little = true;
        } else if (u8(b, start) == 'M' && u8(b, start + 1) == 'M') {
            little = false;
        } else {
            return 0;
        }
        if (u16(b, start + 2, little) != 42) {
            return 0;
        }
        long ifd = u32(b, start + 4, little);
        if (ifd < 8 || start + ifd + 2 > end) {
            return 0;
        }
        int pos = (int) (start + ifd);
        int count = u16(b, pos, little);
        pos += 2;
        // Each IFD0 entry is 12 bytes: tag, type, count and the value itself when it fits.
        for (int i = 0; i < count && pos + 12 <= end; i++, pos += 12) {
            if (u16(b, pos, little) == 0x0112) {
                switch (u16(b, pos + 8, little)) {
                    case 3:
                        return 180;
                    case 6:
                        return 90;
                    case 8:
                        return 270;
                    default:
                        return 0;
                }
            }
        }
        return 0;
    }

    private static int u8(byte[] b, int i) {
        return b[i] & 0xFF;
    }

    private static int u16(byte[] b, int i, boolean little) {
        return little ? u8(b, i) | (u8(b, i + 1) << 8) : (u8(b, i) << 8) | u8(b, i + 1);
    }

    private static long u32(byte[] b, int i, boolean little) {
        return little ? (u16(b, i, true) | ((long) u16(b, i + 2, true) << 16))
                : (((long) u16(b, i, false) << 16) | u16(b, i + 2, false));
    }
}
