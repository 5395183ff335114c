// Stands in for the obvivex preferences library's value types (not served): how each type is read
// from and written to SharedPreferences, and its default from the Default* annotations.
package obvivex.method;

import android.content.SharedPreferences;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import obvivex.annotation.DefaultBoolean;
import obvivex.annotation.DefaultFloat;
import obvivex.annotation.DefaultInteger;
import obvivex.annotation.DefaultLong;
import obvivex.annotation.DefaultSet;
import obvivex.annotation.DefaultString;

public enum DataType {
    STRING, INT, LONG, FLOAT, BOOLEAN, STRING_SET;

    static DataType of(Class<?> type, Method method) {
        if (type == String.class) return STRING;
        if (type == int.class || type == Integer.class) return INT;
        if (type == long.class || type == Long.class) return LONG;
        if (type == float.class || type == Float.class) return FLOAT;
        if (type == boolean.class || type == Boolean.class) return BOOLEAN;
        if (Set.class.isAssignableFrom(type)) return STRING_SET;
        throw new IllegalArgumentException("Unsupported preference type " + type + " in " + method);
    }

    /** Without an annotation a String or set has no default (null) and a primitive has its zero. */
    public Object getDefaultValue(Method method) {
        switch (this) {
            case STRING: {
                DefaultString d = method.getAnnotation(DefaultString.class);
                return d != null ? d.value() : null;
            }
            case INT: {
                DefaultInteger d = method.getAnnotation(DefaultInteger.class);
                return d != null ? d.value() : 0;
            }
            case LONG: {
                DefaultLong d = method.getAnnotation(DefaultLong.class);
                return d != null ? d.value() : 0L;
            }
            case FLOAT: {
                DefaultFloat d = method.getAnnotation(DefaultFloat.class);
                return d != null ? d.value() : 0f;
            }
            case BOOLEAN: {
                DefaultBoolean d = method.getAnnotation(DefaultBoolean.class);
                return d != null && d.value();
            }
            default: {
                DefaultSet d = method.getAnnotation(DefaultSet.class);
                return d != null ? new HashSet<>(Arrays.asList(d.value())) : null;
            }
        }
    }

    @SuppressWarnings("unchecked")
    Object read(SharedPreferences shared, String key, Object defValue) {
        switch (this) {
            case STRING: return shared.getString(key, (String) defValue);
            case INT: return shared.getInt(key, (Integer) defValue);
            case LONG: return shared.getLong(key, (Long) defValue);
            case FLOAT: return shared.getFloat(key, (Float) defValue);
            case BOOLEAN: return shared.getBoolean(key, (Boolean) defValue);
            default: return shared.getStringSet(key, (Set<String>) defValue);
        }
    }

    @SuppressWarnings("unchecked")
    SharedPreferences.Editor write(SharedPreferences.Editor editor, String key, Object value) {
        switch (this) {
            case STRING: return editor.putString(key, (String) value);
            case INT: return editor.putInt(key, (Integer) value);
            case LONG: return editor.putLong(key, (Long) value);
            case FLOAT: return editor.putFloat(key, (Float) value);
            case BOOLEAN: return editor.putBoolean(key, (Boolean) value);
            default: return editor.putStringSet(key, (Set<String>) value);
        }
    }
}
