/*
 * Streams bytes from an app asset described by a DataSpec. open turns the URI path into an asset
 * name, opens the asset, skips to the requested position and sets bytesRemaining. read then serves
 * chunks capped by bytesRemaining, and close releases the stream. Transfer callbacks run in this
 * order: initializing, started, transferred on each read, then ended. The opened flag records that
 * started was reported.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends BaseDataSource {
   public InputStream inputStream;
   public boolean opened;
   public long bytesRemaining;
   public final AssetManager assetManager;
   public Uri uri;
   
   public AssetDataSource(Context context) {
      super(false);
      this.assetManager = context.getAssets();
   }
   
   @Override
   public final void close() throws ApiException {
      this.uri = null;
      try {
         InputStream value = this.inputStream;
         // A null stream is skipped, so close works on a source that was never opened or is
         // already closed.
         if (value != null) {
            value.close();
         }
      }
      catch (IOException e) {
         ApiException customException = new ApiException(e, 2000);
         throw customException;
      }
      finally {
         // The finally block always clears the stream, even if closing it throws. It reports
         // transferEnded only when open had completed.
         this.inputStream = null;
         if (this.opened) {
            this.opened = false;
            this.transferEnded();
         }
      }
   }
   
   @Override
   public final long open(DataSpec dataSpec) {
      try {
         try {
            Uri uri = dataSpec.uri;
            long position = dataSpec.position;
            this.uri = uri;
            String path = uri.getPath();
            path.getClass();
            // asset paths may be given with or without the "/android_asset/" prefix
            if (path.startsWith("/android_asset/")) {
               // For example, "/android_asset/video/a.mp4" becomes "video/a.mp4" and "/a.mp4"
               // becomes "a.mp4".
               path = path.substring(15);
            }
            else if (path.startsWith("/")) {
               path = path.substring(1);
            }
            this.transferInitializing();
            InputStream open = this.assetManager.open(path, 1);
            this.inputStream = open;
            // A skip shorter than the requested position means the asset ends before that point,
            // so open fails with code 2008.
            if (open.skip(position) < position) {
               ApiException customException2 = new ApiException(null, 2008);
               throw customException2;
            }
            long l = dataSpec.length;
            // A length of -1 asks for the rest of the asset, which is estimated with available().
            if (l != -1L) {
               this.bytesRemaining = l;
            }
            else {
               long available = open.available();
               this.bytesRemaining = available;
               // If available() returns Integer.MAX_VALUE the size is not usable, so
               // bytesRemaining becomes -1, meaning unknown.
               if (available == 2147483647L) {
                  this.bytesRemaining = -1L;
               }
            }
         }
         catch (ApiException e) {
            throw e;
         }
         catch (IOException e) {
            // A missing asset maps to code 2005; any other I/O failure maps to 2000.
            throw new ApiException(e, e instanceof FileNotFoundException ? 2005 : 2000);
         }
         // opened is set only after the stream is fully positioned, so a failed open never makes
         // close report transferEnded.
         this.opened = true;
         this.transferStarted(dataSpec);
         return this.bytesRemaining;
      }
      catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }
   
   @Override
   public final Uri getUri() {
      return this.uri;
   }
   
   @Override
   public final int read(byte[] buffer, int offset, int readLength) throws ApiException {
      // A zero-length request returns 0 without touching the stream. When nothing remains, -1
      // signals the end.
      if (readLength == 0) {
         return 0;
      }
      long l = this.bytesRemaining;
      int end = -1;
      if (l == 0L) {
         return end;
      }
      int bytesRead;
      try {
         int n;
         if (l == -1L) {
            n = readLength;
         }
         else {
            // With 100 bytes remaining and a 4096-byte request, only 100 bytes are read. When the
            // remainder is unknown, the full request is read.
            n = (int) Math.min(l, readLength);
         }
         InputStream stream = this.inputStream;
         String label = ArrayUtils.label;
         bytesRead = stream.read(buffer, offset, n);
      }
      catch (IOException e) {
         ApiException customException2 = new ApiException(e, 2000);
         throw customException2;
      }
      if (bytesRead == end) {
         return end;
      }
      long l2 = this.bytesRemaining;
      // The remainder is decremented only when it is known; a value of -1 stays -1.
      if (l2 != -1L) {
         this.bytesRemaining = l2 - bytesRead;
      }
      this.bytesTransferred(bytesRead);
      return bytesRead;
   }
   
   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
