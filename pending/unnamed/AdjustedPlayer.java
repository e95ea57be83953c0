/*
 * Presents a PlayerCore as an ExoPlayer, forwarding nearly every call and shifting the timeline
 * when adOffsets is set. With offsets, positions read from the inner player (current, content,
 * buffered) gain adOffsets.bits. The duration becomes adOffsets.target, or bits plus the inner
 * duration. Seeks are mapped back into inner coordinates, or handed to the seeker when they fall
 * outside the inner range. A non-negative pendingPosition marks a seek in flight: meanwhile the
 * current position reports that target and play-when-ready is cached instead of forwarded. Many
 * accessors first call the inner player's verifyApplicationThread before reading its fields.
 */
package unnamed;

import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.image.ImageOutput;

import java.util.List;
import java.util.Objects;

public final class AdjustedPlayer implements ExoPlayer {

    /**
     * Inner player that receives every forwarded call; its listener set is used directly, so
     * listeners added through this wrapper are registered on it.
     */
    public final PlayerCore player;

    public final SubtitleOverlayController listener;

    /**
     * When null the wrapper is a plain pass-through. When set, bits is the offset added to inner
     * positions, and target, if non-null, caps seeks and replaces the reported duration. Because
     * it is volatile, most methods copy it to a local once per call.
     */
    public volatile BitmaskInput adOffsets;

    /**
     * Receives seeks the inner player does not serve: targets before the offset or past the inner
     * range, and any seek issued while one is pending or the inner player has ended.
     */
    public Transform2 seeker;

    /**
     * -1 means no seek is pending; a value of 0 or more is the outer-timeline target that L0
     * reports while offsets are set.
     */
    public volatile long pendingPosition;

    /**
     * Holds play-when-ready requests made while a seek is pending, so x() and k() use it instead
     * of the inner player.
     */
    public boolean pendingPlayWhenReady;

    public AdjustedPlayer(PlayerCore player, SubtitleOverlayController listener) {
        this.player = player;
        this.listener = listener;
        // The listener is optional; null simply skips registration on the inner player.
        if (listener != null) {
            player.listeners.add(listener);
        }
        // Start with no pending seek, so x(), k() and L0() go straight to the inner player.
        pendingPosition = -1L;
        seeker = new DefaultSeeker((byte) 11);
    }

    @Override
    public final Looper S0() {
        return Objects.requireNonNull(player.applicationLooper);
    }

    @Override
    public final boolean T0() {
        return true;
    }

    @Override
    public final void e0(PlaybackListener listener) {
        Objects.requireNonNull(listener);
        player.e0(listener);
    }

    @Override
    public final void F(PlaybackListener listener) {
        Objects.requireNonNull(listener);
        player.listeners.add(listener);
    }

    @Override
    public final void u0(MediaItem2 source) {
        Objects.requireNonNull(source);
        player.u0(source);
    }

    @Override
    public final void r0(int index, MediaItem2 source) {
        Objects.requireNonNull(source);
        player.r0(index, source);
    }

    @Override
    public final void s(int index, List items) {
        Objects.requireNonNull(items);
        player.s(index, items);
    }

    @Override
    public final void J0(List items) {
        Objects.requireNonNull(items);
        player.J0(items);
    }

    @Override
    public final void g0(MediaItem2 source) {
        Objects.requireNonNull(source);
        player.g0(source);
    }

    @Override
    public final void m0(int from, int to, List newItems) {
        Objects.requireNonNull(newItems);
        player.m0(from, to, newItems);
    }

    @Override
    public final void n0(List sources) {
        Objects.requireNonNull(sources);
        player.n0(sources);
    }

    @Override
    public final void v(MediaItem2 source, long positionMs) {
        Objects.requireNonNull(source);
        player.v(source, positionMs);
    }

    @Override
    public final void s0(int index) {
        player.s0(index);
    }

    @Override
    public final void j0(int from, int to) {
        player.j0(from, to);
    }

    @Override
    public final void k0(int from, int to, int newIndex) {
        player.k0(from, to, newIndex);
    }

    @Override
    public final void A0(int from, int to) {
        player.A0(from, to);
    }

    @Override
    public final void B0(int from, long to, List size) {
        Objects.requireNonNull(size);
        player.B0(from, to, size);
    }

