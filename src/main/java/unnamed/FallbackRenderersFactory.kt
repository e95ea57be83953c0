/*
 * Stand-in for the renderers factory the player settings pick instead of the default one
 * (buildPlayer's other branch). The first commit holds only its name and constructor, so it stands
 * here as Media3's DefaultRenderersFactory unchanged.
 */
package unnamed

import android.content.Context
import androidx.media3.exoplayer.DefaultRenderersFactory

class FallbackRenderersFactory(context: Context) : DefaultRenderersFactory(context)
