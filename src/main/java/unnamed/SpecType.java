/*
 * Decides the size an image is decoded at; ORIGINAL keeps the source's own size, the default.
 */
package unnamed;

public enum SpecType {
    ORIGINAL
}
