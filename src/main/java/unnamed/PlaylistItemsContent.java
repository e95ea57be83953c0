/*
 * Renders one row of a lazy list for the item at a given index. The kind picks either an
 * album-style header (kind 0) or a track row wrapped in a layout node (any other kind). Both
 * branches first fold change information about the scope and the index into the incoming flags,
 * then either draw the row or take the Q path. Each row's click action is kept in the composer
 * slot and rebuilt only when the callback or the item changes. The one item matched against
 * itemKeys gets the extra modifier built from colors.
 */
package unnamed;

import java.util.List;

public final class PlaylistItemsContent implements ComposableFunction4 {
    /**
     * Selects the branch in l: 0 gives the header row, and every other value gives the track row.
     */
    public final byte kind;
    public final List items;
    public final List itemKeys;
    public final ComposeColorDefault colors;
    public final Transform2 onClick;

    public PlaylistItemsContent(List items, List itemKeys, ComposeColorDefault colors, Transform2 onClick, byte kind) {
        this.kind = kind;
        this.items = items;
        this.itemKeys = itemKeys;
        this.colors = colors;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        byte kind = this.kind;
        kotlin.Unit done = bi4.a;
        ComposeNoneMarker empty = DefaultHolder.DEFAULT_INSTANCE;
        ComposeColorDefault colors = this.colors;
        List itemKeys = this.itemKeys;
        List items = this.items;
        Transform2 onClick = this.onClick;
        Modifier base = IdentityModifier.INSTANCE;
        switch (kind) {
            case 0:
                {
                    bk1 itemScope = (bk1) scope;
                    int idx = ((Number) index).intValue();
                    Composer composerImpl = (Composer) composer;
                    int changedFlags = ((Number) changed).intValue();
                    int flags;
                    // Only when the bits under mask 6 are clear does the code add 4 or 2 from
                    // composerImpl.f on the scope, so bits the caller already set are kept.
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (composerImpl.f(itemScope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }

                    // The index gets the same treatment under mask 0x30: 32 when
                    // composerImpl.d(idx) is true, otherwise 16.
                    if ((changedFlags & 0x30) == 0) {
                        flags |= composerImpl.d(idx) ? 32 : 16;
                    }

                    // The second argument is false only when the bits under 0x93 equal 146,
                    // meaning 0x80, 0x10 and 0x02 are set and the lowest bit is clear. For
                    // example, flags 0x92 give false and 0x93 give true.
                    if (composerImpl.N(flags & 1, (flags & 0x93) != 146)) {
                        bd2 item = (bd2) items.get(idx);
                        composerImpl.W(-1364058770);
                        // Only the item that is the very same object as CollectionUtils.first(itemKeys) gets the
                        // colors modifier; every other item keeps the plain base.
                        Modifier appended = item == CollectionUtils.first(itemKeys) ? ComposeColorDefault.focusRequester(base, colors) : base;
                        Modifier keyed = SettingsComposables.highlight(0, composerImpl, appended, FloatHashing.g(item.a, "playlist:"));
                        // The non-short-circuit | makes both f and h run on every pass.
                        boolean invalid = composerImpl.f(onClick) | composerImpl.h(item);
                        Object remembered = composerImpl.K();
                        // A new nc4 is built only if an input changed or the slot still holds the
                        // empty marker; otherwise the stored action is reused.
                        if (invalid || remembered == empty) {
                            remembered = new nc4(onClick, item, (byte) 1);
                            composerImpl.g0(remembered);
                        }

                        MusicScreensKt2.renderAlbumHeader(item, keyed, (Action) remembered, composerImpl, 0);
                        // Pairs with the W call at the start of this branch.
                        composerImpl.p(false);
                    } else {
                        composerImpl.Q();
                    }

                    return done;
                }
            default:
                {
                    bk1 itemScope = (bk1) scope;
                    int idx = ((Number) index).intValue();
                    Composer composerImpl = (Composer) composer;
                    int changedFlags = ((Number) changed).intValue();
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (composerImpl.f(itemScope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }

                    if ((changedFlags & 0x30) == 0) {
                        flags |= composerImpl.d(idx) ? 32 : 16;
                    }

                    if (composerImpl.N(flags & 1, (flags & 0x93) != 146)) {
                        CreditEntry entry = (CreditEntry) items.get(idx);
                        composerImpl.W(-1462842212);
                        // This branch picks the highlighted item with CollectionUtils.firstOrNull instead of CollectionUtils.first.
                        Modifier appended = entry == CollectionUtils.firstOrNull(itemKeys) ? ComposeColorDefault.focusRequester(base, colors) : base;
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.TOP_START, false);
                        // Captured before the node is opened and written onto it below, together
                        // with the locals and the modifier.
                        int hash = Long.hashCode(composerImpl.T);
                        PersistentMap locals = composerImpl.l();
                        Modifier paddedModifier = ModifierMaterializer.materialize(composerImpl, appended);
                        u10.g.getClass();
                        composerImpl.Z();
                        // S picks between k, which gets the ComposeNodeFactory.CONSTRUCTOR factory, and j0. Either
                        // way, the same property writes follow in the same order.
                        if (composerImpl.S) {
                            composerImpl.k(ComposeNodeFactory.CONSTRUCTOR);
                        } else {
                            composerImpl.j0();
                        }

                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composerImpl, measurePolicy);
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composerImpl, locals);
                        Integer boxedHash = hash;
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composerImpl, boxedHash);
                        ComposeNodeApplier.updateNode(composerImpl);
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composerImpl, paddedModifier);
                        boolean invalid = composerImpl.f(onClick) | composerImpl.h(entry);
                        Object remembered = composerImpl.K();
                        if (invalid || remembered == empty) {
                            remembered = new i54(onClick, entry, (byte) 4);
                            composerImpl.g0(remembered);
                        }

                        MusicScreensKt2.renderTrackRow(entry, null, null, 0, (Action) remembered, composerImpl, 0, 14);
                        // The two closing calls match Z and W in reverse order of opening.
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Q();
                    }

                    return done;
                }
        }
    }
}
