/*
 * An immutable description of Android audio attributes: content type, flags, usage, capture
 * policy, spatialization behavior, a spatialized flag and haptic muting. It converts to and from a
 * Bundle, storing only values that differ from the defaults, and reads values from a platform
 * AudioAttributes. It builds an AudioAttributes lazily and caches it, setting API 29 and API 32
 * fields only where the device supports them. Equality and hashing cover the seven values but not
 * the cache.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;

public final class AudioConfig {

    /**
     * The defaults are content type 0, flags 0, usage 1, capture policy 1, spatialization 0, not
     * spatialized, and haptics muted. fromBundle and toBundle use the same defaults, so a round
     * trip through a Bundle keeps every value.
     */
    public static final AudioConfig DEFAULT = new AudioConfig(0, 0, 1, 1, 0, false, true);
    public static final String FIELD_CONTENT_TYPE;
    public static final String FIELD_FLAGS;
    public static final String FIELD_USAGE;
    public static final String FIELD_ALLOWED_CAPTURE_POLICY;
    public static final String FIELD_SPATIALIZATION_BEHAVIOR;
    public static final String FIELD_CONTENT_SPATIALIZED;
    public static final String FIELD_HAPTIC_MUTED;
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;
    public final boolean contentSpatialized;
    public final boolean hapticMuted;
    public AudioAttributes cachedAttributes;

    static {
        String TAG = ArrayUtils.TAG;
        // Each Bundle key is its field index written in base 36, which gives the single characters
        // "0" through "6".
        FIELD_CONTENT_TYPE = Integer.toString(0, 36);
        FIELD_FLAGS = Integer.toString(1, 36);
        FIELD_USAGE = Integer.toString(2, 36);
        FIELD_ALLOWED_CAPTURE_POLICY = Integer.toString(3, 36);
        FIELD_SPATIALIZATION_BEHAVIOR = Integer.toString(4, 36);
        FIELD_CONTENT_SPATIALIZED = Integer.toString(5, 36);
        FIELD_HAPTIC_MUTED = Integer.toString(6, 36);
    }

    /**
     * The arguments follow field order: contentType, flags, usage, allowedCapturePolicy,
     * spatializationBehavior, contentSpatialized, hapticMuted.
     */
    public AudioConfig(int i, int i2, int i9, int i10, int i11, boolean z, boolean z2) {
        this.contentType = i;
        this.flags = i2;
        this.usage = i9;
        this.allowedCapturePolicy = i10;
        this.spatializationBehavior = i11;
        this.contentSpatialized = z;
        this.hapticMuted = z2;
    }

    /**
     * A missing key falls back to the same default that DEFAULT uses, so an empty Bundle yields a
     * value equal to DEFAULT.
     */
    public static AudioConfig fromBundle(Bundle bundle) {
        int i = bundle.containsKey(FIELD_CONTENT_TYPE) ? bundle.getInt(FIELD_CONTENT_TYPE) : 0;
        int i2 = bundle.containsKey(FIELD_FLAGS) ? bundle.getInt(FIELD_FLAGS) : 0;
        int i9 = bundle.containsKey(FIELD_USAGE) ? bundle.getInt(FIELD_USAGE) : 1;
        int i10 = bundle.containsKey(FIELD_ALLOWED_CAPTURE_POLICY) ? bundle.getInt(FIELD_ALLOWED_CAPTURE_POLICY) : 1;
        int i11 = bundle.containsKey(FIELD_SPATIALIZATION_BEHAVIOR) ? bundle.getInt(FIELD_SPATIALIZATION_BEHAVIOR) : 0;
        boolean z = bundle.containsKey(FIELD_CONTENT_SPATIALIZED) ? bundle.getBoolean(FIELD_CONTENT_SPATIALIZED) : false;
        return new AudioConfig(i, i2, i9, i10, i11, z, bundle.containsKey(FIELD_HAPTIC_MUTED) ? bundle.getBoolean(FIELD_HAPTIC_MUTED) : true);
    }

    /**
     * Values the running API level cannot report take the defaults: capture policy 1 and haptics
     * muted below API 29, and spatialization 0 and not spatialized below API 32.
     */
    public static AudioConfig fromAudioAttributes(AudioAttributes audioAttributes) {
        boolean zAreHapticChannelsMuted;
        int allowedCapturePolicy;
        int spatializationBehavior;
        boolean zIsContentSpatialized;
        int contentType = audioAttributes.getContentType();
        int flags = audioAttributes.getFlags();
        int usage = audioAttributes.getUsage();
        if (Build.VERSION.SDK_INT >= 29) {
            allowedCapturePolicy = audioAttributes.getAllowedCapturePolicy();
            zAreHapticChannelsMuted = audioAttributes.areHapticChannelsMuted();
        } else {
            zAreHapticChannelsMuted = true;
            allowedCapturePolicy = 1;
        }
        if (Build.VERSION.SDK_INT >= 32) {
            spatializationBehavior = audioAttributes.getSpatializationBehavior();
            zIsContentSpatialized = audioAttributes.isContentSpatialized();
        } else {
            zIsContentSpatialized = false;
            spatializationBehavior = 0;
        }
        return new AudioConfig(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior, zIsContentSpatialized, zAreHapticChannelsMuted);
    }

    /**
     * Built on the first call and then returned from cachedAttributes. Every source field is
     * final, so the cached value never goes out of date.
     */
    public final AudioAttributes getAudioAttributes() {
        if (this.cachedAttributes == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(this.contentType).setFlags(this.flags).setUsage(this.usage);
            // Fields newer than the running API level are left at the builder's own defaults.
            if (Build.VERSION.SDK_INT >= 29) {
                Api29Helper.setAllowedCapturePolicy(builder, this.allowedCapturePolicy);
                Api29Helper.setHapticChannelsMuted(builder, this.hapticMuted);
            }
            if (Build.VERSION.SDK_INT >= 32) {
                Api32Helper.setSpatializationBehavior(builder, this.spatializationBehavior);
                Api32Helper.setContentSpatialized(builder, this.contentSpatialized);
            }
            this.cachedAttributes = builder.build();
        }
        return this.cachedAttributes;
    }

    /**
     * A key is written only when its value differs from the default. For example, DEFAULT gives an
     * empty Bundle, and usage 2 with everything else at default gives the single key "2".
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        int i = this.contentType;
        if (i != 0) {
            bundle.putInt(FIELD_CONTENT_TYPE, i);
        }
        int i2 = this.flags;
        if (i2 != 0) {
            bundle.putInt(FIELD_FLAGS, i2);
        }
        int i9 = this.usage;
        if (i9 != 1) {
            bundle.putInt(FIELD_USAGE, i9);
        }
        int i10 = this.allowedCapturePolicy;
        if (i10 != 1) {
            bundle.putInt(FIELD_ALLOWED_CAPTURE_POLICY, i10);
        }
        int i11 = this.spatializationBehavior;
        if (i11 != 0) {
            bundle.putInt(FIELD_SPATIALIZATION_BEHAVIOR, i11);
        }
        boolean z = this.contentSpatialized;
        if (z) {
            bundle.putBoolean(FIELD_CONTENT_SPATIALIZED, z);
        }
        boolean z2 = this.hapticMuted;
        if (!z2) {
            bundle.putBoolean(FIELD_HAPTIC_MUTED, z2);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is matched rather than using instanceof; since AudioConfig is final, the
        // two tests agree.
        if (obj == null || AudioConfig.class != obj.getClass()) {
            return false;
        }
        AudioConfig audioConfig = (AudioConfig) obj;
        return this.contentType == audioConfig.contentType && this.flags == audioConfig.flags && this.usage == audioConfig.usage && this.allowedCapturePolicy == audioConfig.allowedCapturePolicy && this.spatializationBehavior == audioConfig.spatializationBehavior && this.contentSpatialized == audioConfig.contentSpatialized && this.hapticMuted == audioConfig.hapticMuted;
    }

    public final int hashCode() {
        // A 31-multiplier hash seeded with 527, which is 17 * 31, with each boolean counted as 1
        // or 0.
        return ((((((((((((527 + this.contentType) * 31) + this.flags) * 31) + this.usage) * 31) + this.allowedCapturePolicy) * 31) + this.spatializationBehavior) * 31) + (this.contentSpatialized ? 1 : 0)) * 31) + (this.hapticMuted ? 1 : 0);
    }
}
