// Stands in for the document-recognition SDK's recognition session (the SDK is not served):
// each frame's fields are read by FieldReader; a frame of an enabled document type gives the
// final result, and once "common.sessionTimeout" seconds have passed without one the result is
// final with no document type.
package com.smartengines.id;

import com.smartengines.common.FieldReader;
import com.smartengines.common.Image;

public class IdSession {
    private final IdSessionSettings settings;
    private long startedAt = -1;

    IdSession(IdSessionSettings settings) {
        this.settings = settings;
    }

    public IdResult Process(Image image) {
        long now = System.nanoTime();
        if (startedAt < 0) {
            startedAt = now;
        }
        FieldReader reader = new FieldReader(image);
        String type = reader.fields.remove("type");
        if (type != null && settings.isEnabled(type)) {
            Image photo = reader.photo();
            reader.fields.remove("photo");
            reader.rows.remove("type");
            reader.rows.remove("photo");
            return new IdResult(type, reader, photo, true);
        }
        String timeout = settings.options.get("common.sessionTimeout");
        boolean timedOut = timeout != null && (now - startedAt) / 1e9 >= Double.parseDouble(timeout);
        return new IdResult("", null, null, timedOut);
    }

    public void Reset() {
        startedAt = -1;
    }

    /** Frees nothing: the stand-in holds no native memory. */
    public void delete() {
    }
}
