package app.conversation

import com.renmetix.androidcore.engine.database.entity.Profile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AddParticipantsScreen.loadCollectionProfiles() {
	val fileSource = conversation
		.getDatabase()
		.profileDao()
	val collectionId = conversation
		.conversation
		.profileCollectionId
	participants = fileSource
		.getProfilesForCollection(collectionId)
	// participantsState is updated only after the fetched collection is stored.
	Hd.d_2.f(selectedProfilesLiveData, participants as List<Profile>)
}

/** The coroutine body that AddParticipantsScreen launches: runs [loadCollectionProfiles]. */
class LoadCollectionProfilesSuspend(
	private val screen: AddParticipantsScreen
) : suspend (CoroutineScope) -> Unit {

	/** The form the Java launcher builds, with the unused completion of a coroutine body. */
	constructor(screen: AddParticipantsScreen, completion: Continuation<*>?) : this(screen)

	override suspend fun invoke(scope: CoroutineScope) = screen.loadCollectionProfiles()
}
