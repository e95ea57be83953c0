/*
 * Kotlin's Reflection.getOrCreateKotlinClass under the short name h83: a(javaClass) is the class as
 * Kotlin names it in messages (kotlin.jvm.JvmClassMappingKt.getKotlinClass); c() on it is its
 * simple name.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class h83 {
    /** A Kotlin class handle: c() is the simple name; toString is Kotlin's "class X". */
    public static final class ClassRef {
        public final KClass kotlinClass;

        ClassRef(KClass kotlinClass) {
            this.kotlinClass = kotlinClass;
        }

        public String c() {
            return kotlinClass.getSimpleName();
        }

        @Override
        public String toString() {
            return kotlinClass.toString();
        }
    }

    private h83() {
    }

    public static ClassRef a(Class javaClass) {
        return new ClassRef(JvmClassMappingKt.getKotlinClass(javaClass));
    }
}
