// Stands in for the document-recognition SDK's iterator over field quadrangles (the SDK is not served).
package com.smartengines.common;

import java.util.List;

public class QuadranglesMapIterator {
    private final List<Quadrangle> quadrangles;
    private int index;

    public QuadranglesMapIterator(List<Quadrangle> quadrangles, int index) {
        this.quadrangles = quadrangles;
        this.index = index;
    }

    public boolean Equals(QuadranglesMapIterator other) {
        return quadrangles == other.quadrangles && index == other.index;
    }

    public Quadrangle GetValue() {
        return quadrangles.get(index);
    }

    public void Advance() {
        index++;
    }

    /** Frees nothing: the stand-in holds no native memory. */
    public void delete() {
    }
}
