/*
 * Wraps an object as a cache key whose equals, hashCode and digest bytes all come from that
 * object.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements Key2 {
   public final Object key;

   public ObjectKey(Object object) {
      ByteUtils.checkNotNull(object, "Argument must not be null");
      this.key = object;
   }

   @Override
   public void updateDiskCacheKey(MessageDigest messageDigest) {
      // Only toString() reaches the digest, encoded with Key2.CHARSET, so objects that print the
      // same text feed identical bytes even when equals tells them apart.
      messageDigest.update(this.key.toString().getBytes(Key2.CHARSET));
   }

   @Override
   public boolean equals(Object o) {
      boolean var2;
      if (o instanceof ObjectKey) {
         ObjectKey other = (ObjectKey)o;
         var2 = this.key.equals(other.key);
      } else {
         var2 = false;
      }

      return var2;
   }

   @Override
   public int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public String toString() {
      return "ObjectKey{object=" + this.key + '}';
   }
}
