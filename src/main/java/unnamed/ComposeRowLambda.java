/*
 * Renders one row per call to l, which receives a scope, an item index, a composer and a change
 * mask. It looks up keys at that index and draws the row using the branch caseId selects. Each
 * constructor fixes or accepts caseId and spreads its arguments over four shared Object fields
 * whose types differ per branch, so every branch casts them back to what its constructor stored.
 * All branches follow the same order: fold scope and index into a mask, then either skip through
 * composer.Q or open a group with W, build modifiers and cached callbacks, draw, and close every
 * group and node they opened.
 */
package unnamed;

import java.util.List;

/**
 * Item content for several lazy lists; caseId selects which list the lambda renders.
 */
public final class ComposeRowLambda implements ComposableFunction4 {
    /**
     * Values 0 to 5 select a branch in l; any other value runs the default branch.
     */
    public final byte caseId;
    /**
     * Indexed by the index argument of l, so index must be within its bounds or get throws.
     */
    public final List keys;

    /**
     * The meaning of these four fields depends on caseId. For example, branch 2 reads state as a
     * Long track id, while branch 3 reads state as a t92 handler and context as a vb2.
     */
    public final Object selection;
    public final Object state;
    public final Object context;
    public final Object onAction;

    /**
     * Keeps the caller's caseId unchanged, so the caller must pass arguments whose types match the
     * branch it selects.
     */
    public ComposeRowLambda(List keys, Object selection, Object state, Object context, Object onAction, byte caseId) {
        this.caseId = caseId;
        this.keys = keys;
        this.selection = selection;
        this.state = state;
        this.context = context;
        this.onAction = onAction;
    }

    /**
     * Fixes branch 4: the gu2 selection decides which item is highlighted, state is the PersonDetailModel
     * handler and context is the click callback.
     */
    public ComposeRowLambda(List keys, gu2 selection, ComposeColorDefault onAction, PersonDetailModel state, Transform2 context) {
        this.caseId = 4;
        this.keys = keys;
        this.selection = selection;
        this.onAction = onAction;
        this.state = state;
        this.context = context;
    }

    /**
     * Fixes branch 0: state is the zz0 whose a field names the highlighted key, and selection is
     * the list of selected keys.
     */
    public ComposeRowLambda(List keys, zz0 state, ComposeColorDefault onAction, List selection, Transform2 context) {
        this.caseId = 0;
        this.keys = keys;
        this.state = state;
        this.onAction = onAction;
        this.selection = selection;
        this.context = context;
    }

    /**
     * Branch 0 for a category's genre list (StateMachineAction kind 6): its genres are the zz0 keys
     * whose first one takes the focus.
     */
    public ComposeRowLambda(List keys, GenreListState state, ComposeColorDefault onAction, List selection, Transform2 context) {
        this(keys, new zz0(state.items), onAction, selection, context);
    }

    /**
     * Fixes branch 2: selection is the album detail, and state is the id of the highlighted track,
     * or null for none.
     */
    public ComposeRowLambda(List keys, ub2 selection, Long state, ComposeColorDefault onAction, t92 context) {
        this.caseId = 2;
        this.keys = keys;
        this.selection = selection;
        this.state = state;
        this.onAction = onAction;
        this.context = context;
    }

