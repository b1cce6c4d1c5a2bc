package app.navigation2

import androidx.databinding.ObservableBoolean

class LoadingFlagCoroutine( private val repository: ContentViewModel )
{
    suspend operator fun invoke()
    {
        this.repository.loading.update( true )
        // Refresh errors, including cancellation, are swallowed; loading is always reset
        // afterwards.
        try
        {
            this.repository.dependencies.sync.refresh()
        }
        catch ( t: Throwable )
        {
            // Failures are ignored; the loading flag is reset below
        }
        finally
        {
            this.repository.loading.update( false )
        }
    }
}

/** Sets the flag, in the form the refresh above updates its loading state. */
private fun ObservableBoolean.update(value: Boolean) = set(value)
