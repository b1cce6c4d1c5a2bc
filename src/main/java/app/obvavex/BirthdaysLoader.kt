/*
 * Loads the birthdays profile collection on the IO dispatcher and publishes it as the only button
 * of a copy of the navigation bar config. The result is cast to ProfileCollection, wrapped in a
 * virtual collection node and carried by a ContactProperty. That property is stored on the owner
 * as its pending request before the copied config is set on the owner's event channel.
 */
package app.obvavex

import app.navigation.NavigationBarConfig
import app.navigation.ContactProperty
import app.navigation.copy
import app.channel2.BirthdaysCollection as CollectionNode
import app.style.ActionType
import app.core.MultiCaseLambda
import app.livedata.ContextProviders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.renmetix.androidcore.engine.database.entity.ProfileCollection

class BirthdaysLoader(
    private val owner: ObvaVexViewModel,
    private val partitionId: NavigationBarConfig
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if the result is not a ProfileCollection.
        val birthdays = withContext(Dispatchers.IO) { BirthdaysViewModel(owner)(this) }
            as ProfileCollection

        val node = CollectionNode(birthdays, owner.viewContext, true)
        node.isVirtual = true

        val birthdaysItem = ContactProperty(
            id = ActionType.BIRTHDAYS,
            title = "Birthdays",
            content = node,
            isLiked = true,
            onClick = MultiCaseLambda(owner, 27, node)
        )
        
        owner.pendingRequest = birthdaysItem
        ContextProviders.setValue(
            owner.eventChannel,
            partitionId.copy(
                buttons = listOf(birthdaysItem),
                hideTitle = false
            )
        )
    }
}
