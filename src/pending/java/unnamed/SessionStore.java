/*
 * Declares getters for profile, settings, updates and state, plus setters for the token and the
 * ratio.
 */
package unnamed;

import kotlin.Unit;

public interface SessionStore
{
	ResourceProvider2 getProfile();

	PartnerRepository getSettings();

	void setToken(String token);

	void setRatio(double ratio);

	UpdateStream<Unit> getUpdates();

	TakeUntilOperator getState();
}
