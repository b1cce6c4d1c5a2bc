package app.sync2

class FetchConversationsCoroutine(private val service:ConversationSyncManager) {
   suspend operator fun invoke(){

      // Catching Throwable also swallows CancellationException, so cancellation does not propagate
      // from here.
      try {

                  val r = service.getMessengerApi()
                      .getConversations()
                  val conversations = r?.conversations
                  // A null response or an empty list leaves stored conversations untouched.
                  if (!conversations.isNullOrEmpty()) {


                      service.storeConversations(
                          conversations,
                          true,
                          null,
                          true
                      )


              }

      }catch (ex:Throwable){
          // Fetch failures are ignored.
      }


   }
}
