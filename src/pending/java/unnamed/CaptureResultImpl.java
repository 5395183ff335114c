package unnamed;

public final class CaptureResultImpl extends ValueHolder3.Entry {

    /**
     * Never null, because the constructor rejects a null packet with NullPointerException.
     */
    public final CaptureInput packet;

    @Override
    public final CaptureOptions.OutputFileOptions getOutputFileOptions() {
        return null;
    }

    public CaptureResultImpl(CaptureInput packet, CaptureOptions.OutputFileOptions outputFileOptions) {
        if (packet != null) {
            this.packet = packet;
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
        if (obj instanceof ValueHolder3.Entry) {
            ValueHolder3.Entry entry = (ValueHolder3.Entry) obj;
            if (this.packet.equals(entry.getPacket())) {
                entry.getOutputFileOptions();
                throw null;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        this.packet.hashCode();
        throw null;
    }

    @Override
    public final String toString() {
        return "In{packet=" + this.packet + ", outputFileOptions=" + ((Object) null) + "}";
    }
}
