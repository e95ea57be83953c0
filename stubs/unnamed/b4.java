/*
 * Stand-in for the request-builder factory handed to EpisodesViewModel (kept as its dataSource;
 * nothing in the view model reads it).
 */
package unnamed;

public class b4 {
}
