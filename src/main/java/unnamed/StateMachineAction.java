/*
 * One-argument callback whose behaviour is selected by kind, with four captured objects cast
 * differently per case. Cases 1 and 4 step scroll animations and stop them, cases 6, 7 and the
 * default build lazy list sections, and the rest open a session, sum layout sizes, install a
 * holder, start work on a scope, record a selection or register focus labels. The captured objects
 * must match the kind chosen at construction, or b throws ClassCastException. Cases 0 and 3 return
 * new objects; the rest return bi4.a.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class StateMachineAction implements Transform2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind to 2, so this instance sums layout sizes when b is called.
     */
    public StateMachineAction(ArrayList first, f83 second, List third, int i, gk1 fourth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * kind picks the case in b; any value outside 0 to 9 runs the default branch.
     */
    public StateMachineAction(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.kind;
        Object fourthArg = this.fourth;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        kotlin.Unit unit = bi4.a;
        switch (i) {
            case 0:
                ao1 state = (ao1) firstArg;
                wy3 service = (wy3) secondArg;
                ry3 value = (ry3) thirdArg;
                aa1 options = (aa1) fourthArg;
                // Only when state.b() is true is a session opened; the j9 result is built either
                // way.
                if (state.b()) {
                    n22 processor = state.d;
                    w50 onChange = state.v;
                    w50 onAction = state.w;
                    // The callback is given sessionRef, which holds the session only after
                    // platformService.g has returned.
                    Ref.ObjectRef sessionRef = new Ref.ObjectRef();
                    eb callback = new eb(processor, onChange, sessionRef, (byte) 16);
                    cw2 platformService = service.a;
                    platformService.g(value, options, callback, onAction);
                    az3 session = new az3(service, platformService);
                    // The same session object is stored in service.b, sessionRef and state.e.
                    service.b.set(session);
                    sessionRef.element = session;
                    state.e = session;
                }
                return new j9((byte) 1);
            case 1:
                e83 lastValue = (e83) firstArg;
                ye3 scrollScope = (ye3) secondArg;
                e83 velocity = (e83) thirdArg;
                wa0 context = (wa0) fourthArg;
                kc animation = (kc) input;
                // delta is the animation's movement since the previous step; lastValue is advanced
                // to the full new value even if scrollScope consumed less.
                float delta = ((Number) animation.e.getValue()).floatValue() - lastValue.a;
                float consumed = scrollScope.a(delta);
                lastValue.a = ((Number) animation.e.getValue()).floatValue();
                velocity.a = ((Number) ((Transform2) animation.a.d).invoke(animation.f)).floatValue();
                // Stops once a step could not be consumed in full.
                if (Math.abs(delta - consumed) > 0.5F) {
                    // Example: a delta of 10 with 9.2 consumed leaves 0.8, above 0.5, so the
                    // animation is stopped.
                    animation.a();
                }
                context.getClass();
                return unit;
            case 2:
                k23 layoutResult = (k23) input;
                List list = (List) firstArg;
                f83 counter = (f83) secondArg;
                List list2 = (List) thirdArg;
                gk1 layoutState = (gk1) fourthArg;
                ss3 sizes = layoutResult.e;
                // A null size table counts as zero entries, so the total stays 0.
                int count = sizes != null ? sizes.d() : 0;
                int total = 0;
                // Example: a packed size with high half 40 and low half 20 adds 20 when vertical
                // and 40 otherwise.
                for (int index = 0; index < count; index++) {
                    oq2 orientation = layoutState.r;
                    ss3 sizes2 = layoutResult.e;
                    // Packed size: low 32 bits for vertical, high 32 bits otherwise.
                    total += (int) (orientation == oq2.Vertical ? (sizes2 != null ? sizes2.c(index) : 0L) & 0xffffffffL : (sizes2 != null ? sizes2.c(index) : 0L) >> 32);
                }
                if (list != null) {
                    list.add(Integer.valueOf(total));
                }
                // counter rises by one per call and stops once it equals list2.size().
                if (counter.a != list2.size()) {
                    counter.a++;
                }
                return unit;
            case 3:
                am1 host = (am1) firstArg;
                nl1 source = (nl1) secondArg;
                ts3 textState = (ts3) thirdArg;
                l23 layout = (l23) fourthArg;
                ah holder = new ah();
                holder.b = source;
                holder.c = textState;
                holder.d = layout;
                // The holder carries source, text state and layout and is flagged true before
                // being placed in host.c; the returned h7 wraps the host.
                holder.a = true;
                host.c = holder;
                return new h7(host, (byte) 6);
            case 4:
                e83 scrolled = (e83) firstArg;
                i72 scroller = (i72) secondArg;
                af3 targetScope = (af3) thirdArg;
                d8 stopCheck = (d8) fourthArg;
                kc animation2 = (kc) input;
                float step = ((Number) animation2.e.getValue()).floatValue() - scrolled.a;
                // When j72.w rejects the step, scroller.E is offered it; if j72.w also rejects
                // what was left unconsumed, the animation stops and the step is not counted.
                // Otherwise the full step is added to scrolled.
                if (!j72.w(step)) {
                    if (!j72.w(step - scroller.E(targetScope, step))) {
                        animation2.a();
                        return unit;
                    }
                    scrolled.a += step;
                }
                // stopCheck is given the running total and stops the animation when it returns
                // true.
                if ((Boolean) stopCheck.b(scrolled.a)) {
                    animation2.a();
                }
                return unit;
            case 5:
                CoroutineScope coroutineScope = (CoroutineScope) firstArg;
                ComposeStateFlow enabled = (ComposeStateFlow) secondArg;
                ei2 requester = (ei2) thirdArg;
                r23 target = (r23) fourthArg;
                // Work is started only when the input's b() is false and enabled holds true; it
                // runs on coroutineScope with the requester and target.
                if (!((uv0) input).b() && (Boolean) enabled.getValue()) {
                    BuildersUtils.E(coroutineScope, null, null, new o(requester, target, null, (byte) 3), 3);
                }
                return unit;
            case 6:
                GenreListState genreState = (GenreListState) firstArg;
                ComposeColorDefault rowAction = (ComposeColorDefault) secondArg;
                List list3 = (List) thirdArg;
                Transform2 onSelect = (Transform2) fourthArg;
                LazyListScope listScope = (LazyListScope) input;
                // The note is chosen in the order loading, failed, empty, so loading hides a
                // failure message and the empty note shows only when loading ended without
                // failure.
                String str = genreState.loading ? "\ubd88\ub7ec\uc624\uace0 \uc788\uc2b5\ub2c8\ub2e4\u2026" : genreState.failed ? "\uc7a5\ub974 \ubaa9\ub85d\uc744 \uac00\uc838\uc62c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." : genreState.items.isEmpty() ? "\uc544\uc9c1 \uc791\ud488\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." : null;
                LazyListScope.item(listScope, "title", ComposeSizing.title);
                if (str != null) {
                    LazyListScope.item(listScope, "note", new c10(-848984888, true, new TextContentLambda(str, (byte) 6)));
                }
                List list4 = genreState.items;
                // One row per item, keyed through ItemKeySelector, placed after the title and any
                // note.
                listScope.items(list4.size(), new LazyItemLambda(new ItemKeySelector((byte) 18), list4), new LazyItemLambda(list4, (byte) 1), new c10(802480018, true, new ComposeRowLambda(list4, genreState, rowAction, list3, onSelect)));
                return unit;
            case 7:
                ReadyContent feedUiState = (ReadyContent) firstArg;
                DetailUiState detailUiState = (DetailUiState) secondArg;
                EpisodesViewModel episodesViewModel = (EpisodesViewModel) thirdArg;
                ComposeColorDefault itemAction = (ComposeColorDefault) fourthArg;
                LazyListScope listScope2 = (LazyListScope) input;
                List list5 = feedUiState.seasons;
                listScope2.items(list5.size(), new KeyWrapperLambda(new ItemKeySelector((byte) 27), list5, (byte) 8), new LazyItemLambda(list5, (byte) 3), new c10(802480018, true, new DetailItemLambda(list5, detailUiState, episodesViewModel, itemAction, (byte) 0)));
                // The people section follows the season rows and is added only when the document
                // lists at least one person.
                if (!feedUiState.doc.people.isEmpty()) {
                    LazyListScope.item(listScope2, "people", new c10(-1628352589, true, new ComposeSlotLambda(episodesViewModel, detailUiState, (byte) 5)));
                }
                return unit;
            case 8:
                MusicViewModel musicViewModel = (MusicViewModel) firstArg;
                TrackId sessionId = (TrackId) secondArg;
                MusicPlayerState musicUiState = (MusicPlayerState) thirdArg;
                MenuItemModel dismissTarget = (MenuItemModel) fourthArg;
                boolean booleanValue = (Boolean) input;
                FlowHolder stateHolder = musicViewModel.getStateHolder();
                ArtistSelection selection = new ArtistSelection(sessionId, musicUiState.artist, booleanValue);
                // The selection pairs the session and current artist with the boolean input and is
                // written to the holder's state before the dismiss target is triggered.
                stateHolder.mutableState.setValue(selection);
                dismissTarget.b.a();
                return unit;
            case 9:
                FocusRegistry registry = (FocusRegistry) firstArg;
                String str2 = (String) secondArg;
                String str3 = (String) thirdArg;
                ComposeColorDefault focusAction = (ComposeColorDefault) fourthArg;
                uv0 focusState = (uv0) input;
                // Only when focusState.a() is true does anything register; a later registration
                // under the same str2 key replaces both the label and the action.
                if (focusState.a()) {
                    registry.labels.put(str2, str3);
                    registry.actions.put(str2, focusAction);
                }
                return unit;
            default:
                List list6 = (List) firstArg;
                ComposeColorDefault newAction = (ComposeColorDefault) secondArg;
                Action onCreate = (Action) thirdArg;
                Transform2 onOpen = (Transform2) fourthArg;
                LazyListScope listScope3 = (LazyListScope) input;
                // The "new" entry is added before the item rows, so it leads the list.
                LazyListScope.item(listScope3, "new", new c10(996673353, true, new ComposeSlotLambda(newAction, onCreate, (byte) 11)));
                listScope3.items(list6.size(), new KeyedItemLambda(new ResultMapper((byte) 11), list6, (byte) 1), new LazyItemLambda(list6, (byte) 26), new c10(802480018, true, new ClickableItemLambda(list6, onOpen, (byte) 1)));
                return unit;
        }
    }
}
