/*
 * Immutable value holding an EGL surface with its width and height. Equality and hashing use all
 * three fields, and equals compares against any OutputSurface.
 */
package unnamed;

import android.opengl.EGLSurface;

public final class OutputSurfaceValue extends OutputSurface {
    public final EGLSurface eglSurface;
    public final int width;
    public final int height;

    public OutputSurfaceValue(EGLSurface eglSurface, int width, int height) {
        // A null surface is rejected at once, because equals and hashCode call methods on it.
        if (eglSurface == null) {
            throw new NullPointerException("Null eglSurface");
        }
        this.eglSurface = eglSurface;
        this.width = width;
        this.height = height;
    }

    @Override // unnamed.OutputSurface
    public final EGLSurface getEglSurface() {
        return this.eglSurface;
    }

    @Override // unnamed.OutputSurface
    public final int getHeight() {
        return this.height;
    }

    @Override // unnamed.OutputSurface
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("OutputSurface{eglSurface=").append(this.eglSurface).append(", width=").append(this.width).append(", height=");
        append.append(this.height);
        append.append("}");
        return append.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The comparison goes through the OutputSurface getters, so another implementation with
        // the same surface and size counts as equal.
        if (obj instanceof OutputSurface) {
            OutputSurface other = (OutputSurface) obj;
            if (this.eglSurface.equals(other.getEglSurface()) && this.width == other.getWidth() && this.height == other.getHeight()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with XOR and multiplication by 1000003. Two instances of this class
        // with equal fields get equal hashes.
        return ((((1000003 ^ this.eglSurface.hashCode()) * 1000003) ^ this.width) * 1000003) ^ this.height;
    }
}
