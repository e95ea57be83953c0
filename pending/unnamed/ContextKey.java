/*
 * Value key combining an Android Context, a ContentSource, a long seed and a ComposeArrangement.
 * equals needs the exact ContextKey class and compares context and source with
 * Equality.areEqual, seed with kh4.a and arrangement with equals. hashCode folds context and
 * source with factor 31, mixes in seed through FloatHashing.mixHash, then adds the arrangement
 * hash, so context and source must be non-null to hash. Keep both methods covering the same four
 * fields.
 */
package unnamed;

import android.content.Context;

public final class ContextKey {
    public final ComposeArrangement arrangement;
    public final long seed;
    public final ContentSource source;
    public final Context context;

    public ContextKey(Context context, ContentSource contentSource, long j, ComposeArrangement composeArrangement) {
        this.context = context;
        this.source = contentSource;
        this.seed = j;
        this.arrangement = composeArrangement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!ContextKey.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        ContextKey contentData = (ContextKey) obj;
        if (Equality.areEqual(this.context, contentData.context) && 
               Equality.areEqual(this.source, contentData.source)) {
            int h = ry.h;
            return kh4.a(this.seed, contentData.seed) && 
                   this.arrangement.equals(contentData.arrangement);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.context.hashCode() * 31;
        int i1 = (this.source.hashCode() + i) * 31;
        int h = ry.h;
        int c = FloatHashing.mixHash(this.seed, i1, 31);
        return this.arrangement.hashCode() + c;
    }
}
