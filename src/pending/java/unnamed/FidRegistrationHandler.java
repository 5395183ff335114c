/*
 * Completion listener for a persisted installation entry: when its status is UNREGISTERED,
 * REGISTERED or REGISTER_ERROR, entry.b is handed to resultSource.d and true is returned; any
 * other status, and any exception passed to b, returns false.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallation;

public final class FidRegistrationHandler implements bc0 {
    public final Se0<String> resultSource;

    public FidRegistrationHandler(Se0<String> resultSource) {
        this.resultSource = resultSource;
    }

    @Override
    public final boolean a(com.google.firebase.installations.local.a entry) {
        if (entry.f() == PersistedInstallation.RegistrationStatus.UNREGISTERED || entry.f() == PersistedInstallation.RegistrationStatus.REGISTERED || entry.f() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
            this.resultSource.d(entry.b);
            return true;
        }
        return false;
    }

    @Override
    public final boolean b(Exception exc) {
        return false;
    }
}
