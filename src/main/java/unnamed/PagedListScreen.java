/*
 * Composable body that draws a paged input screen: a width-limited, padded column with a label,
 * the title followed by one bullet per key character, an input control, an optional message, and a
 * row of buttons. Click handlers are stored in the composer's remembered slots and rebuilt only
 * when the inputs they depend on change. The pager's position decides whether the previous button
 * appears and which text the last button shows. Every control is disabled together while the
 * state's d flag is true.
 */
package unnamed;

import java.util.List;

public final class PagedListScreen implements ComposeFunction {
    public final TrackChange state;
    public final Transform2 action;
    public final String key;
    public final PinAction label;
    public final String title;
    public final ComposeColorDefault navigator;
    public final PinState item;
    public final List items;
    public final ds2 pager;
    public final ObservableState scope;

    public PagedListScreen(TrackChange state, Transform2 action, String key, PinAction label, String title, ComposeColorDefault navigator, PinState item, List items, ds2 pager, ObservableState scope) {
        this.state = state;
        this.action = action;
        this.key = key;
        this.label = label;
        this.title = title;
        this.navigator = navigator;
        this.item = item;
        this.items = items;
        this.pager = pager;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        // The second argument is true unless the low two bits equal 2; for example, flags 2 give
        // false and flags 3 give true.
        boolean shouldExecute = composer.N(flags & 1, (flags & 3) != 2);
        kotlin.Unit unit = bi4.a;
        if (shouldExecute) {
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            Modifier padded = FlowExtensions.paddingAll(BackgroundModifiers.background(ComposeSizing.widthIn(modifier, 500.0f), ComposeFontWeight.a, Shapes.rounded(16.0f)), 24.0f);
            TrackChange trackChange = this.state;
            boolean changed = composer.h(trackChange);
            Transform2 action = this.action;
            boolean changed2 = changed | composer.f(action);
            String key = this.key;
            boolean changed3 = changed2 | composer.f(key);
            Object rememberedValue = composer.K();
            ComposeNoneMarker empty = ComposeEmptyState.a;
            // A new ActionHandler2 is created only when state, action or key changed, or the slot
            // is still empty; otherwise the instance from the earlier composition is reused.
            if (changed3 || rememberedValue == empty) {
                rememberedValue = new ActionHandler2(trackChange, action, key, (byte) 2);
                composer.g0(rememberedValue);
            }
            Modifier withHandler = ComposeRememberLambda.S(padded, (Transform2) rememberedValue);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedAlignment(10.0f, new Errors((byte) 5)), DisplayBoundsStrategy.START_EDGE, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            PersistentMap localScope = composer.l();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, withHandler);
            ComposeTheme composeTheme = ComposeTheme.g;
            composeTheme.getClass();
            composer.Z();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
            // When composer.S is true a new node is created from nodeFactory, otherwise
            // composer.j0 is called. The four setters below then run in a fixed order: measure
            // policy, local scope, key hash, then modifier.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            LayoutNodeSetter setMeasurePolicy = DisplayBoundsStrategy.KIND_NINETEEN;
            ComposeNodeApplier.set(setMeasurePolicy, composer, columnPolicy);
            LayoutNodeSetter setLocalScope = DisplayBoundsStrategy.KIND_EIGHTEEN;
            ComposeNodeApplier.set(setLocalScope, composer, localScope);
            Integer boxedKeyHash = keyHash;
            LayoutNodeSetter setKeyHash = DisplayBoundsStrategy.KIND_TWENTY;
            ComposeNodeApplier.set(setKeyHash, composer, boxedKeyHash);
            ComposeNodeApplier.updateNode(composer);
            LayoutNodeSetter setModifier = DisplayBoundsStrategy.KIND_SEVENTEEN;
            ComposeNodeApplier.set(setModifier, composer, columnModifier);
            String labelText = this.label.a;
            long textColor = ComposeFontWeight.e;
            ComposeTextRenderer.text(labelText, null, textColor, ComposeTextStyle.sp(24), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // one bullet per entered character
            String bullets = kotlin.text.StringsKt.repeat("●", key.length());
            ComposeTextRenderer.text(this.title + "  " + bullets, null, textColor, ComposeTextStyle.sp(20), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // One flag drives the input and all three buttons, so they all turn off while
            // trackChange.d is true.
            boolean enabled = !trackChange.d;
            ComposeColorDefault navigator = this.navigator;
            SettingsScreenKt.showNumberPad(key, action, navigator, enabled, composer, 384);
            String message = trackChange.e;
            // Each branch starts with composer.W using a distinct key and ends with
            // composer.p(false), keeping the calls balanced whichever branch runs.
            if (message == null) {
                composer.W(-1845606575);
                composer.p(false);
            } else {
                composer.W(-1845606574);
                ComposeTextRenderer.text(message, null, ComposeFontWeight.f, ComposeTextStyle.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.p(false);
            }
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedAlignment(8.0f, new Errors((byte) 5)), DisplayBoundsStrategy.START_OFFSET, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            PersistentMap rowLocalScope = composer.l();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.Z();
            // The row repeats the column's node steps with its own policy, scope and modifier, and
            // reuses the same setters.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            ComposeNodeApplier.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeApplier.set(setLocalScope, composer, rowLocalScope);
            ComposeLazyRow.q(rowKeyHash, composer, setKeyHash, composer);
            ComposeNodeApplier.set(setModifier, composer, rowModifier);
            PinState itemRef = this.item;
            boolean changed4 = composer.h(itemRef);
            Object rememberedValue2 = composer.K();
            // The handler for the first button depends only on the item reference.
            if (changed4 || rememberedValue2 == empty) {
                rememberedValue2 = new FileEventAction(itemRef, (byte) 4);
                composer.g0(rememberedValue2);
            }
            SettingsScreenKt.showSettingsButton(6, 4, (Action) rememberedValue2, composer, null, "\ucde8\uc18c", enabled);
            ds2 counterRef = this.pager;
            // The previous button appears only when the pager position is above 0. Its handler is
            // remembered without a change check, so it keeps the counterRef captured when it was
            // first created.
            if (counterRef.g() > 0) {
                composer.W(-213597931);
                Object rememberedValue3 = composer.K();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new PreviousHandler(counterRef, (byte) 1);
                    composer.g0(rememberedValue3);
                }
                SettingsScreenKt.showSettingsButton(3078, 4, (Action) rememberedValue3, composer, null, "\uc774\uc804", enabled);
            } else {
                composer.W(1968433329);
            }
            composer.p(false);
            int page = counterRef.g();
            List list = this.items;
            // The label depends on whether the position is the last index; with 3 items, position
            // 2 gets the first text and positions 0 and 1 get the second. With an empty list the
            // comparison is against -1, so the second text is used.
            String nextLabel = page == list.size() - 1 ? "\ud655\uc778" : "\ub2e4\uc74c";
            // Only changes to the list or the item rebuild NextHandler. A new pager or scope by
            // itself keeps the old handler, along with the pager and scope it captured.
            boolean changed5 = composer.h(list) | composer.h(itemRef);
            Object rememberedValue4 = composer.K();
            if (changed5 || rememberedValue4 == empty) {
                NextHandler nextHandler = new NextHandler(list, itemRef, counterRef, this.scope, (byte) 2);
                composer.g0(nextHandler);
                rememberedValue4 = nextHandler;
            }
            SettingsScreenKt.showSettingsButton(0, 4, (Action) rememberedValue4, composer, null, nextLabel, enabled);
            // Closes the row, then the column, the reverse of the order in which they were opened.
            composer.p(true);
            composer.p(true);
            Object rememberedValue5 = composer.K();
            // Created only while the slot is empty, so the wrapper keeps the navigator from the
            // first composition.
            if (rememberedValue5 == empty) {
                rememberedValue5 = new FocusEffect(navigator, null, (byte) 6);
                composer.g0(rememberedValue5);
            }
            Equality.m((ComposeFunction) rememberedValue5, composer, unit);
            return unit;
        }
        composer.Q();
        return unit;
    }
}
