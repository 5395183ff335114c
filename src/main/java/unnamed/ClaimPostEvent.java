/*
 * Singleton analytics event with a fixed name and an empty parameter map; the static initializer
 * sets both once, and every caller shares them.
 */
package unnamed;

import java.util.Map;

public final class ClaimPostEvent implements AnalyticsEvent3 {
	public static final Map<String, Object> params;

	@Override
	public String getName() {
		return "event_ClaimPost";
	}

	@Override
	public Map<String, Object> getParams() {
		return params;
	}

	public static final ClaimPostEvent INSTANCE;

	static {
		INSTANCE = new ClaimPostEvent();
		params = kotlin.collections.MapsKt.emptyMap();
	}
}
