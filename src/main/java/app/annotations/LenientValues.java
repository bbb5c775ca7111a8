/*
 * Runtime-visible annotation whose only flag, allowUnsafeNonAsciiValues, defaults to false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LenientValues {
    boolean allowUnsafeNonAsciiValues() default false;
}
