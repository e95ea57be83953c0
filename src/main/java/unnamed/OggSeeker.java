/*
 * Finds the byte position of a target granule in an Ogg stream through repeated read calls. Each
 * call returns the next byte position for the caller to move to, or a negative value when
 * finished. If the total granule count is unknown, the early reads jump near the payload end, take
 * the last page's granule, and send the caller back to the first page. startSeek then sets a
 * target and byte/granule bounds, which the seek state narrows by interpolation before the skip
 * state scans forward page by page.
 */
package unnamed;

import java.io.EOFException;

public final class OggSeeker implements SeekableExtractor {
    public final OggPageReader pageReader;
    public final FrameParser source;
    public final long startPosition;
    public final long endPosition;
    /**
     * Granule of the last page; stays 0 until known, and createSeekMap returns null while it is 0.
     */
    public long totalGranules;
    /**
     * Position where read was first called, returned after the last-page scan so the caller goes
     * back there.
     */
    public long firstPagePosition;
    public byte state;
    public long targetGranule;
    /**
     * Byte and granule bounds of the search; read moves them inward and sets them equal once the
     * remaining span is small.
     */
    public long lowBytePosition;
    public long highBytePosition;
    public long lowGranule;
    public long highGranule;

    public OggSeeker(
        FrameParser source,
        long startPosition,
        long endPosition,
        long payloadStartPosition,
        long totalGranules,
        boolean hasTotalGranules) {
        Preconditions.checkArgument(
            startPosition >= 0 && endPosition > startPosition);
        this.source = source;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        // The count is taken as known when the caller says so or when payloadStartPosition equals
        // the payload length; then no last-page scan runs and read returns -1 until startSeek.
        if (payloadStartPosition == endPosition - startPosition || hasTotalGranules) {
            this.totalGranules = totalGranules;
            this.state = STATE_END_OF_INPUT;
        } else {
            this.state = STATE_IDLE;
        }
        this.pageReader = new OggPageReader();
    }

    @Override
    public SeekMap createSeekMap() {
        return this.totalGranules != 0L ? new OggSeekMap(this) : null;
    }

