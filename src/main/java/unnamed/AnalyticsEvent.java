/*
 * Builds analytics events whose kind is the integer type. Each constructor fixes the type and
 * builds the params map once, and getEventName and getParams read them back for the event
 * interface. Types 0 and 1 both report as the same error event and nest their details under
 * today's formatted date. Type 2 keys its details by the error code. The similarity constructor
 * takes the type from its caller: 3 gives the matching-failure name and values outside 0–3 give
 * the success name.
 */
package unnamed;
import kotlin.collections.MapsKt;

import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants;

import java.time.LocalDate;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvent implements AnalyticsEvent3 {

    public final int type;

    public final Map params;

    /**
     * Types 0 and 1 share one name. Any value outside 0–3 falls to the default, so type 4 and type
     * -1 both give VL_Matching_Success.
     */
    @Override
    public final String getEventName() {
        switch (type) {
            case 0:
                return "event_pfrErrors";
            case 1:
                return "event_pfrErrors";
            case 2:
                return "event_SoftPOSError";
            case 3:
                return "VL_Matching_Failed";
            default:
                return "VL_Matching_Success";
        }
    }

    /**
     * Every branch returns the same map, so the result never depends on the type.
     */
    @Override
    public final Map getParams() {
        switch (type) {
            case 0:
                return params;
            case 1:
                return params;
            case 2:
                return params;
            case 3:
                return params;
            default:
                return params;
        }
    }

    /**
     * Both branches build the same one-entry map, so similarity 0.87 gives {similarity=0.87}
     * whatever the type. The type is stored as given, with no range check.
     */
    public AnalyticsEvent(double similarity, int type) {
        this.type = type;
        switch (type) {
            case 4:

                params = MapsKt.mapOf(
                        new Pair<>("similarity", similarity));
                return;
            default:


                params = MapsKt.mapOf(
                        new Pair<>("similarity", similarity));
        }
    }

    /**
     * Nests the details three levels deep as date, then method name, then a single entry. For
     * example, code 500, method "getTaxes", PFR code "E1", title "T" and device "d1" give {today:
     * {getTaxes: {"ErrorCode = 500, PFR_CODE = E1, code = T": "AppVersion = 4.9.0-prod, DeviceID =
     * d1"}}}.
     */
    public AnalyticsEvent(int errorCode, String methodName,
                          String pfrErrorCode, String pfrErrorTitle,
                          String deviceId) {

        type = 0;
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        Intrinsics.checkNotNullParameter(pfrErrorCode, "pfrErrorCode");
        Intrinsics.checkNotNullParameter(pfrErrorTitle, "pfrErrorTitle");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");


        // The date comes from the device clock when the event is built. Events built on different
        // days therefore land under different top-level keys.
        String today = AnalyticsConstants.DATE_FORMATTER.format(LocalDate.now());

        Map meta = java.util.Collections.singletonMap(
                "ErrorCode = " + errorCode +
                ", PFR_CODE = " + pfrErrorCode +
                ", code = " + pfrErrorTitle,

                "AppVersion = " + "4.9.0-prod" +
                ", DeviceID = " + deviceId);

        Map methodNested = MapsKt.mapOf(new Pair<>(methodName, meta));
        this.params = MapsKt.mapOf(new Pair<>(today, methodNested));
    }

    /**
     * Has the same date-keyed shape as the five-argument constructor but one level shallower:
     * date, then method name, then one text holding the error code, app version and device id.
     */
    public AnalyticsEvent(String methodName, int errorCode, String deviceId) {

        type = 1;
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");

        String today = AnalyticsConstants.DATE_FORMATTER.format(LocalDate.now());

        Map meta =

                java.util.Collections.singletonMap(methodName,
                "ErrorCode = " + errorCode +
                ", $AppVersion = 4.9.0-prod, DeviceID = " + deviceId);

        params = MapsKt.mapOf(new Pair<>(today, meta));
    }

    /**
     * Adds no date. The error code becomes the text key, so code 12 gives {"12": {deviceId,
     * partnerAppId, errorText}}.
     */
    public AnalyticsEvent(String deviceId, int errorCode,
                          String partnerAppId, String errorText) {
        this.type = 2;
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(partnerAppId, "partnerAppId");
        Intrinsics.checkNotNullParameter(errorText, "errorText");

        String key = String.valueOf(errorCode);

        Map meta = kotlin.collections.MapsKt.mapOf(

                new Pair<>("deviceId", deviceId),
                new Pair<>("partnerAppId", partnerAppId),
                new Pair<>("errorText", errorText));

        params = MapsKt.mapOf(new Pair<>(key, meta));
    }
}
