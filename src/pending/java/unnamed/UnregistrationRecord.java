package unnamed;

public final class UnregistrationRecord
{

    @JsonName("requestTime")
    private final String requestTime;

    @JsonName("unregDate")
    private final String unregDate;

    @JsonName("reason")
    private final String reason;

    public UnregistrationRecord(String requestTime, String unregDate, String reason) {
        // Only reason is checked; requestTime and unregDate may be null.
        ParamChecks.notNull(reason, "reason");
        this.requestTime = requestTime;
        this.unregDate = unregDate;
        this.reason = reason;
    }


}
