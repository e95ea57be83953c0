/*
 * The browse screen's small callbacks, one class with a kind as the compiled screen merges them:
 * kind 0 opens the session panel, kind 1 closes the open sheet, kind 17 opens the sheet it is
 * given, and kind 16 is the panel's focus effect (the panel's requester, once there, takes focus).
 */
package unnamed;

import kotlin.Unit;

public final class BrowseScreenLambda implements Action, Transform2, ComposeFunction {
    public final Object target;
    public final cl focus;
    public final byte kind;

    public BrowseScreenLambda(Object target, byte kind) {
        this(target, null, kind);
    }

    public BrowseScreenLambda(Object target, cl focus, byte kind) {
        this.target = target;
        this.focus = focus;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            ((zj4) target).a.setValue(Boolean.TRUE);
        } else if (kind == 1) {
            ((SheetNavigator) target).close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object sheet) {
        if (kind == 17) {
            ((SheetNavigator) target).open((BrowseSheet) sheet);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 16) {
            Object requester = ((zj4) target).b.getValue();
            if (requester instanceof ComposeColorDefault) {
                ((ComposeColorDefault) requester).requestFocus();
            }
        }
        return Unit.INSTANCE;
    }
}
