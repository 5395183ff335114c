package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/*
Аннотация, задающая имя ключа JSON для поля или метода, а также альтернативные имена этого ключа.
 */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonKeyAlias {

    // имя ключа
    String value();

    // альтернативные названия
    String[] alternate() default {};

}
