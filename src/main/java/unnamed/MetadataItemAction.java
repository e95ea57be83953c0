/*
 * Writes the item's modifiedAt value into the given PropertyBuilder under the key metadata_item_id
 * through ComposeSizing.put, then returns VoidResult.INSTANCE. Both mode branches make the same
 * put, so mode does not change the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class MetadataItemAction implements Transform2 {

    public final byte mode;
    public final CacheEntryInfo item;

    public MetadataItemAction(CacheEntryInfo cacheEntryInfo, byte mode) {
        this.mode = mode;
        this.item = cacheEntryInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CacheEntryInfo cacheEntryInfo = this.item;
        JsonObjectBuilder builder = (JsonObjectBuilder) obj;
        switch (mode) {
            case 0:
                JsonElementBuildersKt.put(builder, "metadata_item_id", cacheEntryInfo.modifiedAt);
                break;
            default:
                JsonElementBuildersKt.put(builder, "metadata_item_id", cacheEntryInfo.modifiedAt);
                break;
        }
        return unit;
    }
}
