/*
 * The AC-3 extractor's sniff: it skips leading ID3 tags and accepts a stream only after four sync
 * frames in a row, each found at the size its header gives; anything else is refused.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ac3ExtractorTest {
    // 48 kHz (fscod 0), frmsizecod 8: 256-byte sync frames; bsid 8 marks plain AC-3.
    private static final int FRAME = 256;

    private static byte[] stream(int tagBody, int frames, int brokenFrame) {
        // Zeros pad the stream past the 8192 bytes that the scan looks through.
        byte[] data = new byte[10 + tagBody + 8192 + frames * FRAME];
        // ID3v2 header: "ID3", version, flags, then the body size as a synchsafe int.
        data[0] = 'I'; data[1] = 'D'; data[2] = '3'; data[3] = 4;
        data[9] = (byte) tagBody;
        for (int i = 0; i < frames; i++) {
            int at = 10 + tagBody + i * FRAME;
            if (i != brokenFrame) {
                data[at] = 0x0B;
                data[at + 1] = 0x77;
            }
            data[at + 4] = 8;
            data[at + 5] = 8 << 3;
        }
        return data;
    }

    @Test
    public void sniffAcceptsFourSyncFramesAfterATag() {
        assertTrue(new Ac3Extractor().sniff(new DefaultExtractorInput(stream(20, 4, -1))));
    }

    @Test
    public void sniffRefusesABrokenRunAndJunk() {
        // The third frame lacks its sync word: the run breaks, and no four frames follow it.
        assertFalse(new Ac3Extractor().sniff(new DefaultExtractorInput(stream(20, 4, 2))));
        // Three frames in a row are not enough.
        assertFalse(new Ac3Extractor().sniff(new DefaultExtractorInput(stream(20, 4, 3))));
        assertFalse(new Ac3Extractor().sniff(new DefaultExtractorInput(new byte[9000])));
    }
}
