/*
 * The launched block that loads a shelf's items through its SelectionController (DispatchingCallback
 * kind 9).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Runs a shelf's item load as a suspend block: copy builds a fresh block with the same controller
 * and kind for a new continuation, and run asks the controller to load its items.
 */
public final class ItemLoadCoroutine extends SimpleSuspendBlock {
    private final SelectionController controller;
    private final byte kind;

    public ItemLoadCoroutine(SelectionController controller, Continuation continuation, byte kind) {
        super(continuation);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    protected SimpleSuspendBlock copy(Continuation continuation) {
        return new ItemLoadCoroutine(controller, continuation, kind);
    }

    @Override
    protected Object run() {
        // The load returns nothing here, so the block completes with Unit.
        controller.loadItems();
        return Unit.INSTANCE;
    }
}
