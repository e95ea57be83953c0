/*
 * The focus handle the music browse screen shares between its sheet navigator and its effects
 * (short name cl): the requester the browse grid gives the focus back to.
 */
package unnamed;

public final class cl {
    public final ComposeColorDefault requester = new ComposeColorDefault();
}
