/*
 * Immutable event that carries a CameraSurfaceOutput with a fixed event code of 0, with
 * value-based equals, hashCode and toString.
 */
package unnamed;

public final class SurfaceOutputEvent extends CameraSurfaceOutput.Event {
    public final CameraSurfaceOutput surfaceOutput;

    public SurfaceOutputEvent(CameraSurfaceOutput surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public final int getEventCode() {
        return 0;
    }

    @Override
    public final CameraSurfaceOutput getSurfaceOutput() {
        return this.surfaceOutput;
    }

    @Override
    public final String toString() {
        return "Event{eventCode=" + 0 + ", surfaceOutput=" + this.surfaceOutput + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any Event implementation whose code is 0 and whose surface output is
        // equal, not only this class.
        if (!(obj instanceof CameraSurfaceOutput.Event)) {
            return false;
        }
        CameraSurfaceOutput.Event event = (CameraSurfaceOutput.Event) obj;
        if (event.getEventCode() != 0 || !this.surfaceOutput.equals(event.getSurfaceOutput())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the constant code with the surface output's hash, so events that are equal
        // under equals also hash alike.
        return ((0 ^ 1000003) * 1000003) ^ this.surfaceOutput.hashCode();
    }
}
