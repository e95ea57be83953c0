/*
 * How an image is fitted into the requested size: FILL covers it (cropping), FIT lies inside it.
 */
package unnamed;

public enum ScaleMode {
    FILL,
    FIT
}
