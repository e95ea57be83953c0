/*
 * Stand-in for Compose UI's semantics id generator (SemanticsModifierKt.lastIdentifier): the
 * counter a clickable reads before it builds its element.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SemanticsIds {
    public static final AtomicInteger counter = new AtomicInteger(0);

    private SemanticsIds() {
    }
}
