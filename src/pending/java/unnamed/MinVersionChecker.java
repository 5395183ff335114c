/*
 * Compares a version's major and minor numbers with a stored 1.4.0 held by a single shared
 * instance; patch numbers never take part.
 */
package unnamed;

public final class MinVersionChecker {
    public static final MinVersionChecker INSTANCE = new MinVersionChecker();
    public final VersionImpl minVersion = Version.parse("1.4.0");

    public static boolean isSupported(Version version) {
        VersionImpl minVersion = INSTANCE.minVersion;
        int major = version.getMajor();
        int minor = version.getMinor();
        // True when the given major.minor is at or below 1.4: 1.3 and 0.9 give true, while 1.5 and
        // 2.0 give false.
        return (minVersion.getMajor() == major ? Integer.compare(minVersion.getMinor(), minor) : Integer.compare(minVersion.getMajor(), major)) >= 0;
    }
}
