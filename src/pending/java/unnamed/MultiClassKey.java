/*
 * A mutable key of up to three classes with value-based equals and hashCode, so equal contents
 * give equal hashes. first and second are dereferenced and must be non-null; third may be null.
 */
package unnamed;

public final class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        this.first = cls;
        this.second = cls2;
        this.third = cls3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        if (!this.first.equals(multiClassKey.first)) {
            return false;
        }
        if (!this.second.equals(multiClassKey.second)) {
            return false;
        }
        // third alone is allowed to be null, matching the null branch in hashCode.
        if (!ObjectUtils.areEqual(this.third, multiClassKey.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, with a first hash of 1, a second hash of 2 and third null: (2 + 1·31)·31 +
        // 0 = 1023.
        int hashCode = (this.second.hashCode() + (this.first.hashCode() * 31)) * 31;
        Class<?> cls = this.third;
        return hashCode + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text leaves out third, so keys that differ only in third print the same.
        StringBuilder sb = new StringBuilder("MultiClassKey{first=");
        sb.append(this.first);
        sb.append(", second=");
        sb.append(this.second);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Leaves every field null, so first and second must be assigned before equals or hashCode
     * dereference them.
     */
    public MultiClassKey() {
    }
}
