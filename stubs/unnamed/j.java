/*
 * Merged small effect. Kind 6: NavigationBackHandler's DisposableEffect, which adds the handler to
 * the input's OnBackPressedDispatcher and on dispose removes it again. A navigation-event
 * dispatcher (input.a) has no served library here, so only the activity dispatcher is used.
 */
package unnamed;

import kotlin.Unit;

public final class j implements Transform2 {
    private final lk a;
    private final h10 b;
    public final byte kind;

    public j(lk a, h10 b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (a.b != null) {
            a.b.a.addCallback(b);
        }
        // The onDispose part: removes the handler from whatever dispatcher holds it.
        return (Action) () -> {
            b.remove();
            return Unit.INSTANCE;
        };
    }
}
