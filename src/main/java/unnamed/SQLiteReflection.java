package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

import kotlin.LazyKt;

/**
 * The hidden SQLiteDatabase.getThreadSession() method, looked up once on first use; the lazy value
 * is null where the platform does not have it.
 */
public final class SQLiteReflection {
    public static final Object sessionMethod = LazyKt.lazy(() -> {
        try {
            Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            method.setAccessible(true);
            return method;
        } catch (Throwable ignored) {
            return null;
        }
    });

    private SQLiteReflection() {
    }
}
