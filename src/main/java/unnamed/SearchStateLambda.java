/*
 * Packs two Compose callbacks into one class, and the kind byte set by the constructor chooses
 * which one runs. Kind 0 builds lazy-list content: an optional best-match header, one titled block
 * for each non-empty result category, and then at most one trailing status row taken from the
 * current UI state. Kind 1 is a composable body. When the composer says it must run, it remembers
 * a click modifier and a SearchActionLambda and hands them, with fixed paddings and spacings, to
 * ComposeLayoutUtil.lazyGrid. The two constructors put different types into the shared first,
 * second and third fields, so invoke casts them according to kind.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class SearchStateLambda implements ComposeFunction {
    public final byte kind;
    /**
     * Holds an IntPair for kind 1 and a SearchResults for kind 0.
     */
    public final Object first;
    public final boolean flag;
    /**
     * Holds a MediaSession2 for kind 1 and the row color for kind 0.
     */
    public final Object second;
    public final ComposeColorDefault firstColor;
    public final ComposeColorDefault secondColor;
    /**
     * Holds a SearchUiState for kind 1 and the SearchViewModel for kind 0.
     */
    public final Object third;
    public final Transform2 onEvent;
    public final ObservableState stateFlow;

    /**
     * Builds the kind 1 variant, which is invoked with a Composer and a boxed int of change flags.
     */
    public SearchStateLambda(IntPair pair, boolean flag, MediaSession2 mediaSession2, ComposeColorDefault firstColor, ComposeColorDefault secondColor, SearchUiState searchUiState, Transform2 onEvent, ObservableState stateFlow) {
        this.kind = 1;
        this.first = pair;
        this.flag = flag;
        this.second = mediaSession2;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.third = searchUiState;
        this.onEvent = onEvent;
        this.stateFlow = stateFlow;
    }

    /**
     * Builds the kind 0 variant, which is invoked with a LazyListScope receiver and an item color
     * argument.
     */
    public SearchStateLambda(boolean flag, SearchResults searchResults, ComposeColorDefault firstColor, ComposeColorDefault secondColor, ComposeColorDefault rowColor, Transform2 onEvent, SearchViewModel searchViewModel, ObservableState stateFlow) {
        this.kind = 0;
        this.flag = flag;
        this.first = searchResults;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.second = rowColor;
        this.onEvent = onEvent;
        this.third = searchViewModel;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Unit unit = Unit.INSTANCE;
        // The fields are copied into locals once, because both branches read the same three slots
        // as different types.
        Object thirdValue = this.third;
        ObservableState observableState = this.stateFlow;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) receiver;
                ComposeColorDefault itemColor = (ComposeColorDefault) argument;
                // The getClass calls work as null checks, so a null receiver or argument throws
                // before any item is added.
                lazyListScope.getClass();
                itemColor.getClass();
                SearchResults searchResults = (SearchResults) firstValue;
                ComposeColorDefault rowColor = (ComposeColorDefault) secondValue;
                SearchViewModel searchViewModel = (SearchViewModel) thirdValue;
                boolean flag = this.flag;
                ComposeColorDefault composeColorDefault = this.firstColor;
                ComposeColorDefault composeColorDefault2 = this.secondColor;
                // One ListItemConfig carries the label, the colors and the event callback, so the
                // best item and every category row render with the same settings.
                ListItemConfig listItemConfig = new ListItemConfig(flag, searchResults.label, composeColorDefault, composeColorDefault2, rowColor, this.onEvent);
                HitEntry bestItem = searchResults.best;
                // The best-match title and item are added only when a best item exists; their keys
                // are the fixed strings "bestTitle" and "best".
                if (bestItem != null) {
                    LazyListScope.item(lazyListScope, "bestTitle", CollectionArrays.bestTitle);
                    ComposeSlotLambda composeSlotLambda = new ComposeSlotLambda(listItemConfig, bestItem, (byte) 13);
                    LazyListScope.item(lazyListScope, "best", new ComposableLambda(1664479633, true, composeSlotLambda));
                }
                ArrayList sections = searchResults.sections;
                int sectionCount = sections.size();
                int i = 0;
                // Index loop over the sections; each entry is an Pair whose first value
                // is a SearchFilter and whose second value is that kind's hit list.
                while (i < sectionCount) {
                    Object sectionValue = sections.get(i);
                    i++;
                    Pair adLookupResult = (Pair) sectionValue;
                    SearchFilter category = (SearchFilter) adLookupResult.getFirst();
                    List list = (List) adLookupResult.getSecond();
                    // An empty category adds nothing, not even a title. The title key is "title:"
                    // plus the category name, so a category named X gets the key "title:X" and
                    // keys differ per category.
                    if (!list.isEmpty()) {
                        String format = StringFormat.concat("title:", category.name());
                        CategoryHeader categoryHeader = new CategoryHeader(category, (byte) 14);
                        LazyListScope.item(lazyListScope, format, new ComposableLambda(-1786000653, true, categoryHeader));
                        ResultMapper resultMapper = new ResultMapper((byte) 22);
                        int size = list.size();
                        ItemContent itemContent = new ItemContent(resultMapper, list, (byte) 6);
                        ListIndexCheck listIndexCheck = new ListIndexCheck(list, (byte) 0);
                        ItemRenderer itemRenderer = new ItemRenderer(list, listItemConfig, (byte) 2);
                        // addItems receives the item count and three helpers built over the same
                        // list; the ItemRenderer draws each row with the shared config.
                        lazyListScope.items(size, itemContent, listIndexCheck, new ComposableLambda(802480018, true, itemRenderer));
                    }
                }
                // The status row is chosen in a fixed order: hint first, then loading, then retry.
                // The empty notice needs a non-blank query and a null result label. If none of
                // these holds, no status row is added.
                UiState uiState = (UiState) observableState.getValue();
                // The loading row and the retry row both get this bound reference to
                // SearchViewModel.retry; they differ only in the ActionLambda kind byte.
                v5 retryReference = new v5(0, searchViewModel, SearchViewModel.class, "retry", "retry()V", 0, (byte) 11);
                if (uiState.isHint) {
                    LazyListScope.item(lazyListScope, "hint", CollectionArrays.hint);
                } else if (uiState.isLoading) {
                    ActionLambda actionLambda = new ActionLambda(retryReference, (byte) 0);
                    LazyListScope.item(lazyListScope, "loading", new ComposableLambda(-404768652, true, actionLambda));
                } else if (uiState.isRetry) {
                    ActionLambda actionLambda2 = new ActionLambda(retryReference, (byte) 1);
                    LazyListScope.item(lazyListScope, "retry", new ComposableLambda(-619597805, true, actionLambda2));
                } else if (!StringUtils.isNullOrBlank(uiState.query) && searchResults.label == null) {
                    LazyListScope.item(lazyListScope, "empty", CollectionArrays.empty);
                }
                return unit;
            default:
                // Kind 1: the receiver is the Composer and the argument packs change flags. Bit 0,
                // and whether bits 0 and 1 together equal 2, are passed to shouldExecute to decide
                // between running and skipping.
                IntPair pair = (IntPair) firstValue;
                MediaSession2 mediaSession2 = (MediaSession2) secondValue;
                SearchUiState searchUiState = (SearchUiState) thirdValue;
                Composer composer = (Composer) receiver;
                int intValue = (Integer) argument;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    GridCells lazyListBuilder = new GridCells(5);
                    Modifier applyClickableModifier = Closeables.applyClickableModifier(IdentityModifier.INSTANCE, ComposeColorDefault.DEFAULT);
                    // On first composition the EMPTY marker is found, so a StateUpdater over
                    // stateFlow is stored. Later recompositions reuse that same instance.
                    Object rememberedValue = composer.rememberedValue();
                    EmptyMarker empty = ComposeEmptyState.EMPTY;
                    if (rememberedValue == empty) {
                        rememberedValue = new StateUpdater(observableState, (byte) 21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier rememberModifier = ComposeRememberLambda.rememberModifier(applyClickableModifier, (Transform2) rememberedValue);
                    // Fixed layout values: 48, 12, 48 and 48 for the arrangement, plus spacings of
                    // 16 and 20 that both use alignment kind 5. lazyGrid receives the 20
                    // spacing before the 16 one.
                    Insets composeArrangement = new Insets(48.0f, 12.0f, 48.0f, 48.0f);
                    Errors alignment = new Errors((byte) 5);
                    SpacedAlignment composeSpacing = new SpacedAlignment(16.0f, alignment);
                    Errors alignment2 = new Errors((byte) 5);
                    SpacedAlignment composeSpacing2 = new SpacedAlignment(20.0f, alignment2);
                    boolean flagValue = this.flag;
                    // The change checks are combined with the non-short-circuit |, so every
                    // changed or changedInstance call runs even after one has returned true.
                    boolean changed = composer.changed(flagValue) | composer.changedInstance(mediaSession2);
                    ComposeColorDefault composeColorDefault3 = this.firstColor;
                    boolean changed2 = changed | composer.changed(composeColorDefault3);
                    ComposeColorDefault composeColorDefault4 = this.secondColor;
                    boolean changed3 = changed2 | composer.changed(composeColorDefault4) | composer.changedInstance(searchUiState);
                    Transform2 transform2 = this.onEvent;
                    boolean changed4 = changed3 | composer.changed(transform2);
                    Object rememberedValue2 = composer.rememberedValue();
                    // The SearchActionLambda is rebuilt when any captured input changed or nothing
                    // is stored yet. Otherwise the remembered instance is reused, so lazyGrid
                    // gets the same lambda object across recompositions.
                    if (changed4 || rememberedValue2 == empty) {
                        SearchActionLambda searchActionLambda = new SearchActionLambda(flagValue, searchUiState, mediaSession2, composeColorDefault3, composeColorDefault4, transform2, (byte) 1);
                        composer.updateRememberedValue(searchActionLambda);
                        rememberedValue2 = searchActionLambda;
                    }
                    // The two trailing ints are flag masks passed straight through to
                    // lazyGrid.
                    ComposeLayoutUtil.lazyGrid(lazyListBuilder, rememberModifier, pair, composeArrangement, composeSpacing2, composeSpacing, null, false, null, (Transform2) rememberedValue2, composer, 1769472, 912);
                } else {
                    // When the body does not need to run, skipToGroupEnd keeps the output from the
                    // previous composition.
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
