/*
 * Packs four unrelated callbacks into one Transform2 class, choosing the behaviour by the kind
 * byte. The target, handler and argument fields mean different things per kind and are cast to the
 * matching types. Kind 0 visits nodes in a traversal, kinds 1 and 2 handle key events and return
 * whether they consumed them, and any other kind detaches a pre-draw listener.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;

public final class ActionHandler2 implements Transform2 {
    public final byte kind;
    public final Object target;
    public final Object handler;
    public final Object argument;

    public ActionHandler2(Object target, Object handler, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
        this.argument = argument;
    }


    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        boolean z = false;
        String digit = null;
        Object obj2 = null;
        Object argument = this.argument;
        Object handler = this.handler;
        Object target = this.target;
        switch (kind) {
            case 0:
                TraversableNode node = (TraversableNode) obj;
                TraversalAction action = TraversalAction.ContinueTraversal;
                DropTargetNode dropTarget = (DropTargetNode) node;
                NodeOwner owner = (NodeOwner) DeferredFactory.requireOwner((DropTargetNode) handler);
                // Traversal goes on unless the node is a drop target registered with the owner's
                // drag-and-drop manager and contains the drag position; then it is stored in the
                // ObjectRef and traversal stops.
                if (((DragEventListener) owner.getDragAndDropManager()).dropTargets.contains(dropTarget) && FlowExtensions.containsPoint(dropTarget, UiHelpers.getDragPosition((DragEventData) argument))) {
                    ((Ref.ObjectRef) target).element = node;
                    action = TraversalAction.CancelTraversal;
                }
                return action;
            case 1:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                keyEvent.getClass();
                // Only a key event of type 2 that matches ACTION_KEY looks for the item whose
                // index equals the counter's current value.
                if (KeyEvents.getEventType(keyEvent) == 2 && Key.matches(CommonUtils.keyFromCode(keyEvent.getKeyCode()), Key.ACTION_KEY)) {
                    for (Object key : ((IntPair) target).getInfo().items) {
                        if (((ItemInfo) key).index == ((CounterRef) argument).get()) {
                            obj2 = key;
                            break;
                        }
                    }
                }
                ItemInfo itemInfo = (ItemInfo) obj2;
                // The action runs only when such an item exists and its offset is 0; otherwise
                // false is returned and the event is not consumed.
                if (itemInfo != null && itemInfo.offset == 0) {
                    z = true;
                }
                if (z) {
                    ((Action) handler).invoke();
                }
                return Boolean.valueOf(z);
            case 2:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).nativeEvent;
                keyEvent2.getClass();
                int keyCode2 = keyEvent2.getKeyCode();
                // top-row digit keys (KEYCODE_0..9) and numpad digit keys (KEYCODE_NUMPAD_0..9)
                if (7 <= keyCode2 && keyCode2 < 17) {
                    // Key code 9 gives the digit "2"; numpad key code 146 likewise gives "2".
                    digit = String.valueOf(keyCode2 - 7);
                } else if (144 <= keyCode2 && keyCode2 < 154) {
                    digit = String.valueOf(keyCode2 - 144);
                }
                // The digit is appended to the argument string, passed through limitLength with 4
                // and handed to the handler, but only for type 2 events while the target is not
                // disabled.
                if (digit != null && KeyEvents.getEventType(keyEvent2) == 2 && !((TrackChange) target).disabled) {
                    ((Transform2) handler).invoke(StringUtils.limitLength((String) argument + digit, 4));
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                ViewOwner viewOwner = (ViewOwner) target;
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) handler;
                PreDrawListener preDrawListener = (PreDrawListener) argument;
                // An observer that is no longer alive throws on use, so the view's current
                // observer is used instead.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener);
                } else {
                    viewOwner.view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                }
                return Unit.INSTANCE;
        }
    }
}
