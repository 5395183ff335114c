/*
 * Holds a kind code and one data object, which is read either as a keyframe list or as a bounded
 * ArrayDeque of poolable objects. With kind 0 the data is a keyframe list: it counts as static
 * when it is empty or when its single keyframe is static, and toString prints its values. The
 * no-argument constructor sets kind 1 and creates the deque.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

public abstract class BaseCollectionHolder implements AnimatableValue {
  public final int kind;
  
  public final Object data;
  
  public BaseCollectionHolder(int paramInt, Object paramObject) {
    this.kind = paramInt;
    this.data = paramObject;
  }
  
  // Queue-backed variant; addToQueue keeps at most 20 entries
  public BaseCollectionHolder() {
    this.kind = 1;
    // Read only to initialise the holder class before the queue is created
    char[] hexChars = KeyUtils.HEX_CHARS;
    this.data = new ArrayDeque(20);
  }
  
  @Override
  public List getKeyframes() {
    return (List)this.data;
  }
  
  public abstract Object transform(Object paramObject);
  
  public void addToQueue(Poolable paramPoolable) {
    // An offer at 20 entries is dropped rather than evicting an older entry.
    Object object = this.data;
    if (((ArrayDeque)object).size() < 20)
      ((ArrayDeque)object).offer(paramPoolable); 
  }
  
  @Override
  public boolean isStatic() {
    List list = (List)this.data;
    boolean bool = false;
    if (list.isEmpty() || (list.size() == 1 && ((Keyframe)list.get(0)).isStatic()))
      bool = true; 
    return bool;
  }
  
  @Override
  public String toString() {
    if (this.kind != 0)
      return super.toString(); 
    StringBuilder stringBuilder = new StringBuilder();
    List list = (List)this.data;
    if (!list.isEmpty()) {
      stringBuilder.append("values=");
      stringBuilder.append(Arrays.toString(list.toArray()));
    } 
    return stringBuilder.toString();
  }
}