    @Override
    public final int W() {
        return player.W();
    }

    @Override
    public final MediaItem2 P0(int index) {
        return Objects.requireNonNull(player.P0(index));
    }

    @Override
    public final MediaItem2 O0() {
        return player.O0();
    }

    @Override
    public final boolean Q0(int command) {
        return player.Q0(command);
    }

    @Override
    public final void u() {
        player.u();
    }

    @Override
    public final void t0() {
        player.t0();
    }

    @Override
    public final int U0() {
        return player.U0();
    }

    @Override
    public final boolean q0() {
        player.verifyApplicationThread();
        return false;
    }

    @Override
    public final int f() {
        player.verifyApplicationThread();
        return player.playbackState;
    }

    @Override
    public final void B(int mediaItemIndex) {
        player.verifyApplicationThread();
    }

    @Override
    public final void E0() {
        // Without offsets the inner player's own skip-forward applies unchanged.
        if (adOffsets == null) {
            player.E0();
            return;
        }
        // Skip from the outer position and seek through y0, so the result is clamped and mapped
        // into the inner range; e.g. position 20000 with increment 15000 seeks to 35000.
        long max = L0();
        player.verifyApplicationThread();
        y0(player.seekForwardIncrement + max);
    }

    @Override
    public final void G0() {
        if (adOffsets == null) {
            player.G0();
            return;
        }
        long position = L0();
        player.verifyApplicationThread();
        // A result below 0 is clamped to 0 by y0, which lies before the offset and so goes to the
        // seeker whenever bits is positive.
        y0(position - player.seekBackIncrement);
    }

    @Override
    public final long n() {
        player.verifyApplicationThread();
        return player.seekForwardIncrement;
    }

    @Override
    public final long M0() {
        player.verifyApplicationThread();
        return player.seekBackIncrement;
    }

    @Override
    public final void z(boolean canUseLowPowerMode) {
        player.z(canUseLowPowerMode);
    }

    @Override
    public final boolean l() {
        return player.l();
    }

    @Override
    public final void X(int value, boolean enabled) {
        player.verifyApplicationThread();
    }

    @Override
    public final PlaybackError i() {
        return player.i();
    }

    @Override
    public final void F0(TextureView textureView) {
        player.F0(textureView);
    }

    @Override
    public final void P(AudioConfig audioConfig, boolean flag) {
        player.P(audioConfig, flag);
    }

    @Override
    public final void o0(PlaylistMetadata playlistMetadata) {
        Objects.requireNonNull(playlistMetadata);
        player.o0(playlistMetadata);
    }

    @Override
    public final boolean V0() {
        return player.V0();
    }

    @Override
    public final boolean G() {
        return player.G();
    }

    @Override
    public final boolean x() {
        // While a seek is pending the cached value is reported, not the inner player's.
        if (pendingPosition >= 0) {
            return pendingPlayWhenReady;
        }

        return player.x();
    }

    @Override
    public final void k(boolean playWhenReady) {
        // Cached until the pending seek is resolved; the inner player is not told.
        if (pendingPosition >= 0) {
            pendingPlayWhenReady = playWhenReady;
            return;
        }

        player.k(playWhenReady);
    }

    @Override
    public final void c() {
        player.c();
    }

    @Override
    public final boolean w0() {
        player.verifyApplicationThread();
        return player.playing;
    }

    @Override
    public final void e() {
        // Routed through k so a pause during a pending seek is cached like any other
        // play-when-ready change.
        k(false);
    }

    @Override
    public final void d() {
        player.k(true);
    }

    @Override
    public final int j() {
        player.verifyApplicationThread();
        return 0;
    }

    @Override
    public final void K0() {
        player.K0();
    }

    @Override
    public final void g(float speedMax) {
        player.g(speedMax);
    }

    @Override
    public final void R() {
        // Seeks the inner player to its default position with no offset mapping.
        player.seekToDefaultPosition();
    }

    @Override
    public final void T() {
        player.T();
    }

    @Override
    public final void i0(SurfaceView surfaceView) {
        player.i0(surfaceView);
    }

    @Override
    public final void h0(SurfaceView surfaceView) {
        player.h0(surfaceView);
    }

