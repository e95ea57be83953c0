/*
 * Stand-in for Compose UI's Painter (mr2 in the compiled code): what an image state shows. Nothing
 * is drawn here, so it carries no members; the image states compare and print it.
 */
package unnamed;

public abstract class mr2 {
}
