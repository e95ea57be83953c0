/*
 * Takes a node's config and the ids of those of its children that an IdLookup accepts.
 */
package unnamed;

import java.util.List;

public final class PartFilter {
    public final NodeConfig format;
    public final IdSet selected;

    public PartFilter(TreeNode musicTrackGroups, IdLookup predicate) {
        this.format = musicTrackGroups.config;
        List list = TreeNode.getChildren(4, musicTrackGroups);
        // The child count is an upper bound, since at most every child is kept.
        this.selected = new IdSet(list.size());
        int size = list.size();
        // keep the ids of the children that the predicate accepts
        for (int i = 0; i != size; i++) {
            TreeNode musicTrackGroup = (TreeNode) list.get(i);
            // Children keep their list order; ids the predicate rejects are skipped.
            if (predicate.contains(musicTrackGroup.id)) {
                this.selected.add(musicTrackGroup.id);
            }
        }
    }
}
