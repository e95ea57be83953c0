/*
 * The app's view-model base: AndroidX's ViewModel, with viewModelScope (cancelled when the view
 * model is cleared) as a member so subclasses reach it without importing the extension.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

abstract class ScopedViewModel : ViewModel() {
    val viewModelScope: CoroutineScope
        get() = lifecycleViewModelScope
}
