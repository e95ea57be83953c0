/*
 * The saved filter parameters of a browse screen by key ("spoiler/..." keys belong to the spoiler
 * filter, which DispatchingCallback kind 1 clears).
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ParamMap extends LinkedHashMap<String, Object> {
}
