/*
 * Draws one labelled option in one of five layouts chosen by variant: a full-width row with a
 * check-mark prefix, a small clickable gradient chip, a plain styled label, a fixed-height
 * centered label, or a row with a checkbox icon. invoke receives the highlighted flag (read only
 * by variants 1 and 2), the composer and a change mask. Every branch follows the same node
 * protocol: start a node, create it when inserting or reuse it otherwise, set the measure policy,
 * locals, key hash and modifier, emit the children, then end the node.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SelectableTextItem implements ComposeFunction3 {
    /**
     * Chooses the layout: 0 to 3 pick their own branch, and any other value picks the checkbox
     * row.
     */
    public final byte variant;
    public final String label;
    /**
     * Set only in the constructors; each layout reads it but never changes it.
     */
    public final boolean selected;

    public SelectableTextItem(String label, boolean selected, byte variant) {
        this.variant = variant;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte variant = this.variant;
        // Mask bit recorded when highlighted differs from the last composition; 2 is recorded when
        // it is equal.
        int changedBit = 4;
        Modifier emptyModifier = IdentityModifier.INSTANCE;
        NodeConstructor nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
        // Always false, so the ternaries in variant 2 and the default branch reduce to the plain
        // mask comparison.
        boolean noSkip = false;
        boolean selected = this.selected;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // With the mask limited to 0x11, the body runs unless the result equals 16;
                    // otherwise skipToGroupEnd keeps the previous output. For example, changed
                    // 0x10 passes false, and 0x11 passes true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier modifier = PaddingModifiers.paddingSymmetric(ComposeSizing.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), 18.0F, 0.0F, 2);
                        VerticalBias alignment = DisplayBoundsStrategy.ZERO_OFFSET;
                        MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, alignment, composer, 48);
                        // The key hash, locals and materialized modifier are gathered before
                        // startNode and written into the node once it exists.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentMap locals = composer.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startNode();
                        // On first composition a fresh node comes from the layout factory; on
                        // recomposition the existing node is reused, so its state survives.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, rowPolicy);
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals);
                        Integer keyHash = hashCode;
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, keyHash);
                        ComposeNodeApplier.updateNode(composer);
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
                        // The check mark and two spaces are prefixed only when selected. The
                        // weight of 1 lets the text take the row's leftover width.
                        String text = StringConcat.concat(selected ? "✓  " : "", label);
                        long fontSize = ComposeTextStyle.sp(18);
                        ComposeTextRenderer.text(text, new WeightModifier(1.0F, true), 0L, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                                0, 131060);
                        composer.startReplaceGroup(-319443711);
                        composer.end(false);
                        composer.end(true);
                    } else {
                        // Skipping leaves the earlier output in place and reads none of this
                        // item's fields.
                        composer.skipToGroupEnd();
                    }
                    // Every branch returns the shared unit value, whether it drew or skipped.
                    return unit;
                }
            case 1:
                {
                    boolean highlighted = (Boolean) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // When bits 2 and 4 are both clear, the caller has not said whether
                    // highlighted changed. The composer then compares it and records 2 for equal
                    // or 4 for changed.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changedBoolean(highlighted) ? 2 : changedBit;
                    }
                    // For example, 0x12 (highlighted equal, bit 16 set) masks to 18 and allows
                    // skipping, while 0x14 masks to 0x10 and forces the body to run.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Modifier base = IdentityModifier.INSTANCE;
                        // A 22-unit square with 1 unit of top padding, applied before the size.
                        Modifier sized = ComposeSizing.size(PaddingModifiers.padding(base, 0.0F, 1.0F, 0.0F, 0.0F, 13), 22.0F);
                        // The click callback is rebuilt only on first use or when selected or the
                        // constant key changes. Otherwise the remembered instance is reused, so
                        // the click element gets the same object.
                        boolean invalid = composer.changedBoolean(selected) | composer.changedValue("\ub098");
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == ComposeEmptyState.EMPTY) {
                            remembered = new SelectionLambda((byte) 2, selected);
                            composer.updateRememberedValue(remembered);
                        }
                        Callback onClick = (Callback) remembered;
                        AtomicInteger semanticsCounter = SemanticsIds.counter;
                        Modifier clickable = sized.then(new ClickElement(onClick));
                        // The outer box anchors its children at the top-start and carries the
                        // sized, clickable modifier.
                        MeasurePolicy outerPolicy = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.TOP_START, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentMap locals = composer.currentLocals();
                        Modifier outerModifier = ModifierMaterializer.materialize(composer, clickable);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        LayoutNodeSetter setPolicy = DisplayBoundsStrategy.KIND_NINETEEN;
                        ComposeNodeApplier.set(setPolicy, composer, outerPolicy);
                        LayoutNodeSetter setLocals = DisplayBoundsStrategy.KIND_EIGHTEEN;
                        ComposeNodeApplier.set(setLocals, composer, locals);
                        Integer keyHash = hashCode;
                        LayoutNodeSetter setKeyHash = DisplayBoundsStrategy.KIND_TWENTY;
                        ComposeNodeApplier.set(setKeyHash, composer, keyHash);
                        ComposeNodeApplier.updateNode(composer);
                        LayoutNodeSetter setModifier = DisplayBoundsStrategy.KIND_SEVENTEEN;
                        ComposeNodeApplier.set(setModifier, composer, outerModifier);
                        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                        // The inner box fills the outer one and is clipped to the round shape. It
                        // is painted with a gradient from the accent color to the accent at 60%
                        // alpha, and gains a 1.5-unit border in the selected color only while
                        // highlighted.
                        Modifier filled = boxScope.matchParentSize();
                        RoundedShape shape = Shapes.roundShape;
                        Modifier clipped = ComposeSizing.clip(filled, shape);
                        ColorValue[] colors = new ColorValue[2];
                        long accent = Palette.accent;
                        colors[0] = new ColorValue(accent);
                        long fadedAccent = ColorValue.copyWithAlpha(accent, 0.6F);
                        colors[1] = new ColorValue(fadedAccent);
                        List colorList = ArrayHelpers.asList(colors);
                        Modifier innerModifier = BackgroundModifiers.backgroundBrush(clipped, new GradientBrush(colorList, null, 0L, 9187343241974906880L))
                                .then(highlighted ? BorderModifiers.border(1.5F, Palette.highlight, shape) : base);
                        MeasurePolicy innerPolicy = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.CENTER_ALIGNED, false);
                        int innerHashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentMap innerLocals = composer.currentLocals();
                        Modifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeApplier.set(setPolicy, composer, innerPolicy);
                        ComposeNodeApplier.set(setLocals, composer, innerLocals);
                        NodeSetupHelpers.applyKeyHash(innerHashCode, composer, setKeyHash, composer);
                        ComposeNodeApplier.set(setModifier, composer, innerMaterialized);
                        long textColor = ColorValue.labelColor;
                        // The label is 12 sp, strong weight, drawn in labelColor and centered by
                        // the inner box's policy.
                        StyleSpec style = new StyleSpec(0L, ComposeTextStyle.sp(12), ComposeFontWeight.bold, 0L, 0, 0L, new PlatformStyle(), 16252921);
                        ComposeTextRenderer.text(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65530);
                        composer.end(true);
                        // The two branches use distinct replace-group keys, so the composer can
                        // tell the dot and no-dot cases apart when selected differs between
                        // compositions.
                        if (selected) {
                            composer.startReplaceGroup(-1183669164);
                            // The dot is 5 units, aligned to the chip's top-end and offset 4 right
                            // and 2 up, filled with the accent color in the same round shape.
                            EmptyBox.render(BackgroundModifiers.background(ComposeSizing.size(MiscUtils.offset(boxScope.align(base, DisplayBoundsStrategy.TOP_END), 4.0F, -2.0F), 5.0F), accent, shape), composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1183521170);
                            composer.end(false);
                        }
                        // Closes the outer clickable box; the inner box was closed earlier.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    boolean highlighted = (Boolean) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= !composer.changedBoolean(highlighted) ? 2 : changedBit;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18 ? true : noSkip)) {
                        // Text uses the selected color when highlighted or selected, and the
                        // unselected color only when both are false.
                        long textColor = !highlighted && !selected ? Palette.muted : Palette.highlight;
                        long fontSize = ComposeTextStyle.sp(16);
                        long lineHeight = ComposeTextStyle.sp(19);
                        // Selected labels use strong weight and others regular, at 16 sp with a 19
                        // sp line height.
                        ComposeFontWeight weight = selected ? ComposeFontWeight.bold : ComposeFontWeight.normal;
                        PlatformStyle extras = new PlatformStyle();
                        StyleSpec style = new StyleSpec(0L, fontSize, weight, 0L, 0, lineHeight, extras, 16121849);
                        ComposeTextRenderer.text(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A 48-unit tall box with 18 units of symmetric padding centers the label.
                        Modifier modifier = PaddingModifiers.paddingSymmetric(ComposeSizing.height(emptyModifier, 48.0F), 18.0F, 0.0F, 2);
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.CENTER_ALIGNED, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentMap locals = composer.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, boxPolicy);
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals);
                        Integer keyHash = hashCode;
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, keyHash);
                        ComposeNodeApplier.updateNode(composer);
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
                        long fontSize = ComposeTextStyle.sp(18);
                        // The 18 sp label uses strong weight when selected.
                        ComposeFontWeight weight = selected ? ComposeFontWeight.bold : ComposeFontWeight.normal;
                        ComposeTextRenderer.text(label, null, 0L, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131030);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : noSkip)) {
                        Modifier modifier = PaddingModifiers.padding(emptyModifier, 14.0F, 10.0F);
                        // Row children sit 10 units apart and are vertically centered inside
                        // padding of 14 and 10.
                        MeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedAlignment(10.0F, new Errors((byte) 5)), DisplayBoundsStrategy.ZERO_OFFSET, composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentMap locals = composer.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, rowPolicy);
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals);
                        Integer keyHash = hashCode;
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, keyHash);
                        ComposeNodeApplier.updateNode(composer);
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
                        // The icon switches between checked and unchecked by selected, at 20
                        // units, and is followed by the 16 sp label.
                        IconComposable.icon(selected ? AppIcons.checked : AppIcons.unchecked, null, ComposeSizing.size(emptyModifier, 20.0F), 0L, composer, 432, 8);
                        long fontSize = ComposeTextStyle.sp(16);
                        ComposeTextRenderer.text(label, null, 0L, fontSize, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120822);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Takes the same fields in a different argument order; both constructors store identical
     * state.
     */
    public SelectableTextItem(boolean selected, String label, byte variant) {
        this.variant = variant;
        this.selected = selected;
        this.label = label;
    }
}
