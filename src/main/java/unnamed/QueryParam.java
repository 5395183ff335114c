/*
 * Runtime-retained annotation for method parameters, so reflection can read it. value is required
 * and encoded defaults to false.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.PARAMETER})
public abstract @interface QueryParam {


    public abstract String value();

    public abstract boolean encoded() default false;
}
