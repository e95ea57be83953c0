/*
 * Pairs an integer action id with a platform AccessibilityNodeInfo.AccessibilityAction and builds
 * a catalogue of standard actions once, in the static initializer. Actions that newer platforms
 * define are taken from AccessibilityAction constants when Build.VERSION.SDK_INT is high enough;
 * on older devices a new action is built from the id alone. Equality and hashing depend only on
 * the wrapped platform action. toString prints a symbolic name from ActionNames or, for unknown
 * ids, the action's label.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * Wraps flag id 64; CLEAR_ACCESSIBILITY_FOCUS wraps 128.
     */
    public static final AccessibilityActionCompat ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat CLEAR_ACCESSIBILITY_FOCUS;
    /**
     * The id given at construction; equals and hashCode ignore it.
     */
    public final int actionId;
    /**
     * Never null after construction, because when no platform action is passed one is built from
     * actionId and label.
     */
    public final Object platformAction;

    public static final AccessibilityActionCompat SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat SCROLL_UP;
    public static final AccessibilityActionCompat SCROLL_LEFT;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    public static final AccessibilityActionCompat SCROLL_RIGHT;

    /**
     * Keeps platformAction when it is non-null; otherwise it builds
     * AccessibilityNodeInfo.AccessibilityAction(actionId, label). So label has no effect whenever
     * a platform action is supplied.
     */
    public AccessibilityActionCompat(final Object platformAction, final int actionId, final CharSequence label, final Class<?> type) {
        this.actionId = actionId;
        this.platformAction = ((platformAction != null)
                ? platformAction
                : new AccessibilityNodeInfo.AccessibilityAction(actionId, label));
    }

    /**
     * Builds a labelled action from the id alone, with no platform action and no argument type.
     */
    public AccessibilityActionCompat(final String label, final int actionId) {
        this(null, actionId, label, null);
    }

    static {
        // Ids 1 through 2097152 are single bits, doubling each step. Each is wrapped around a
        // freshly built platform action with no label.
        new AccessibilityActionCompat(null, 1,  null, null);
        new AccessibilityActionCompat(null, 2,  null, null);
        new AccessibilityActionCompat(null, 4,  null, null);
        new AccessibilityActionCompat(null, 8,  null, null);
        new AccessibilityActionCompat(null, 16, null, null);
        new AccessibilityActionCompat(null, 32, null, null);
        ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 64, null, null);
        CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 128, null, null);
        new AccessibilityActionCompat(null, 256, null, MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(null, 512, null, MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(null, 1024, null, MoveHtmlArguments.class);
        new AccessibilityActionCompat(null, 2048, null, MoveHtmlArguments.class);
        // SCROLL_FORWARD and SCROLL_BACKWARD wrap flag ids 4096 and 8192.
        SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096, null, null);
        SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192, null, null);
        new AccessibilityActionCompat(null, 16384, null, null);
        new AccessibilityActionCompat(null, 32768, null, null);
        new AccessibilityActionCompat(null, 65536, null, null);
        new AccessibilityActionCompat(null, 131072, null, SetSelectionArguments.class);
        new AccessibilityActionCompat(null, 262144, null, null);
        new AccessibilityActionCompat(null, 524288, null, null);
        new AccessibilityActionCompat(null, 1048576, null, null);
        new AccessibilityActionCompat(null, 2097152, null, SetTextArguments.class);
        // From here on, ids come from android.R.id, and platform actions come from
        // AccessibilityAction constants the platform already provides.
        new AccessibilityActionCompat(  AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen,
                null,
                null);
        new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition,
                null,
                ScrollToPositionArguments.class);
        // The four directional scroll actions are kept in fields and use the platform constants
        // directly, with no version check.
        SCROLL_UP = new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp,
                null,
                null);
        SCROLL_LEFT = new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft,
                null,
                null);
        SCROLL_DOWN = new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown,
                null,
                null);
        SCROLL_RIGHT = new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight,
                null,
                null);
        // Page actions exist from API 29. Below that, null is passed and the constructor builds a
        // plain action with the same id and no label.
        new AccessibilityActionCompat(
                (Build.VERSION.SDK_INT >= 29)
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP
                        : null,
                android.R.id.accessibilityActionPageUp,
                null,
                null);
        new AccessibilityActionCompat(
                (Build.VERSION.SDK_INT >= 29)
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN
                        : null,
                android.R.id.accessibilityActionPageDown,
                null,
                null);
        new AccessibilityActionCompat(
                (Build.VERSION.SDK_INT >= 29)
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT
                        : null,
                android.R.id.accessibilityActionPageLeft,
                null,
                null);
        new AccessibilityActionCompat(
                (Build.VERSION.SDK_INT >= 29)
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT
                        : null,
                android.R.id.accessibilityActionPageRight,
                null,
                null);
        new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick,
                null,
                null);
        new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress,
                null,
                SetProgressArguments.class);
        new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW,
                android.R.id.accessibilityActionMoveWindow,
                null,
                MoveWindowArguments.class);
        // Tooltip actions need API 28, press-and-hold and IME enter need 30, drag actions need 32,
        // and text suggestions need 33. Below its level, each one falls back to a plain action in
        // the same way.
        new AccessibilityActionCompat(
                (Build.VERSION.SDK_INT >= 28)
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP
                        : null,
                android.R.id.accessibilityActionShowTooltip,
                null,
                null);
        new AccessibilityActionCompat(
                (Build.VERSION.SDK_INT >= 28)
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP
                        : null,
                android.R.id.accessibilityActionHideTooltip,
                null,
                null);
        new AccessibilityActionCompat(
                (Build.VERSION.SDK_INT >= 30)
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD
                        : null,
                android.R.id.accessibilityActionPressAndHold,
                null,
                null);
        new AccessibilityActionCompat(
                (Build.VERSION.SDK_INT >= 30)
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER
                        : null,
                android.R.id.accessibilityActionImeEnter,
                null,
                null);
        new AccessibilityActionCompat(
                (Build.VERSION.SDK_INT >= 32)
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START
                        : null,
                android.R.id.accessibilityActionDragStart,
                null,
                null);
        new AccessibilityActionCompat(
                (Build.VERSION.SDK_INT >= 32)
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP
                        : null,
                android.R.id.accessibilityActionDragDrop,
                null,
                null);
        new AccessibilityActionCompat(
                (Build.VERSION.SDK_INT >= 32)
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL
                        : null,
                android.R.id.accessibilityActionDragCancel,
                null,
                null);
        new AccessibilityActionCompat(
                (Build.VERSION.SDK_INT >= 33)
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS
                        : null,
                android.R.id.accessibilityActionShowTextSuggestions,
                null,
                null);
        // On API 34 and above, ScrollInDirectionAction.create supplies the platform action.
        new AccessibilityActionCompat(
                (Build.VERSION.SDK_INT >= 34) ? ScrollInDirectionAction.create() : null,
                android.R.id.accessibilityActionScrollInDirection,
                null,
                null);
        // Below API 36 the && stops early and null is passed. On 36 the full version must reach
        // 3600001: a device whose full value is 36 * 100000 = 3600000 gets a plain action with id
        // 16908383, while 36.1 gets the platform constant.
        int sdkLevel = SdkInfo.level;
        // The extended selection action needs a minor release of API 36 (36.1 or later).
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 36
                        && (Build.VERSION.SDK_INT < 36 ? Build.VERSION.SDK_INT * 100000 : Build.VERSION.SDK_INT_FULL) >= 3600001
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION
                        : null,
                16908383,
                null,
                null);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof AccessibilityActionCompat)) {
            return false;
        }
        // Two wrappers are equal when their platform actions are equal, whatever their actionId,
        // so two ids that share one platform action compare equal.
        final Object platformAction = this.platformAction;
        final Object platformAction2 = ((AccessibilityActionCompat)o).platformAction;
        if(platformAction == null) {
            if(platformAction2!=null)
                return false;
        }
        else if(!platformAction.equals(platformAction2))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the platform action, with 0 when it is null.
        return this.platformAction != null ? this.platformAction.hashCode() : 0;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        // Uses the platform action's label only when ActionNames has no name for the id; if there
        // is no label either, ACTION_UNKNOWN is printed. The cast requires platformAction to be an
        // AccessibilityAction.
        String d = ActionNames.symbolicName(this.actionId);
        if (d.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction)this.platformAction).getLabel() != null) {
            d = ((AccessibilityNodeInfo.AccessibilityAction)this.platformAction).getLabel().toString();
        }
        return sb.append(d).toString();
    }
}
