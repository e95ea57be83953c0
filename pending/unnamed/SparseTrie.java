/*
 * Builds a trie whose SparseArray children are keyed by token.a(depth).
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrie {
    public rg4 value;
    public final SparseArray children;

    public SparseTrie(int size) {
        this.children = new SparseArray(size);
    }

    public final void insert(rg4 token, int depth, int maxDepth) {
        int key = token.a(depth);
        SparseArray children = this.children;
        SparseTrie child = (SparseTrie) children.get(key);
        if (child == null) {
            child = new SparseTrie(1);
            children.put(token.a(depth), child);
        }
        // Example: insert(token, 0, 1) creates the child for a(0), then the grandchild for a(1),
        // which stores the token. The node that insert is called on never holds the value itself.
        if (maxDepth > depth) {
            child.insert(token, depth + 1, maxDepth);
        } else {
            child.value = token;
        }
    }
}