    /**
     * Like the first constructor, this takes caseId from the caller, but it types context as jy0.
     */
    public ComposeRowLambda(List keys, ComposeColorDefault onAction, Object selection, Object state, jy0 context, byte caseId) {
        this.caseId = caseId;
        this.keys = keys;
        this.onAction = onAction;
        this.selection = selection;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // nodeFactory is only used by branches that emit a layout node (4, 5 and default). empty
        // is the value the composer slot holds when no callback has been cached yet.
        NodeConstructor nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
        kotlin.Unit unit = bi4.a;
        ComposeNoneMarker empty = a20.a;
        Modifier baseModifier = IdentityModifier.INSTANCE;
        switch (this.caseId) {
            case 0:
                {
                    cl1 scope = (cl1) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    Transform2 onSelect = (Transform2) this.context;
                    int dirty;
                    // If bits 6 are clear, the scope check adds 4 or 2, and if bits 48 are clear,
                    // the index check adds 32 or 16. Example: with changed 0, f(scope) true and
                    // d(index) false, dirty is 4 | 16 = 20.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    // N gets the lowest dirty bit and whether dirty & 147 differs from 146. For
                    // 20, 20 & 147 = 16, so the row draws. When N returns false, Q skips it.
                    if (composer.N(dirty & 1, (dirty & 147) != 146)) {
                        String key = (String) this.keys.get(index);
                        composer.W(-798654230);
                        // Adds the onAction highlight only when the row's key equals the key
                        // derived from the zz0 state.
                        Modifier modifier = Equality.z(key, CollectionUtils.firstOrNull(((zz0) this.state).a))
                                ? ComposeColorDefault.focusRequester(baseModifier, (ComposeColorDefault) this.onAction) : baseModifier;
                        // Selection is a plain list membership test, so duplicates in the list
                        // make no difference.
                        boolean selected = ((List) this.selection).contains(key);
                        boolean invalid = composer.f(onSelect) | composer.f(key);
                        Object action = composer.K();
                        // A cached callback is reused unless a check on its captured values
                        // returned true or the slot still holds empty. Otherwise a new one is
                        // built and stored with g0 for the next pass.
                        if (invalid || action == empty) {
                            action = new w44(onSelect, key, (byte) 0);
                            composer.g0(action);
                        }
                        q80.d(key, selected, modifier, (Action) action, composer, 0);
                        // Closes the group opened by W; every W must be matched by one p(false),
                        // or the group structure drifts.
                        composer.p(false);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 1:
                {
                    bk1 scope = (bk1) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    Transform2 onClick = (Transform2) this.context;
                    vp listState = (vp) this.state;
                    List items = (List) this.selection;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.N(dirty & 1, (dirty & 147) != 146)) {
                        vx1 item = (vx1) this.keys.get(index);
                        composer.W(802005393);
                        // composer.d(index) is consulted only when (dirty & 0x70) ^ 0x30 exceeds
                        // 32. Example: index bits 0x20 give 16, so the second test makes invalid
                        // true directly. Bits 0x10 give 32, so only composer.h(items) can
                        // invalidate.
                        boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && composer.d(index) || (dirty & 0x30) == 32)
                                | composer.h(items);
                        Object indexAction = composer.K();
                        if (invalid || indexAction == empty) {
                            indexAction = new v44(index, items, (ds2) this.onAction);
                            composer.g0(indexAction);
                        }
                        // The index-based callback goes to kg4.Q on the base modifier, so it is
                        // rebuilt whenever the index or items change.
                        Modifier modifier = ComposeColorDefault.onFocusChanged(baseModifier, (Transform2) indexAction);
                        uo1 detail = listState.b;
                        // Badge for TV items: a "new episode" marker or the episode count.
                        String badge;
                        // The badge stays null unless listState.b exists and its c equals "tv".
                        if (detail != null) {
                            dt progress = listState.n;
                            long itemId = item.g;
                            if (Equality.z(detail.c, "tv")) {
                                boolean hasNewEpisode = false;
                                // When detail.h is true the record scan is skipped, so only the
                                // count can produce a badge.
                                if (!detail.h) {
                                    List records = progress.c;
                                    if (!records.isEmpty()) {
                                        for (fl2 record : (List<fl2>) records) {
                                            boolean done = record.d;
                                            ok3 recordKey = record.e;
                                            // A record matches if it is not done, its key's a
                                            // equals detail.e and its key's b equals detail.d.
                                            if (!done && Equality.z(recordKey.a, detail.e) && recordKey.b == detail.d) {
                                                long recordItemId = record.f;
                                                // A record.f of 0 means the record is matched by key
                                                // field c against item.h; any other value must equal
                                                // the item's id.
                                                if (recordItemId == 0L ? recordKey.c == item.h : recordItemId == itemId) {
                                                    hasNewEpisode = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // The marker for a matching record takes precedence over the
                                // count. A count of 12 gives "12" plus a fixed suffix, and a count
                                // of 0 or missing gives no badge.
                                Long count = (Long) progress.b.get(itemId);
                                if (hasNewEpisode) {
                                    badge = "\uc0c8 \ud68c\ucc28";
                                } else if (count != null && count > 0L) {
                                    badge = count + "\ud654";
                                } else {
                                    badge = null;
                                }
                            } else {
                                badge = null;
                            }
                        } else {
                            badge = null;
                        }
                        // The style comes from listState.i, and the click callback is cached on
                        // onClick and item only.
                        int style = listState.i;
                        boolean invalidClick = composer.f(onClick) | composer.h(item);
                        Object clickAction = composer.K();
                        if (invalidClick || clickAction == empty) {
                            clickAction = new i54(onClick, item, (byte) 0);
                            composer.g0(clickAction);
                        }
                        p6.e(item, modifier, badge, style, (Action) clickAction, composer, 0, 0);
                        composer.p(false);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 2:
                {
                    cl1 scope = (cl1) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    t92 handler = (t92) this.context;
                    ub2 albumDetail = (ub2) this.selection;
                    // The album is read once so that the artist fallback and the menu entries
                    // compare against the same value.
                    Album album = albumDetail.b;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.N(dirty & 1, (dirty & 147) != 146)) {
                        Track track = (Track) this.keys.get(index);
                        composer.W(1305358845);
                        Long number = track.e;
                        Long favorite = track.f;
                        String trackArtist = track.h;
                        long trackId = track.a;
                        String numberString;
                        // A null number becomes an empty string, not null, so the row always gets
                        // a number text; 7 becomes "7".
                        if (number != null) {
                            numberString = String.valueOf(number.longValue());
                        } else {
                            numberString = null;
                        }
                        String numberText = numberString == null ? "" : numberString;
                        String title = track.b;
                        // The track artist is shown only when it is present and differs from
                        // album.g; otherwise no artist line is passed.
                        String artist = trackArtist != null && !trackArtist.equals(album.g) ? trackArtist : null;
                        // Any non-null favorite value, whatever it holds, marks the track as a
                        // favourite.
                        boolean isFavorite = favorite != null;
                        Number durationSeconds = track.g;
                        String durationText;
                        if (durationSeconds != null) {
                            // Seconds are scaled to milliseconds and truncated by the long cast:
                            // 245.5 gives 245500 and 0.0009 gives 0.
                            durationText = PlaybackComposables.formatDuration((long) (durationSeconds.doubleValue() * 1000.0));
                        } else {
                            durationText = null;
                        }
                        ta2 row = new ta2(numberText, title, artist, isFavorite, null, durationText, 48);
                        xh2 reference = new xh2(trackId, albumDetail.a.a);
                        // The reference goes to vb4.f only for favourites. The name falls back to
                        // album.g when the track has no artist.
                        List menuItems = vb4.f(favorite == null ? null : reference,
                                trackArtist == null ? album.g : trackArtist, composer, 384, 0);
                        Long currentId = (Long) this.state;
                        // With a null state no track is highlighted; otherwise only the track
                        // whose id equals it is.
                        Modifier modifier = currentId != null && trackId == currentId.longValue()
                                ? ComposeColorDefault.focusRequester(baseModifier, (ComposeColorDefault) this.onAction) : baseModifier;
                        boolean invalid = composer.h(handler) | composer.h(albumDetail) | composer.h(track);
                        Object action = composer.K();
                        if (invalid || action == empty) {
                            action = new b94(handler, albumDetail, track, (byte) 0);
                            composer.g0(action);
                        }
                        // The row key comes from ls0.g with the track id and the "track:" prefix,
                        // so keys stay distinct per track.
                        vb4.c(row, (Action) action, ls0.g(trackId, "track:"), menuItems, modifier, true, null, composer,
                                196608, 64);
                        composer.p(false);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 3:
                {
                    bk1 scope = (bk1) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    t92 handler = (t92) this.state;
                    vb2 screenState = (vb2) this.context;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.N(dirty & 1, (dirty & 147) != 146)) {
                        Album album = (Album) this.keys.get(index);
                        composer.W(-1060609615);
                        String title = album.b;
                        Integer year = album.d;
                        // A missing year is passed as null rather than as an empty string.
                        String yearText = year != null ? String.valueOf(year.intValue()) : null;
                        String label = (String) this.selection;
                        String extra = album.e;
                        boolean invalid = composer.h(handler) | composer.h(screenState) | composer.h(album);
                        Object action = composer.K();
                        if (invalid || action == empty) {
                            action = new b94(handler, screenState, album, (byte) 1);
                            composer.g0(action);
                        }
                        PlaybackComposables.MediaRow(title, yearText, label, extra, (Action) action,
                                SettingsComposables.highlight(0, composer,
                                        album == CollectionUtils.first(screenState.d) ? ComposeColorDefault.focusRequester(baseModifier, (ComposeColorDefault) this.onAction)
                                                : baseModifier,
                                        ls0.g(album.a, "album:")),
                                false, composer, 0, 64);
                        composer.p(false);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 4:
                {
                    bk1 scope = (bk1) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    Transform2 onClick = (Transform2) this.context;
                    PersonDetailModel handler = (PersonDetailModel) this.state;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.N(dirty & 1, (dirty & 147) != 146)) {
                        vx1 item = (vx1) this.keys.get(index);
                        composer.W(1215212917);
                        // This is also a reference comparison (==), not equals.
                        Modifier modifier = item == CollectionUtils.firstOrNull(((gu2) this.selection).d)
                                ? ComposeColorDefault.focusRequester(baseModifier, (ComposeColorDefault) this.onAction) : baseModifier;
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.TOP_START, false);
                        // Node emission order: capture the hash and locals and materialise the
                        // modifier, then Z. Next either create a node with nodeFactory when
                        // composer.S is true or reuse one with j0. Finally set the measure policy,
                        // locals, hash and modifier, with y42.s run before the modifier.
                        int compositeKeyHash = Long.hashCode(composer.T);
                        PersistentMap locals = composer.l();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, measurePolicy);
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals);
                        Integer hash = compositeKeyHash;
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, hash);
                        ComposeNodeApplier.updateNode(composer);
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
                        boolean invalid = composer.h(handler) | composer.h(item) | composer.f(onClick);
                        Object action = composer.K();
                        if (invalid || action == empty) {
                            action = new b94(handler, item, onClick, (byte) 2);
                            composer.g0(action);
                        }
                        // The item is drawn with no modifier, badge or style, since those are
                        // supplied by the surrounding node.
                        p6.e(item, null, null, 0, (Action) action, composer, 0, 14);
                        // p(true) closes the node begun by Z and p(false) closes the group from W;
                        // swapping them breaks the nesting.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 5:
                {
                    cl1 scope = (cl1) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    Transform2 onClick = (Transform2) this.context;
                    sa3 handler = (sa3) this.state;
                    ComposeColorDefault target = (ComposeColorDefault) this.selection;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.N(dirty & 1, (dirty & 147) != 146)) {
                        Person person = (Person) this.keys.get(index);
                        composer.W(1380641789);
                        Long groupId = person.b().e;
                        String personId = person.a;
                        // String concatenation turns a null groupId into "null": group 7 with id
                        // "abc" gives "person:7:abc", and a null group gives "person:null:abc".
                        String key = "person:" + groupId + ":" + personId;
                        // Rows are sized to 120; only the first row (index 0) also gets the
                        // onAction modifier. ta3.a then applies the key to the result.
                        Modifier sized = ta3.a(ComposeSizing.width(baseModifier, 120.0F)
                                .c(index == 0 ? ComposeColorDefault.focusRequester(baseModifier, (ComposeColorDefault) this.onAction) : baseModifier), key, composer, 0);
                        boolean invalidTarget = composer.f(target);
                        Object targetAction = composer.K();
                        // This callback depends only on target, so changes to the person or index
                        // do not rebuild it.
                        if (invalidTarget || targetAction == empty) {
                            targetAction = new j64(target, (byte) 6);
                            composer.g0(targetAction);
                        }
                        Modifier modifier = ComposeSizing.focusProperties(sized, (Transform2) targetAction);
                        // The column is laid out with 4.0 spacing using DisplayBoundsStrategy.CENTER_EDGE. The same policy is
                        // built in the default branch.
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedAlignment(4.0F, new Errors((byte) 5)), DisplayBoundsStrategy.CENTER_EDGE, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        PersistentMap locals = composer.l();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, columnPolicy);
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals);
                        Integer hash = compositeKeyHash;
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, hash);
                        ComposeNodeApplier.updateNode(composer);
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
                        // The click callback is rebuilt when the handler, key, onClick or person
                        // changes.
                        boolean invalid = composer.h(handler) | composer.f(key) | composer.f(onClick) | composer.h(person);
                        Object action = composer.K();
                        if (invalid || action == empty) {
                            action = new cf4(handler, key, onClick, person);
                            composer.g0(action);
                        }
                        y42.a(person, (Action) action, composer, 0);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    cl1 scope = (cl1) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    ComposeFunction onClick = (ComposeFunction) this.context;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.N(dirty & 1, (dirty & 147) != 146)) {
                        Person person = (Person) this.keys.get(index);
                        composer.W(839818749);
                        Long groupId = person.b().e;
                        String personId = person.a;
                        // Same as branch 5 but without the "person:" prefix, so group 7 and id
                        // "abc" give "7:abc".
                        String key = groupId + ":" + personId;
                        Modifier modifier = ComposeSizing.width(baseModifier, 120.0F)
                                .c(index == 0 ? ComposeColorDefault.focusRequester(baseModifier, (ComposeColorDefault) this.onAction) : baseModifier)
                                .c(key.equals((String) this.selection) ? ComposeColorDefault.focusRequester(baseModifier, (ComposeColorDefault) this.state) : baseModifier);
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedAlignment(4.0F, new Errors((byte) 5)), DisplayBoundsStrategy.CENTER_EDGE, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        PersistentMap locals = composer.l();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, columnPolicy);
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals);
                        Integer hash = compositeKeyHash;
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, hash);
                        ComposeNodeApplier.updateNode(composer);
                        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
                        boolean invalid = composer.f(onClick) | composer.f(key) | composer.h(person);
                        Object action = composer.K();
                        if (invalid || action == empty) {
                            action = new b94(onClick, key, person, (byte) 4);
                            composer.g0(action);
                        }
                        // The person is rendered as the content lambda passed through kg4.d0, and
                        // the cached click callback is attached.
                        MusicUtils.CardItem((Action) action, null, 52, 0.0F, ComposeRememberLambda.rememberComposableLambda(-10214934, new o64(person, (byte) 1), composer),
                                composer, 24960, 10);
                        // The person's b field is drawn as the primary text.
                        ComposeTextRenderer.text(person.b, null, Palette.primary, ComposeTextStyle.sp(14), null, 0L, null, 0L, 2, false, 1, 0, null, null,
                                composer, 3072, 3120, 120818);
                        String subtitleOrNull = person.c;
                        // A null subtitle becomes an empty string, and an empty string draws no
                        // second line.
                        String subtitle = subtitleOrNull == null ? "" : subtitleOrNull;
                        if (subtitle.length() > 0) {
                            // Each branch opens a group with its own key, so the group structure
                            // differs depending on whether a subtitle is shown. Both groups are
                            // closed by the p(false) below.
                            composer.W(958155222);
                            ComposeTextRenderer.text(subtitle, null, Palette.hint, ComposeTextStyle.sp(12), null, 0L, null, 0L, 2, false, 1, 0, null, null,
                                    composer, 3072, 3120, 120818);
                        } else {
                            composer.W(958252283);
                        }
                        // Closes, in order, the subtitle group, the layout node and the outer row
                        // group; the order must mirror how they were opened.
                        composer.p(false);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
