/*
 * Composable callback with two behaviours chosen by kind, which only the constructor sets. Kind 0
 * comes from the three-argument constructor. It lays out a rounded, padded surface column with the
 * theme title, a fixed message and a row of two text buttons wired to onDismiss and onRetry. It
 * then launches an effect built around the same remembered object that is attached to the first
 * button's modifier. Kind 1 comes from the four-argument constructor and delegates to
 * Closeables.errorContent with the same theme and actions.
 */
package unnamed;

public final class PlayerErrorContent implements ComposeFunction {
    public final byte kind;
    public final RequestData theme;
    public final Action onDismiss;
    public final Action onRetry;

    public PlayerErrorContent(RequestData theme, Action action, Action action2) {
        this.kind = 0;
        this.theme = theme;
        this.onDismiss = action;
        this.onRetry = action2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Action action = this.onRetry;
        Action action2 = this.onDismiss;
        RequestData requestData = this.theme;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The call passes bit 0 of the changed flags and whether bits 0–1 differ from 2.
                // When it returns false the whole group is skipped and nothing below runs.
                if (!composer.skipOrStart(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // A slot still holding the EMPTY marker means there is no stored object yet,
                    // so FloatHashing.create supplies one. Otherwise the stored object is reused,
                    // and the button modifier and the effect share the same instance.
                    Object consume = composer.nextSlot();
                    ComposeNoneMarker composeNoneMarker = ComposeEmptyState.EMPTY;
                    ComposeColorDefault colorDefault = (ComposeColorDefault) (consume == composeNoneMarker ? FloatHashing.create(composer) : consume);
                    long background = ComposeFontWeight.SURFACE;
                    RoundedShape shape = Shapes.rounded(16.0f);
                    IdentityModifier identityModifier = IdentityModifier.INSTANCE;
                    // The background is clipped to a 16-radius rounded shape before 28 of padding
                    // is applied, so the padding sits inside the coloured surface.
                    Modifier modifier = Paddings.pad(BackgroundModifiers.background(identityModifier, background, shape), 28.0f);
                    // Column holding the title, the message and the button row
                    MeasurePolicy alignment = ColumnLayout.measurePolicy(new SpacedAlignment(16.0f, new Errors((byte) 5)), DisplayBoundsStrategy.START_OFFSET, composer, 6);
                    // The compound hash, the local scope and the materialized modifier are
                    // captured before the node is emitted, so they describe this position in the
                    // composition.
                    int intValue2 = Long.hashCode(composer.compoundHash);
                    PersistentMap currentLocalScope = composer.currentLocalScope();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    ComposeTheme.DEFAULT.getClass();
                    composer.endGroup();
                    // An existing node is reused when recomposing, and a new one is created only
                    // while inserting.
                    if (!composer.inserting) {
                        composer.useNode();
                    } else {
                        composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
                    }
                    // The node is given its measure policy, local scope, hash and modifier.
                    // commitHash runs between the hash and the modifier setters.
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, alignment);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, currentLocalScope);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, Integer.valueOf(intValue2));
                    ComposeNodeApplier.updateNode(composer);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
                    ComposeTextRenderer.text(requestData.title, null, ComposeFontWeight.PRIMARY_TEXT, ComposeTextStyle.sp(20), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    ComposeTextRenderer.text("\ucc3e\uc744 \uc218 \uc5c6\uc5b4\uc694", null, ComposeFontWeight.SECONDARY_TEXT, ComposeTextStyle.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    // Row holding the two buttons
                    MeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedAlignment(12.0f, new Errors((byte) 5)), DisplayBoundsStrategy.START_EDGE, composer, 6);
                    // The same emit sequence repeats for the button row nested inside the column.
                    int intValue3 = Long.hashCode(composer.compoundHash);
                    PersistentMap currentLocalScope2 = composer.currentLocalScope();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, identityModifier);
                    composer.endGroup();
                    if (!composer.inserting) {
                        composer.useNode();
                    } else {
                        composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
                    }
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, rowPolicy);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, currentLocalScope2);
                    FloatHashing.applyHash(intValue3, composer, DisplayBoundsStrategy.KIND_TWENTY, composer);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, rowModifier);
                    // Only the first button gets the remembered object through its modifier. The
                    // second button passes null.
                    Modifier buttonModifier = ComposeColorDefault.focusRequester(identityModifier, colorDefault);
                    MusicUtils.TextBlock("\ub2eb\uae30", action2, buttonModifier, false, 0L, false, composer, 6, 56);
                    MusicUtils.TextBlock("\ucc1c \ube7c\uae30", action, null, false, 0L, false, composer, 6, 60);
                    // Two restart groups are closed: first the row, then the column, the reverse
                    // of the order they were opened.
                    composer.endRestartGroup(true);
                    composer.endRestartGroup(true);
                    // The effect task is created and stored only when its slot is empty, so later
                    // passes reuse it. The constant unit key never changes between recompositions.
                    Object consume2 = composer.nextSlot();
                    if (consume2 == composeNoneMarker) {
                        consume2 = new RequestFocusTask(colorDefault, null, (byte) 3);
                        composer.updateValue(consume2);
                    }
                    Equality.launchEffect((ComposeFunction) consume2, composer, unit);
                }
                return unit;
            default:
                // The changed argument is only null-checked. The mask passed on comes from
                // ParamMask.mask(1), not from the caller's flags.
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Closeables.errorContent(requestData, action2, action, composer2, ParamMask.mask(1));
                return unit;
        }
    }

    /**
     * The trailing int only selects this overload and is otherwise ignored.
     */
    public PlayerErrorContent(RequestData theme, Action action, Action action2, int i) {
        this.kind = 1;
        this.theme = theme;
        this.onDismiss = action;
        this.onRetry = action2;
    }
}
