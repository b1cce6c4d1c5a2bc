package app.sync2

import kotlinx.coroutines.CancellationException

class FetchConversationsCoroutine(private val service:ConversationSyncManager) {
   suspend operator fun invoke(){

      // Fetch failures are swallowed; a CancellationException is rethrown so cancellation
      // propagates from here.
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
          if (ex is CancellationException) throw ex
      }


   }
}
