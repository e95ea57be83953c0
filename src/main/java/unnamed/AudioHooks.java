/*
 * Static hook the app installs at start: audioHandler gives the list of audio formats this device
 * decodes in software (TvApp binds it to AudioSettings.instance.softwareAudio()).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AudioHooks {
    /** () -> List of software-decoded audio format names; null until TvApp.onCreate sets it. */
    public static Function0 audioHandler;

    private AudioHooks() {
    }
}
