/*
 * Gson-mapped holder for a PFR code and a token, read from the JSON keys PFR_CODE and TOKEN, with
 * read-only getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AuthCredentials {

    @SerializedName(value = "PFR_CODE")
    private String pfrCode;
    @SerializedName(value = "TOKEN")
    private String token;

    public final String getPfrCode() {
        return this.pfrCode;
    }

    public final String getToken() {
        return this.token;
    }
}
