/*
 * The shared empty list under a second name the compiled code reads it by; it is the same object
 * as EmptyList.INSTANCE (Kotlin's emptyList()).
 */
package unnamed;

import java.util.List;

public final class NoItems {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = EmptyList.INSTANCE;

    private NoItems() {
    }
}
