/*
 * Base TextPlugin in which every hook is empty and subclasses override the ones they need;
 * processText is final and returns its input unchanged.
 */
package unnamed;

public abstract class DefaultCallbacks implements TextPlugin {
    @Override
    public void configureStyle(StyleSettings.Builder builder) {
    }

    @Override
    public final String processText(String text) {
        return text;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void configureRegistry(PluginRegistry registry) {
    }

    @Override
    public void configureSpans(SpanSettings.Builder builder) {
    }
}
