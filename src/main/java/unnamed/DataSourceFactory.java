/*
 * Creates pending data sources from bytes or a Uri, running each load in the background and
 * returning a pending result at once. Both entry points null-check their input, then wrap a load
 * block in launch.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import androidx.media3.common.util.BitmapLoader;
import androidx.media3.common.util.Util;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import android.net.Uri;

public final class DataSourceFactory implements BitmapLoader {
    public static final PlaybackHelper FALLBACK;
    public final CoroutineScope dispatcher;
    /** The service's readArtwork: a suspend (view, artwork path) -> image bytes. */
    public final Function3 resolver;

    static {
        FALLBACK = new PlaybackHelper((byte) 20);
    }

    public DataSourceFactory(CoroutineScope scope, Function3 resolver) {
        scope.getClass();
        // The scope is kept as the coroutine scope that owns every launched load.
        this.dispatcher = scope;
        this.resolver = resolver;
    }

    /**
     * Starts the block asynchronously on the IO dispatcher within the stored scope;
     * ResultCompletion copies the outcome into the deferred when it finishes.
     */
    public final ListenableFuture<Bitmap> launch(Function1 block) {
        // block is a suspend () -> Bitmap?; BitmapFutures runs it and completes the future.
        return BitmapFutures.launch(this.dispatcher, block);
    }

    @Override
    public final boolean supportsMimeType(String mimeType) {
        return Util.isBitmapFactorySupportedMimeType(mimeType);
    }

    @Override
    public final ListenableFuture<Bitmap> decodeBitmap(byte[] bytes) {
        bytes.getClass();
        return launch(BitmapFutures.decodeBlock(bytes));
    }

    @Override
    public final ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        uri.getClass();
        // The Uri block also receives this factory's resolver.
        return launch(BitmapFutures.uriBlock(uri, FALLBACK, this.resolver));
    }
}
