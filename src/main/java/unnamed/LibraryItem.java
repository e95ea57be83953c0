/* A library entry to save: its reference, the library id, title, image path, subtitle and an extra
 * detail (the last two optional). */
package unnamed;

public final class LibraryItem {
    public final ItemRef ref;
    public final long libraryId;
    public final String title;
    public final String imagePath;
    public final String subtitle;
    public final String detail;

    public LibraryItem(ItemRef ref, long libraryId, String title, String imagePath, String subtitle, String detail) {
        this.ref = ref;
        this.libraryId = libraryId;
        this.title = title;
        this.imagePath = imagePath;
        this.subtitle = subtitle;
        this.detail = detail;
    }
}
