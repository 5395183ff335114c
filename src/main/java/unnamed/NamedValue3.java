/*
 * Contract for objects that expose a name string and an untyped value.
 */
package unnamed;

public abstract interface NamedValue3
{
   public abstract String getName();
   
   public abstract Object getValue();
}
