/*
 * Converts a profile state into the matching user status enum by comparing it with each known
 * singleton state in turn.
 */
package unnamed;

import com.cyrabex.samoz.samozan.utils.registration.TokenHelper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStatusMapper {

    /**
     * Each check uses equals against a singleton, so any state other than the six listed here ends
     * in NoWhenBranchMatchedException, while a null state fails the not-null check first.
     */
    public static final TokenHelper.UserStatus toProfileStatus(ProfileState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        if (state.equals(ProfileState.Active.INSTANCE)) {
            return TokenHelper.UserStatus.ACTIVE;
        }
        if (state.equals(ProfileState.Blocked.INSTANCE)) {
            return TokenHelper.UserStatus.BLOCKED;
        }
        if (state.equals(ProfileState.InRegistration.INSTANCE)) {
            return TokenHelper.UserStatus.IN_REGISTRATION;
        }
        if (state.equals(ProfileState.ReadyForRegistration.INSTANCE)) {
            return TokenHelper.UserStatus.READY_FOR_REGISTRATION;
        }
        if (state.equals(ProfileState.Unregistered.INSTANCE)) {
            return TokenHelper.UserStatus.UNREGISTERED;
        }
        if (state.equals(ProfileState.Unregistering.INSTANCE)) {
            return TokenHelper.UserStatus.UNREGISTERING;
        }
        throw new NoWhenBranchMatchedException();
    }
}
