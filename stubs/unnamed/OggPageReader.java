/*
 * Stand-in for Media3's OggPageHeader: finds the next "OggS" capture pattern and reads one Ogg
 * page header (type, granule position, segment table) by peeking, so a caller can then skip
 * headerSize + bodySize bytes to the next page.
 */
package unnamed;

import java.io.EOFException;

public final class OggPageReader {
    private static final int CAPTURE_PATTERN = 0x4f676753; // "OggS"
    private static final int EMPTY_PAGE_HEADER_SIZE = 27;

    public int type;
    public long granulePosition;
    public int segmentCount;
    public int headerSize;
    public int bodySize;
    private final Sample scratch = new Sample(255);

    // Moves the input to the next capture pattern before limit (-1: no limit); false if none.
    public boolean skipToNextPage(ExtractorInput input, long limit) throws EOFException {
        input.resetPeekPosition();
        while ((limit == -1L || input.getPosition() + 4 < limit)
                && input.peekFully(scratch.data, 0, 4, true)) {
            scratch.setLimit(4);
            scratch.setPosition(0);
            input.resetPeekPosition();
            if (scratch.readInt() == CAPTURE_PATTERN) {
                return true;
            }
            input.skipFully(1);
        }
        // Skips what is left up to the limit or the end of input.
        byte[] one = new byte[1];
        try {
            while ((limit == -1L || input.getPosition() < limit) && input.read(one, 0, 1) != -1) {
            }
        } catch (InputException e) {
            // A read failure ends the scan like the end of input.
        }
        return false;
    }

    // Peeks one page header at the input's position; false (when quiet) if it is not a page.
    public boolean populate(ExtractorInput input, boolean quiet) throws EOFException, ParserException {
        type = 0;
        granulePosition = 0L;
        segmentCount = 0;
        headerSize = 0;
        bodySize = 0;
        if (!peek(input, EMPTY_PAGE_HEADER_SIZE, quiet)) {
            return false;
        }
        if (scratch.readInt() != CAPTURE_PATTERN) {
            return false;
        }
        int revision = scratch.readUnsignedByte();
        if (revision != 0) {
            if (quiet) {
                return false;
            }
            throw new ParserException("unsupported bit stream revision", null, 1);
        }
        type = scratch.readUnsignedByte();
        // The granule position is a little-endian 64-bit value.
        long low = scratch.readLittleEndianInt() & 0xFFFFFFFFL;
        long high = scratch.readLittleEndianInt() & 0xFFFFFFFFL;
        granulePosition = (high << 32) | low;
        // Stream serial number, page sequence number and checksum are not needed.
        scratch.skipBytes(12);
        segmentCount = scratch.readUnsignedByte();
        headerSize = EMPTY_PAGE_HEADER_SIZE + segmentCount;
        if (!peek(input, segmentCount, quiet)) {
            return false;
        }
        for (int i = 0; i < segmentCount; i++) {
            bodySize += scratch.readUnsignedByte();
        }
        return true;
    }

    private boolean peek(ExtractorInput input, int length, boolean quiet) throws EOFException {
        scratch.setLimit(0);
        if (!input.peekFully(scratch.data, 0, length, quiet)) {
            return false;
        }
        scratch.setLimit(length);
        scratch.setPosition(0);
        return true;
    }
}
