/*
 * Stand-in for Media3's FormatHolder: the slot a sample stream's readData fills with a new format.
 */
package unnamed;

public class FormatSlot {
    // The format written by readData when it returns a format (Media3's RESULT_FORMAT_READ).
    public Object format;
}
