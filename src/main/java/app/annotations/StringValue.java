/*
 * Runtime-visible annotation with two string elements, where encoding defaults to binary when
 * omitted.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringValue {
    String encoding() default "binary";

    String value() default "";
}
