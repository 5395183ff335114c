// Part of the document-recognition SDK stand-in (the SDK is not served): it reads a document's
// fields from the image it is handed. A field is a pixel row whose red values spell the bytes
// "SMARTID:" and then "name=value" in UTF-8, ended by a 0 or the row's end; "type=" names the
// document type and "photo=x,y,width,height" the part of the image that is the holder's photo.
package com.smartengines.common;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FieldReader {
    private static final byte[] MARKER = "SMARTID:".getBytes(StandardCharsets.US_ASCII);

    /** Field name to value, in the order the rows come in. */
    public final Map<String, String> fields = new LinkedHashMap<>();
    /** Field name to the quadrangle of its row. */
    public final Map<String, Quadrangle> rows = new LinkedHashMap<>();
    public final Quadrangle page;
    private final Image image;

    public FieldReader(Image image) {
        this.image = image;
        page = box(0, 0, image.width, image.height);
        byte[] row = new byte[image.width];
        for (int y = 0; y < image.height; y++) {
            for (int x = 0; x < image.width; x++) {
                row[x] = image.rgb[(y * image.width + x) * 3];
            }
            int start = indexOf(row, MARKER);
            if (start < 0) {
                continue;
            }
            int from = start + MARKER.length;
            int end = from;
            while (end < row.length && row[end] != 0) {
                end++;
            }
            String field = new String(row, from, end - from, StandardCharsets.UTF_8);
            int equals = field.indexOf('=');
            if (equals > 0) {
                fields.put(field.substring(0, equals), field.substring(equals + 1));
                rows.put(field.substring(0, equals), box(start, y, end - start, 1));
            }
        }
    }

    /** The part of the image that "photo=x,y,width,height" names, or null. */
    public Image photo() {
        String value = fields.get("photo");
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        return image.copy(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                Integer.parseInt(parts[2].trim()), Integer.parseInt(parts[3].trim()));
    }

    private static Quadrangle box(int x, int y, int width, int height) {
        return new Quadrangle(new float[]{x, y, x + width, y, x + width, y + height, x, y + height});
    }

    private static int indexOf(byte[] data, byte[] pattern) {
        outer:
        for (int i = 0; i + pattern.length <= data.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
