/*
 * Holds configuration values read from a JSON response, with each field bound to a JSON key by its
 * SerializedName annotation and exposed through read-only getters. The no-argument constructor
 * supplies the defaults, so a response that lacks a key keeps the default instead of failing, and
 * the shared EMPTY instance carries only those defaults. equals, hashCode and toString all cover
 * the same eleven fields in the same order, so two instances that compare equal always hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationResponse {
    /**
     * Shared instance built by the no-argument constructor: zero for the numeric primitives, an
     * empty time string and null for every other field.
     */
    public static final ConfigurationResponse EMPTY = new ConfigurationResponse();
    @SerializedName("preferredPushProvider")
    private final String preferredPushProvider;
    @SerializedName("selfieCheckRatio")
    private final double selfieCheckRatio;
    /**
     * Boxed Long, like the other boxed fields, so an absent key stays null and callers can tell a
     * missing value from zero.
     */
    @SerializedName("mobileAppHealthPollDelay")
    private final Long mobileAppHealthPollDelay;
    @SerializedName("mobileAppOfflineTimeout")
    private final Long mobileAppOfflineTimeout;
    @SerializedName("hardUpdateAndroid")
    private final String hardUpdateAndroid;
    /**
     * Primitive int, so an absent key leaves 0 rather than null.
     */
    @SerializedName("passportImageMaxSize")
    private final int passportImageMaxSize;
    @SerializedName("passportQuality")
    private final double passportQuality;
    @SerializedName("selfieImageMaxSize")
    private final int selfieImageMaxSize;
    @SerializedName("softUpdateAndroid")
    private final String softUpdateAndroid;
    /**
     * The only String field that defaults to an empty string instead of null.
     */
    @SerializedName("time")
    private final String time;
    @SerializedName("useCaptcha")
    private final Boolean useCaptcha;

    /**
     * Gson calls this constructor before writing the keys present in the JSON, so these
     * assignments are what an incomplete response ends up holding; Gson sets the final fields
     * reflectively afterwards.
     */
    public ConfigurationResponse() {
        this.selfieCheckRatio = 0.0;
        this.passportImageMaxSize = 0;
        this.selfieImageMaxSize = 0;
        this.passportQuality = 0.0;
        this.time = "";
        this.softUpdateAndroid = null;
        this.hardUpdateAndroid = null;
        this.useCaptcha = null;
        this.preferredPushProvider = null;
        this.mobileAppOfflineTimeout = null;
        this.mobileAppHealthPollDelay = null;
    }

    public final String getHardUpdateAndroid() {
        return this.hardUpdateAndroid;
    }

    /**
     * Returns null when the response had no such key, so callers must check before unboxing.
     */
    public final Long getMobileAppHealthPollDelay() {
        return this.mobileAppHealthPollDelay;
    }

    public final Long getMobileAppOfflineTimeout() {
        return this.mobileAppOfflineTimeout;
    }

    public final double getPassportQuality() {
        return this.passportQuality;
    }

    public final String getPreferredPushProvider() {
        return this.preferredPushProvider;
    }

    /**
     * Primitives are compared first, then the nullable objects through Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise calls equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigurationResponse)) {
            return false;
        }
        ConfigurationResponse configurationResponse = (ConfigurationResponse) obj;
        // Double.compare is used instead of != so that NaN matches NaN and 0.0 differs from -0.0,
        // which agrees with the bit-based hashing in hashCode.
        if (Double.compare(this.selfieCheckRatio, configurationResponse.selfieCheckRatio) != 0) {
            return false;
        }
        if (this.passportImageMaxSize != configurationResponse.passportImageMaxSize) {
            return false;
        }
        if (this.selfieImageMaxSize != configurationResponse.selfieImageMaxSize) {
            return false;
        }
        if (Double.compare(this.passportQuality, configurationResponse.passportQuality) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, configurationResponse.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.softUpdateAndroid, configurationResponse.softUpdateAndroid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hardUpdateAndroid, configurationResponse.hardUpdateAndroid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.useCaptcha, configurationResponse.useCaptcha)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preferredPushProvider, configurationResponse.preferredPushProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileAppOfflineTimeout, configurationResponse.mobileAppOfflineTimeout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileAppHealthPollDelay, configurationResponse.mobileAppHealthPollDelay)) {
            return false;
        }
        return true;
    }

    public final double getSelfieCheckRatio() {
        return this.selfieCheckRatio;
    }

    public final String getSoftUpdateAndroid() {
        return this.softUpdateAndroid;
    }

    public final String getTime() {
        return this.time;
    }

    /**
     * Each step multiplies the running result by 31 and adds the next field's hash, with 0 for a
     * null field, in the same field order as equals. A double hashes as the XOR of the high and
     * low halves of its bit pattern, so 0.0, whose bits are all zero, adds 0.
     */
    public final int hashCode() {
        long selfieCheckRatioBits = Double.doubleToLongBits(this.selfieCheckRatio);
        int result = (((int) (selfieCheckRatioBits ^ selfieCheckRatioBits >>> 32) * 31 + this.passportImageMaxSize) * 31
                + this.selfieImageMaxSize) * 31;
        long passportQualityBits = Double.doubleToLongBits(this.passportQuality);
        // time is folded in through HashUtils.hashCombine with the running result and 31. Any
        // change here must keep time in its place between passportQuality and softUpdateAndroid so
        // that hashes stay consistent with equals.
        result = HashUtils.hashCombine((result + (int) (passportQualityBits ^ passportQualityBits >>> 32)) * 31, 31, this.time);
        String softUpdateAndroid = this.softUpdateAndroid;
        result = (result + (softUpdateAndroid == null ? 0 : softUpdateAndroid.hashCode())) * 31;
        String hardUpdateAndroid = this.hardUpdateAndroid;
        result = (result + (hardUpdateAndroid == null ? 0 : hardUpdateAndroid.hashCode())) * 31;
        Boolean useCaptcha = this.useCaptcha;
        result = (result + (useCaptcha == null ? 0 : useCaptcha.hashCode())) * 31;
        String preferredPushProvider = this.preferredPushProvider;
        result = (result + (preferredPushProvider == null ? 0 : preferredPushProvider.hashCode())) * 31;
        Long mobileAppOfflineTimeout = this.mobileAppOfflineTimeout;
        result = (result + (mobileAppOfflineTimeout == null ? 0 : mobileAppOfflineTimeout.hashCode())) * 31;
        Long mobileAppHealthPollDelay = this.mobileAppHealthPollDelay;
        return result + (mobileAppHealthPollDelay != null ? mobileAppHealthPollDelay.hashCode() : 0);
    }

    public final Boolean getUseCaptcha() {
        return this.useCaptcha;
    }

    /**
     * The two Long fields are printed under the shorter labels offlineTimeout and healthPollDelay.
     * A null field is appended as the text null.
     */
    public final String toString() {
        double var1 = this.selfieCheckRatio;
        int passportImageMaxSize = this.passportImageMaxSize;
        int selfieImageMaxSize = this.selfieImageMaxSize;
        double passportQuality = this.passportQuality;
        String time = this.time;
        String softUpdateAndroid = this.softUpdateAndroid;
        String hardUpdateAndroid = this.hardUpdateAndroid;
        Boolean useCaptcha = this.useCaptcha;
        String preferredPushProvider = this.preferredPushProvider;
        Long mobileAppOfflineTimeout = this.mobileAppOfflineTimeout;
        Long mobileAppHealthPollDelay = this.mobileAppHealthPollDelay;
        StringBuilder builder = new StringBuilder();
        builder.append("ConfigurationResponse(selfieCheckRatio=");
        builder.append(var1);
        builder.append(", passportImageMaxSize=");
        builder.append(passportImageMaxSize);
        builder.append(", selfieImageMaxSize=");
        builder.append(selfieImageMaxSize);
        builder.append(", passportQuality=");
        builder.append(passportQuality);
        builder.append(", time=");
        builder.append(time);
        builder.append(", softUpdateAndroid=");
        builder.append(softUpdateAndroid);
        builder.append(", hardUpdateAndroid=");
        builder.append(hardUpdateAndroid);
        builder.append(", useCaptcha=");
        builder.append(useCaptcha);
        builder.append(", preferredPushProvider=");
        builder.append(preferredPushProvider);
        builder.append(", offlineTimeout=");
        builder.append(mobileAppOfflineTimeout);
        builder.append(", healthPollDelay=");
        builder.append(mobileAppHealthPollDelay);
        builder.append(")");
        return builder.toString();
    }
}
