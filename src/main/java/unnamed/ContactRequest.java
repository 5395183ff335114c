/*
 * Holds a contact payload that Gson serializes under the keys email, phone, jobIds and oktmo; the
 * only constructor sets phone to null, so a request built here carries the email and no phone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ContactRequest {
    @SerializedName(value = "email")
    private final String email;
    @SerializedName(value = "phone")
    private final String phone;
    @SerializedName(value = "jobIds")
    private final List<Long> idList;
    @SerializedName(value = "oktmo")
    private final String dtm;

    public ContactRequest(String email, String dtm, List<Long> idList) {
        this.email = email;
        this.phone = null;
        this.idList = idList;
        this.dtm = dtm;
    }
}
