/*
 * Continuation for MusicLibraryRepository.fetchRecentlyPlayed that keeps the owner and the values
 * page, items and source. On resume it stores the result, sets label's sign bit and calls
 * fetchRecentlyPlayed again with itself.
 */
package unnamed;

import java.util.List;

public final class FlowContinuation extends Continuation2 {
    public int label;
    public final MusicLibraryRepository owner;
    public Object result;
    public ServerInfo page;
    public List items;
    public MusicLibraryRepository source;

    public FlowContinuation(MusicLibraryRepository musicLibraryRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = musicLibraryRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRecentlyPlayed(this);
    }
}
