/*
 * Wraps a Java Class as a Kotlin class-based declaration container. Equality and hash code follow
 * the wrapped class, so two references to the same class are equal, and toString notes that Kotlin
 * reflection is not available.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public final class KClassReference
  implements ClassBasedDeclarationContainer
{
  public final Class<?> jClass;
  
  public KClassReference(Class paramClass) {
    Intrinsics.checkNotNullParameter(paramClass, "jClass");
    this.jClass = paramClass;
  }
  
  @Override
  public final Class<?> getJClass() {
    return this.jClass;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    boolean bool;
    // Any argument that is not a KClassReference, including null, is unequal.
    if (paramObject instanceof KClassReference) {
      Class clazz = ((KClassReference)paramObject).jClass;
      if (Intrinsics.areEqual(this.jClass, clazz)) {
        bool = true;
        return bool;
      } 
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    return this.jClass.hashCode();
  }
  
  @Override
  public final String toString() {
    return this.jClass + " (Kotlin reflection is not available)";
  }
}
