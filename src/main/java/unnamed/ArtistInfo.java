/* A music artist as a library route shows it: id, name and image. */
package unnamed;

public final class ArtistInfo {
    public final String id;
    public final String name;
    public final String imageUrl;

    public ArtistInfo(String id, String name, String imageUrl) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }
}
