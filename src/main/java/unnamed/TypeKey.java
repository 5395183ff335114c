/*
 * A lookup key made of a class and a qualifier annotation type, with equality and hashing over
 * both fields so keys work in hash maps. of() fills in the nested Unqualified marker when no
 * qualifier is wanted. toString prints the class name, prefixed by "@qualifier " only for
 * qualified keys.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class TypeKey<T> {
    public final Class<? extends Annotation> qualifier;
    public final Class<T> type;

    public @interface Unqualified {
    }

    public TypeKey(Class<? extends Annotation> qualifier, Class<T> cls) {
        this.qualifier = qualifier;
        this.type = cls;
    }

    public static <T> TypeKey<T> of(Class<T> cls) {
        return new TypeKey<>(Unqualified.class, cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class comparison, so equals stays symmetric.
        if (obj == null || TypeKey.class != obj.getClass()) {
            return false;
        }
        TypeKey typeKey = (TypeKey) obj;
        return this.type.equals(typeKey.type) && this.qualifier.equals(typeKey.qualifier);
    }

    @Override
    public final int hashCode() {
        // Mixes both fields as type*31+qualifier, consistent with equals comparing both.
        return (this.type.hashCode() * 31) + this.qualifier.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb;
        Class<T> cls = this.type;
        Class<? extends Annotation> cls2 = this.qualifier;
        // Class objects are compared by identity, so the prefix is left out only for the
        // Unqualified marker itself.
        if (cls2 == Unqualified.class) {
            sb = new StringBuilder();
        } else {
            sb = new StringBuilder();
            sb.append("@");
            sb.append(cls2.getName());
            sb.append(" ");
        }
        sb.append(cls.getName());
        return sb.toString();
    }
}
