/*
 * Creates pending data sources from bytes or a Uri, running each load in the background and
 * returning a pending result at once. Both entry points null-check their input, then wrap a load
 * block in launch.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

public final class DataSourceFactory implements SourceFactory {
    public static final PlaybackHelper FALLBACK;
    public final CoroutineScope dispatcher;
    public final SourceResolver resolver;

    static {
        FALLBACK = new PlaybackHelper((byte) 20);
    }

    public DataSourceFactory(ManagedScope scope, SourceResolver resolver) {
        scope.getClass();
        // The scope is kept as the coroutine scope that owns every launched load.
        this.dispatcher = scope;
        this.resolver = resolver;
    }

    /**
     * Starts the block asynchronously on the IO dispatcher within the stored scope;
     * ResultCompletion copies the outcome into the deferred when it finishes.
     */
    public final PendingResult launch(Transform2 block) {
        PendingResult deferred = new PendingResult();
        jc0 dispatcher = Defaults5.defaultStyle;
        IoDispatchers ioDispatchers = IoDispatchers.IO;
        SuspendLambdaTask suspendLambdaTask = new SuspendLambdaTask(block, deferred, null, (byte) 20);
        BuildersUtils.async(this.dispatcher, ioDispatchers, null, suspendLambdaTask, 2).onComplete(new ResultCompletion(deferred, (byte) 0));
        return deferred;
    }

    @Override
    public final PendingData fromBytes(byte[] bytes) {
        bytes.getClass();
        return launch(new ByteLoadTask(bytes, null, (byte) 0));
    }

    @Override
    public final PendingData fromUri(Uri uri) {
        uri.getClass();
        // The Uri block also receives this factory.
        return launch(new ViewActionLambda(uri, this, null, (byte) 3));
    }
}
