/*
 * Network helpers for an OkHttp client. One sets a client builder to use Conscrypt for TLS, one
 * turns an HTTP response into a named file part, and one adds a bearer Authorization header to a
 * request.
 */
package unnamed;

import java.security.Security;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;

import retrofit2.HttpException;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkUtilsKt {

    /**
     * Puts Conscrypt first among the security providers and sets up the builder's TLS with it.
     */
    public static final void installConscrypt(DU.a $this$installConscrypt) {
        // Position 1 makes Conscrypt the most preferred provider, and it has to be registered
        // before SSLContext.getInstance below asks for it by name.
        Security.insertProviderAt(Conscrypt.newProvider(), 1);
        List specs = Collections.singletonList(okhttp3.b.g);
        Intrinsics.checkNotNullExpressionValue(specs, "singletonList(...)");
        specs.equals($this$installConscrypt.q);
        // Restricts the builder's q list to the single spec okhttp3.b.g.
        $this$installConscrypt.q = Cm0.j(specs);
        try {
            final X509TrustManager x509TrustManager = Conscrypt.getDefaultX509TrustManager();
            SSLContext sslContext = SSLContext.getInstance("TLS", "Conscrypt");
            // No key managers are passed, so no client certificate is offered; the null random
            // source leaves the choice to the context's default.
            sslContext.init(null, new X509TrustManager[]{x509TrustManager}, null);
            SSLSocketFactory sslSocketFactory2 = sslContext.getSocketFactory();
            Intrinsics.checkNotNullExpressionValue(sslSocketFactory2, "getSocketFactory(...)");
            SSLSocketFactory sslSocketFactory = new TlsSocketFactory(sslSocketFactory2);
            Intrinsics.checkNotNull(x509TrustManager);
            if (sslSocketFactory.equals($this$installConscrypt.o)) {
                x509TrustManager.equals($this$installConscrypt.p);
            }
            $this$installConscrypt.o = sslSocketFactory;
            $this$installConscrypt.u = okhttp3.internal.platform.c.a_4.c(x509TrustManager);
            $this$installConscrypt.p = x509TrustManager;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the body and takes the file name after "filename=" in the Content-Disposition header.
     */
    public static final FilePart extractFilePart(U50<V50> deferred) {
        Intrinsics.checkNotNullParameter(deferred, "<this>");
        V50 body = deferred.b;
        if (body == null) {
            throw new HttpException(deferred);
        }
        byte[] bytes = body.a();
        String header = deferred.a.f.a("Content-Disposition");
        FilePart filePart = null;
        if (header != null) {
            // Takes the text after filename=: a quoted name ends at the next quote and an unquoted
            // one at the first semicolon. For example, filename="a b.pdf" gives a b.pdf and
            // filename=c.txt; size=3 gives c.txt.
            String raw = header.contains("filename=") ? header.substring(header.indexOf("filename=") + 9).trim() : "";
            filePart = new FilePart(raw.startsWith("\"") ? raw.substring(1).split("\"", -1)[0] : raw.split(";", -1)[0].trim(), bytes);
        }
        // With no Content-Disposition header, or a header without filename=, the name is empty.
        return filePart == null ? new FilePart("", bytes) : filePart;
    }

    public static final V40 addBearerAuth(V40 authRequest, String token) {
        Intrinsics.checkNotNullParameter(authRequest, "<this>");
        Intrinsics.checkNotNullParameter(token, "token");
        V40.a builder = authRequest.a();
        builder.a("Authorization", "Bearer " + token);
        return new V40(builder);
    }
}
