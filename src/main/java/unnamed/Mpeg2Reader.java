/*
 * Parses an MPEG-2 video elementary stream one chunk at a time. c scans each chunk for start codes
 * and collects the sequence header and the extension after it, building the output format and
 * frame duration once. It also feeds user-data units to the optional seiReader and emits one
 * sample per picture. Sample boundaries are tracked by position: bytesRead counts every byte seen,
 * and each picture's size is measured from lastFrameStartPos. f must run before c or d because it
 * creates trackOutput, a resets parsing state, and e supplies the next picture's time.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.Format;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2Reader implements PayloadStreamReader {
    /**
     * Indexed by the header's 4-bit frame-rate code minus 1. Code 0 and codes beyond index 7 leave
     * the frame duration at 0.
     */
    public static final double[] FRAME_RATES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};
    public final String language;
    public final mg3 seiReader;
    /**
     * Carries partial start-code prefix matches across chunk boundaries for findStartCode.
     */
    public final boolean[] prefixFlags;
    public final o11 csdBuffer;
    public final nj2 userDataReader;
    public final Sample userDataBuffer;
    /**
     * -9223372036854775807 marks an unknown time here and in pendingTimeUs, and no sample is
     * emitted while the time is unknown.
     */
    public long timeUs;
    public String formatId;
    public i24 trackOutput;
    public long frameDurationUs;
    public long bytesRead;
    public long lastFrameStartPos;
    public boolean formatSet;
    public long pendingTimeUs;
    public boolean gopSeen;
    public boolean lastWasPicture;
    public boolean startedOutput;

    public Mpeg2Reader(mg3 seiReader, String language) {
        this.seiReader = seiReader;
        this.language = language;
        this.prefixFlags = new boolean[4];
        o11 csdBuffer = new o11();
        csdBuffer.d = new byte[128];
        this.csdBuffer = csdBuffer;
        // User-data parsing exists only when there is a seiReader. Otherwise both fields stay null
        // and are null-checked before use.
        if (seiReader != null) {
            this.userDataReader = new nj2(178);
            this.userDataBuffer = new Sample();
        } else {
            this.userDataReader = null;
            this.userDataBuffer = null;
        }
        this.pendingTimeUs = -9223372036854775807L;
        this.timeUs = -9223372036854775807L;
    }

    @Override // unnamed.PayloadStreamReader
    public final void a() {
        // formatSet, frameDurationUs and trackOutput are kept across a reset, so the format is not
        // built again afterwards.
        ComposeRememberLambda.clearFlags(this.prefixFlags);
        o11 csdBuffer = this.csdBuffer;
        csdBuffer.a = false;
        csdBuffer.b = 0;
        csdBuffer.c = 0;
        nj2 userDataReader = this.userDataReader;
        if (userDataReader != null) {
            userDataReader.c();
        }
        this.bytesRead = 0L;
        this.startedOutput = false;
        this.pendingTimeUs = -9223372036854775807L;
        this.timeUs = -9223372036854775807L;
    }

    @Override // unnamed.PayloadStreamReader
    public final void c(Sample sample) {
        this.trackOutput.getClass();
        int offset = sample.position;
        int limit = sample.limit;
        byte[] data = sample.data;
        // All bytes are passed to the output before scanning, and samples are later described by
        // offsets counted back from bytesRead.
        this.bytesRead += (long) sample.bytesAvailable();
        this.trackOutput.f(sample.bytesAvailable(), sample);
        while (true) {
            int startCodeOffset = ComposeRememberLambda.findStartCode(data, offset, limit, this.prefixFlags);
            o11 csdBuffer = this.csdBuffer;
            nj2 userDataReader = this.userDataReader;
            // With no further start code, the rest of the chunk goes to the header buffer (until
            // the format is set) and to the user-data reader, and the method returns to wait for
            // the next chunk.
            if (startCodeOffset == limit) {
                if (!this.formatSet) {
                    csdBuffer.a(data, offset, limit);
                }
                if (userDataReader != null) {
                    userDataReader.a(data, offset, limit);
                }
                return;
            }
            byte[] currentData = sample.data;
            int nextOffset = startCodeOffset + 3;
            // The byte after the three-byte prefix identifies the unit.
            int startCodeValue = currentData[nextOffset] & 255;
            int lengthToStartCode = startCodeOffset - offset;
            if (!this.formatSet) {
                if (lengthToStartCode > 0) {
                    csdBuffer.a(data, offset, startCodeOffset);
                }
                // A negative distance means the prefix began in the previous chunk, so those
                // bytes, already appended, are taken back off the buffer length.
                int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
                if (csdBuffer.a) {
                    int newLength = csdBuffer.b -= bytesAlreadyPassed;
                    // The first 181 code after the sequence header records where it starts in the
                    // buffer, and collection continues. The next start code ends collection and
                    // builds the format.
                    if (csdBuffer.c == 0 && startCodeValue == 181) {
                        csdBuffer.c = newLength;
                        csdBuffer.a(o11.e, 0, 3);
                    } else {
                        csdBuffer.a = false;
                        String formatId = this.formatId;
                        formatId.getClass();
                        byte[] csdData = Arrays.copyOf(csdBuffer.d, csdBuffer.b);
                        int byte4 = csdData[4] & 255;
                        byte byte5 = csdData[5];
                        int byte6 = csdData[6] & 255;
                        // Width and height are 12 bits each, spread across bytes 4 to 6. Example:
                        // bytes 0x2D, 0x01, 0xE0 give width 0x2D << 4 | 0 = 720 and height 1 << 8
                        // | 0xE0 = 480.
                        int width = (byte4 << 4) | ((byte5 & 255) >> 4);
                        int height = ((byte5 & 15) << 8) | byte6;
                        int aspectRatioCode = (csdData[7] & 240) >> 4;
                        float pixelAspectRatio = 1.0f;
                        // The 4-bit aspect code becomes a pixel aspect ratio, and any code other
                        // than 2, 3 or 4 keeps 1.0. Example: code 3 with 720x480 gives 480*16 /
                        // (720*9) ≈ 1.185.
                        if (aspectRatioCode != 2) {
                            if (aspectRatioCode != 3) {
                                if (aspectRatioCode == 4) {
                                    pixelAspectRatio = ((float) (height * 121)) / (width * 100);
                                }
                            } else {
                                pixelAspectRatio = ((float) (height * 16)) / (width * 9);
                            }
                        } else {
                            pixelAspectRatio = ((float) (height * 4)) / (width * 3);
                        }
                        Format.Builder sampleFormatBuilder = new Format.Builder();
                        sampleFormatBuilder.setId(formatId);
                        sampleFormatBuilder.setLanguage(u52.m(this.language));
                        sampleFormatBuilder.setSampleMimeType(u52.m("video/mpeg2"));
                        sampleFormatBuilder.setWidth(width);
                        sampleFormatBuilder.setHeight(height);
                        sampleFormatBuilder.setPixelWidthHeightRatio(pixelAspectRatio);
                        // The collected header bytes become the format's initialization data.
                        sampleFormatBuilder.setInitializationData(Collections.singletonList(csdData));
                        Format sampleFormat = sampleFormatBuilder.build();
                        int frameRateCode = (csdData[7] & 15) - 1;
                        long frameDuration = 0;
                        if (frameRateCode >= 0) {
                            double[] frameRates = FRAME_RATES;
                            if (frameRateCode < frameRates.length) {
                                double frameRate = frameRates[frameRateCode];
                                // The extension byte sits 9 bytes past the recorded extension
                                // start. Its two numerator bits and five denominator bits scale
                                // the rate when they differ. Example: code 4 gives 29.97 fps and a
                                // duration of 1000000 / 29.97 ≈ 33366 us, while numerator 1 with
                                // denominator 0 would double the rate.
                                byte extensionByte = csdData[csdBuffer.c + 9];
                                int extensionNumerator = (extensionByte & 96) >> 5;
                                int extensionDenominator = extensionByte & 31;
                                if (extensionNumerator != extensionDenominator) {
                                    frameRate = (extensionNumerator + 1.0d) / (extensionDenominator + 1) * frameRate;
                                }
                                frameDuration = (long) (1000000.0d / frameRate);
                            }
                        }
                        Pair pair = Pair.create(sampleFormat, Long.valueOf(frameDuration));
                        this.trackOutput.d((Format) pair.first);
                        this.frameDurationUs = ((Long) pair.second).longValue();
                        this.formatSet = true;
                    }
                } else {
                    // A sequence header starts collecting codec-specific data.
                    if (startCodeValue == 179) {
                        csdBuffer.a = true;
                    }
                    csdBuffer.a(o11.e, 0, 3);
                }
            }
            if (userDataReader != null) {
                int bytesPassed = 0;
                // Bytes up to the start code go to the user-data reader. With a negative distance,
                // that count of bytes already fed past the code is passed to b instead.
                if (lengthToStartCode > 0) {
                    userDataReader.a(data, offset, startCodeOffset);
                } else {
                    bytesPassed = -lengthToStartCode;
                }
                // When b returns true, the length after unescaping is computed, and the bytes are
                // wrapped in the reused userDataBuffer and passed to seiReader with the current
                // picture time.
                if (userDataReader.b(bytesPassed)) {
                    int unescapedLength = ComposeRememberLambda.unescapedLength(userDataReader.d, userDataReader.e);
                    String empty = ArrayUtils.EMPTY;
                    Sample userDataSample = this.userDataBuffer;
                    userDataSample.wrap(userDataReader.d, unescapedLength);
                    this.seiReader.a(this.timeUs, userDataSample);
                }
                // A 178 start code opens a new user-data unit.
                if (startCodeValue == 178 && sample.data[startCodeOffset + 2] == 1) {
                    userDataReader.d(startCodeValue);
                }
            }
            // A picture (0) or sequence header (179) start code closes the previous picture, whose
            // sample runs from lastFrameStartPos up to this code. Example: bytesRead 5000,
            // lastFrameStartPos 2000 and 300 bytes from the code to the chunk end give a size of
            // 2700, ending 300 bytes before the newest byte.
            if (startCodeValue == 0 || startCodeValue == 179) {
                int bytesAfterStartCode = limit - startCodeOffset;
                if (this.lastWasPicture && this.formatSet) {
                    long sampleTimeUs = this.timeUs;
                    if (sampleTimeUs != -9223372036854775807L) {
                        // Flag 1 is set when a 184 code was seen since the current sample started.
                        this.trackOutput.a(sampleTimeUs, this.gopSeen ? 1 : 0, ((int) (this.bytesRead - this.lastFrameStartPos)) - bytesAfterStartCode, bytesAfterStartCode, null);
                    }
                }
                // A new sample starts at the first such code or right after a picture, so a
                // sequence header and the picture that follows it end up in one sample.
                if (!this.startedOutput || this.lastWasPicture) {
                    this.lastFrameStartPos = this.bytesRead - bytesAfterStartCode;
                    // The time comes from e when one was supplied, else from the previous time
                    // plus one frame duration, else it stays unknown. Example: 1000000 + 33366 =
                    // 1033366.
                    long nextTimeUs = this.pendingTimeUs;
                    if (nextTimeUs == -9223372036854775807L) {
                        if (this.timeUs != -9223372036854775807L) {
                            nextTimeUs = this.timeUs + this.frameDurationUs;
                        } else {
                            nextTimeUs = -9223372036854775807L;
                        }
                    }
                    this.timeUs = nextTimeUs;
                    this.gopSeen = false;
                    this.pendingTimeUs = -9223372036854775807L;
                    this.startedOutput = true;
                }
                this.lastWasPicture = startCodeValue == 0;
            } else if (startCodeValue == 184) {
                this.gopSeen = true;
            }
            offset = nextOffset;
        }
    }

    @Override // unnamed.PayloadStreamReader
    public final void d(boolean finished) {
        this.trackOutput.getClass();
        if (finished) {
            // At the end of input, the last picture is emitted with every byte since its start.
            this.trackOutput.a(this.timeUs, this.gopSeen ? 1 : 0, (int) (this.bytesRead - this.lastFrameStartPos), 0, null);
        }
    }

    @Override // unnamed.PayloadStreamReader
    public final void e(int i, long timeUs) {
        // Only the time is kept, and the first argument is ignored.
        this.pendingTimeUs = timeUs;
    }

    @Override // unnamed.PayloadStreamReader
    public final void f(ExtractorOutput extractorOutput, TrackInfo trackInfo) {
        trackInfo.resetState();
        trackInfo.commit();
        this.formatId = trackInfo.id;
        trackInfo.commit();
        // The output track is requested with trackInfo.trackId and type 2, and seiReader then sets
        // up its own outputs on the same extractor output.
        this.trackOutput = extractorOutput.l(trackInfo.trackId, 2);
        mg3 seiReader = this.seiReader;
        if (seiReader != null) {
            seiReader.b(extractorOutput, trackInfo);
        }
    }
}
