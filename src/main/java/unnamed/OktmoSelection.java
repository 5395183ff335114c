/*
 * Gson-mapped pair of an oktmo code and a list of selected strings, with both fields initialized
 * to null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OktmoSelection {

    @SerializedName("oktmo")
    private final String oktmo = null;

    @SerializedName("selected")
    private final List<String> selected = null;
}
