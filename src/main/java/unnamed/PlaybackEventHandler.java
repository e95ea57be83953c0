/*
 * Reacts to player callbacks for a MusicPlaybackService and keeps the service's presence session,
 * playback journal, resume state and play queue in step with the player. onEvents does most of the
 * work. It first stops or refreshes the presence controller. When the timeline changes, it
 * rebuilds the journal's queue entries from the player's media items; when the item changes, it
 * resets the journal. It then decides whether to report playback and finally syncs the play queue,
 * unless the journal is dirty. onPositionDiscontinuity sets the journal's reported flag, which the
 * next onEvents reads and clears, while onPlayWhenReadyChanged and onMediaItemTransition maintain
 * the resume state that onPlayerError uses when it saves a resume point.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.SystemClock;

import com.talbenex.core.music.MusicResumeTrack;
import com.talbenex.shared.music.MusicPlaybackService;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackEventHandler implements Player.Listener {
    public final MusicPlaybackService service;

    public PlaybackEventHandler(MusicPlaybackService musicPlaybackService) {
        this.service = musicPlaybackService;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // A play request clears the retry count that onPlayerError increments, so each request
        // gets fresh retries. It also records the current item as the only item a resume point may
        // later be saved for.
        if (playWhenReady) {
            MusicPlaybackService musicPlaybackService = this.service;
            ResumeState resumeState = musicPlaybackService.resumeState;
            ExoPlayer player = musicPlaybackService.player;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                // The helper call, or the throw null after it, ends this branch with an exception,
                // so player is non-null from here on; the same pattern guards every service field
                // read in this class.
                throw null;
            }
            resumeState.helper = player.getCurrentMediaItem();
            musicPlaybackService.pendingResume = false;
            musicPlaybackService.pendingIndex = 0;
        }
    }

    @Override
    public final void onEvents(Player player, Player.Events eventSet) {
        Player.Events playbackFlags = eventSet;
        // The presence session is stopped when the player is not playing or is in state 4, the
        // state the report check below also tests for; otherwise its playback state is only
        // refreshed.
        if (!player.isPlaying() || player.getPlaybackState() == 4) {
            MusicPlaybackService musicPlaybackService = this.service;
            PresenceController mediaPlayerHolder = musicPlaybackService.presenceController;
            if (mediaPlayerHolder != null) {
                mediaPlayerHolder.publisher.stop();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presence");
                throw null;
            }
        } else {
            MusicPlaybackService musicPlaybackService2 = this.service;
            PresenceController mediaPlayerHolder2 = musicPlaybackService2.presenceController;
            if (mediaPlayerHolder2 != null) {
                mediaPlayerHolder2.updatePlaybackState();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presence");
                throw null;
            }
        }
        MusicPlaybackService musicPlaybackService3 = this.service;
        PlaybackStateTracker playbackStateTracker = musicPlaybackService3.playbackJournal;
        if (playbackStateTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("journal");
            throw null;
        }
        // Items and state for the journal are read from the journal's own player, while the player
        // passed in is the one later handed to syncQueue.
        ExoPlayer journalPlayer = playbackStateTracker.player;
        boolean mediaItemChanged = playbackFlags.contains(1);
        boolean timelineChanged = playbackFlags.contains(0);
        if (timelineChanged) {
            // Rebuild the queue snapshot from the journal's player
            int count = journalPlayer.getMediaItemCount();
            ArrayList<MusicResumeTrack> entries = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                MediaItem item = journalPlayer.getMediaItemAt(index);
                MediaMetadata metadata = item.mediaMetadata;
                BaseBundle extras = metadata.extras;
                MediaItem.RequestMetadata requestMetadata = item.requestMetadata;
                BaseBundle requestExtras;
                String viewName;
                // A missing request metadata, extras bundle or musicView string all give an empty
                // view name, so find is never given null.
                if (requestMetadata != null && (requestExtras = requestMetadata.extras) != null) {
                    viewName = requestExtras.getString("musicView");
                } else {
                    viewName = null;
                }
                if (viewName == null) {
                    viewName = "";
                }
                ServerEntry viewEntry = playbackStateTracker.repository.find(viewName);
                Uri artworkUri = metadata.artworkUri;
                List<String> pathSegments;
                String segment;
                // Only the second path segment reaches ArtworkPaths.fromSegment; for a path /a/b
                // that is "b", and a path with fewer than two segments gives null.
                if (artworkUri != null && (pathSegments = artworkUri.getPathSegments()) != null) {
                    segment = (String) CollectionUtils.getOrNull(1, pathSegments);
                } else {
                    segment = null;
                }
                String mediaId = item.mediaId;
                CharSequence title = metadata.title;
                String titleText = title != null ? title.toString() : null;
                CharSequence artist = metadata.artist;
                String artistText = artist != null ? artist.toString() : null;
                CharSequence albumTitle = metadata.albumTitle;
                String albumText = albumTitle != null ? albumTitle.toString() : null;
                String artworkUrl;
                // Artwork is resolved only when the view name matches a known view and fromSegment
                // returns a value; in every other case artworkUrl ends up null.
                if (viewEntry != null) {
                    String baseUrl = viewEntry.server.baseUrl;
                    artworkUrl = ArtworkPaths.fromSegment(segment);
                    if (artworkUrl != null) {
                        // A server without a base URL falls back to a fixed default base.
                        if (baseUrl == null) {
                            baseUrl = "https://music.example/";
                        }
                        ParsedUrl base = null;
                        try {
                            HttpUrlBuilder builder = new HttpUrlBuilder();
                            // A base that cannot be parsed throws IllegalArgumentException, which
                            // leaves base null and so drops the artwork URL.
                            builder.parse(null, baseUrl);
                            base = builder.build();
                        } catch (IllegalArgumentException e) {
                            // An unparsable base URL leaves the artwork URL unset
                        }
                        if (base != null) {
                            ParsedUrl resolved = base.resolve(artworkUrl);
                            if (resolved != null) {
                                String rawPath = resolved.encodedPath();
                                if (rawPath == null) {
                                    rawPath = "";
                                }
                                // A resolved path that starts with "//" or contains "://" is
                                // rejected outright.
                                if (!kotlin.text.StringsKt.startsWith(rawPath, "//", false) && !StringUtils.containsText(rawPath, "://", false)) {
                                    // Origins are compared by resolving "/" against both URLs. On
                                    // a different origin, an absolute artwork URL (one containing
                                    // "://") is kept as given, and anything else is dropped.
                                    if (!Intrinsics.areEqual(resolved.resolve("/"), base.resolve("/"))) {
                                        // Another origin: only absolute URLs are kept
                                        if (!StringUtils.containsText(artworkUrl, "://", false)) {
                                            artworkUrl = null;
                                        }
                                    } else if (StringUtils.containsChar(StringUtils.substringBefore(artworkUrl, '/'), ':') || kotlin.text.StringsKt.startsWith(artworkUrl, "//", false)) {
                                        // Same origin given with scheme or host: make it relative
                                        String path = resolved.encodedPath();
                                        // Same-origin URLs written as relative paths skip this
                                        // branch and stay exactly as fromSegment returned them.
                                        String query = resolved.query();
                                        String suffix;
                                        if (query != null) {
                                            suffix = "?".concat(query);
                                        } else {
                                            suffix = null;
                                        }
                                        // A null query adds nothing. For example, a
                                        // scheme-relative URL on the base's own host with path
                                        // /art/1.png and query s=2 becomes "/art/1.png?s=2", and
                                        // without a query it becomes "/art/1.png".
                                        artworkUrl = path.concat(suffix == null ? "" : suffix);
                                    }
                                } else {
                                    artworkUrl = null;
                                }
                            } else {
                                artworkUrl = null;
                            }
                        } else {
                            artworkUrl = null;
                        }
                    } else {
                        artworkUrl = null;
                    }
                } else {
                    artworkUrl = null;
                }
                // Both musicCode and the duration come from the item's metadata extras, not from
                // the request extras that supplied the view name.
                String musicCode = extras != null ? extras.getString("musicCode") : null;
                Long duration;
                if (extras != null) {
                    // getLong returns 0 when the key is absent, so a missing duration and a
                    // non-positive one both become null, while 215000 stays 215000.
                    long durationMs = extras.getLong("musicDurationMs");
                    duration = durationMs;
                    if (durationMs <= 0L) {
                        duration = null;
                    }
                } else {
                    duration = null;
                }
                // Entries are added in player index order, one per media item, even when the view,
                // artwork or metadata are missing.
                entries.add(new MusicResumeTrack(viewName, mediaId, titleText, artistText, albumText, artworkUrl, musicCode, duration));
            }
            // The list is replaced rather than merged, so after a timeline change it always
            // matches the journal player's current item count.
            playbackStateTracker.queue = entries;
        }
        // Flag bit 1 means the current item changed. All per-item journal state is cleared, and
        // the start time is taken from the monotonic elapsedRealtime clock.
        if (mediaItemChanged) {
            playbackStateTracker.lastTimestamp = null;
            playbackStateTracker.reported = false;
            playbackStateTracker.currentState = null;
            playbackStateTracker.lastUpdateTime = SystemClock.elapsedRealtime();
        }
        boolean shouldReport = true;
        // A report is due on an item change or after a discontinuity set reported. Otherwise it is
        // due only when flag 5 arrives while the player is not playing, or flag 4 arrives with
        // playback state 4.
        if (mediaItemChanged || playbackStateTracker.suspended) {
            shouldReport = true;
        } else {
            boolean stoppedPlaying = playbackFlags.contains(5) && !journalPlayer.isPlaying();
            boolean ended = playbackFlags.contains(4) && journalPlayer.getPlaybackState() == 4;
            shouldReport = stoppedPlaying || ended;
        }
        // Flags 9 and 8 affect both the queue update here and the unforced queue sync at the end.
        boolean modeChanged = playbackFlags.containsAny(9, 8);
        if (timelineChanged || shouldReport || modeChanged) {
            // The queue is updated before createState is called, whenever the timeline changed, a
            // report is due or flag 9 or 8 is set.
            playbackStateTracker.updateQueue();
        }
        if (shouldReport) {
            MusicPlaybackState createState = playbackStateTracker.buildState();
            if (createState != null) {
                // Nothing is reported when createState returns null. The reported flag is passed
                // along before it is cleared below.
                playbackStateTracker.reportPlayback(createState, true, playbackStateTracker.suspended);
            }
        }
        // The flag is cleared on every event, so one discontinuity causes at most one forced
        // report.
        playbackStateTracker.suspended = false;
        MusicPlaybackService musicPlaybackService4 = this.service;
        PlaybackStateTracker playbackStateTracker2 = musicPlaybackService4.playbackJournal;
        if (playbackStateTracker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("journal");
            throw null;
        } else if (!playbackStateTracker2.dirty) {
            if (playbackFlags.containsAny(1, 0)) {
                PlaybackQueue playbackQueue = musicPlaybackService4.playQueue;
                if (playbackQueue != null) {
                    CacheHolder cacheHolder = musicPlaybackService4.mediaSource;
                    if (cacheHolder != null) {
                        playbackQueue.syncQueue(player, cacheHolder, true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("media");
                        throw null;
                    }
                }
                // Reached only when playQueue is null, because the non-null path has already
                // returned or thrown.
                Intrinsics.throwUninitializedPropertyAccessException("queue");
                throw null;
            } else if (playbackFlags.containsAny(9, 8)) {
                PlaybackQueue playbackQueue2 = musicPlaybackService4.playQueue;
                if (playbackQueue2 != null) {
                    CacheHolder cacheHolder2 = musicPlaybackService4.mediaSource;
                    if (cacheHolder2 != null) {
                        playbackQueue2.syncQueue(player, cacheHolder2, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("media");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        MusicPlaybackService musicPlaybackService = this.service;
        musicPlaybackService.getApp();
        PlaybackStateTracker playbackStateTracker = musicPlaybackService.playbackJournal;
        if (playbackStateTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("journal");
            throw null;
        } else if (reason != 0) {
            if (reason == 1 || reason == 2) {
                playbackStateTracker.suspended = true;
            }
        } else {
            MusicPlaybackState musicPlaybackState = playbackStateTracker.currentState;
            if (musicPlaybackState != null) {
                long positionMs = oldPosition.positionMs;
                // Every field is copied except the position, which takes the old position's
                // positionMs; nothing is written when no current state exists.
                PlaybackStateTracker.reportPlaybackDefault(playbackStateTracker, new MusicPlaybackState(musicPlaybackState.track, musicPlaybackState.peer, musicPlaybackState.code, musicPlaybackState.durationMs, positionMs, musicPlaybackState.shuffle, musicPlaybackState.repeat), 6);
            }
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        boolean automatic;
        // Only reasons 0 and 1 count as automatic transitions.
        if (reason == 1 || reason == 0) {
            automatic = true;
        } else {
            automatic = false;
        }
        MusicPlaybackService musicPlaybackService = this.service;
        musicPlaybackService.getApp();
        ResumeState resumeState = musicPlaybackService.resumeState;
        // Any saved resume point is dropped on every transition. The tracked item follows an
        // automatic transition only if one was already tracked, and a manual transition clears it.
        resumeState.source = null;
        resumeState.helper = !automatic || resumeState.helper == null ? null : mediaItem;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        MusicPlaybackService musicPlaybackService = this.service;
        // Pending work is cancelled and the presence session stopped before the error is
        // classified, so every outcome below starts from that state.
        musicPlaybackService.cancelResume();
        PresenceController mediaPlayerHolder = musicPlaybackService.presenceController;
        if (mediaPlayerHolder != null) {
            mediaPlayerHolder.publisher.stop();
            // The classification yields one of four cases, 0 to 3; any other ordinal goes to
            // unreachable.
            int ordinal = MediaUiHelper.classify(error.errorCode, error.getCause()).ordinal();
            if (ordinal == 0) {
                // Starting from 0, the first two failures of this kind (attempts 1 and 2) skip to
                // the next track and prepare the player again. The third (attempts 3) resets the
                // service and sends an error.
                int attempts = musicPlaybackService.pendingIndex + 1;
                musicPlaybackService.pendingIndex = attempts;
                if (attempts < 3) {
                    ExoPlayer player = musicPlaybackService.player;
                    if (player == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    // A skip happens only if the queue has a next track; otherwise the code falls
                    // through to reset even when attempts remain.
                    if (player.hasNextMediaItem()) {
                        ExoPlayer player2 = musicPlaybackService.player;
                        if (player2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        // Moves to the next item before preparing again.
                        player2.seekToNextMediaItem();
                        ExoPlayer player3 = musicPlaybackService.player;
                        if (player3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        player3.prepare();
                        return;
                    }
                }
                // This reset is reached when skips run out or when no track follows.
                musicPlaybackService.resetState();
                musicPlaybackService.sendError("음악을 재생하지 못했습니다.");
            } else if (ordinal == 1) {
                ExoPlayer player = musicPlaybackService.player;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                MediaItem currentMediaItem = player.getCurrentMediaItem();
                ExoPlayer player2 = musicPlaybackService.player;
                if (player2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                // A resume point is considered only while the player is still playing, no resume
                // is pending and there is a current item.
                if (player2.isPlaying() && !musicPlaybackService.pendingResume && currentMediaItem != null) {
                    ResumeState resumeState = musicPlaybackService.resumeState;
                    ExoPlayer player3 = musicPlaybackService.player;
                    if (player3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    long currentPosition = player3.getCurrentPosition();
                    long resumePosition = 0L;
                    // A negative position is clamped to 0; for example, -1 becomes 0.
                    if (currentPosition >= 0L) {
                        resumePosition = currentPosition;
                    }
                    // Only remember a resume point for the item that is still current
                    if (currentMediaItem.equals(resumeState.helper)) {
                        // The point holds the item, the clamped position and the time it was
                        // saved (PlaybackClock).
                        resumeState.source = new ResumePoint(currentMediaItem, resumePosition, PlaybackClock.now());
                    }
                }
                ExoPlayer player4 = musicPlaybackService.player;
                if (player4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                // The player is paused in this case whether or not a resume point was saved, and
                // then an error message is sent.
                player4.setPlayWhenReady(false);
                musicPlaybackService.sendError("연결을 확인해 주세요.");
            } else if (ordinal == 2) {
                // Cases 2 and 3 both stop playback and send an error, but with different messages;
                // case 3 reuses the message from the exhausted-retry path.
                musicPlaybackService.stopMusic();
                musicPlaybackService.sendError("다른 재생을 끝낸 뒤 다시 눌러 주세요.");
            } else if (ordinal != 3) {
                Assertions.unreachable();
            } else {
                musicPlaybackService.stopMusic();
                musicPlaybackService.sendError("음악을 재생하지 못했습니다.");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presence");
            throw null;
        }
    }
}
