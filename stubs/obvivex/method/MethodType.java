// Stands in for the obvivex preferences library's method kinds (not served): a getter reads its
// key, a setter writes it with apply or commit.
package obvivex.method;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

import obvivex.annotation.Preference;

public enum MethodType {
    GET, APPLY, COMMIT;

    public static MethodType from(Method method, boolean isCommit) {
        String name = method.getName();
        if (method.getParameterTypes().length == 1 && name.startsWith("set")) {
            return isCommit ? COMMIT : APPLY;
        }
        if (method.getParameterTypes().length == 0 && (name.startsWith("get") || name.startsWith("is"))) {
            return GET;
        }
        throw new IllegalArgumentException("Not a preference getter or setter: " + method);
    }

    /** A getter's data type is its return type, a setter's the type of its value. */
    public DataType getDataType(Method method) {
        return DataType.of(this == GET ? method.getReturnType() : method.getParameterTypes()[0], method);
    }

    /** The key is @Preference's value, else the property name (getStartTime, setStartTime: startTime). */
    public String getKey(Method method) {
        Preference preference = method.getAnnotation(Preference.class);
        if (preference != null) {
            return preference.value();
        }
        String name = method.getName();
        String property = name.substring(name.startsWith("is") ? 2 : 3);
        return property.isEmpty() ? name : Character.toLowerCase(property.charAt(0)) + property.substring(1);
    }

    public Object invoke(DataType dataType, String key, SharedPreferences shared, Object[] args, Object defValue) {
        if (this == GET) {
            return dataType.read(shared, key, defValue);
        }
        SharedPreferences.Editor editor = dataType.write(shared.edit(), key, args[0]);
        if (this == COMMIT) {
            editor.commit();
        } else {
            editor.apply();
        }
        return null;
    }
}
