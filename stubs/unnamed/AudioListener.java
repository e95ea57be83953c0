/*
 * Stand-in for Media3's AudioBecomingNoisyManager.EventListener (onAudioBecomingNoisy).
 */
package unnamed;

public interface AudioListener {
    void onAudioBecomingNoisy();
}
