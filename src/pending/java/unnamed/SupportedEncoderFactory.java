/*
 * Creates TransportEventSender instances only for encodings in the set given at construction.
 * create first checks that the encoding is in the set. It then builds a sender from the requested
 * encoding, the message builder and the shared request and response converters.
 */
package unnamed;

import java.util.Set;

/** Factory that creates event senders for a fixed set of supported encodings. */
public final class SupportedEncoderFactory implements ViewModelCreator{
    public final EventPayload requestConverter;
    public final ResponseConverter responseConverter;
    public final Set<Owner> supportedEncodings;

    public SupportedEncoderFactory(Set supportedEncodings,
                            EventPayload requestConverter,
                            ResponseConverter responseConverter) {
        // The set is stored by reference, not copied, so later changes the caller makes to it
        // change which encodings create accepts.
        this.supportedEncodings = supportedEncodings;
        this.requestConverter = requestConverter;
        this.responseConverter = responseConverter;
    }

    @Override
    public final TransportEventSender create(Owner encoding,
                                             HashUtils messageBuilder) {
        // Membership is decided by the set's contains method. An encoding that is not in the set
        // causes an IllegalArgumentException whose message lists the supported encodings.
        if (!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(
                    String.format(
                            "%s is not supported byt this factory. Supported encodings are: %s.",
                            encoding, supportedEncodings));
        }
        return new TransportEventSender(
                requestConverter,
                encoding,
                messageBuilder,
                responseConverter);
    }
}
