/*
 * Builds a Gson TypeAdapter for the type a ClassTypeRef describes.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public interface GsonTypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, ClassTypeRef<T> type);
}
