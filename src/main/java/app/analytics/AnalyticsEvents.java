/*
 * Builds analytics events as JSON text for comments, edits, deletions, flags, forms, article
 * views, registration, conversation reads and user preferences. Comment, edit and flag events are
 * assembled as maps and serialized through HtmlParser.toJson. The others are built as strings of
 * JSON members and passed to buildEvent. buildEvent wraps those members in one object with the
 * shared header fields cdate, tz, deployType, msgtype and online. registrationEvent writes its own
 * complete object instead of using buildEvent. Every result is an AnalyticsEventData with id 0.
 */
package app.analytics;

import app.html.HtmlParser;

import Cc.n_2;

import app.format.JsonFactory;

import ab.C_2;
import ab.D_2;

import app.forms.QuizModel;
import app.forms.SurveyInsert;

import kotlin.Pair;

import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Comment;

import app.builders.StringBuilders;

import nb.j;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class AnalyticsEvents {
    public static final AnalyticsEvents INSTANCE = new AnalyticsEvents();

    /**
     * The extra map always carries author_name, and meta.entities is added only when list is
     * non-null and non-empty.
     */
    public static AnalyticsEventData commentEvent(String message, List list, String username, Article article, Comment comment) {
        j.g(message, "message");
        j.g(username, "username");
        j.g(article, "article");
        Pair pair = new Pair("cdate", Long.valueOf(System.currentTimeMillis()));
        // Converts the zone's offset from milliseconds to minutes and flips the sign, so UTC+2
        // gives 7200000 / 60000 = 120, stored as -120.
        Pair pair2 = new Pair("tz", Integer.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000 * -1));
        Pair pair3 = new Pair("deployType", "production");
        Pair pair4 = new Pair("msgtype", "comment");
        // The literal text "{online}" is written here; nothing in this class replaces it.
        Pair pair5 = new Pair("online", "{online}");
        Pair pair6 = new Pair("msg", message);
        Pair pair7 = new Pair("item", article.getId());
        // parent_id is included only when a parent comment is given; without one, extra holds just
        // author_name.
        Map extra = comment != null ? C_2.L(new Pair("author_name", username), new Pair("parent_id", comment.getId())) : D_2.G(new Pair("author_name", username));
        Map linkedHashMap = C_2.M(pair, pair2, pair3, pair4, pair5, pair6, pair7, new Pair("extra", extra));
        if (list != null && !list.isEmpty()) {
            linkedHashMap.put("meta", D_2.G(new Pair("entities", list)));
        }
        String json = HtmlParser.toJson(linkedHashMap);
        j.d(json);
        return new AnalyticsEventData(json, 0L);
    }

    /**
     * Body carries the deleted comment's id and the article id under msgtype deleteComment.
     */
    public static AnalyticsEventData deleteCommentEvent(Comment comment, Article article) {
        j.g(comment, "comment");
        j.g(article, "article");
        return buildEvent(n_2.R("\n      \"comment\": " + comment.getId() + ",\n      \"item\": " + article.getId() + "\n    "), "deleteComment");
    }

    /**
     * Same shape as commentEvent, plus a comment member holding the edited comment's id;
     * parentComment, not comment, supplies parent_id.
     */
    public static AnalyticsEventData editCommentEvent(String message, List list, Comment comment, String username, Article article, Comment parentComment) {
        j.g(message, "message");
        j.g(comment, "comment");
        j.g(article, "article");
        Pair pair = new Pair("cdate", Long.valueOf(System.currentTimeMillis()));
        Pair pair2 = new Pair("tz", Integer.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000 * -1));
        Pair pair3 = new Pair("deployType", "production");
        Pair pair4 = new Pair("msgtype", "editComment");
        Pair pair5 = new Pair("online", "{online}");
        Pair pair6 = new Pair("msg", message);
        Pair pair7 = new Pair("comment", comment.getId());
        Pair pair8 = new Pair("item", article.getId());
        Map extra = parentComment != null ? C_2.L(new Pair("author_name", username), new Pair("parent_id", parentComment.getId())) : D_2.G(new Pair("author_name", username));
        Map linkedHashMap = C_2.M(pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, new Pair("extra", extra));
        if (list != null && !list.isEmpty()) {
            linkedHashMap.put("meta", D_2.G(new Pair("entities", list)));
        }
        String json = HtmlParser.toJson(linkedHashMap);
        j.d(json);
        return new AnalyticsEventData(json, 0L);
    }

    /**
     * contentType is comment when a comment is given and article otherwise. Only in the comment
     * case are commentId and, when the comment has text, meta.reportedContent added.
     */
    public static AnalyticsEventData flagEvent(String report, Article article, Comment comment) {
        j.g(report, "report");
        j.g(article, "article");
        Pair pair = new Pair("cdate", Long.valueOf(System.currentTimeMillis()));
        Pair pair2 = new Pair("tz", Integer.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000 * -1));
        Pair pair3 = new Pair("deployType", "production");
        Pair pair4 = new Pair("msgtype", "flaggedContent");
        Pair pair5 = new Pair("online", "{online}");
        Pair pair6 = new Pair("report", report);
        Pair pair7 = new Pair("articleId", article.getId());
        Pair pair8 = new Pair("contentType", comment != null ? "comment" : "article");
        Map linkedHashMap = C_2.M(pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8);
        if (comment != null) {
            linkedHashMap.put("commentId", comment.getId());
            String text = comment.getText();
            if (text != null) {
                linkedHashMap.put("meta", D_2.G(new Pair("reportedContent", text)));
            }
        }
        String json = HtmlParser.toJson(linkedHashMap);
        j.d(json);
        return new AnalyticsEventData(json, 0L);
    }

    /**
     * formId comes from itemId and responses is serialized by HtmlParser.listToJson, sent under
     * msgtype form, the same type quizEvent uses.
     */
    public static AnalyticsEventData surveyEvent(SurveyInsert surveyInsert, ArrayList arrayList) {
        j.g(surveyInsert, "survey");
        return buildEvent(n_2.R("\n      \"formId\": " + surveyInsert.itemId + ",\n       \"responses\": " + HtmlParser.listToJson(arrayList) + "\n    "), "form");
    }

    /**
     * Builds the members for an article event with the given type, the article and source ids, and
     * fixed item and source type labels.
     */
    public static AnalyticsEventData articleEvent(String type, Article article) {
        StringBuilder sb = StringBuilders.concat("\n      \"type\": \"", type, "\",\n      \"item\": ");
        sb.append(article.getId());
        sb.append(",\n      \"source\": ");
        sb.append(article.getSourceId());
        sb.append(",\n      \"item_type\": \"platform_article\",\n      \"source_type\": \"platform_source\"");
        // A channel id of -1 adds no collection members; any other id appends collection and
        // collection_type after source_type.
        sb.append(article.getChannelId() == -1L ? "" : ",\n      " + n_2.R("\n        \"collection\": " + article.getChannelId() + ",\n        \"collection_type\": \"platform_channel\"\n      "));
        sb.append("\n    ");
        return buildEvent(n_2.R(sb.toString()), "event");
    }

    /**
     * body must be one or more JSON members with no leading or trailing comma, because it is
     * spliced directly after the online member. Values are concatenated as they are, so callers
     * must pass text that is already valid JSON.
     */
    public static AnalyticsEventData buildEvent(String body, String msgType) {
        String trimIndent = n_2.R("\n  {\n    \"cdate\": " + System.currentTimeMillis() + ",\n    \"tz\": " + (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000 * -1) + ",\n    \"deployType\": \"production\",\n    \"msgtype\": \"" + msgType + "\",\n    \"online\": \"{online}\",\n" + n_2.Q(body, "    ") + "\n  }\n");
        return new AnalyticsEventData(trimIndent, 0L);
    }

    /** {@link #buildEvent}, as the Kotlin callers name it: the event of the JSON members body, of type msgType. */
    public static AnalyticsEventData fromJson(String body, String msgType) {
        return buildEvent(body, msgType);
    }

    /**
     * Like surveyEvent, with an added publicOptIn member written as the bare literal true or
     * false.
     */
    public static AnalyticsEventData quizEvent(QuizModel quizModel, List responses, boolean publicOptIn) {
        j.g(quizModel, "quiz");
        j.g(responses, "responses");
        return buildEvent(n_2.R("\n      \"formId\": " + quizModel.itemId + ",\n      \"publicOptIn\": " + publicOptIn + ",\n      \"responses\": " + HtmlParser.listToJson(responses) + "\n    "), "form");
    }

    /**
     * Writes the full object itself rather than using buildEvent, with msgtype after online and
     * the token nested under extra.device_token.
     */
    public static AnalyticsEventData registrationEvent(String token) {
        j.g(token, "token");
        String trimIndent = n_2.R("\n  {\n    \"cdate\": " + System.currentTimeMillis() + ",\n    \"tz\": " + (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000 * -1) + ",\n    \"deployType\": \"production\",\n    \"online\": \"{online}\",\n    \"msgtype\": \"registration\",\n    \"extra\" : {\n      \"device_token\": \"" + token + "\"\n    }\n  }\n");
        return new AnalyticsEventData(trimIndent, 0L);
    }

    public static AnalyticsEventData conversationSeenEvent(String conversationId, String lastSeenMsgDate) {
        j.g(conversationId, "conversationId");
        // Both ids are written inside quotes; a null lastSeenMsgDate is concatenated as the text
        // null within those quotes.
        return buildEvent(n_2.R("\n      \"data\": {\n        \"conversationId\": \"" + conversationId + "\",\n        \"lastSeenMsgDate\": \"" + lastSeenMsgDate + "\"\n      }\n    "), "updateConversationLastSeenMsg");
    }

    /**
     * Instance methods, reached through INSTANCE. value is inserted unquoted, so a string
     * preference must arrive already quoted, such as "\"dark\"", while a number can be passed as
     * 3.
     */
    public final AnalyticsEventData setPreferenceEvent(String key, String value) {
        j.g(key, "key");
        return buildEvent("\"data\": ".concat(JsonFactory.wrap("{\"#set\": { \"" + key + "\": " + value + " } }")), "userPreferences");
    }

    public final AnalyticsEventData setBooleanPreferenceEvent(String key, boolean value) {
        j.g(key, "key");
        // A Java boolean concatenates as true or false, giving a valid JSON literal without
        // quoting.
        return buildEvent("\"data\": ".concat(JsonFactory.wrap("{\"#set\": { \"" + key + "\": " + value + " } }")), "userPreferences");
    }

    public final AnalyticsEventData unsetPreferenceEvent(String key) {
        j.g(key, "key");
        // Removal names the key inside a one-element #unset array rather than setting it to null.
        return buildEvent("\"data\": ".concat(JsonFactory.wrap("{\"#unset\": [ \"" + key + "\" ] }")), "userPreferences");
    }
}
