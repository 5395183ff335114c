/*
 * Contract for a bridge that accepts registered handlers and a callback, translates string values
 * and can be reset.
 */
package unnamed;

public interface WebViewBridge {
    void addInterceptor(Message2.Builder interceptor);
    void setCallback(ImageProps.Event callback);

    String translate(String value);

    void registerFactory(ModuleRegistry.Builder factory);

    void reset();

    void addVisitor(Message2 visitor);
}
