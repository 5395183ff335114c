/*
 * Decides whether a requested extensions API version is available. getExtenderVersion lazily
 * creates a single shared ExtenderVersion, using double-checked locking on the class. It tries the
 * vendor-backed version first and falls back when the vendor classes cannot be loaded.
 * isVersionSupported then compares that runtime version against the fetched one.
 */
package unnamed;

import androidx.camera.extensions.impl.ExtensionVersionImpl;

public abstract class ExtenderVersion {
    /**
     * volatile so that the unsynchronized first read in getExtenderVersion sees a fully
     * constructed instance.
     */
    public static volatile ExtenderVersion instance;

    public abstract ApiVersion getVersion();

    public static final class FallbackExtenderVersion extends ExtenderVersion {
        @Override
        public final ApiVersion getVersion() {
            // A null version makes isVersionSupported return false for every input.
            return null;
        }
    }

    public static final class VendorExtenderVersion extends ExtenderVersion {
        public static ExtensionVersionImpl extensionVersion;
        public ApiVersionValue version;

        public VendorExtenderVersion() {
            // The vendor implementation object is created once and shared by all instances through
            // this static field.
            if (extensionVersion == null) {
                extensionVersion = new ExtensionVersionImpl();
            }
            ExtensionVersionImpl impl = extensionVersion;
            VersionName current = VersionName.CURRENT;
            // The current version string is sent to the vendor, and its reply is parsed. version
            // stays null if the reply cannot be parsed or the majors differ.
            ApiVersionValue vendorVersion = ApiVersion.parse(impl.checkApiVersion(current.version.toString()));
            // Only accept a vendor runtime with the same major version
            if (vendorVersion != null && current.version.major == vendorVersion.major) {
                this.version = vendorVersion;
            }
            Logger5.debug("ExtenderVersion", "Selected vendor runtime: " + this.version);
        }

        @Override
        public final ApiVersion getVersion() {
            return this.version;
        }
    }

    public static boolean isVersionSupported(ApiVersion fetchedVersion) {
        ApiVersion current = getExtenderVersion().getVersion();
        if (current == null) {
            return false;
        }
        int major = fetchedVersion.getMajor();
        int minor = fetchedVersion.getMinor();
        // Compares majors first and minors only when the majors match. Patch is ignored. For
        // example, runtime 1.3 against fetched 1.2 gives compare(3, 2) = 1, so true. Runtime 1.3
        // against fetched 2.0 gives compare(1, 2) = -1, so false.
        return (current.getMajor() == major ? Integer.compare(current.getMinor(), minor) : Integer.compare(current.getMajor(), major)) >= 0;
    }

    private static ExtenderVersion getExtenderVersion() {
        if (instance != null) {
            return instance;
        }
        // Checked again inside the lock so that racing threads create only one instance.
        synchronized (ExtenderVersion.class) {
            if (instance == null) {
                try {
                    instance = new VendorExtenderVersion();
                } catch (NoClassDefFoundError unused) {
                    Logger5.debug("ExtenderVersion", "No versioning extender found. Falling back to default.");
                    instance = new FallbackExtenderVersion();
                }
            }
        }
        return instance;
    }
}
