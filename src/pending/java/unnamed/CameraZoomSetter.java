/*
 * Extends androidx.camera.core.l with apply, which takes a long and returns an l.
 */
package unnamed;

public interface CameraZoomSetter extends androidx.camera.core.l {
    androidx.camera.core.l apply(long value);
}
