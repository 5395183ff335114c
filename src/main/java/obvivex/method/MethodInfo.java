/*
 * Resolves a reflected method once into a method type, data type, key and default value, then
 * replays each call on SharedPreferences through the method type using these cached values.
 */
package obvivex.method;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

public class MethodInfo {
    private final MethodType methodType;
    private final DataType dataType;
    private final String key;
    private final Object defValue;

    /**
     * The order matters: the method type must exist before the data type and key are derived from
     * it, and the default needs the data type.
     */
    public MethodInfo(Method method, boolean isCommit) {
        methodType = MethodType.from(method, isCommit);
        dataType = methodType.getDataType(method);
        key = methodType.getKey(method);
        defValue = dataType.getDefaultValue(method);
    }

    public Object invoke(SharedPreferences shared, Object[] args) {
        return methodType.invoke(dataType, key, shared, args, defValue);
    }
}
