/*
 * Captures the generic type Map of String to IncomesSummary so Gson can deserialize it.
 */
package unnamed;

import com.cyrabex.samoz.samozan.server.model.IncomesSummary;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapTypeToken extends TypeToken<Map<String, IncomesSummary>> {
}
