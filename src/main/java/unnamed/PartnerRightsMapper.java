/*
 * Turns a partner's operation state into the rows of a rights list. resolveItems passes the set of
 * granted codes, and getChildren passes null, so the two differ only in how toggle rows in a
 * Snapshot are checked. buildItems chooses the path by state type. Empty gives one description
 * row. ItemsLoaded and Snapshot split permissions into a basic section for COMMON and a unique
 * section for every other group, and each section gets a header only when it has rows. Any other
 * state throws NoWhenBranchMatchedException.
 */
package unnamed;

import com.cyrabex.samoz.samozan.domain.model.OperationState;
import com.cyrabex.samoz.samozan.domain.model.PartnerPermission;
import com.gnivts.selfemployed.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PartnerRightsMapper implements RouteResolver {

    @Override
    public final List resolveItems(PartnerDetailView info, LinkedHashSet granted) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(granted, "granted");
        return buildItems(info, granted);
    }

    @Override
    public final List<PartnerItem.Content> getChildren(PartnerDetailView info) {
        Intrinsics.checkNotNullParameter(info, "info");
        return buildItems(info, null);
    }


    public static List buildItems(PartnerDetailView info, Set granted) {
        OperationState state = info.getOperationState();
        if (state instanceof OperationState.Empty) {
            String title;
            // A null bind text gives a description with an empty string rather than null.
            return CollectionsKt.listOf(new PartnerItem.Description((title = info.getTpBindText()) == null ? "" : title));
        }
        if (state instanceof OperationState.ItemsLoaded) {
            OperationState.ItemsLoaded loaded = (OperationState.ItemsLoaded) state;

            ArrayList basicItems = new ArrayList<>();
            ArrayList uniqueItems = new ArrayList<>();
            List items = loaded.items;
            int count = items.size();
            int index = 0;
            while (index < count) {

                Object item = items.get(index);
                index++;
                PartnerPermission permission = (PartnerPermission) item;
                Intrinsics.checkNotNullParameter(permission, "<this>");
                // Any group other than COMMON, not just a fixed set, goes to the unique section.
                if (permission.getGroup() != PartnerPermission.Group.COMMON) {
                    uniqueItems.add(PermissionMappings.toItem(permission));
                    continue;
                }
                basicItems.add(PermissionMappings.toItem(permission));
            }
            List builder = CollectionsKt.createListBuilder();
            // A header is added only when its section has rows: three common permissions and no
            // unique ones give [Header(basic_rights), Permission, Permission, Permission].
            if (!basicItems.isEmpty()) {
                builder.add(new PartnerItem.Header(R.string.basic_rights));
            }
            builder.addAll(basicItems);
            if (!uniqueItems.isEmpty()) {
                builder.add(new PartnerItem.Header(R.string.unique_rights));
            }
            builder.addAll(uniqueItems);
            // Returns the finished list from the Kotlin list builder.
            return CollectionsKt.build(builder);
        }
        // Only the three known state types are handled; any other subtype ends here.
        if (!(state instanceof OperationState.Snapshot)) {
            throw new NoWhenBranchMatchedException();
        }
        OperationState.Snapshot snapshot = (OperationState.Snapshot) state;


        ArrayList basicItems = new ArrayList<>();
        ArrayList uniqueItems = new ArrayList<>();
        List iterator = snapshot.items;
        int count = iterator.size();
        int index = 0;
        while (index < count) {

            Object item = iterator.get(index);
            index++;
            PartnerPermission permission = (PartnerPermission) item;
            Intrinsics.checkNotNullParameter(permission, "<this>");
            // In a snapshot, basic permissions stay read-only rows, while unique ones become
            // toggles with a checked flag.
            boolean isUnique = permission.getGroup() != PartnerPermission.Group.COMMON;
            String description = permission.getFullDescription();
            String name = permission.getDescription();
            String code = permission.getGrantId();
            if (isUnique) {
                // With a granted set, a toggle is checked exactly when its grant id is in the set.
                if (granted != null) {
                    uniqueItems.add(new PartnerItem.Toggle(code, name, description, granted.contains(code)));
                    continue;
                }
                // With no set, the toggle is unchecked only when its own group is PAYMENT or
                // MANAGEMENT and the snapshot lookup has that group as a key. For example, a
                // PAYMENT permission with PAYMENT in the lookup shows unchecked, while a
                // permission in any other non-COMMON group always shows checked.
                uniqueItems.add(new PartnerItem.Toggle(code, name, description, !PermissionMappings.isGroupGranted(snapshot, permission, PartnerPermission.Group.PAYMENT) && !PermissionMappings.isGroupGranted(snapshot, permission, PartnerPermission.Group.MANAGEMENT)));
                continue;
            }
            basicItems.add(PermissionMappings.toItem(permission));
        }
        List builder = CollectionsKt.createListBuilder();
        if (!basicItems.isEmpty()) {
            builder.add(new PartnerItem.Header(R.string.basic_rights));
        }
        builder.addAll(basicItems);
        if (!uniqueItems.isEmpty()) {
            builder.add(new PartnerItem.Header(R.string.unique_rights));
        }
        builder.addAll(uniqueItems);
        return CollectionsKt.build(builder);
    }

    public static final class PermissionMappings {


        /**
         * Copies the grant id, short description and full description into a read-only row.
         */
        public static PartnerItem.Permission toItem(PartnerPermission permission) {
            String code = permission.getGrantId();
            return (new PartnerItem.Permission(code, permission.getDescription(), permission.getFullDescription()));
        }

        /**
         * Both checks are needed: a lookup entry for the group counts only for a permission that
         * belongs to that same group.
         */
        public static boolean isGroupGranted(OperationState.Snapshot snapshot, PartnerPermission permission, PartnerPermission.Group group) {
            return (permission.getGroup() == group && snapshot.lookup.containsKey(group));
        }
    }
}
