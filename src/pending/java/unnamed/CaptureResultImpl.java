/*
 * Immutable pair of a capture input packet and its output file options. The constructor rejects a
 * null for either one. equals and hashCode are both built from these two values.
 */
package unnamed;

public final class CaptureResultImpl extends ValueHolder3.Entry {

    /**
     * Never null, because the constructor rejects a null packet with NullPointerException.
     */
    public final CaptureInput packet;

    private final CaptureOptions.OutputFileOptions outputFileOptions;

    @Override
    public final CaptureOptions.OutputFileOptions getOutputFileOptions() {
        return this.outputFileOptions;
    }

    public CaptureResultImpl(CaptureInput packet, CaptureOptions.OutputFileOptions outputFileOptions) {
        // Packet is checked before outputFileOptions, so when both are null the exception names
        // the packet.
        if (packet != null) {
            this.packet = packet;
            if (outputFileOptions != null) {
                this.outputFileOptions = outputFileOptions;
                return;
            }
            throw new NullPointerException("Null outputFileOptions");
        }
        throw new NullPointerException("Null packet");
    }

    @Override
    public final CaptureInput getPacket() {
        return this.packet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ValueHolder3.Entry can be equal to this object, not only this class, because both
        // values are read through its getters.
        if (obj instanceof ValueHolder3.Entry) {
            ValueHolder3.Entry entry = (ValueHolder3.Entry) obj;
            if (this.packet.equals(entry.getPacket())) {
                return this.outputFileOptions.equals(entry.getOutputFileOptions());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the packet hash by 1000003 after an XOR, then XORs in the options hash.
        // Overflow wraps silently.
        return ((this.packet.hashCode() ^ 1000003) * 1000003) ^ this.outputFileOptions.hashCode();
    }

    @Override
    public final String toString() {
        return "In{packet=" + this.packet + ", outputFileOptions=" + ((Object) null) + "}";
    }
}
