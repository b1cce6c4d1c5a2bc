package app.sync2

import com.renmetix.androidcore.engine.messenger.json.ConversationMembersBody
import com.renmetix.androidcore.engine.messenger.json.ConversationProfilesRequestBody
import com.renmetix.androidcore.engine.messenger.json.ConversationProfilesResponse
import com.renmetix.androidcore.engine.messenger.json.ConversationProperties
import com.renmetix.androidcore.engine.messenger.json.ConversationPropertiesBody
import com.renmetix.androidcore.engine.messenger.json.ConversationResponse
import com.renmetix.androidcore.engine.messenger.json.ConversationsResponse
import com.renmetix.androidcore.engine.messenger.json.MessagesResponse
import com.renmetix.androidcore.engine.messenger.json.NewMessageBody
import com.renmetix.androidcore.engine.messenger.json.NewMessageResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The messenger API, resolved against the configured messenger API URL. A null result means the
 * reply had no body.
 */
interface MessengerApi {
    /** The conversations of the user. */
    @GET("conversations")
    suspend fun getConversations(): ConversationsResponse?

    /** Creates a conversation from its properties and members. */
    @POST("conversations")
    suspend fun createConversation(@Body body: ConversationPropertiesBody): ConversationResponse?

    /** A page of messages of a conversation, newest first, after or before the given times. */
    @GET("conversations/{id}/messages")
    suspend fun getMessages(
        @Path("id") conversationId: String,
        @Query("after") after: Long?,
        @Query("before") before: Long?,
        @Query("limit") limit: Int,
    ): MessagesResponse?

    /** Sends a message to a conversation. */
    @POST("conversations/{id}/messages")
    suspend fun sendMessage(@Path("id") conversationId: String, @Body body: NewMessageBody): NewMessageResponse?

    /** Adds the body's members to a conversation. */
    @PUT("conversations/{id}/members")
    suspend fun addMembers(@Path("id") conversationId: String, @Body body: ConversationMembersBody): ConversationResponse?

    /** Adds or removes the body's members, as its action says. */
    @PUT("conversations/{id}/members")
    suspend fun updateMembers(@Path("id") conversationId: String, @Body body: ConversationMembersBody): ConversationResponse?

    /** Replaces a group conversation's properties (its name and image). */
    @PUT("conversations/{id}/properties")
    suspend fun updateProperties(@Path("id") conversationId: String, @Body body: ConversationProperties): ConversationResponse?

    /** The profiles of conversation members. */
    @POST("profiles")
    suspend fun getConversationProfiles(@Body body: ConversationProfilesRequestBody): ConversationProfilesResponse?
}
