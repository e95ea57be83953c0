/*
 * The data of an image request that was given none: ComponentBuilder.build substitutes it for a
 * null data, so a request always has something to show in its string form and to fail on.
 */
package unnamed;

public final class DefaultData {
    public static final DefaultData INSTANCE = new DefaultData();

    private DefaultData() {
    }

    @Override
    public String toString() {
        return "NullRequestData";
    }
}
