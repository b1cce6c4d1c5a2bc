package app.viewmodels

import androidx.lifecycle.ViewModel
import app.channel2.ServiceContext
import app.repository.ContentRepository
import app.tables.TableLambda

/** The view model of a content screen in the context [components]: [repository] is the content it reads. */
class ContentViewModel(val components: ServiceContext) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    val repository: Lazy<ContentRepository> = lazy(TableLambda(this, 26) as () -> ContentRepository)
}
