package unnamed;

/**
 * Request body whose JSON names match the field names; values are not null-checked.
 */
public final class OktmoFilterRequest {
    @JsonKey("oktmo")
    private final String oktmo;
    @JsonKey("onlyPaid")
    private final boolean onlyPaid;

    public OktmoFilterRequest(String oktmo, boolean onlyPaid) {
        this.oktmo = oktmo;
        this.onlyPaid = onlyPaid;
    }
}
