/*
 * Stand-in for the other Material icons the screens show (navigation tabs, check boxes, menus,
 * placeholders), as named icons.
 */
package unnamed;

/**
 * Each icon is a ColorKey built from a Material icon name, not an ImageVector as in Material.
 */
public final class AppIcons {
    public static final ColorKey home = new ColorKey("Home");
    public static final ColorKey search = new ColorKey("Search");
    public static final ColorKey saved = new ColorKey("Bookmark");
    public static final ColorKey favorites = new ColorKey("Favorite");
    public static final ColorKey playlists = new ColorKey("PlaylistPlay");
    public static final ColorKey favoriteSongs = new ColorKey("LibraryMusic");
    public static final ColorKey checked = new ColorKey("CheckBox");
    public static final ColorKey unchecked = new ColorKey("CheckBoxOutlineBlank");
    public static final ColorKey more = new ColorKey("MoreVert");
    public static final ColorKey placeholder = new ColorKey("MusicNote");
    public static final ColorKey add = new ColorKey("Add");
    public static final ColorKey remove = new ColorKey("Remove");
    public static final ColorKey radio = new ColorKey("Radio");

    private AppIcons() {
    }
}
