/*
 * Closes the socket when the timeout fires, and turns an optional cause into a
 * SocketTimeoutException with the message timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocketCloser extends U7 {
	public final Socket socket;
	
	public TimeoutSocketCloser(Socket socket) {
		this.socket = socket;
	}
	
	@Override
	public final void j() {
		try {
			socket.close();
		} catch (Exception e) {
			zm0.a.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
		} catch (AssertionError e) {
            // An AssertionError is logged only when zm0.a accepts it; otherwise it propagates.
            if (zm0.a(e)) {
				zm0.a.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
			} else {
				throw e;
			}
		}
	}

	public final IOException k(IOException cause) {
		SocketTimeoutException ste = new SocketTimeoutException("timeout");
		// A null cause leaves the exception without a cause.
		if (cause != null) {
			ste.initCause(cause);
		}
		return ste;
	}
}
