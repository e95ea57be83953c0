/*
 * singleLineSample comes from ds3.O("H", 10), and twoLineSample is that string on two lines joined
 * by a newline.
 */
package unnamed;

public abstract class TextSeparators {
    public static final String singleLineSample = ds3.O("H", 10);
    public static final String twoLineSample = TextSeparators.singleLineSample + "\n" + TextSeparators.singleLineSample;
}
