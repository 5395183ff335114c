/*
 * Gson-serialized device description whose no-argument constructor fills os with the fixed value
 * ANDROID, browser with an empty string and browserVersion with the Android release version.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {

    @SerializedName("os")
    private final String os;

    @SerializedName("browser")
    private final String browser;

    @SerializedName("browserVersion")
    private final String browserVersion;

    public DeviceInfo() {
        String version = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullParameter(version, "browserVersion");
        this.os = "ANDROID";
        this.browser = "";
        this.browserVersion = version;
    }
}
