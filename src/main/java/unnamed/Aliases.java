/*
 * Kept at runtime, so the names can be read through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Alternative names for the annotated element.
@Retention(RetentionPolicy.RUNTIME)
public @interface Aliases {
    String[] names();
}
