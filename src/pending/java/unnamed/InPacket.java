/*
 * Immutable InputFrameBase value holding a non-null Packet and a JPEG quality number, with value
 * equality, hashing and a readable toString.
 */
package unnamed;

public final class InPacket extends InputFrameBase {
    public final Packet packet;
    public final int jpegQuality;

    public InPacket(Packet packet, int i) {
        // Null is rejected with NullPointerException, so equals and hashCode can dereference
        // packet freely.
        if (packet != null) {
            this.packet = packet;
            this.jpegQuality = i;
            return;
        }
        throw new NullPointerException("Null packet");
    }

    @Override // unnamed.InputFrameBase
    public int getJpegQuality() {
        return this.jpegQuality;
    }

    @Override // unnamed.InputFrameBase
    public Packet getPacket() {
        return this.packet;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj != this) {
            // Compares against any InputFrameBase through its getters, so a different
            // implementation with an equal packet and quality counts as equal.
            if (obj instanceof InputFrameBase) {
                InputFrameBase inputFrameBase = (InputFrameBase) obj;
                if (this.packet.equals(inputFrameBase.getPacket()) && this.jpegQuality == inputFrameBase.getJpegQuality()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Mixes the packet hash with the constant 1000003 before folding in the quality, so equal
        // objects hash equally, as equals requires.
        return ((this.packet.hashCode() ^ 1000003) * 1000003) ^ this.jpegQuality;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder append = new StringBuilder("In{packet=").append(this.packet).append(", jpegQuality=");
        return SwitchedDelegate.appendIntAndString(append, this.jpegQuality, "}");
    }
}