    @Override
    public long read(ExtractorInput input) throws EOFException, ParserException {
        OggPageReader pageReader = this.pageReader;
        switch (this.state) {
            case STATE_IDLE: {
                long position = this.firstPagePosition = input.getPosition();
                this.state = STATE_READ_LAST_PAGE;
                // Jump close to the end of the payload to look for the last page.
                long lastPageSearchPosition = this.endPosition - 65307L;
                // With endPosition 1,000,000 the caller is sent to 934,693; if that point is not
                // past the current position, control falls through and scans from where the input
                // already is.
                if (lastPageSearchPosition > position) {
                    return lastPageSearchPosition;
                }
            }
            // fall through
            case STATE_READ_LAST_PAGE: {
                // Clears header fields left from earlier pages so a stale type or granule can't
                // reach lastGranule.
                pageReader.type = 0;
                pageReader.granulePosition = 0L;
                pageReader.segmentCount = 0;
                pageReader.headerSize = 0;
                pageReader.bodySize = 0;
                // With no page before the end of input there is no last granule, so the scan fails
                // with EOFException.
                if (!pageReader.skipToNextPage(input, -1L)) {
                    throw new EOFException();
                }
                pageReader.populate(input, false);
                input.skipFully(pageReader.headerSize + pageReader.bodySize);
                long lastGranule = pageReader.granulePosition;
                // Keeps stepping until a page has bit value 4 set in its type, no further page is
                // found, a page starts at or past endPosition, or a header can't be read; each
                // fully skipped page updates lastGranule.
                while ((pageReader.type & 4) != 4
                        && pageReader.skipToNextPage(input, -1L)
                        && input.getPosition() < this.endPosition
                        && pageReader.populate(input, true)) {
                    int pageSize = pageReader.headerSize + pageReader.bodySize;
                    try {
                        // lets the EOFException raised by skipFully be caught here
                        if (false) {
                            throw (EOFException) null;
                        }
                        input.skipFully(pageSize);
                    } catch (EOFException e) {
                        // A page cut short by end of input ends the scan with the granule of the
                        // last whole page.
                        break;
                    }
                    lastGranule = pageReader.granulePosition;
                }
                this.totalGranules = lastGranule;
                this.state = STATE_END_OF_INPUT;
                // Returns to the first page so reading restarts there with totalGranules now set.
                return this.firstPagePosition;
            }
            case STATE_SEEK: {
                long nextPosition;
                // Equal bounds mean the window is already narrow enough, so the search ends and
                // the forward skip takes over.
                if (this.lowBytePosition == this.highBytePosition) {
                    nextPosition = -1L;
                } else {
                    long position = input.getPosition();
                    if (!pageReader.skipToNextPage(input, this.highBytePosition)) {
                        // With no page before highBytePosition, retry from lowBytePosition; if
                        // input is already there, no page can exist and the container is reported
                        // malformed.
                        nextPosition = this.lowBytePosition;
                        if (nextPosition == position) {
                            ParserErrors.malformedContainer("No ogg page can be found.");
                            return 0L;
                        }
                    } else {
                        pageReader.populate(input, false);
                        // populate only peeked, so the reset leaves input at the page start for
                        // the position arithmetic below.
                        input.resetPeekPosition();
                        long pageGranule = pageReader.granulePosition;
                        long granuleDistance = this.targetGranule - pageGranule;
                        int pageSize = pageReader.headerSize + pageReader.bodySize;
                        // A page at most 72000 granules before the target is close enough; the
                        // forward skip covers the rest.
                        if (0L <= granuleDistance && granuleDistance < 72000L) {
                            nextPosition = -1L;
                        } else {
                            // A page past the target becomes the upper bound at its start; one
                            // before it becomes the lower bound just after its end.
                            if (granuleDistance < 0L) {
                                this.highBytePosition = position;
                                this.highGranule = pageGranule;
                            } else {
                                this.lowBytePosition = input.getPosition() + pageSize;
                                this.lowGranule = pageReader.granulePosition;
                            }
                            long high = this.highBytePosition;
                            nextPosition = this.lowBytePosition;
                            // Below 100000 bytes between the bounds, high is set equal to low and
                            // the caller goes to low, so the next read ends the search.
                            if (high - nextPosition < 100000L) {
                                this.highBytePosition = nextPosition;
                            } else {
                                // Interpolate the byte position of the target granule.
                                long offset = pageSize * (granuleDistance <= 0L ? 2L : 1L);
                                long estimateBase = input.getPosition() - offset;
                                long highPosition = this.highBytePosition;
                                long lowPosition = this.lowBytePosition;
                                nextPosition = ArrayUtils.clamp(
                                    (highPosition - lowPosition) * granuleDistance / (this.highGranule - this.lowGranule) + estimateBase,
                                    lowPosition,
                                    highPosition - 1L);
                            }
                        }
                    }
                }
                // -1 means the bisection is over; control falls through to the forward scan from
                // the current position.
                if (nextPosition != -1L) {
                    return nextPosition;
                }
                this.state = STATE_SKIP;
            }
            // fall through
            case STATE_SKIP:
                while (true) {
                    // Advances the lower bound past each page whose granule does not exceed the
                    // target.
                    pageReader.skipToNextPage(input, -1L);
                    pageReader.populate(input, false);
                    // The first page past the target is left unread; the result encodes lowGranule
                    // as -(lowGranule + 2), so granule 0 yields -2 and never collides with -1.
                    if (pageReader.granulePosition > this.targetGranule) {
                        input.resetPeekPosition();
                        this.state = STATE_END_OF_INPUT;
                        return -(this.lowGranule + 2L);
                    }
                    input.skipFully(pageReader.headerSize + pageReader.bodySize);
                    this.lowBytePosition = input.getPosition();
                    this.lowGranule = pageReader.granulePosition;
                }
            case STATE_END_OF_INPUT:
                return -1L;
            default:
                StateChecks.failInvalidState();
                return 0L;
        }
    }
    private static final byte STATE_IDLE = 0;
    private static final byte STATE_READ_LAST_PAGE = 1;
    private static final byte STATE_SEEK = 2;
    private static final byte STATE_SKIP = 3;
    private static final byte STATE_END_OF_INPUT = 4;

    @Override
    public void startSeek(long timeUs) {
        // Both bounds are reset to the whole payload, so every seek starts a fresh search.
        this.targetGranule = ArrayUtils.clamp(timeUs, 0, this.totalGranules - 1);
        this.state = STATE_SEEK;
        this.lowBytePosition = this.startPosition;
        this.highBytePosition = this.endPosition;
        this.lowGranule = 0;
        this.highGranule = this.totalGranules;
    }

}