    @Override
    public final void H0(SurfaceHolder surfaceHolder) {
        player.H0(surfaceHolder);
    }

    @Override
    public final void M(TextureView textureView) {
        this.player.M(textureView);
    }

    @Override
    public final boolean R0() {
        return player.R0();
    }

    @Override
    public final nw2 getPlaybackParameters() {
        return Objects.requireNonNull(player.getPlaybackParameters());
    }

    @Override
    public final void setPlaybackParameters(nw2 playbackParameters) {
        player.setPlaybackParameters(playbackParameters);
    }

    @Override
    public final void h(float pitch) {
        player.h(pitch);
    }

    @Override
    public final void stop() {
        player.stop();
    }

    @Override
    public final int b() {
        return player.b();
    }

    @Override
    public final boolean a() {
        return player.a();
    }

    @Override
    public final void a0(int value) {
        player.a0(value);
    }

    @Override
    public final void m(int value) {
        player.m(value);
    }

    @Override
    public final int f0() {
        return player.f0();
    }

    @Override
    public final void y() {
        player.y();
    }

    @Override
    public final w04 p0() {
        return Objects.requireNonNull(player.p0());
    }

    @Override
    public final PlaylistMetadata x0() {
        PlaylistMetadata playlistMetadata0 = player.x0();
        return Objects.requireNonNull(playlistMetadata0);
    }

    @Override
    public final float S() {
        player.verifyApplicationThread();
        return player.volume;
    }

    @Override
    public final s70 L() {
        player.verifyApplicationThread();
        s70 videoSize = player.videoSize;
        return Objects.requireNonNull(videoSize);
    }

    @Override
    public final qy2 t() {
        player.verifyApplicationThread();
        qy2 availableCommands = player.availableCommands;
        return Objects.requireNonNull(availableCommands);
    }

    @Override
    public final void setImageOutput(ImageOutput output) {
        player.setImageOutput(output);
    }

    @Override
    public final boolean I() {
        return player.I();
    }

    @Override
    public final l12 I0() {
        player.verifyApplicationThread();
        return Objects.requireNonNull(player.playlistTimeline);
    }

    @Override
    public final l12 H() {
        player.verifyApplicationThread();
        return Objects.requireNonNull(player.currentTimeline);
    }

    @Override
    public final void y0(long positionMs) {
        // Read the volatile field once so every check below uses the same value.
        BitmaskInput adOffsets0 = adOffsets;

        if (adOffsets0 == null) {
            player.y0(positionMs);
            return;
        }

        long pos = positionMs;

        // Clamp the outer target to 0..target; e.g. with target 60000 a request for 70000 becomes
        // 60000 and -500 becomes 0.
        pos = Math.max(pos, 0);

        Long duration = (Long) adOffsets0.target;

        if (duration != null) {
            pos = Math.min(pos, duration);
        }

        // 4 is the ended state; the inner player is only seeked while the target lies inside its own range
        if (pendingPosition < 0 && player.b() != 4) {
            long durationValue = player.getDuration();

            if (pos >= adOffsets0.bits) {
                // An unset or non-positive inner duration gives a limit of 0, so only a target
                // exactly at bits is mapped into the inner player.
                long innerLimit = durationValue != -9223372036854775807L && durationValue > 0 ? durationValue : 0L;

                // Served by the inner player when the target lies in bits..bits+innerLimit; e.g.
                // bits 10000 and inner duration 30000 map 25000 to inner 15000, while 5000 and
                // 50000 fall through to the seeker.
                if (pos - adOffsets0.bits <= innerLimit) {
                    player.y0(Math.max(pos - adOffsets0.bits, 0));
                    return;
                }
            }
        }

        // Reached with offsets set when the target is outside the inner range, a seek is already
        // pending, or the inner player has ended.
        seeker.seek(pos);
    }

    @Override
    public final void r(int windowIndex, long positionMs) {
        // Without offsets the window index is forwarded; with offsets it is ignored and only the
        // position goes through y0.
        if (adOffsets == null) {
            player.seekTo(windowIndex, positionMs, false);
        } else {
            y0(positionMs);
        }
    }

    @Override
    public final int N() {
        return player.N();
    }

    @Override
    public final long q() {
        return player.q();
    }

