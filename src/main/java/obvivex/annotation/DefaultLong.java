/*
 * Declares a runtime-retained annotation that holds one long, readable through reflection.
 */
package obvivex.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultLong {
  long value();
}
