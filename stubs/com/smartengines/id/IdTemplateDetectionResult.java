// Stands in for the document-recognition SDK's found-document outline (the SDK is not served).
package com.smartengines.id;

import com.smartengines.common.Quadrangle;

public class IdTemplateDetectionResult {
    private final Quadrangle quadrangle;

    IdTemplateDetectionResult(Quadrangle quadrangle) {
        this.quadrangle = quadrangle;
    }

    public Quadrangle GetQuadrangle() {
        return quadrangle;
    }

    /** Frees nothing: the stand-in holds no native memory. */
    public void delete() {
    }
}
