/*
 * Runtime-visible marker annotation with no elements, so only its presence counts.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Opaque {
}
