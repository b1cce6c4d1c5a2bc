package app.obvavex

import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import kotlinx.coroutines.CoroutineScope

/**
 * The block [BirthdaysLoader] runs on the IO threads: the people finder's birthdays collection, read from the database
 * of [owner]'s context (created when there is none yet), as the start-up sync fills it.
 */
class BirthdaysViewModel(private val owner: ObvaVexViewModel) : suspend (CoroutineScope) -> ProfileCollection {
    override suspend fun invoke(scope: CoroutineScope): ProfileCollection =
        owner.viewContext.getDatabase().profileCollectionDao().getBirthdayCollection()
}
