/* The music library screen's host: its library and search view models and its LibraryHolder (typed loosely, as the screen casts them). */
package unnamed;

public final class LibraryHost {
    public final Object libraryViewModel;
    public final Object searchViewModel;
    public final Object holder;

    public LibraryHost(Object libraryViewModel, Object searchViewModel, Object holder) {
        this.libraryViewModel = libraryViewModel;
        this.searchViewModel = searchViewModel;
        this.holder = holder;
    }
}
