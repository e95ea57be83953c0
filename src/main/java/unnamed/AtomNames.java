/* The four-character name of an MP4 box type (Media3's Mp4Box.getBoxTypeString), for log messages. */
package unnamed;

public final class AtomNames {
    private AtomNames() {
    }

    public static String name(int type) {
        return "" + (char) ((type >> 24) & 0xff) + (char) ((type >> 16) & 0xff) + (char) ((type >> 8) & 0xff) + (char) (type & 0xff);
    }
}
