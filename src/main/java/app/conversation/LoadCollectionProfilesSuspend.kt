package app.conversation

suspend fun AddParticipantsScreen.loadCollectionProfiles() {
	val fileSource = conversation
		.getDatabase()
		.profileDao()
	val collectionId = conversation
		.details
		.getProfileCollectionId()
	participants = fileSource
		.fetchProfileCollection(collectionId)
	// participantsState is updated only after the fetched collection is stored.
	Hd.d_2.f(participantsState, participants)
}
