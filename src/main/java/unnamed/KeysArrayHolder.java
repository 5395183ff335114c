/*
 * Gson-mapped wrapper that holds the list of offline key responses bound to the JSON field
 * "keysArray".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class KeysArrayHolder {

    @SerializedName("keysArray")
    private final List<OfflineKeyResponse> keysArray;

    public KeysArrayHolder(List<OfflineKeyResponse> keysArray) {
        // A null list throws here at construction, and the given list is stored as is.
        Intrinsics.checkNotNullParameter(keysArray, "keysArray");
        this.keysArray = keysArray;
    }

    public final List<OfflineKeyResponse> getKeysArray() {
        return this.keysArray;
    }
}
