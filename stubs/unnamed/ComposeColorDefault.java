/*
 * Stand-in for Compose UI's FocusRequester (the compiled screens call it ComposeColorDefault).
 * A screen remembers one per control, ties it to the control's modifier (focusRequester(...)) and
 * asks it for focus. Nothing is laid out here, so focus is one static slot: the requester that
 * asked last holds it. A control composed with a requester in its modifier leaves its click and
 * key handlers on that requester, so whoever drives the app (a test, the host) can press the
 * focused control: click() and key(event) fire what the focused control registered.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeColorDefault implements InputOptions {
    /** The companion value (FocusRequester.Default): a requester that belongs to no control. */
    public static final ComposeColorDefault DEFAULT = new ComposeColorDefault();

    /** The requester that holds focus now, or null. */
    public static ComposeColorDefault focused;

    /** What the control tied to this requester does when pressed, and with key events. */
    public Function0<?> onClick;
    public Function1<Object, ?> onKey;

    /**
     * The key handlers (Modifier.onKeyEvent) of the layouts being composed around the current
     * point, outermost first; a layout node adds its own while its content composes.
     */
    public static final java.util.ArrayList<Function1<Object, ?>> enclosingKeys = new java.util.ArrayList<>();

    /** The key handlers of the layouts around this requester's control when it was composed, outermost first. */
    public java.util.List<Function1<Object, ?>> ancestorKeys = java.util.Collections.emptyList();

    /** Gives this requester focus; direction is the runtime's FocusDirection (7 = Enter). */
    public boolean requestFocus(int direction) {
        focused = this;
        return true;
    }

    public boolean requestFocus() {
        return requestFocus(7);
    }

    /** requestFocus(direction) under the name some callers use (perform(7) = Enter). */
    public boolean perform(int direction) {
        return requestFocus(direction);
    }

    /** Lets go of focus if this requester holds it (FocusRequester.freeFocus). */
    public boolean freeFocus() {
        if (focused == this) {
            focused = null;
        }
        return true;
    }

    /** requestFocus on the given requester, as CoroutineStateMachine kinds 6 and 9 call it (Requester.request). */
    public static void request(ComposeColorDefault requester) {
        requester.requestFocus();
    }

    /** requestFocus on the given requester (the compiled static helper with default arguments). */
    public static void focus(ComposeColorDefault requester) {
        requester.requestFocus();
    }

    /** requestFocus where the control may not be attached yet: false when the request failed. */
    public static boolean tryRequest(ComposeColorDefault requester) {
        try {
            return requester != null && requester.requestFocus();
        } catch (IllegalStateException notAttached) {
            return false;
        }
    }

    /** Modifier.focusable(enabled, interactionSource): the control can take focus (an element on the chain). */
    public static Modifier focusable(Modifier modifier, Object interactionSource, int defaults) {
        return modifier.then(new UiElement("focusable", interactionSource));
    }

    public static void release(ComposeColorDefault requester) {
        requester.freeFocus();
    }

    /** Presses the focused control: runs its click handler; false when none is there. */
    public static boolean click() {
        ComposeColorDefault target = focused;
        if (target == null || target.onClick == null) {
            return false;
        }
        target.onClick.invoke();
        return true;
    }

    /**
     * Hands a key event to the focused control's key handler and, while none has used it, to
     * those of the layouts around the control, innermost first; true when one consumed it.
     */
    public static boolean key(Object event) {
        ComposeColorDefault target = focused;
        if (target == null) {
            return false;
        }
        if (target.onKey != null && Boolean.TRUE.equals(target.onKey.invoke(event))) {
            return true;
        }
        for (int i = target.ancestorKeys.size() - 1; i >= 0; i--) {
            // A layout whose handler the control already holds as its own is not asked twice.
            if (target.ancestorKeys.get(i) != target.onKey && Boolean.TRUE.equals(target.ancestorKeys.get(i).invoke(event))) {
                return true;
            }
        }
        return false;
    }

    /** Modifier.focusRequester(requester): ties the modified control to the requester. */
    /** Modifier.onFocusChanged(handler): the handler stays on the chain as an "onFocusChanged" element. */
    public static Modifier onFocusChanged(Modifier modifier, Transform2 handler) {
        return modifier.then(new UiElement("onFocusChanged", handler));
    }

    /** remember { FocusRequester() } at the slot the caller found empty: makes and stores one. */
    public static ComposeColorDefault remember(Composer composer) {
        ComposeColorDefault requester = new ComposeColorDefault();
        composer.updateRememberedValue(requester);
        return requester;
    }

    public static Modifier focusRequester(Modifier modifier, ComposeColorDefault requester) {
        requester.ancestorKeys = new java.util.ArrayList<>(enclosingKeys);
        return modifier.then(new FocusElement(requester));
    }

    /**
     * Called by control stand-ins: leaves the control's handlers on every requester found in its
     * modifier, so the focused one can be pressed.
     */
    @SuppressWarnings("unchecked")
    public static void bindHandlers(Modifier modifier, Function0<?> onClick, Function1<Object, ?> onKey) {
        if (modifier == null) {
            return;
        }
        if (onKey == null) {
            // A key handler set on the same modifier (Modifier.onKeyEvent) goes with the control.
            UiElement keyElement = UiElement.find(modifier, "onKeyEvent");
            if (keyElement != null) {
                onKey = (Function1<Object, ?>) keyElement.values[0];
            }
        }
        for (Modifier element : modifier.elements()) {
            if (element instanceof FocusElement) {
                ComposeColorDefault requester = ((FocusElement) element).requester;
                if (onClick != null) {
                    requester.onClick = onClick;
                }
                if (onKey != null) {
                    requester.onKey = onKey;
                }
            }
        }
    }

    /** The modifier element that focusRequester adds. */
    public static final class FocusElement implements Modifier.Element {
        public final ComposeColorDefault requester;

        public FocusElement(ComposeColorDefault requester) {
            this.requester = requester;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof FocusElement && ((FocusElement) other).requester == requester;
        }

        @Override
        public int hashCode() {
            return requester.hashCode();
        }
    }

    /** requestFocus(direction) under its shrunk name (a(7): focus entering the control). */
    public boolean a(int direction) {
        return requestFocus(direction);
    }
}
