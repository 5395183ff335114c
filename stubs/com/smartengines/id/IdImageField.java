// Stands in for the document-recognition SDK's image field (the SDK is not served).
package com.smartengines.id;

import com.smartengines.common.Image;

public class IdImageField {
    private final Image value;

    IdImageField(Image value) {
        this.value = value;
    }

    public Image GetValue() {
        return value;
    }

    /** Frees nothing: the stand-in holds no native memory. */
    public void delete() {
    }
}