    @Override
    public final long p() {
        long contentPosition = player.p();
        BitmaskInput adOffsets0 = adOffsets;
        // Content position is shifted by bits; the time-unset value passes through unchanged.
        return adOffsets0 != null && contentPosition != -9223372036854775807L ? contentPosition + adOffsets0.bits : contentPosition;
    }

    @Override
    public final long getDuration() {
        BitmaskInput adOffsets0 = adOffsets;

        if (adOffsets0 == null) return player.getDuration();

        long durationMs = player.getDuration();

        Long adjustedDuration = (Long) adOffsets0.target;

        // An explicit target wins even when the inner duration is unset.
        if (adjustedDuration != null) return adjustedDuration;

        if (durationMs == -9223372036854775807L) return durationMs;

        // e.g. bits 10000 and inner duration 30000 report 40000.
        return adOffsets0.bits + durationMs;
    }

    @Override
    public final long J() {
        // Reports the same adjusted duration as getDuration.
        return getDuration();
    }

    @Override
    public final long E() {
        return player.E();
    }

    @Override
    public final int K() {
        return player.K();
    }

    @Override
    public final int V() {
        return player.V();
    }

    @Override
    public final cn4 O() {
        player.verifyApplicationThread();
        cn4 deviceInfo = player.deviceInfo;
        return Objects.requireNonNull(deviceInfo);
    }

    @Override
    public final int l0() {
        return player.l0();
    }

    @Override
    public final void c0(boolean enabled) {
        player.verifyApplicationThread();
    }

    @Override
    public final void d0(int deviceVolume) {
        player.verifyApplicationThread();
    }

    @Override
    public final void C0(int deviceVolume) {
        player.verifyApplicationThread();
    }

    @Override
    public final void Z() {
        player.verifyApplicationThread();
    }

    @Override
    public final yf0 Y() {
        player.verifyApplicationThread();
        yf0 cueGroup = player.cueGroup;
        return Objects.requireNonNull(cueGroup);
    }

    @Override
    public final AudioConfig U() {
        player.verifyApplicationThread();
        AudioConfig audioConfig = player.audioAttributes;
        return Objects.requireNonNull(audioConfig);
    }

    @Override
    public final void b0(int deviceVolume, int displayMode) {
        player.verifyApplicationThread();
    }

    @Override
    public final void A() {
        player.A();
    }

    @Override
    public final int D() {
        return player.D();
    }

    @Override
    public final u24 C() {
        u24 tracks = player.C();
        return Objects.requireNonNull(tracks);
    }

    @Override
    public final long z0() {
        return player.z0();
    }

    @Override
    public final long o() {
        return player.o();
    }

    @Override
    public final void D0() {
        player.D0();
    }

    @Override
    public final boolean N0() {
        return player.N0();
    }

    @Override
    public final void Q(l12 timeline) {
        Objects.requireNonNull(timeline);
        player.Q(timeline);
    }

    @Override
    public final boolean isScrubbingModeEnabled() {
        player.verifyApplicationThread();
        return player.scrubbingModeEnabled;
    }

    @Override
    public final void setScrubbingModeEnabled(boolean enabled) {
        player.setScrubbingModeEnabled(enabled);
    }

    @Override
    public final void v0() {
        player.verifyApplicationThread();
    }

    @Override
    public final long L0() {
        // Read once so the check below and the returned value agree.
        long pending = pendingPosition;

        // While a seek is pending, report its target position
        if (pending >= 0 && adOffsets != null) {
            return pending;
        }

        long cPos = player.L0();
        BitmaskInput adOffsets0 = adOffsets;

        if (adOffsets0 == null) return cPos;

        // The unset value is returned as is, so adding bits cannot turn it into a real-looking
        // time.
        if (cPos == -9223372036854775807L) {
            return cPos;
        }

        // e.g. inner position 5000 with bits 10000 reports 15000, which y0 maps back to inner
        // 5000.
        return cPos + adOffsets0.bits;
    }

    @Override
    public final long w() {
        long bufferedPosition = player.w();
        BitmaskInput adOffsets0 = adOffsets;
        // Buffered position gets the same shift as the current and content positions.
        return adOffsets0 != null && bufferedPosition != -9223372036854775807L ? bufferedPosition + adOffsets0.bits : bufferedPosition;
    }
}
