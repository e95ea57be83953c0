/* Stand-in for Compose foundation's BoxScope (the receiver of a box's content; nothing is aligned here). */
package unnamed;

public interface ap {
}
