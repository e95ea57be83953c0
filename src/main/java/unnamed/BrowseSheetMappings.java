/*
 * The switch table the compiled browse sheet reads (Kotlin's WhenMappings for BrowseSheet): the
 * branch number (1 library, 2 sort, 3 region, 4 genres) of each sheet's ordinal.
 */
package unnamed;

public final class BrowseSheetMappings {
    public static final int[] $SwitchMap$unnamed$BrowseSheet;

    static {
        int[] map = new int[BrowseSheet.values().length];
        map[BrowseSheet.LIBRARY.ordinal()] = 1;
        map[BrowseSheet.SORT.ordinal()] = 2;
        map[BrowseSheet.REGION.ordinal()] = 3;
        map[BrowseSheet.GENRE.ordinal()] = 4;
        $SwitchMap$unnamed$BrowseSheet = map;
    }

    private BrowseSheetMappings() {
    }
}
