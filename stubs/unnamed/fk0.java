/*
 * Stand-in for Media3's DrmInitData, the DRM scheme data a playlist segment may carry. Only
 * stored so far.
 */
package unnamed;

public class fk0 {
}
