/*
 * Wraps a factory and builds the real socket adapter lazily, the first time a socket the factory
 * matches passes through. After that, every call goes to that cached adapter. a asks the factory
 * whether a socket matches, and b always returns true. c and d forward to the delegate, doing
 * nothing when none exists.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingSocketAdapter implements SocketAdapter {
    public final Factory socketAdapterFactory;
    public SocketAdapter delegate;

    public DelegatingSocketAdapter(Factory factory) {
        this.socketAdapterFactory = factory;
    }

    @Override
    public final boolean a(SSLSocket sslSocket) {
        return this.socketAdapterFactory.matchesSocket(sslSocket);
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final String c(SSLSocket sslSocket) {
        SocketAdapter delegate = getDelegate(sslSocket);
        if (delegate != null) {
            return delegate.c(sslSocket);
        }
        // No delegate means the factory never matched, so no protocol is reported.
        return null;
    }

    @Override
    public final void d(SSLSocket sslSocket, String str, List<? extends Protocol> list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        SocketAdapter delegate = getDelegate(sslSocket);
        if (delegate != null) {
            delegate.d(sslSocket, str, list);
        }
    }

    /**
     * Synchronized, so concurrent calls create at most one delegate. Once set, it is returned even
     * for sockets the factory would not match; until then, a non-matching socket leaves it null.
     */
    public final synchronized SocketAdapter getDelegate(SSLSocket sslSocket) {
        if (this.delegate == null && this.socketAdapterFactory.matchesSocket(sslSocket)) {
            this.delegate = this.socketAdapterFactory.createSocketAdapter(sslSocket);
        }
        return this.delegate;
    }

    public interface Factory {
        boolean matchesSocket(SSLSocket sslSocket);

        SocketAdapter createSocketAdapter(SSLSocket sslSocket);
    }
}
