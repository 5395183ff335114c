import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Runs the served Jetifier (com.android.tools.build.jetifier:jetifier-processor) over libraries
 * built on the old support library, as the Android Gradle plugin does for an AndroidX app
 * (android.enableJetifier): android.support.* references in classes, layouts and the manifest
 * become their androidx.* / com.google.android.material.* names.
 * Started by tools/android_prep.py: java -cp JETIFIER_CLASSPATH tools/Jetify.java IN OUT [IN OUT]...
 */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new LinkedHashSet<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        // config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing,
        // allowAmbiguousPackages, stripSignatures, dataBindingVersion
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null);
        processor.transform2(files, true, false);
    }
}
