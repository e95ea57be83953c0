/*
 * Builds a trie whose SparseArray children are keyed by token.getCodepointAt(depth).
 */
package unnamed;

import android.util.SparseArray;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class SparseTrie {
    public TypefaceEmojiRasterizer value;
    public final SparseArray children;

    public SparseTrie(int size) {
        this.children = new SparseArray(size);
    }

    public final void insert(TypefaceEmojiRasterizer token, int depth, int maxDepth) {
        int key = token.getCodepointAt(depth);
        SparseArray children = this.children;
        SparseTrie child = (SparseTrie) children.get(key);
        if (child == null) {
            child = new SparseTrie(1);
            children.put(token.getCodepointAt(depth), child);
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
