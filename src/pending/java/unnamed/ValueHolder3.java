/*
 * Holds Entry, an abstract pairing of a packet with a capture input.
 */
package unnamed;

public final class ValueHolder3 {

    public static abstract class Entry {
        public abstract PacketNode.Packet getFirst();

        public abstract CaptureInput getSecond();
    }
}
