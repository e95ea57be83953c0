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

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class HomeViewModel extends wn4 {
    public final HomeRepository repository;
    public final yh2 scope;
    public final PlaybackReporter cache;
    public final MutableStateFlow uiState;
    public final boolean isTv;
    public final StateFlow uiStateFlow;
    public HomeContent homeState;
    public List continueItems;
    public gq3 loadJob;
    public gq3 refreshJob;

    /**
     * Each entry adds one ranking section in rebuildUi, in this map's iteration order. The section
     * is titled with the entry's value and gets the id "ranking-" plus its key.
     */
    public static final Map CATEGORY_TITLES = xv1.i0(
            new Pair("movie", "영화 TOP 10"),
            new Pair("drama", "드라마 TOP 10"),
            new Pair("anime", "애니 TOP 10"),
            new Pair("variety", "예능 TOP 10")
    );

    public final void load() {
        MutableStateFlow state;
        Object updated;
        if1 job = this.loadJob;
        if (job == null || !job.b()) {
            state = this.uiState;
            updated = HomeUiState.copy((HomeUiState) state.getValue(), null, null, null, 126);
            state.j(null, updated);
            // Only a reload, made after content exists, resets the reporter: its counter is
            // raised, any pending job gets a(null), and both collections are cleared.
            if (this.homeState != null) {
                PlaybackReporter reporter = this.cache;
                if (reporter != null) {
                    reporter.activeJob += 1L;
                    if1 pendingJob = (gq3) reporter.pending;
                    if (pendingJob != null) {
                        pendingJob.a(null);
                    }

                    ((LinkedHashMap) reporter.platform).clear();
                    ((HashSet) reporter.callback).clear();
                }
            }
            // The job is stored so that a further load() call made while it runs does nothing.
            this.loadJob = BuildersUtils.E(BuildersUtils.z(this), null, null, (new HomeLoadCoroutine(this, null, (byte) 0)), 3);
            return;
        }
    }

    public final void refresh() {
        if1 job = this.refreshJob;
        // Only refreshJob is checked, not loadJob, and the coroutine gets byte 1 instead of 0.
        if (job == null || !job.b()) {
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
            qq1 builder = yq.z();
            List list2 = rankingItems;
            // Sections are added in a fixed order: continue watching, new episodes, overall
            // ranking, custom sections, then category rankings. List sections pass ky.Q0 of their
            // items with 20 plus the full list, while ranking sections pass the same list twice.
            if (!content.continueWatching.isEmpty()) {
                List list5 = content.continueWatching;
                builder.add(new HomeSection("continue", "이어보기", SectionLayout.Continue, ky.Q0(list5, 20), list5));
            }

            if (!list.isEmpty()) {
                List slice = ky.Q0(list, 20);
                builder.add(new HomeSection("new-episodes", "새 회차", SectionLayout.Poster, slice, list));
            }

            boolean result = list2.isEmpty();
            if (!result) {
                builder.add(new HomeSection("ranking", "인기 TOP 10", SectionLayout.Ranking, list2, list2));
            }

            Iterator iterator = content.sections.iterator();
            while (iterator.hasNext()) {
                CustomSection prefix = (CustomSection) iterator.next();
                builder.add(new HomeSection(prefix.id, prefix.title, SectionLayout.Poster, ky.Q0(prefix.items, 20), prefix.items));
            }

            Iterator iterator2 = CATEGORY_TITLES.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry target = (Map.Entry) iterator2.next();
                String itemKey = (String) target.getKey();
                String value = (String) target.getValue();
                Object lookup = content.categoryRankings.get(itemKey);
                // A category missing from categoryRankings falls back to rm0.a, and its section is
                // added only if the list is not empty.
                if (lookup == null) {
                    lookup = rm0.a;
                }

                List value2 = (List) lookup;
                if (!value2.isEmpty()) {
                    builder.add(new HomeSection(ki2.g("ranking-", itemKey), value, SectionLayout.Ranking, value2, value2));
                }
            }

            qq1 built = yq.u(builder);

            // The featured item comes from the first section that is not a ranking.
            ListIterator iterator3 = built.listIterator(0);
            Object found;
            while (true) {
                b31 cursor = (b31) iterator3;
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
                featured = (CreditEntry) ky.D0(firstItems);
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
                    b31 cursor2 = (b31) iterator4;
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

            state.j(null, new HomeUiState(false, featured, built, message, selected, list, markedKeys));
            return;
        }
    }

    public HomeViewModel(HomeRepository repository, yh2 scope, boolean isTv, za0 context) {
        super();
        this.repository = repository;
        this.scope = scope;
        this.isTv = isTv;
        List collections = rm0.a;
        this.uiState = yq.m(new HomeUiState(true, null, collections, null, null, rm0.a, wm0.a));
        this.uiStateFlow = FlowExtensions.S(this.uiState);
        this.continueItems = collections;
        this.cache = new PlaybackReporter(BuildersUtils.z(this), context);
        // load() runs last, after uiState exists, because it reads and rewrites that state.
        this.load();
    }
}
