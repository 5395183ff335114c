package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.ProfileStatusResponse;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStatusMapper {

    /**
     * Each state is compared with its singleton; any other state throws
     * NoWhenBranchMatchedException, so a new ProfileState needs its own branch here.
     */
    public static final ProfileStatusResponse toProfileStatus(ProfileState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        if (state.equals(ProfileState.Active.INSTANCE)) {
            return ProfileStatusResponse.ACTIVE;
        }
        if (state.equals(ProfileState.Blocked.INSTANCE)) {
            return ProfileStatusResponse.BLOCKED;
        }
        if (state.equals(ProfileState.InRegistration.INSTANCE)) {
            return ProfileStatusResponse.IN_REGISTRATION;
        }
        if (state.equals(ProfileState.ReadyForRegistration.INSTANCE)) {
            return ProfileStatusResponse.READY_FOR_REGISTRATION;
        }
        if (state.equals(ProfileState.Unregistered.INSTANCE)) {
            return ProfileStatusResponse.UNREGISTERED;
        }
        if (state.equals(ProfileState.Unregistering.INSTANCE)) {
            return ProfileStatusResponse.UNREGISTERING;
        }
        throw new NoWhenBranchMatchedException();
    }
}
