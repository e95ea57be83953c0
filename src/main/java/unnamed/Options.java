/*
 * Holds one immutable set of request settings and gives it value semantics. The settings are the
 * context, size, scaling, precision, an optional disk cache key, a file store, three cache
 * policies and extras. Two instances are equal only when every field matches, and hashCode folds
 * the fields in the same order that equals compares them.
 */
package unnamed;

import android.content.Context;

import okio.FileSystem;

/**
 * Every field is final and set once by the constructor, so an instance never changes after it is
 * built.
 */
public final class Options {
    public final Context context;
    public final SizeSpec size;
    public final ScaleMode scale;
    public final PrecisionMode precision;
    /**
     * diskCacheKey is the only field that hashCode treats as possibly null.
     */
    public final String diskCacheKey;
    public final FileSystem fileSystem;
    public final CacheMode memoryCachePolicy;
    public final CacheMode diskCachePolicy;
    public final CacheMode networkCachePolicy;
    public final RequestExtras extras;

    /**
     * Stores each argument as given, with no checks; the fifth parameter becomes diskCacheKey.
     */
    public Options(Context context, SizeSpec size, ScaleMode scale, PrecisionMode precision, String str, FileSystem fileSystem, CacheMode memoryCachePolicy, CacheMode diskCachePolicy, CacheMode networkCachePolicy, RequestExtras extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.diskCacheKey = str;
        this.fileSystem = fileSystem;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.extras = extras;
    }

    /**
     * Returns true for the same instance and false for any non-Options, then compares fields and
     * stops at the first difference. Object fields go through Equality.equal, while scale,
     * precision and the three cache policies are compared by reference with !=.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Options)) {
            return false;
        }
        Options options = (Options) obj;
        if (!Equality.equal(this.context, options.context)) {
            return false;
        }
        if (!Equality.equal(this.size, options.size)) {
            return false;
        }
        if (this.scale != options.scale) {
            return false;
        }
        if (this.precision != options.precision) {
            return false;
        }
        if (!Equality.equal(this.diskCacheKey, options.diskCacheKey)) {
            return false;
        }
        if (!Equality.equal(this.fileSystem, options.fileSystem)) {
            return false;
        }
        if (this.memoryCachePolicy != options.memoryCachePolicy) {
            return false;
        }
        if (this.diskCachePolicy != options.diskCachePolicy) {
            return false;
        }
        if (this.networkCachePolicy != options.networkCachePolicy) {
            return false;
        }
        // The last check decides the result directly: matching extras make the whole object equal.
        if (Equality.equal(this.extras, options.extras)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the usual 31-multiplier fold: each step adds the next field's hash to the running total
     * and multiplies by 31, and int overflow simply wraps. For example, a context hash of 1 and a
     * size hash of 2 give (1 * 31 + 2) * 31 = 1023 before scale is added.
     */
    public final int hashCode() {
        int hashCode = this.context.hashCode() * 31;
        int hashCode2 = (this.size.hashCode() + hashCode) * 31;
        int hashCode3 = (this.scale.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.precision.hashCode() + hashCode3) * 31;
        String str = this.diskCacheKey;
        // A null diskCacheKey contributes 0 instead of calling hashCode on it.
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        int hashCode6 = (this.fileSystem.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.memoryCachePolicy.hashCode() + hashCode6) * 31;
        int hashCode8 = (this.diskCachePolicy.hashCode() + hashCode7) * 31;
        int hashCode9 = (this.networkCachePolicy.hashCode() + hashCode8) * 31;
        // The final term is the hash of extras.values, added without another multiply.
        return this.extras.values.hashCode() + hashCode9;
    }

    /**
     * Lists every field in declaration order inside "Options(...)".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Options(context=");
        sb.append(this.context);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", precision=");
        sb.append(this.precision);
        sb.append(", diskCacheKey=");
        sb.append(this.diskCacheKey);
        sb.append(", fileSystem=");
        sb.append(this.fileSystem);
        sb.append(", memoryCachePolicy=");
        sb.append(this.memoryCachePolicy);
        sb.append(", diskCachePolicy=");
        sb.append(this.diskCachePolicy);
        sb.append(", networkCachePolicy=");
        sb.append(this.networkCachePolicy);
        sb.append(", extras=");
        sb.append(this.extras);
        sb.append(')');
        return sb.toString();
    }
}
