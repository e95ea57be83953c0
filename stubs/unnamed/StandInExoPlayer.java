/*
 * Stand-in for Media3's ExoPlayer where the app builds one and holds it as an ExoPlayer (the music
 * service's AudioPlayer, LiveTvViewModel's live player, the video player's core), on machines without media decoders (Robolectric, where the app runs here):
 * an ExoPlayer whose Player methods are those of a StandInPlayer (which queues, seeks and plays by
 * the clock, decoding nothing), while ExoPlayer's own settings (audio focus, noisy-audio handling,
 * wake mode, ...) do nothing and answer null, false or 0; its media sources hand over their items. Asked for by -Dtalbenex.player=standin
 * (StandInPlayer.wanted()).
 */
package unnamed;

import android.os.Looper;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class StandInExoPlayer {
    private StandInExoPlayer() {
    }

    /** A stand-in ExoPlayer on looper (the application thread of its callers). */
    public static ExoPlayer create(Looper looper) {
        return (ExoPlayer) Proxy.newProxyInstance(ExoPlayer.class.getClassLoader(), new Class<?>[] {ExoPlayer.class},
                new Forwarder(new StandInPlayer(looper)));
    }

    /** The StandInPlayer behind a stand-in ExoPlayer (a test makes its stream fail through it). */
    public static StandInPlayer standIn(ExoPlayer player) {
        return ((Forwarder) Proxy.getInvocationHandler(player)).player;
    }

    /** Hands each ExoPlayer call to the StandInPlayer's method of that name, or answers a default. */
    private static final class Forwarder implements InvocationHandler {
        final StandInPlayer player;

        Forwarder(StandInPlayer player) {
            this.player = player;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return "StandInExoPlayer";
                }
            }
            if (method.getName().contains("MediaSource")) {
                return mediaSources(player, method, args);
            }
            Method own;
            try {
                own = StandInPlayer.class.getMethod(method.getName(), method.getParameterTypes());
            } catch (NoSuchMethodException e) {
                own = null;
            }
            Class<?> type = method.getReturnType();
            if (own != null) {
                Object result;
                try {
                    result = own.invoke(player, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // ExoPlayer narrows a few return types (getPlayerError): what does not fit is null.
                if (type.isPrimitive() || result == null || type.isInstance(result)) {
                    return result;
                }
                return null;
            }
            if (type == boolean.class) return false;
            if (type == int.class) return 0;
            if (type == long.class) return 0L;
            if (type == float.class) return 0f;
            if (type == double.class) return 0d;
            return null;
        }
    }

    /*
     * ExoPlayer's source setters (set/addMediaSource(s), the live player's): the stand-in takes the
     * sources' media items through the matching Player item setter, so it holds the addresses the
     * sources would load.
     */
    private static Object mediaSources(StandInPlayer player, Method method, Object[] args) throws Throwable {
        Class<?>[] types = method.getParameterTypes().clone();
        Object[] items = args.clone();
        for (int i = 0; i < items.length; i++) {
            if (items[i] instanceof MediaSource) {
                items[i] = ((MediaSource) items[i]).getMediaItem();
                types[i] = MediaItem.class;
            } else if (items[i] instanceof List) {
                List<MediaItem> list = new ArrayList<>();
                for (Object source : (List<?>) items[i]) {
                    list.add(((MediaSource) source).getMediaItem());
                }
                items[i] = list;
            }
        }
        Method own = StandInPlayer.class.getMethod(method.getName().replace("MediaSource", "MediaItem"), types);
        try {
            return own.invoke(player, items);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
