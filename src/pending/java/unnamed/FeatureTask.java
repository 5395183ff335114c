/*
 * Base carrying the features a task needs, whether it is optional, and a feature version; its
 * Builder turns the same three values into a BuiltFeatureTask.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureTask<A extends com.google.android.gms.common.api.a.b, ResultT> {
    public final Feature[] features;
    public final boolean optional;
    public final int featureVersion;

    public FeatureTask(Feature[] features, boolean optional, int featureVersion) {
        this.features = features;
        // A task without features is never optional, whatever flag is passed.
        this.optional = features != null && optional;
        this.featureVersion = featureVersion;
    }

    public static final class Builder<A extends com.google.android.gms.common.api.a.b, ResultT> {
        public TaskExecutor executor;
        public boolean optional;
        public Feature[] features;
        public int featureVersion;

        public final BuiltFeatureTask build() {
            // Rejects a build when no executor was set, before anything is created.
            Preconditions3.checkArgument(this.executor != null, "execute parameter required");
            return new BuiltFeatureTask(this, this.features, this.optional, this.featureVersion);
        }
    }
}
