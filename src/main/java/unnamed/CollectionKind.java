/* Which saved collection a music home section shows: starred albums or starred artists. */
package unnamed;

public enum CollectionKind implements PanelHeader {
    Album,
    Artist
}
