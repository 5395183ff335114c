/*
 * Gathers constraint widgets into ConstraintWidgetGroup sets per orientation (0 or 1) and tests
 * whether dimension behaviours allow direct measurement. assignToGroup either reuses the group id
 * already stored on the widget, merging the caller's group into it, or takes a group from a
 * helper's child, or creates a new group with the next static id. It then stores that id on the
 * widget and calls c(...) on several of the widget's members, passing along the same group and
 * list. The list of groups is shared and changed in place throughout, so callers see every merge
 * and addition in it. isDirectlyMeasurable is a pure check with no shared state.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class ConstraintWidgetGroups {
    /**
     * Puts the widget into the group of the given orientation, merging or creating groups as needed,
     * and spreads the group through the widget's anchors.
     */
    public static ConstraintWidgetGroup assignToGroup(ConstraintWidget constraintWidget, int i, ArrayList<ConstraintWidgetGroup> arrayList, ConstraintWidgetGroup constraintWidgetGroup) {
        // The orientation selects which stored id is read: s0 for 0, t0 otherwise. An id of -1 is
        // treated as unassigned and skips the lookup below.
        int i2 = i == 0 ? constraintWidget.s0 : constraintWidget.t0;
        // The widget already carries an id, and the caller either has no group or has a different
        // one, so the list is searched for the group with that id.
        if (i2 != -1 && (constraintWidgetGroup == null || i2 != constraintWidgetGroup.groupId)) {
            int i9 = 0;
            while (true) {
                if (i9 >= arrayList.size()) {
                    break;
                }
                ConstraintWidgetGroup constraintWidgetGroup3 = arrayList.get(i9);
                if (constraintWidgetGroup3.groupId == i2) {
                    if (constraintWidgetGroup != null) {
                        // merge is called on the caller's group with the found group, and the
                        // caller's group is then removed from the list while the found group
                        // becomes the result. For example, a caller group with id 3 and a widget
                        // id of 5 leave the list without group 3 and return group 5. If no group
                        // with the widget's id is in the list, the caller's group (possibly null)
                        // is kept.
                        constraintWidgetGroup.merge(i, constraintWidgetGroup3);
                        arrayList.remove(constraintWidgetGroup);
                    }
                    constraintWidgetGroup = constraintWidgetGroup3;
                    break;
                }
                i9++;
            }
        } else if (i2 != -1) {
            return constraintWidgetGroup;
        }
        if (constraintWidgetGroup == null) {
            // With no group yet, a helper widget reuses the group of its first child that has an
            // id for this orientation. It breaks at the first child whose id is not -1.
            if (constraintWidget instanceof WidgetHelper) {
                WidgetHelper helper = (WidgetHelper) constraintWidget;
                int i3 = -1;
                int i4 = 0;
                while (true) {
                    if (i4 >= helper.helperWidgetCount) {
                        break;
                    }
                    ConstraintWidget constraintWidget2 = helper.helperWidgets[i4];
                    if (i == 0) {
                        i3 = constraintWidget2.s0;
                        if (i3 != -1) {
                            break;
                        }
                    }
                    if (i == 1) {
                        i3 = constraintWidget2.t0;
                        if (i3 != -1) {
                            break;
                        }
                    }
                    i4++;
                }
                // If no child has an id, or the child's id matches no group in the list, the code
                // falls through to creating a new group.
                if (i3 != -1) {
                    int i5 = 0;
                    while (true) {
                        if (i5 >= arrayList.size()) {
                            break;
                        }
                        ConstraintWidgetGroup constraintWidgetGroup2 = arrayList.get(i5);
                        if (constraintWidgetGroup2.groupId == i3) {
                            constraintWidgetGroup = constraintWidgetGroup2;
                            break;
                        }
                        i5++;
                    }
                }
            }
            if (constraintWidgetGroup == null) {
                constraintWidgetGroup = new ConstraintWidgetGroup();
                constraintWidgetGroup.widgets = new ArrayList<>();
                constraintWidgetGroup.head = null;
                constraintWidgetGroup.groupIndex = -1;
                // Ids come from the static counter nextId, which is shared across all calls and
                // post-incremented. For example, nextId 7 gives this group id 7 and leaves 8 for
                // the next one.
                int i6 = ConstraintWidgetGroup.nextId;
                ConstraintWidgetGroup.nextId = i6 + 1;
                constraintWidgetGroup.groupId = i6;
                constraintWidgetGroup.orientation = i;
            }
            arrayList.add(constraintWidgetGroup);
        }
        int i7 = constraintWidgetGroup.groupId;
        ArrayList<ConstraintWidget> arrayList2 = constraintWidgetGroup.widgets;
        // A widget already in the group returns at once, so a repeat visit adds it only once and
        // does not repeat the c(...) calls below.
        if (arrayList2.contains(constraintWidget)) {
            return constraintWidgetGroup;
        }
        arrayList2.add(constraintWidget);
        if (constraintWidget instanceof androidx.constraintlayout.core.widgets.f) {
            androidx.constraintlayout.core.widgets.f specialWidget = (androidx.constraintlayout.core.widgets.f) constraintWidget;
            int i8 = 0;
            // The orientation passed for this widget type depends only on y0, not on i: it is 1
            // when y0 is 0, and 0 otherwise.
            if (specialWidget.y0 == 0) {
                i8 = 1;
            }
            specialWidget.x0.c(i8, constraintWidgetGroup, arrayList);
        }
        // The group id is stored on the widget first. Then c(...) runs on two members for
        // orientation 0 or three members for orientation 1, and Q gets the call in both cases.
        if (i == 0) {
            constraintWidget.s0 = i7;
            constraintWidget.J.c(i, constraintWidgetGroup, arrayList);
            constraintWidget.L.c(i, constraintWidgetGroup, arrayList);
        } else {
            constraintWidget.t0 = i7;
            constraintWidget.K.c(i, constraintWidgetGroup, arrayList);
            constraintWidget.N.c(i, constraintWidgetGroup, arrayList);
            constraintWidget.M.c(i, constraintWidgetGroup, arrayList);
        }
        constraintWidget.Q.c(i, constraintWidgetGroup, arrayList);
        return constraintWidgetGroup;
    }

    /**
     * Returns true when either pair qualifies: the third argument (paired with the first) or the
     * fourth (paired with the second) is FIXED or WRAP_CONTENT, or is MATCH_PARENT while its
     * partner is not WRAP_CONTENT. For example, (WRAP_CONTENT, FIXED, MATCH_PARENT,
     * MATCH_CONSTRAINT) gives false, because MATCH_PARENT is paired with WRAP_CONTENT; a fourth
     * argument of FIXED would make it true.
     */
    public static boolean isDirectlyMeasurable(ConstraintWidget.DimensionBehaviour dimensionBehaviour, ConstraintWidget.DimensionBehaviour dimensionBehaviour2, ConstraintWidget.DimensionBehaviour dimensionBehaviour3, ConstraintWidget.DimensionBehaviour dimensionBehaviour4) {
        ConstraintWidget.DimensionBehaviour dimensionBehaviour5 = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour6 = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour7 = ConstraintWidget.DimensionBehaviour.FIXED;
        boolean z = dimensionBehaviour3 == dimensionBehaviour7 || dimensionBehaviour3 == dimensionBehaviour6 || (dimensionBehaviour3 == dimensionBehaviour5 && dimensionBehaviour != dimensionBehaviour6);
        if (z || dimensionBehaviour4 == dimensionBehaviour7 || dimensionBehaviour4 == dimensionBehaviour6 || (dimensionBehaviour4 == dimensionBehaviour5 && dimensionBehaviour2 != dimensionBehaviour6)) {
            return true;
        }
        return false;
    }
}
