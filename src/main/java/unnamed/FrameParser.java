/*
 * Base state for a parser that reads framed packets into a track output. It tracks read position,
 * current granule, a state byte and setup data, and subclasses supply readHeaders. reset()
 * reinitialises either everything or only the per-stream position.
 */
package unnamed;

public abstract class FrameParser {
    public i24 trackOutput;
    public ExtractorOutput extractorOutput;
    public SeekableExtractor seeker;
    public long payloadStartPosition;
    public long readLength;
    public long currentGranule;
    public byte state;
    public int sampleRate;
    public long targetGranule;
    public boolean seekMapSet;
    public boolean formatSet;
    public final yn2 packet = new yn2();
    public uo2 setupData = new uo2((byte) 9, false);

    public void setCurrentGranule(long currentGranule) {
        this.currentGranule = currentGranule;
    }

    /**
     * Only a first byte of 0xFF (-1 as a signed byte) yields a sample count; any other first byte
     * gives -1.
     */
    public long samplesInFrame(Sample data) {
        byte[] bytes = data.data;
        if (bytes[0] == -1) {
            // The key is the high nibble of the third byte: 0x6A gives 6, and 0x9C gives 9.
            int blockSizeKey = (bytes[2] & 0xff) >> 4;
            // Keys 6 and 7 first move the data with O(4) and I() before os4.J reads the count.
            // N(0) then returns the position to the start.
            if (blockSizeKey == 6 || blockSizeKey == 7) {
                data.O(4);
                data.I();
            }
            int samples = os4.J(blockSizeKey, data);
            data.N(0);
            return samples;
        }
        return -1L;
    }

    /**
     * true also rebuilds setupData, clears readLength and sets state 0; false keeps the setup and
     * sets state 1. Both set payloadStartPosition to -1 and currentGranule to 0.
     */
    public void reset(boolean resetSetup) {
        if (resetSetup) {
            this.setupData = new uo2((byte) 9, false);
            this.readLength = 0L;
            this.state = (byte) 0;
        } else {
            this.state = (byte) 1;
        }
        this.payloadStartPosition = -1L;
        this.currentGranule = 0L;
    }

    public abstract boolean readHeaders(Sample data, long position, uo2 setupData) throws ParserException;
}
