package backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The messenger of the backend stand-in (see {@link BackendServer}): the conversations, their members and messages,
 * and the people the messenger's profiles call answers. It starts from backend/messenger.json (the people from
 * backend/articles.json) and changes as the app creates conversations, sends messages and edits groups. Every
 * request stands for the user the sign-in gives ({@link BackendData#SIGNED_IN_USER}), who sends what the app posts.
 */
public final class MessengerData {
    /** The uid of the signed-in user, whom every request of the app stands for. */
    private final String user;
    /**
     * The conversations by id, numbered from 1 (the app makes a chat notification's id of it): id, type, properties,
     * members (uids), cdate, mdate.
     */
    private final Map<String, Map<String, Object>> conversations = new LinkedHashMap<>();
    /** The messages of each conversation (by conversation id), oldest first. */
    private final Map<String, List<Map<String, Object>>> messages = new LinkedHashMap<>();
    /** The people (uid, fullName, lastName, jobTitle), by uid. */
    private final Map<String, Map<?, ?>> people = new LinkedHashMap<>();

    public MessengerData() {
        this.user = BackendData.SIGNED_IN_USER;
        try {
            for (Object person : (List<?>) ((Map<?, ?>) BackendData.parseJson(BackendData.resource("backend/articles.json"))).get("profiles")) {
                this.people.put((String) ((Map<?, ?>) person).get("uid"), (Map<?, ?>) person);
            }
            Map<?, ?> data = (Map<?, ?>) BackendData.parseJson(BackendData.resource("backend/messenger.json"));
            for (Object item : (List<?>) data.get("conversations")) {
                Map<String, Object> conversation = new LinkedHashMap<>();
                ((Map<?, ?>) item).forEach((key, value) -> conversation.put((String) key, value));
                List<?> stored = (List<?>) conversation.remove("messages");
                conversation.put("members", new ArrayList<>((List<?>) conversation.get("members")));
                this.conversations.put((String) conversation.get("id"), conversation);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object message : stored) {
                    Map<?, ?> text = (Map<?, ?>) message;
                    list.add(message(conversation, (String) text.get("id"), (String) text.get("senderId"), (String) text.get("message"),
                            Instant.parse((String) text.get("date")), null));
                }
                this.messages.put((String) conversation.get("id"), list);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The uid of the user whom the app's requests stand for. */
    public String user() {
        return this.user;
    }

    private static Map<String, Object> message(Map<String, Object> conversation, String id, String senderId, String text, Instant date, Object attachments) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", id);
        message.put("conversationId", conversation.get("id"));
        message.put("senderId", senderId);
        message.put("type", "user");
        message.put("date", date.toString());
        message.put("message", text);
        if (attachments != null) {
            message.put("attachments", attachments);
        }
        return message;
    }

    /** A conversation as the messenger sends it: its members as {"uid"} and its latest message. */
    private Map<String, Object> conversationJson(Map<String, Object> conversation) {
        Map<String, Object> json = new LinkedHashMap<>(conversation);
        List<Object> members = new ArrayList<>();
        for (Object uid : (List<?>) conversation.get("members")) {
            members.add(Map.of("uid", uid));
        }
        json.put("members", members);
        List<Map<String, Object>> list = this.messages.get((String) conversation.get("id"));
        if (!list.isEmpty()) {
            json.put("latestMessage", list.get(list.size() - 1));
        }
        return json;
    }

    /** GET conversations: the conversations the user is a member of, as {"conversations": [...]}. */
    public synchronized Map<String, Object> conversations() {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> conversation : this.conversations.values()) {
            if (((List<?>) conversation.get("members")).contains(this.user)) {
                list.add(conversationJson(conversation));
            }
        }
        return Map.of("conversations", list);
    }

    /** The conversations the messenger keeps (id, type, properties, members), in the order they were made. */
    public synchronized List<Map<String, Object>> kept() {
        return new ArrayList<>(this.conversations.values());
    }

    /** The conversation with [id] as {"conversation": ...}; null when there is none. */
    public synchronized Map<String, Object> conversation(String id) {
        Map<String, Object> conversation = this.conversations.get(id);
        return conversation == null ? null : Map.of("conversation", conversationJson(conversation));
    }

    /**
     * POST conversations (body: type, members, name, image): a personal conversation with the same members answers
     * the one there is; otherwise a new one is made, with the user among its members.
     */
    public synchronized Map<String, Object> create(Map<?, ?> body) {
        List<Object> members = new ArrayList<>((List<?>) body.get("members"));
        if (!members.contains(this.user)) {
            members.add(0, this.user);
        }
        if ("personal".equals(body.get("type"))) {
            for (Map<String, Object> conversation : this.conversations.values()) {
                List<?> existing = (List<?>) conversation.get("members");
                if ("personal".equals(conversation.get("type")) && existing.containsAll(members) && members.containsAll(existing)) {
                    return conversation((String) conversation.get("id"));
                }
            }
        }
        Map<String, Object> conversation = new LinkedHashMap<>();
        String id = String.valueOf(this.conversations.size() + 1);
        conversation.put("id", id);
        conversation.put("type", body.get("type"));
        if (body.get("name") != null) {
            Map<String, Object> properties = new LinkedHashMap<>();
            properties.put("name", body.get("name"));
            properties.put("image", body.get("image"));
            conversation.put("properties", properties);
        }
        conversation.put("members", members);
        conversation.put("cdate", Instant.now().toString());
        this.conversations.put(id, conversation);
        this.messages.put(id, new ArrayList<>());
        return conversation(id);
    }

    /**
     * GET conversations/{id}/messages: at most [limit] messages, newest first, older than [before] and newer than
     * [after] (epoch milliseconds) where given, as {"messages": [...]}; null for an unknown conversation.
     */
    public synchronized Map<String, Object> messages(String id, Long after, Long before, int limit) {
        List<Map<String, Object>> list = this.messages.get(id);
        if (list == null) {
            return null;
        }
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> message : list.reversed()) {
            long date = Instant.parse((String) message.get("date")).toEpochMilli();
            if (page.size() < limit && (before == null || date < before) && (after == null || date > after)) {
                page.add(message);
            }
        }
        return Map.of("messages", page);
    }

    /** POST conversations/{id}/messages (body: message, meta, attachments): stored as the user's, as {"message": ...}. */
    public synchronized Map<String, Object> send(String id, Map<?, ?> body) {
        return add(id, this.user, (String) body.get("message"), body.get("attachments"));
    }

    /** Stores a message of [senderId] in the conversation [id] now; null for an unknown conversation. */
    public synchronized Map<String, Object> add(String id, String senderId, String text, Object attachments) {
        Map<String, Object> conversation = this.conversations.get(id);
        if (conversation == null) {
            return null;
        }
        Map<String, Object> message = message(conversation, "m-" + UUID.randomUUID(), senderId, text, Instant.now(), attachments);
        this.messages.get(id).add(message);
        conversation.put("mdate", message.get("date"));
        return Map.of("message", message);
    }

    /** PUT conversations/{id}/members (body: action "add" or "remove", members); null for an unknown conversation. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> members(String id, Map<?, ?> body) {
        Map<String, Object> conversation = this.conversations.get(id);
        if (conversation == null) {
            return null;
        }
        List<Object> members = (List<Object>) conversation.get("members");
        for (Object uid : (List<?>) body.get("members")) {
            if ("remove".equals(body.get("action"))) {
                members.remove(uid);
            } else if (!members.contains(uid)) {
                members.add(uid);
            }
        }
        return conversation(id);
    }

    /** PUT conversations/{id}/properties (body: name, image); null for an unknown conversation. */
    public synchronized Map<String, Object> properties(String id, Map<?, ?> body) {
        Map<String, Object> conversation = this.conversations.get(id);
        if (conversation == null) {
            return null;
        }
        Map<String, Object> properties = new LinkedHashMap<>();
        body.forEach((key, value) -> properties.put((String) key, value));
        conversation.put("properties", properties);
        conversation.put("mdate", Instant.now().toString());
        return conversation(id);
    }

    /**
     * POST profiles (body: lastUpdated, uids): the people among the uids, as the app stores them (uid, ruid,
     * fullName, firstName, lastName, jobTitle), as {"profiles": [...]}.
     */
    public synchronized Map<String, Object> profiles(Map<?, ?> body) {
        List<Object> found = new ArrayList<>();
        for (Object uid : body.get("uids") instanceof List<?> uids ? uids : List.of()) {
            Map<?, ?> person = this.people.get(uid);
            if (person != null) {
                String fullName = (String) person.get("fullName");
                String lastName = (String) person.get("lastName");
                Map<String, Object> profile = new LinkedHashMap<>();
                profile.put("uid", uid);
                profile.put("ruid", uid);
                profile.put("fullName", fullName);
                profile.put("firstName", fullName.substring(0, fullName.length() - lastName.length()).trim());
                profile.put("lastName", lastName);
                profile.put("jobTitle", person.get("jobTitle"));
                found.add(profile);
            }
        }
        return Map.of("profiles", found);
    }

    /** The texts of a conversation's messages, oldest first, as a test reads what the stand-in keeps. */
    public synchronized List<String> texts(String id) {
        List<String> texts = new ArrayList<>();
        for (Map<String, Object> message : this.messages.getOrDefault(id, List.of())) {
            texts.add(String.valueOf(message.get("message")));
        }
        return texts;
    }
}
