// Stands in for the document-recognition SDK's field outlines (the SDK is not served).
package com.smartengines.id;

import com.smartengines.common.Quadrangle;
import com.smartengines.common.QuadranglesMapIterator;

import java.util.List;

public class IdTemplateSegmentationResult {
    private final List<Quadrangle> fieldQuadrangles;

    IdTemplateSegmentationResult(List<Quadrangle> fieldQuadrangles) {
        this.fieldQuadrangles = fieldQuadrangles;
    }

    public QuadranglesMapIterator RawFieldQuadranglesBegin() {
        return new QuadranglesMapIterator(fieldQuadrangles, 0);
    }

    public QuadranglesMapIterator RawFieldQuadranglesEnd() {
        return new QuadranglesMapIterator(fieldQuadrangles, fieldQuadrangles.size());
    }

    /** Frees nothing: the stand-in holds no native memory. */
    public void delete() {
    }
}
