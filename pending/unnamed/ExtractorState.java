/*
 * Holds per-stream reading state: a scratch buffer for short reads, a pending queue, a sample
 * buffer, and mutable position, size and flag fields.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ExtractorState {
   public TypedDelegate sampleInfo;
   public long position;
   public int pendingSize;
   public byte sampleFlags;
   public final byte[] scratch;
   public final ArrayDeque pendingQueue;
   public final SampleBuffer buffer;

   /**
    * Reads size bytes (at most 8) and combines them most significant first: bytes 1, 2 give 258.
    * Masking with 255 turns byte -1 into 255.
    */
   public final long readBigEndianLong(ExtractorInput input, int size) {
      byte[] buf = this.scratch;
      input.readFully(buf, 0, size);
      long result = 0L;

      for (int i = 0; i < size; ++i) {
         result = result << 8 | (long) (buf[i] & 255);
      }

      return result;
   }

   public ExtractorState() {
      this.scratch = new byte[8];
      this.pendingQueue = new ArrayDeque<>();
      this.buffer = new SampleBuffer();
   }
}
