/*
 * Abstract list base that routes size() to count() and remove(int) to removeAt(int), so subclasses
 * implement only those two.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList<E> extends AbstractList<E> implements List<E>, MutableListMarker {
   public abstract int count();

   @Override
   public final int size() {
      return this.count();
   }

   public abstract E removeAt(int index);

   @Override
   public final E remove(int index) {
      return this.removeAt(index);
   }
}
