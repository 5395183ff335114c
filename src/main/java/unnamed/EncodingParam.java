package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a parameter as encoded data; {@code encoding} names the scheme.
 */
@Target(ElementType.PARAMETER)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingParam {
    /**
     * When no value is given this is "binary"; the value can be read at runtime through
     * reflection.
     */
    String encoding() default "binary";
}
