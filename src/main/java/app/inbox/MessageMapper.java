/*
 * Converts a messenger JSON Message into a Message2 for the given conversation id. It resolves a
 * ChatProtocol, turns a non-empty attachment list into a JSON string, and stores the read flag as
 * 1 or 0.
 */
package app.inbox;

import Cc.u_2;
import app.chat.BrowserTypeParser;
import app.html.HtmlParser;
import com.renmetix.androidcore.engine.messenger.json.Message;
import java.util.Date;
import java.util.List;
import nb.Intrinsics;

public final class MessageMapper {
	public static Message2 toMessage(Message messageJson, String conversationId) {
		Intrinsics.g(messageJson, "messageJson");
		Intrinsics.g(conversationId, "conversationId");
		ChatProtocol.Companion.getClass();
		String messageType = messageJson.type;
		ChatProtocol parsedProtocol = BrowserTypeParser.fromType(messageType);
		ChatProtocol chatProtocol = parsedProtocol;
		// When the type does not resolve to a protocol, the sender decides: a non-null senderId
		// for which u_2.a0 is false gives USER, otherwise SYSTEM. For example, a null senderId
		// gives SYSTEM.
		if (parsedProtocol == null) {
			String sender = messageJson.senderId;
			chatProtocol = sender != null && !u_2.a0(sender) ? ChatProtocol.USER : ChatProtocol.SYSTEM;
		}
		String attachmentsJson = null;
		List list = messageJson.attachments;
		// A null or empty attachment list leaves attachmentsJson null instead of serializing an
		// empty list.
		if (list != null && !list.isEmpty()) {
			attachmentsJson = HtmlParser.listToJson(list);
		}
		boolean read = messageJson.read;
		String status = messageJson.properties;
		String id = messageJson.id;
		String userId = messageJson.senderId;
		Date date = messageJson.date;
		String text = messageJson.message;
		return new Message2(id, conversationId, userId, chatProtocol, date, text, status, attachmentsJson, read ? 1 : 0, null);
	}
}
