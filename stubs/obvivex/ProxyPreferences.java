// Stands in for the entry point of the obvivex preferences library (not served; its annotations and
// MethodInfo are in the project): an interface's getters and setters read and write one
// SharedPreferences file through a dynamic proxy.
package obvivex;

import android.content.SharedPreferences;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentHashMap;

import obvivex.method.MethodInfo;

public final class ProxyPreferences {

    private ProxyPreferences() {
    }

    /** Setters apply their edits asynchronously. */
    public static <T> T build(Class<T> type, SharedPreferences shared) {
        return build(type, shared, false);
    }

    /** With isCommit, setters commit their edits before returning. */
    @SuppressWarnings("unchecked")
    public static <T> T build(Class<T> type, SharedPreferences shared, boolean isCommit) {
        ConcurrentHashMap<Method, MethodInfo> infos = new ConcurrentHashMap<>();
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return type.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                }
            }
            MethodInfo info = infos.get(method);
            if (info == null) {
                info = new MethodInfo(method, isCommit);
                infos.put(method, info);
            }
            return info.invoke(shared, args);
        });
    }
}
