/*
 * Failure callback for Lottie composition loading. Socket, closed-channel, interrupted-I/O,
 * protocol, SSL, unknown-host and unknown-service failures are only logged. Any other throwable is
 * rethrown wrapped in IllegalStateException("Unable to parse composition").
 */
package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class LottieFailureListener implements FailureHandler {
    @Override
    public final void onResult(Object obj) {
        // An argument that is not a Throwable fails this cast with ClassCastException.
        Throwable th = (Throwable) obj;
        LottieFailureListener listener = LottieAnimationView.q;
        Matrix matrix = LottieUtils.sharedMatrix;
        if (th instanceof SocketException) {
            Logger4.error("Unable to load composition.", th);
        } else if (th instanceof ClosedChannelException) {
            Logger4.error("Unable to load composition.", th);
        } else if (th instanceof InterruptedIOException) {
            Logger4.error("Unable to load composition.", th);
        } else if (th instanceof ProtocolException) {
            Logger4.error("Unable to load composition.", th);
        } else if (th instanceof SSLException) {
            Logger4.error("Unable to load composition.", th);
        } else if (th instanceof UnknownHostException) {
            Logger4.error("Unable to load composition.", th);
        } else if (!(th instanceof UnknownServiceException)) {
            throw new IllegalStateException("Unable to parse composition", th);
        } else {
            Logger4.error("Unable to load composition.", th);
        }
    }
}
