// Stands in for the swipe-layout library's attributes (the library is not served).
package com.daimajia.swipe.util;

public final class Attributes {
    private Attributes() {
    }

    /** Whether one or several rows may stay open at a time. */
    public enum Mode {
        Single, Multiple
    }
}
