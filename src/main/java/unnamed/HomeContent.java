/*
 * The home screen's loaded content, gathered over every library source: continue-watching cards,
 * the overall ranking, per-category rankings (keys "movie", "drama", "anime", "variety"), custom
 * sections, the keys of cards marked as new, and how many sources there were and how many failed.
 * HomeRepository builds it and caches it in "home.json"; HomeViewModel.rebuildUi turns it into rows.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HomeContent {
    public final List continueWatching;
    public final List ranking;
    public final Map categoryRankings;
    public final List sections;
    public final Set markedKeys;
    public final int sourceCount;
    public final int failedSources;

    public HomeContent(List continueWatching, List ranking, Map categoryRankings, List sections, Set markedKeys, int sourceCount, int failedSources) {
        this.continueWatching = continueWatching;
        this.ranking = ranking;
        this.categoryRankings = categoryRankings;
        this.sections = sections;
        this.markedKeys = markedKeys;
        this.sourceCount = sourceCount;
        this.failedSources = failedSources;
    }
}
