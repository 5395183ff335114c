/*
 * Maps a remote navigation key to a navigation command. Name keys are matched by path prefix, and
 * id keys by the kind of checkpoint they carry. Every returned command is built with the same
 * navigation options. Keys the code does not recognise throw instead of falling back to a default.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.TicketType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteNavigationResolver implements Mapper2 {

    @Override
    public NavCommand create(ItemKey remoteNavigation) {
        Intrinsics.checkNotNullParameter(remoteNavigation, "remoteNavigation");


        if (remoteNavigation instanceof ItemKey.ByName) {

            String str = ((ItemKey.ByName) remoteNavigation).name;


            // Prefixes are compared case-sensitively, and the partners path is tried first.
            // "/settings/partners/42" navigates back, and a name matching neither prefix throws
            // IllegalStateException.
            if (kotlin.text.StringsKt.startsWith(str, "/settings/partners/", false)) {
                return new NavCommand.NavigateBack(
                        new NavOptions(9));

            } else if (kotlin.text.StringsKt.startsWith(str, "/payment/taxes/success", false)) {
                return new NavCommand.SupportNavigation(
                        new NavOptions(9), 1);

            } else {
                throw new IllegalStateException("not supported yet");
            }


        } else if (!(remoteNavigation instanceof ItemKey.ById)) {
            // Only ByName and ById keys are handled; any other subtype throws.
            throw new NoWhenBranchMatchedException();

        } else {

            Checkpoint checkpoint = ((ItemKey.ById) remoteNavigation).type;


            // A timestamped checkpoint opens an APPEAL ticket with its timestamp. The Unset
            // singleton leads to delayed navigation by the key's id. Any other checkpoint throws.
            if (checkpoint instanceof Checkpoint.Timestamped) {
                return new NavCommand.TicketNavigation(
                        ((Checkpoint.Timestamped) checkpoint).timestampMillis,


                        TicketType.APPEAL,
                        new NavOptions(9));


            } else if (Intrinsics.areEqual(checkpoint, Checkpoint.Unset.INSTANCE)) {

                return new NavCommand.DelayedNavigation(
                        ((ItemKey.ById) remoteNavigation).id,
                        new NavOptions(9));

            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
