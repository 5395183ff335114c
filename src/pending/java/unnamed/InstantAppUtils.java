/*
 * Static helpers: one reports whether the app runs as an instant app, cached per application
 * context; the other moves a file and reports success as a boolean.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class InstantAppUtils {


    public static synchronized boolean isInstantApp2(final Context context) {
        final Context applicationContext = context.getApplicationContext();

        // The cached answer is reused only while the same application context is passed in; a
        // different one recomputes it.
        if (appContext == null || instantAppCache == null || appContext != applicationContext) {
            instantAppCache = null;

            // Older platforms are probed for a runtime class, and finding it means an instant app.
            if (PlatformVersion.isAtLeastO()) {
                instantAppCache = applicationContext.getPackageManager().isInstantApp();
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    instantAppCache = true;
                } catch (ClassNotFoundException ignored) {
                    instantAppCache = false;
                }
            }

            appContext = applicationContext;
        }

        return instantAppCache;
    }

    public static Context appContext = null;

    public static Boolean instantAppCache = null;

    public static boolean moveFile(File sourceFile, File targetFile) {
        try {
            // Replaces an existing target; any IOException yields false.
            Files.move(sourceFile.toPath(), targetFile.toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
