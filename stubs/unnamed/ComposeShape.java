/*
 * Stand-in for Compose UI's Shape as the compiled screens name it when they hold a shape
 * (ComposeLazyRow.rectangleShape): a Shape; RoundedShape is one.
 */
package unnamed;

public interface ComposeShape extends Shape {
}
