package unnamed;

import java.util.List;

/**
 * Both fields start as null and the shown code never reassigns them.
 */
public final class OktmoSelection {

    @JsonName("oktmo")
    private final String oktmo = null;

    @JsonName("selected")
    private final List<String> selected = null;
}
