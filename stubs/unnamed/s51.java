/*
 * Stand-in for Compose UI's HorizontalAlignmentLine (short name s51): an alignment line whose
 * position is read off the vertical axis (the low half of a packed position).
 */
package unnamed;

public class s51 {
}
