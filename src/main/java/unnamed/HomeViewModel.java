/*
 * Keeps a home screen's state and rebuilds it from loaded content. load and refresh each start one
 * coroutine on their own job field and skip the start while that job's b() check is true.
 * rebuildUi turns homeState and continueItems into ordered sections, a featured item and a status
 * message, and publishes them through uiState.
 */
package unnamed;
import kotlin.Pair;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class HomeViewModel extends ScopedViewModel implements ScreenController {
    public final HomeRepository repository;
    public final MediaSession2 scope;
    public final PlaybackReporter cache;
    public final MutableStateFlow uiState;
    public final boolean isTv;
    public final StateFlow uiStateFlow;
    public HomeContent homeState;
    public List continueItems;
    public Job loadJob;
    public Job refreshJob;

    /**
     * Each entry adds one ranking section in rebuildUi, in this map's iteration order. The section
     * is titled with the entry's value and gets the id "ranking-" plus its key.
     */
    public static final Map CATEGORY_TITLES = CollectionUtils.mapOf(
            new Pair("movie", "영화 TOP 10"),
            new Pair("drama", "드라마 TOP 10"),
            new Pair("anime", "애니 TOP 10"),
            new Pair("variety", "예능 TOP 10")
    );

    public final void load() {
        MutableStateFlow state;
        Object updated;
        Job job = this.loadJob;
        if (job == null || !job.isActive()) {
            state = this.uiState;
            updated = HomeUiState.copy((HomeUiState) state.getValue(), null, null, null, 126);
            state.setValue(updated);
            // Only a reload, made after content exists, resets the reporter: its counter is
            // raised, any pending job gets a(null), and both collections are cleared.
            if (this.homeState != null) {
                PlaybackReporter reporter = this.cache;
                if (reporter != null) {
                    // In PlaybackReporter's loader role channelId is the generation and activeJob a set.
                    reporter.channelId += 1L;
                    Job pendingJob = (Job) reporter.pending;
                    if (pendingJob != null) {
                        pendingJob.cancel(null);
                    }

                    ((LinkedHashMap) reporter.platform).clear();
                    ((HashSet) reporter.activeJob).clear();
                }
            }
            // The job is stored so that a further load() call made while it runs does nothing.
            this.loadJob = BuildersUtils.E(BuildersUtils.z(this), null, null, (new HomeLoadCoroutine(this, null, (byte) 0)), 3);
            return;
        }
    }

    public final void refresh() {
        Job job = this.refreshJob;
        // Only refreshJob is checked, not loadJob, and the coroutine gets byte 1 instead of 0.
        if (job == null || !job.isActive()) {
            this.refreshJob = BuildersUtils.E(BuildersUtils.z(this), null, null, (new HomeLoadCoroutine(this, null, (byte) 1)), 3);
        }
    }

    public final void rebuildUi() {
        HomeContent current = this.homeState;
        if (current == null) {
            return;
        } else {
            HomeContent content = current;
            List rankingItems = current.ranking;
            List list = this.continueItems;
            int failedCount = content.failedSources;
            ArrayList builder = new ArrayList();
            List list2 = rankingItems;
            // Sections are added in a fixed order: continue watching, new episodes, overall
            // ranking, custom sections, then category rankings. List sections pass CollectionUtils.take of their
            // items with 20 plus the full list, while ranking sections pass the same list twice.
            if (!content.continueWatching.isEmpty()) {
                List list5 = content.continueWatching;
                builder.add(new HomeSection("continue", "이어보기", SectionLayout.Continue, CollectionUtils.take(list5, 20), list5));
            }

            if (!list.isEmpty()) {
                List slice = CollectionUtils.take(list, 20);
                builder.add(new HomeSection("new-episodes", "새 회차", SectionLayout.Poster, slice, list));
            }

            boolean result = list2.isEmpty();
            if (!result) {
                builder.add(new HomeSection("ranking", "인기 TOP 10", SectionLayout.Ranking, list2, list2));
            }

            Iterator iterator = content.sections.iterator();
            while (iterator.hasNext()) {
                CustomSection prefix = (CustomSection) iterator.next();
                builder.add(new HomeSection(prefix.id, prefix.title, SectionLayout.Poster, CollectionUtils.take(prefix.items, 20), prefix.items));
            }

            Iterator iterator2 = CATEGORY_TITLES.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry target = (Map.Entry) iterator2.next();
                String itemKey = (String) target.getKey();
                String value = (String) target.getValue();
                Object lookup = content.categoryRankings.get(itemKey);
                // A category missing from categoryRankings falls back to an empty list, and its section is
                // added only if the list is not empty.
                if (lookup == null) {
                    lookup = Collections.emptyList();
                }

                List value2 = (List) lookup;
                if (!value2.isEmpty()) {
                    builder.add(new HomeSection("ranking-" + itemKey, value, SectionLayout.Ranking, value2, value2));
                }
            }

            List built = builder;

            // The featured item comes from the first section that is not a ranking.
            ListIterator iterator3 = built.listIterator(0);
            Object found;
            while (true) {
                ListIterator cursor = iterator3;
                if (!cursor.hasNext()) {
                    found = null;
                    break;
                }

                found = cursor.next();
                if (((HomeSection) found).layout != SectionLayout.Ranking) {
                    break;
                }
            }

            HomeSection firstSection = (HomeSection) found;
            List firstItems = (firstSection != null) ? firstSection.items : null;
            CreditEntry featured = null;
            if (firstItems != null) {
                // If there are no sections or all of them are rankings, found stays null and there
                // is no featured item.
                featured = (CreditEntry) CollectionUtils.firstOrNull(firstItems);
            }

            String message = "아직 표시할 작품이 없습니다.";
            // Example with 3 sources: 3 failures and no sections give the connection-failure text,
            // and 1 failure gives the partial-failure text. No failures with some sections give
            // null, and no failures with no sections keep the default text. With 0 sources and no
            // sections, the first case matches.
            if (failedCount == content.sourceCount && built.isEmpty()) {
                message = "홈을 불러올 수 없습니다. 인터넷 연결을 확인해 주세요.";
            } else if (failedCount > 0) {
                message = "일부 라이브러리의 홈 연결을 확인할 수 없습니다.";
            } else if (!built.isEmpty()) {
                message = null;
            }

            Set markedKeys = content.markedKeys;
            MutableStateFlow state = this.uiState;
            HomeUiState previous = (HomeUiState) state.getValue();
            HomeSection selected = previous.collection;
            // A selected collection is swapped for the rebuilt section with the same id, so it
            // shows fresh items. If no section matches, the previous object is kept.
            if (selected != null) {
                ListIterator iterator4 = built.listIterator(0);
                while (true) {
                    ListIterator cursor2 = iterator4;
                    if (!cursor2.hasNext()) {
                        break;
                    }

                    Object candidate = cursor2.next();
                    if (Equality.z(((HomeSection) candidate).id, selected.id)) {
                        selected = (HomeSection) candidate;
                        break;
                    }
                }
            }

            state.setValue(new HomeUiState(false, featured, built, message, selected, list, markedKeys));
            return;
        }
    }

    public HomeViewModel(HomeRepository repository, MediaSession2 scope, boolean isTv, CountClient context) {
        super();
        this.repository = repository;
        this.scope = scope;
        this.isTv = isTv;
        List collections = Collections.emptyList();
        this.uiState = StateFlowKt.MutableStateFlow(new HomeUiState(true, null, collections, null, null, Collections.emptyList(), Collections.emptySet()));
        this.uiStateFlow = FlowExtensions.S(this.uiState);
        this.continueItems = collections;
        this.cache = new PlaybackReporter(BuildersUtils.z(this), context);
        // load() runs last, after uiState exists, because it reads and rewrites that state.
        this.load();
    }

    /** The music home's saved lists (the music home sections read state.flow). */
    public final SavedListsState state = new SavedListsState();

    /** The music home's reload button: loads the home again (the music home's refresh in that role). */
    public final void reloadHome() {
        if (this.music != null) {
            refresh();
        } else {
            load();
        }
    }

    /**
     * The music home's role (MusicUtils.MusicTopSection types its view model as this class): the
     * music library repository it loads from, null in the video home's role, and the music home's
     * state (views, new albums, charts, recently played), loaded by refresh (HomeLoadCoroutine kind 1).
     */
    public MusicLibraryRepository music;
    public final MutableStateFlow musicHome = StateFlowKt.MutableStateFlow(new MusicHomeState(Collections.emptyList(),
            Collections.emptyList(), LoadState.Loading, LoadState.Loading, LoadState.Loading, LoadState.Loading, Collections.emptyList()));

    /** The music home's view model: nothing of the video home is loaded; the home section's refresh effect loads it. */
    public HomeViewModel(MusicLibraryRepository music) {
        super();
        this.repository = null;
        this.scope = null;
        this.isTv = true;
        this.music = music;
        List collections = Collections.emptyList();
        this.uiState = StateFlowKt.MutableStateFlow(new HomeUiState(true, null, collections, null, null, collections, Collections.emptySet()));
        this.uiStateFlow = FlowExtensions.S(this.uiState);
        this.continueItems = collections;
        this.cache = null;
    }
}
