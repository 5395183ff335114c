/*
 * Analytics event with a fixed name whose parameters are built once, at construction, from a
 * device id, an acquirer id and an acquirer name.
 */
package unnamed;

import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectPaEvent implements AnalyticsEvent3 {
	public final Map<String, Object> params;

	public DisconnectPaEvent(String deviceId,
		String acquirerId,
		String acquirerName
	) {
		// Each argument is checked before the map is built, so a null argument throws here, in the
		// constructor, rather than later when the parameters are read.
		Intrinsics.checkNotNullParameter(deviceId, "deviceId");
		Intrinsics.checkNotNullParameter(acquirerId, "acquirerId");
		Intrinsics.checkNotNullParameter(acquirerName, "acquirerName");
		params = AnalyticsConstants.buildAcquirerParams(deviceId, acquirerId, acquirerName);
	}

	@Override
	public String getName() {
		return "event_DisconnectPA";
	}

	@Override
	public Map<String, Object> getParams() {
		return params;
	}
}
