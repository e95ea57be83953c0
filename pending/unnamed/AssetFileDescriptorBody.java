/*
 * Holds an AssetFileDescriptor as an o22 value, for use by code elsewhere.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetFileDescriptorBody extends o22 {
    public final AssetFileDescriptor descriptor;

    public AssetFileDescriptorBody(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
