/*
 * Wraps a platform X509TrustManager and its X509TrustManagerExtensions to check a server
 * certificate chain against a hostname. D turns the chain list into an array and asks the
 * extensions to verify it for the RSA auth type. It returns the chain that this call produces.
 * Equality and hashing follow the identity of the wrapped trust manager, so two wrappers around
 * one manager are equal and hash alike.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

public final class PinnedTrustManager extends oo0 {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustManagerExtensions;

    public PinnedTrustManager(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager = x509TrustManager;
        this.trustManagerExtensions = x509TrustManagerExtensions;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PinnedTrustManager) && ((PinnedTrustManager) obj).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public final List D(String str, List list) {
        try {
            Intrinsics.checkNotNullParameter(list, "chain");
            Intrinsics.checkNotNullParameter(str, "hostname");
            X509Certificate[] array = (X509Certificate[]) ((Collection) list).toArray(new X509Certificate[0]);
            try {
                List<X509Certificate> checkServerTrusted = this.trustManagerExtensions.checkServerTrusted(array, "RSA", str);
                Intrinsics.checkNotNullExpressionValue(checkServerTrusted, "checkServerTrusted(...)");
                return checkServerTrusted;
            } catch (CertificateException e) {
                // A CertificateException is reported as an SSLPeerUnverifiedException with the
                // same message, and the original exception is kept as its cause.
                Throwable sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
                sSLPeerUnverifiedException.initCause(e);
                throw sSLPeerUnverifiedException;
            }
        } catch (Throwable th) {
            // Every throwable leaves here unchanged, including the rewrapped exception and any
            // null-check failure. Because rethrow never returns, this throw exists only to satisfy
            // the compiler.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
