/*
 * Resolves the Up-navigation parent of an activity into an Intent. The parent comes from the
 * manifest attribute or, failing that, the PARENT_ACTIVITY meta-data entry. parentActivityNameOf
 * does the lookup; both intent builders call it once for the child and again for the parent. They
 * return a main-activity intent when the parent has no parent of its own and a plain component
 * intent otherwise.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

public final class ParentActivityIntents {
    public static Intent parentIntentOf(AppCompatActivity activity) {
        // An intent supplied by the activity itself takes precedence over any manifest lookup.
        Intent parent = activity.getParentActivityIntent();
        if (parent != null) {
            return parent;
        }

        String parentName;
        try {
            ComponentName activityComponentName = activity.getComponentName();
            parentName = ParentActivityIntents.parentActivityNameOf(activity, activityComponentName);
        }  catch (PackageManager.NameNotFoundException e) {
            // A missing entry for the activity's own component is rethrown unchecked, because that
            // component must exist.
            throw new IllegalArgumentException(e);
        }

        if (parentName == null) {
            return null;
        }

        // The parent name is resolved inside the calling activity's package.
        ComponentName target = new ComponentName(activity, parentName);

        try {
            // The parent is looked up a second time to choose the intent shape: a parent with no
            // parent of its own gets an ACTION_MAIN launcher-category intent.
            if (parentActivityNameOf(activity, target) == null) {
                // The parent declares no parent of its own
                return Intent.makeMainActivity(target);
            }

            return new Intent().setComponent(target);

        } catch (PackageManager.NameNotFoundException e1) {
            // A parent named in the manifest but absent from the package is logged and yields null
            // rather than an exception.
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName +
                    "' in manifest");
            return null;
        }
    }

    /**
     * Unlike parentIntentOf, this variant propagates NameNotFoundException and builds the parent
     * component in the target's package rather than the caller's.
     */
    public static Intent parentIntentFromComponent(AppCompatActivity activity,
                                                      ComponentName target)
                                                      throws PackageManager.NameNotFoundException {
        final String parentActivity = parentActivityNameOf(activity, target);
        if (parentActivity == null) {
            return null;
        }

        final ComponentName targetParentActivity = new ComponentName(target.getPackageName(),
                parentActivity);

        if (parentActivityNameOf(activity, targetParentActivity) == null) {
            // The parent declares no parent of its own
            return Intent.makeMainActivity(targetParentActivity);
        }

        return new Intent().setComponent(targetParentActivity);
    }

    public static String parentActivityNameOf(Context context,
                                                            ComponentName component) throws PackageManager.NameNotFoundException {

        final PackageManager pm = context.getPackageManager();
        final ActivityInfo info;
        // Each platform level range passes its own flag set to the lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            info = pm.getActivityInfo(component, 269222528);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            info = pm.getActivityInfo(component, 787072);
        } else {
            info = pm.getActivityInfo(component, 640);
        }

        // The manifest attribute takes precedence over meta-data.
        String parentActivity = info.parentActivityName;
        if (parentActivity != null) {
            return parentActivity;
        }

        // Search meta-data
        if (info.metaData == null) {
            return null;
        }

        // The meta-data value is a class name that may be relative to the package.
        String parentClassName = info.metaData.getString("android.support.PARENT_ACTIVITY");
        if (parentClassName == null) {
            return null;
        }

        // A leading dot is expanded with the context's package, so .ui.Home becomes
        // com.example.app.ui.Home for package com.example.app.
        if (parentClassName.charAt(0) == '.') {
            parentClassName = context.getPackageName() + parentClassName;
        }

        return parentClassName;
    }
}
