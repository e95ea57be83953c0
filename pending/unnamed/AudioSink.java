/*
 * Declares an audio output contract: setup and format checks, buffer submission, playback control,
 * parameters, routing and position queries. Only setOffsetUs has a default body; every other
 * member must be implemented.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import java.nio.ByteBuffer;

public interface AudioSink {
    void setSkipSilenceEnabled(boolean enabled);
    

    /**
     * The default body does nothing, so implementers only override it when they use the offset.
     */
    default void setOffsetUs(long timestampOffsetUs) {};

    void playToEndOfStream();

    void setListener(SinkListener listener);

    void setAudioAttributes(FactoryConstants audioAttributes);

    boolean isEnded();

    void pause();

    void play();

    void flush();

    void setVolume(float volume);

    PlaybackParameters getPlaybackParameters();

    void setAuxEffectInfo(AuxEffectInfo auxEffectInfo);

    void handleDiscontinuity();

    void disableTunneling();

    boolean hasPendingData();

    /**
     * Returns a boolean result for the buffer and may throw BufferWriteException, so callers must
     * handle both.
     */
    boolean handleBuffer(int flags, long presentationTimeUs, ByteBuffer buffer) throws BufferWriteException;

    void setCallback(SinkCallback callback);

    void setAudioSessionId(int audioSessionId);

    void setStreamType(int streamType);

    long getCurrentPositionUs();

    void setStreamParams(int streamType, int playbackBufferSizeMs);

    /**
     * Gives an int result for the format, while supportsFormat below answers with a plain boolean.
     */
    int getFormatSupport(VideoFormat format);

    void release();

    void reset();

    OffloadSupport getAudioOffloadSupport(VideoFormat format);

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    void setPreferredDevice(AudioDeviceInfo audioDeviceInfo);

    boolean supportsFormat(VideoFormat format);

    void setPreferredBufferSize(int size);

    long getBufferedDurationUs(boolean yieldTimeframe);

    void handleEndOfStream();

    /**
     * May throw ConfigurationException for an input format or channel layout it cannot set up.
     */
    void configure(VideoFormat inputFormat, int[] outputChannels) throws ConfigurationException;

    void setAudioEffect(AudioConfig audioConfig);

    void setAudioDeviceCallback(DeviceCallback audioDeviceCallback);
}
