/*
 * Checks whether an installed package's single signing certificate matches a known trusted
 * certificate. getInstance builds one shared instance under the class lock and initializes
 * CertificateRegistry before the first construction. isGoogleSigned picks which trusted
 * certificates to compare against, and findMatchingCertificate compares the bytes.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Log;

import javax.annotation.Nullable;

public final class GoogleSignatureVerifier {

    /**
     * Written only inside getInstance while holding the class lock, and created at most once.
     */
    @Nullable
    public static GoogleSignatureVerifier instance;
    public final Context context;

    public GoogleSignatureVerifier(Context context) {
        // Keeps the application context rather than the caller's context, so the shared instance
        // does not hold a shorter-lived one.
        this.context = context.getApplicationContext();
    }

    @Nullable
    public static final CertData findMatchingCertificate(final PackageInfo packageInfo, final CertData... candidates) {
        final Signature[] signatures = packageInfo.signatures;
        if (signatures == null) {
            return null;
        }
        if (signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        final ByteCertData packageCertificate = new ByteCertData(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < candidates.length; ++i) {
            if (candidates[i].equals(packageCertificate)) {
                return candidates[i];
            }
        }
        return null;
    }

    /**
     * Returns false for a null package or null signatures. When checkAll is false, only the first
     * trusted certificate is tried. When checkAll is true, all certificates are tried, except that
     * the two store and services package names need a system or updated-system flag; without it
     * they fall back to the first certificate alone. For example, "com.google.android.gms" without
     * either flag is checked against the first certificate only.
     */
    public static final boolean isGoogleSigned(PackageInfo packageInfo, boolean checkAll) {
        if (packageInfo != null) {
            PackageInfo checkedInfo;
            if (checkAll) {
                if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    // system or updated system app
                    if (applicationInfo != null && (applicationInfo.flags & 129) != 0) {
                        checkAll = true;
                    } else {
                        checkAll = false;
                    }
                }

                checkedInfo = packageInfo;
            } else {
                checkedInfo = packageInfo;
                checkAll = false;
            }

            if (packageInfo.signatures != null) {
                CertData match;
                if (checkAll) {
                    match = findMatchingCertificate(checkedInfo, TrustedCertificates.certificates);
                } else {
                    match = findMatchingCertificate(packageInfo, TrustedCertificates.certificates[0]);
                }

                if (match != null) {
                    checkAll = true;
                } else {
                    checkAll = false;
                }

                return checkAll;
            }
        }

        return false;
    }

    public static GoogleSignatureVerifier getInstance(Context context) {
        // The null check runs before the lock, so a null context fails without ever taking the
        // class lock.
        Preconditions.checkNotNull(context);
        synchronized(GoogleSignatureVerifier.class) {
            if (instance == null) {
                // Registry setup runs once, before the first instance exists.
                CertificateRegistry.init(context);
                instance = new GoogleSignatureVerifier(context);
            }

            return instance;
        }
    }
}
