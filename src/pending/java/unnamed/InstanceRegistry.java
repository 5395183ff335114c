/*
 * Keeps one registry per package name in a static map. It creates a PackageRegistry on the first
 * request for a package and returns that same object afterwards, with all map access held under a
 * shared lock.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

@Deprecated
public abstract class InstanceRegistry implements RegistryBase {

    public static final HashMap<String, InstanceRegistry> instances = new HashMap<>();
    public static final Object lock = new Object();

    public static InstanceRegistry getInstance(Context context) {
        // Falls back to the given context when it has no application context.
        Context app = context.getApplicationContext();
        if (app != null) {
            context = app;
        }
        return getInstanceForPackage(context, context.getPackageName());
    }

    public static InstanceRegistry getInstanceForPackage(Context context, String packageName) {
        synchronized (lock) {
            // Later calls for a package return the first instance, even when they pass a different
            // context.
            InstanceRegistry instance = instances.get(packageName);
            if (instance == null) {
                instance = new PackageRegistry(context, packageName);
                instances.put(packageName, instance);
            }
            return instance;
        }
    }

}
