/*
 * Marker type over StyleElement; it also names the platform composition locals layout nodes read.
 */
package unnamed;

public interface Styled extends StyleElement {
    // The platform composition locals a layout node reads when its locals change.
    LocalKey LOCAL_DENSITY = AndroidLocals.density;
    LocalKey LOCAL_LAYOUT_DIRECTION = AndroidLocals.layoutDirection;
    LocalKey LOCAL_VIEW_CONFIGURATION = AndroidLocals.viewConfiguration;
}
