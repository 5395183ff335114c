/*
 * Wraps a named option value with an updater that feeds the value into a message digest. Identity
 * rests on the key string alone, so two options with the same key but different values compare
 * equal and hash alike.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class CacheOption<T> {
    public final String key;
    public final T value;
    public final Updater<T> updater;
    /**
     * Volatile byte form of the key; the constructor never sets it, so it stays null until a
     * caller fills it.
     */
    public volatile byte[] keyBytes;

    /**
     * Shared updater that ignores every argument, so an option built with it adds nothing to a
     * digest.
     */
    public static final Updater<Object> NO_OP_UPDATER = new Updater<Object>() {
        @Override
        public void update(
                byte[] keyBytes,
                Object value,
                MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    public CacheOption(
            String key, T value, Updater<T> updater) {
        // Null and empty keys are rejected because equality and hashing depend entirely on the
        // key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * The argument order is the reverse of the constructor's: the second argument becomes the key
     * and the first becomes the value.
     */
    public static CacheOption of(Object json, String option) {
        return new CacheOption<>(option, json, NO_OP_UPDATER);
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof CacheOption) {
            CacheOption<?> option = (CacheOption<?>) o;
            return key.equals(option.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" +  key  + '\'' + '}';
    }

    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
