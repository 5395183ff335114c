/*
 * Immutable Gson record of an unregistration request that holds the request time, the
 * unregistration date and the reason, all as strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class UnregistrationRecord
{

    @SerializedName("requestTime")
    private final String requestTime;

    @SerializedName("unregDate")
    private final String unregDate;

    @SerializedName("reason")
    private final String reason;

    public UnregistrationRecord(String requestTime, String unregDate, String reason) {
        // Only reason is checked here; requestTime and unregDate are stored even when null.
        Preconditions2.checkNotNull(reason, "reason");
        this.requestTime = requestTime;
        this.unregDate = unregDate;
        this.reason = reason;
    }


}
