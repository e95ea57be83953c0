/*
 * Kotlin class references under the name the code uses: every form hands on to the Kotlin
 * standard library's Reflection.getOrCreateKotlinClass, which gives the KClass of a Java class
 * (used as a ViewModel initializer key, an image fetcher's data class, or for its simple name).
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassNames {
    /** The holder itself, as Kotlin's object instance. */
    public static final ClassNames INSTANCE = new ClassNames();

    private ClassNames() {
    }

    public static KClass kotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass forClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
