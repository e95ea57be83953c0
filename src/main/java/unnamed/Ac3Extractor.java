/*
 * Recognises raw AC-3 streams and passes their bytes to an elementary-stream reader. sniff first
 * skips any leading ID3 tags, then requires four consecutive sync frames within an 8192-byte scan
 * window. init declares a single track and an unseekable map. read feeds fixed-size chunks until
 * the input ends, and a seek makes the next read reset the reader's timestamp to zero.
 */
package unnamed;

public final class Ac3Extractor implements Extractor {
    public final ElementaryReader ac3Reader;
    public final Sample scratch;
    public boolean started;

    public Ac3Extractor() {
        this.ac3Reader = new ElementaryReader("audio/ac3");
        // One scratch buffer sized to the chunk length that read requests, reused on every call.
        this.scratch = new Sample(2786);
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing started makes the next read restart the reader's time at zero.
        this.started = false;
        this.ac3Reader.seek();
    }

    @Override
    public final void release() {
    }

    @Override
    public final void init(ExtractorOutput output) {
        TrackInfo trackInfo =  new TrackInfo(0, 1);
        this.ac3Reader.createTracks(output, trackInfo);
        output.endTracks();
        // Declares the stream unseekable, passing this constant as the duration argument.
        UnseekableSeekMap seekMap = new UnseekableSeekMap(-9223372036854775807L);
        output.seekMap(seekMap);
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws ParseFailure, ExtractorException, InputException, ApiException, DecoderException, UnsupportedFormatException {
        Sample sample = this.scratch;
        int bytesRead = input.read(sample.data, 0, 2786);
        // End of input is passed straight to the caller as -1; otherwise 0 means keep reading.
        if (bytesRead == -1) {
            return -1;
        }
        sample.setPosition(0);
        sample.setLimit(bytesRead);
        if (!this.started) {
            ElementaryReader output = this.ac3Reader;
            output.timeUs = 0L;
            this.started = true;
        }
        this.ac3Reader.consume(sample);
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        Sample sample = new Sample(10);
        int totalSkipped = 0;
        // Requires a DefaultExtractorInput; any other input type throws ClassCastException.
        DefaultExtractorInput peekInput = (DefaultExtractorInput)input;
        // skip leading ID3 tags
        while (true) {
            byte[] bytes = sample.data;
            peekInput.peekFully(bytes, 0, 10, false);
            sample.setPosition(0);
            if (sample.readUnsignedInt24() != 4801587) {
                break;
            }
            sample.skipBytes(3);
            int tagSize = sample.readSynchSafeInt();
            // Each tag adds its synchsafe body size plus the 10 header bytes already peeked; for
            // example, a 1000-byte body adds 1010 to totalSkipped.
            totalSkipped += tagSize + 10;

            peekInput.advancePeekPosition(tagSize, false);
        }
        // Rewinds the peek position and starts scanning just past the tags.
        peekInput.peekPosition = 0;
        peekInput.advancePeekPosition(totalSkipped, false);
        int validFrameCount = 0;
        int limitOffset = totalSkipped;
        while (true) {
            byte[] headerBuf = sample.data;
            peekInput.peekFully(headerBuf, 0, 6, false);
            sample.setPosition(0);
            // 2935 is the AC-3 sync word
            if (sample.readUnsignedShort() != 2935) {
                // A mismatch drops any run of frames found so far and retries one byte further on.
                // Example: with no tags, the scan gives up once limitOffset reaches 8192.
                peekInput.peekPosition = 0;
                validFrameCount = 0;
                if (++limitOffset - totalSkipped >= 8192) {
                    return false;
                }
                peekInput.advancePeekPosition(limitOffset, false);
            } else if (++validFrameCount >= 4) {
                return true;
            } else {
                byte[] header = sample.data;
                int frameLength = -1;
                if (header.length >= 6) {
                    // When the five top bits of byte 5 exceed 10, the length comes from an 11-bit
                    // field, (value + 1) * 2; for example, value 767 gives 1536 bytes. Otherwise
                    // the size is looked up from the top two bits and the low six bits of byte 4.
                    int value = (header[3] & 255) | (header[2] & 7) << 8;
                    int fscod = header[5];

                    if ((fscod & 248) >> 3 > 10) {
                        frameLength = (value + 1) * 2;
                    } else {
                        frameLength = ComposeLayoutUtil.ac3SyncFrameSize((header[4] & 192) >> 6, header[4] & 63);
                    }
                }
                if (frameLength == -1) {
                    return false;
                }
                // Subtracts the 6 header bytes already peeked, so the next peek lands on the
                // following frame's sync word.
                peekInput.advancePeekPosition(frameLength - 6, false);
            }
        }
    }

}
