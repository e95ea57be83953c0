/*
 * Compose content lambda with two forms, chosen by which constructor built it. Kind 0 emits one
 * layout node: a fixed-width, rounded, padded box with spaced children. It adds one chip label per
 * ListEntry and launches a remembered effect tied to the focus requester. Kind 1 draws a single
 * create text block that runs the stored action. The focus requester goes on the first chip in
 * kind 0, and on the create block in kind 1 only when items is empty.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;
import java.util.List;

public final class ListContent implements ComposeFunction {
    /**
     * 0 selects the chip list and 1 the create block; only the two constructors set it.
     */
    public final byte kind;
    public final List items;
    public final ComposeColorDefault focus;
    public final Action action;

    /**
     * Kind 1 constructor. Its parameter types match the kind-0 constructor but in a different
     * order, and that order picks the overload.
     */
    public ListContent(Action action, List items, ComposeColorDefault focus) {
        this.kind = 1;
        this.action = action;
        this.items = items;
        this.focus = focus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = IdentityModifier.INSTANCE;
        ComposeColorDefault focus = this.focus;
        List items = this.items;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only when shouldExecute allows it, given bit 0 and whether the low
                // two bits differ from 2; otherwise the whole group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier padded = FlowExtensions.padding(MusicScreensKt2.withPointerInput(ComposeSizing.width(modifier, ChipMenuKt.menuWidth), ComposeFontWeight.DEFAULT, Shapes.rounded(12.0f)), 6.0f);
                    MeasurePolicy measure = ColumnLayout.measurePolicy(new SpacedAlignment(2.0f, new Errors((byte) 5)), DisplayBoundsStrategy.START_OFFSET, composer, 6);
                    // The key hash, composition locals and materialized modifier are gathered
                    // before the node starts, because they are written onto it just after.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                    NodeDefaults.INSTANCE.getClass();
                    composer.startReusableNode();
                    // During insertion a new node comes from the factory; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are stored on the current node
                    // in this order, with updateHash run right after the hash.
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, measure);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, localMap);
                    Integer hash = hashCode;
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, hash);
                    ComposeNodeApplier.updateNode(composer);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
                    composer.startReplaceGroup(-1266669507);
                    Iterator iterator = items.iterator();
                    int i = 0;
                    ComposeNoneMarker empty;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // DEFAULT_INSTANCE is the marker that rememberedValue results are compared
                        // against to decide whether a value must be created.
                        empty = DefaultHolder.DEFAULT_INSTANCE;
                        if (!hasNext) {
                            break;
                        }
                        Object obj3 = iterator.next();
                        int next = i + 1;
                        // A negative i means the counter wrapped past Integer.MAX_VALUE, and
                        // throwIndexOverflow is called.
                        if (i < 0) {
                            ComposeLazyRow.throwIndexOverflow();
                            throw null;
                        }
                        MenuItem listEntry = (MenuItem) obj3;
                        String str = listEntry.label;
                        // Only the first entry carries the focus requester
                        Modifier itemModifier = i == 0 ? ComposeColorDefault.focusRequester(modifier, focus) : modifier;
                        Action action2 = this.action;
                        // The bitwise | makes both changed checks run every time. The ItemAction
                        // is rebuilt only when the action or entry changed, or when the slot is
                        // still empty.
                        boolean changed = composer.changed(action2) | composer.changed(listEntry);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ItemAction(action2, listEntry, (byte) 5);
                            composer.updateRememberedValue(remembered);
                        }
                        ChipMenuKt.ChipLabel(str, itemModifier, (Action) remembered, composer, 0);
                        i = next;
                    }
                    // The first end closes the replace group opened before the loop, and the
                    // second closes the reusable node.
                    composer.end(false);
                    composer.end(true);
                    // The effect is created once and remembered. It is launched with Unit as its
                    // key, so the key never changes between recompositions.
                    Object effect = composer.rememberedValue();
                    if (effect == empty) {
                        effect = new CoroutineTask2(focus, null, (byte) 2);
                        composer.updateRememberedValue(effect);
                    }
                    Equality.launchedEffect((ComposeFunction) effect, composer, Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(1 & intValue2, (intValue2 & 3) != 2)) {
                    // Tags the block "create" and adds the focus requester only when items is
                    // empty; the fixed text and stored action are drawn below.
                    Modifier tagged = SettingsComposables.highlight(54, composer2, modifier, "create").then(items.isEmpty() ? ComposeColorDefault.focusRequester(modifier, focus) : modifier);
                    MusicUtils.TextBlock("+ 만들기", this.action, tagged, false, 0L, false, composer2, 6, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 constructor.
     */
    public ListContent(List items, ComposeColorDefault focus, Action action) {
        this.kind = 0;
        this.items = items;
        this.focus = focus;
        this.action = action;
    }

    /**
     * Kind 0 constructor as ChipMenuKt.DropdownMenu calls it, with the dismiss callback as a plain
     * Function0.
     */
    public ListContent(List items, ComposeColorDefault focus, kotlin.jvm.functions.Function0 action) {
        this(items, focus, action instanceof Action ? (Action) action : (Action) action::invoke);
    }
}
