/*
 * Stand-in for an image request (short name n91) as getOrCreateImageTarget reads it: c is the
 * target it draws into; j is its cache policy (j.b = whether the result may be written to the
 * memory cache, as LoadTask reads it).
 */
package unnamed;

public final class n91 {
    public final Object c;
    public final CachePolicy j = new CachePolicy(true);

    /** Whether the memory cache may be written (b). */
    public static final class CachePolicy {
        public final boolean b;

        public CachePolicy(boolean b) {
            this.b = b;
        }
    }

    public n91(Object target) {
        this.c = target;
    }
}
