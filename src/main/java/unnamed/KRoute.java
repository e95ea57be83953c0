/* A music stream's route: the open stream (a MusicStream) its data source reads, closed when the
 * server answers with an error status. */
package unnamed;

public final class KRoute {
    public Object stream;
}
