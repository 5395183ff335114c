/*
 * Base sink that forwards close, flush and timeout to a wrapped sink. The class is left abstract
 * so subclasses supply the remaining WritableSink methods and override only what they intercept.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForwardingSink implements WritableSink {
    public final WritableSink delegate;

    public ForwardingSink(WritableSink delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final Timeout timeout() {
        // Final, so every subclass reports exactly the delegate's timeout.
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        // Prints the runtime subclass's simple name around the delegate's text, for example
        // CountingSink(delegate text) for a subclass named CountingSink.
        return getClass().getSimpleName() + "(" + this.delegate + ")";
    }
}
