package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * The data of the backend stand-in used by runs and tests (see {@link BackendServer}): the config documents, the
 * taxonomy, the articles with their sources, the people who like each article, the tokens it has issued and the
 * analytics batches it has received. It starts from the JSON files under backend/ on the class path
 * (stubs/resources/backend) and changes only where a request or a test changes it.
 */
public final class BackendData {
    /** The normal config: the start goes on to its first screen. */
    public static final String CONFIG_NORMAL = "normal";
    /** The config of a disabled app: the start shows the app-disabled screen. */
    public static final String CONFIG_APP_DISABLED = "app-disabled";

    /** Written in the documents where the server's own base URL goes; replaced when served. */
    public static final String BASE_URL_MARK = "${baseUrl}";

    /** How long an issued token stays valid. */
    public static final long TOKEN_LIFETIME_SECONDS = 3600;
    /** The person who signs in through the login page (a uid of the people in articles.json). */
    public static final String SIGNED_IN_USER = "u-105";

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    /** How many entries a channel's timeline answers when the request names no end (fromId 0). */
    public static final int PAGE_SIZE = 24;
    /** How many days ahead POST profiles/birthdays looks, today not counted. */
    public static final int BIRTHDAY_DAYS = 7;

    private final Map<String, String> configs = new HashMap<>();
    private final String taxonomy;
    /** The schedule GET schedule answers: the inserts the server places in the lists ({"inserts": [...]}). */
    private volatile String schedule;
    /** The tags GET tags answers: the suggestions the post editor's tags screen offers ([{"tag": ...}, ...]). */
    private final String suggestedTags;
    /** The articles as the articles API details them (ids as text, dates as RFC 3339 text), and their sources. */
    private final List<Map<String, Object>> articles = new ArrayList<>();
    private final List<Map<String, Object>> sources = new ArrayList<>();
    /** The people the article info names (uid, fullName, lastName, jobTitle, profileImageUrl), by uid. */
    private final Map<String, Map<String, Object>> profiles = new LinkedHashMap<>();
    /** The uids of the people who like each article, by article id. */
    private final Map<String, List<String>> likes = new HashMap<>();
    private String selectedConfig = CONFIG_NORMAL;
    /** When the people were loaded (epoch milliseconds): the profiles API's update time. */
    private final long profilesLoaded = System.currentTimeMillis();
    /** Each refresh token that is still valid, with the token issued beside it. */
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** The body of the last search request (POST v2/search/articles or v2/search/engines). */
    private Map<?, ?> lastSearch;
    /** The logouts POST logout received, in order: the user token it ended ("token") and the body's "redirectUrl". */
    private final List<Map<String, Object>> logouts = new ArrayList<>();
    /** The analytics batches POST inbox.py received, in order, each body as the app sent it. */
    private final List<Map<String, Object>> inbox = new ArrayList<>();
    /** The app info reports GET outbox.mpl received, in order: the parameters of each "info" (app_version, device, idi, ...). */
    private final List<Map<String, String>> appInfos = new ArrayList<>();
    /** The in-app messages of the outbox that GET outbox.mpl answers ("msgs": id, msg, type, btns, as InAppAlertManager reads them). */
    private final List<Map<String, Object>> outboxMessages = new ArrayList<>();
    /** The comments on each article (by article id), in the order written, replies among them (with their "parentId"). */
    private final Map<String, List<Map<String, Object>>> comments = new HashMap<>();
    /** The parameters of the requests the image proxy answered (url, w, art), in order. */
    private final List<Map<String, String>> proxyRequests = new ArrayList<>();
    /** The user's preferences, as the "userPreferences" analytics events set them (BackendData.preference). */
    private final Map<String, Object> preferences = new LinkedHashMap<>();
    /** The device's push tokens, as the "registration" analytics events register them ("extra": "device_token"), in order. */
    private final List<String> pushTokens = new ArrayList<>();
    /** The id the last comment written was given. */
    private long lastCommentId;
    /** The user's notification center items (GET notifications), newest last; DELETE notifications empties it. */
    private final List<Map<String, Object>> notifications = new ArrayList<>();
    /** Counts the changes of the notification list; its sync token is "v" and this number. */
    private long notificationsVersion;

    public BackendData() {
        this.configs.put(CONFIG_NORMAL, resource("backend/config.json"));
        this.configs.put(CONFIG_APP_DISABLED, resource("backend/config-app-disabled.json"));
        this.taxonomy = resource("backend/taxonomy.json");
        this.schedule = resource("backend/schedule.json");
        this.suggestedTags = resource("backend/tags.json");
        try {
            Map<?, ?> articleData = (Map<?, ?>) parseJson(resource("backend/articles.json"));
            for (Object source : (List<?>) articleData.get("sources")) {
                this.sources.add(withLongs((Map<?, ?>) source, "id"));
            }
            for (Object article : (List<?>) articleData.get("articles")) {
                this.articles.add(withLongs((Map<?, ?>) article, "sourceIds"));
            }
            for (Object profile : (List<?>) articleData.get("profiles")) {
                Map<String, Object> copy = new LinkedHashMap<>();
                ((Map<?, ?>) profile).forEach((key, value) -> copy.put((String) key, value));
                this.profiles.put((String) copy.get("uid"), copy);
            }
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) articleData.get("likes")).entrySet()) {
                List<String> uids = new ArrayList<>();
                for (Object uid : (List<?>) entry.getValue()) {
                    uids.add((String) uid);
                }
                this.likes.put((String) entry.getKey(), uids);
            }
            for (Object item : (List<?>) ((Map<?, ?>) parseJson(resource("backend/notifications.json"))).get("notifications")) {
                addNotification((Map<?, ?>) item);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A copy of the map whose [key] (a number or a list of numbers, read as Double) holds whole numbers (Long). */
    private static Map<String, Object> withLongs(Map<?, ?> map, String key) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            copy.put((String) entry.getKey(), entry.getValue());
        }
        Object value = copy.get(key);
        if (value instanceof Number) {
            copy.put(key, ((Number) value).longValue());
        } else if (value instanceof List) {
            List<Long> numbers = new ArrayList<>();
            for (Object number : (List<?>) value) {
                numbers.add(((Number) number).longValue());
            }
            copy.put(key, numbers);
        }
        return copy;
    }

    private static long asLong(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(String.valueOf(value));
    }

    @SuppressWarnings("unchecked")
    private static List<Long> sourceIdsOf(Map<String, Object> article) {
        Object ids = article.get("sourceIds");
        return ids instanceof List ? (List<Long>) ids : List.of();
    }

    /** The articles published in any of the sources [sourceIds], newest (by creation date) first. */
    private List<Map<String, Object>> timeline(Collection<?> sourceIds) {
        List<Long> wanted = new ArrayList<>();
        for (Object id : sourceIds) {
            wanted.add(asLong(id));
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> article : this.articles) {
            for (Long sourceId : sourceIdsOf(article)) {
                if (wanted.contains(sourceId)) {
                    found.add(article);
                    break;
                }
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> article) -> Instant.parse((String) article.get("cdate")))
                .reversed());
        return found;
    }

    /**
     * The page of the timeline that an ArticleCollectionSpec asks for ("sourceIds", "fromId", "fromDepth"): its
     * entries from the start up to fromId (PAGE_SIZE entries when fromId is 0 or missing), the newest first.
     */
    private List<Map<String, Object>> page(Map<?, ?> spec) {
        Object sourceIds = spec.get("sourceIds");
        List<Map<String, Object>> timeline = timeline(sourceIds instanceof List ? (List<?>) sourceIds : List.of());
        int end = spec.get("fromId") instanceof Number ? ((Number) spec.get("fromId")).intValue() : 0;
        if (end <= 0) {
            end = PAGE_SIZE;
        }
        return timeline.subList(0, Math.min(end, timeline.size()));
    }

    /**
     * Answers POST articles/collections (the body's "collections"): for each ArticleCollectionSpec a collection with the spec's id and the page of
     * the timeline it asks for ({@link #page}). An article that has not changed since the spec's "maxModifiedDate"
     * (which the app sends when it holds the channel's articles) is named by its id only; the others come in full.
     */
    public synchronized List<Object> collections(List<?> specs) {
        List<Object> answer = new ArrayList<>();
        for (Object item : specs) {
            Map<?, ?> spec = (Map<?, ?>) item;
            Object since = spec.get("maxModifiedDate");
            Instant maxModified = since instanceof String ? Instant.parse((String) since) : null;
            List<Object> entries = new ArrayList<>();
            for (Map<String, Object> article : page(spec)) {
                Instant modified = Instant.parse((String) article.get("mdate"));
                if (maxModified != null && !modified.isAfter(maxModified)) {
                    entries.add(Map.of("id", article.get("id")));
                } else {
                    entries.add(article);
                }
            }
            Map<String, Object> collection = new LinkedHashMap<>();
            collection.put("id", spec.get("id"));
            collection.put("articles", entries);
            answer.add(collection);
        }
        return answer;
    }

    /**
     * Answers POST articles: the page of the timeline that the ArticleCollectionSpec asks for ({@link #page}), each
     * article as the app stores it for the spec's channel ("channelId", "category"): its first source as "sourceId".
     */
    public synchronized List<Object> channelArticles(Map<?, ?> spec) {
        List<Object> answer = new ArrayList<>();
        for (Map<String, Object> article : page(spec)) {
            Map<String, Object> stored = new LinkedHashMap<>(article);
            stored.remove("sourceIds");
            stored.remove("tags");
            stored.put("id", asLong(article.get("id")));
            stored.put("channelId", asLong(spec.get("channelId")));
            stored.put("channelCategory", spec.get("category"));
            stored.put("sourceId", sourceIdsOf(article).get(0));
            answer.add(stored);
        }
        return answer;
    }

    /** The detail of an article as the articles API sends it: the article and its sources in full. */
    private Map<String, Object> detail(Map<String, Object> article) {
        List<Object> articleSources = new ArrayList<>();
        for (Long sourceId : sourceIdsOf(article)) {
            for (Map<String, Object> source : this.sources) {
                if (sourceId.equals(source.get("id"))) {
                    articleSources.add(source);
                }
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("article", article);
        answer.put("sources", articleSources);
        return answer;
    }

    /** Answers GET articles/ids: the detail of each article of the comma separated [ids] that exists. */
    public synchronized Map<String, Object> articlesById(String ids) {
        List<Object> found = new ArrayList<>();
        for (String id : ids.split(",")) {
            Map<String, Object> article = article(id.trim());
            if (article != null) {
                found.add(detail(article));
            }
        }
        return Map.of("articles", found);
    }

    /**
     * Answers POST v2/search/articles: the details of the articles whose title or summary ("intro") holds the body's
     * "query" (case-insensitive; every article for an empty query), created ("cdate") within the body's "start" and
     * "end" where it gives them, the newest first, with their number ("total").
     */
    public synchronized Map<String, Object> search(Map<?, ?> body) {
        return search(body, null, null);
    }

    /**
     * Answers POST v2/search/related-articles: the details of the articles that share a source with the body's
     * "articleId", the newest first, at most the body's "limit" of them, with their number ("total").
     */
    public synchronized Map<String, Object> relatedArticles(Map<?, ?> body) {
        Map<String, Object> article = article(String.valueOf(asLong(body.get("articleId"))));
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> other : timeline(article == null ? List.of() : sourceIdsOf(article))) {
            if (other != article && found.size() < asLong(body.get("limit"))) {
                found.add(detail(other));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("articles", found);
        answer.put("total", found.size());
        return answer;
    }

    /** Ends the session of the user token [token] (POST logout): keeps the logout and forgets its refresh token. */
    public synchronized void logout(String token, Map<?, ?> body) {
        Map<String, Object> logout = new LinkedHashMap<>();
        logout.put("token", token);
        logout.put("redirectUrl", body.get("redirectUrl"));
        this.logouts.add(logout);
        this.refreshTokens.values().removeIf(issued -> issued.equals(token));
    }

    /** The user tokens whose session the server ended ({@link #expireSession}): articles requests with one get 498. */
    private final Set<String> endedSessions = new HashSet<>();

    /** Ends the session of the user token [token] as the server does when it expires: the token and its refresh token are refused from now on. */
    public synchronized void expireSession(String token) {
        this.endedSessions.add(token);
        this.refreshTokens.values().removeIf(issued -> issued.equals(token));
    }

    /** Whether the session of the user token [token] has ended. */
    public synchronized boolean sessionEnded(String token) {
        return this.endedSessions.contains(token);
    }

    /** The logouts received, in order (each its "token" and "redirectUrl"). */
    public synchronized List<Map<String, Object>> logouts() {
        return List.copyOf(this.logouts);
    }

    /** The body of the last search request, as the app sent it (null before the first). */
    public synchronized Map<?, ?> lastSearch() {
        return this.lastSearch;
    }

    /**
     * {@link #search(Map)}, limited to the articles that hold, for each key of [filters], one of its values, and, where
     * [channels] names config channels (their ids joined by ", "), to the articles of those channels' sources.
     */
    private Map<String, Object> search(Map<?, ?> body, Map<?, ?> filters, String channels) {
        this.lastSearch = body;
        String query = body.get("query") instanceof String ? ((String) body.get("query")).toLowerCase() : "";
        Instant start = body.get("start") instanceof String ? Instant.parse((String) body.get("start")) : null;
        Instant end = body.get("end") instanceof String ? Instant.parse((String) body.get("end")) : null;
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> article : timeline(channels == null ? this.sources.stream().map(source -> source.get("id")).toList() : sourcesOf(channels))) {
            String text = (java.util.Objects.toString(article.get("title"), "") + " "
                    + java.util.Objects.toString(article.get("intro"), "")).toLowerCase();
            Instant created = Instant.parse((String) article.get("cdate"));
            boolean kept = filters == null || filters.entrySet().stream().allMatch(filter -> ((List<?>) filter.getValue()).stream()
                    .anyMatch(value -> article.get(String.valueOf(filter.getKey())) instanceof List<?> held ? held.contains(value) : value.equals(article.get(String.valueOf(filter.getKey())))));
            if (text.contains(query) && (start == null || !created.isBefore(start)) && (end == null || !created.isAfter(end)) && kept) {
                found.add(detail(article));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("articles", found);
        answer.put("total", found.size());
        return answer;
    }

    /**
     * Answers POST v2/search/engines: the answer of {@link #search} for each engine the body's "subrequests" names
     * (for "relevance", the app's default engine, when it names none), by engine id, each limited by the "filters" and
     * the "channels" of its subrequest.
     */
    public synchronized Map<String, Object> searchEngines(Map<?, ?> body) {
        Object engines = body.get("subrequests");
        Map<String, Object> answer = new LinkedHashMap<>();
        for (Object id : engines instanceof Map && !((Map<?, ?>) engines).isEmpty() ? ((Map<?, ?>) engines).keySet() : List.of("relevance")) {
            Object subrequest = engines instanceof Map ? ((Map<?, ?>) engines).get(id) : null;
            answer.put(String.valueOf(id), search(body, subrequest instanceof Map && ((Map<?, ?>) subrequest).get("filters") instanceof Map<?, ?> filters ? filters : null,
                    subrequest instanceof Map && ((Map<?, ?>) subrequest).get("channels") instanceof String channels ? channels : null));
        }
        return answer;
    }

    /** The ids of the sources of the selected config's channels whose ids [channels] joins with ", ". */
    private List<Object> sourcesOf(String channels) {
        List<String> wanted = List.of(channels.split(",\\s*"));
        List<Object> sourceIds = new ArrayList<>();
        try {
            for (Object channel : (List<?>) ((Map<?, ?>) parseJson(this.configs.get(this.selectedConfig))).get("channels")) {
                if (wanted.contains(String.valueOf(asLong(((Map<?, ?>) channel).get("id"))))) {
                    for (Object source : (List<?>) ((Map<?, ?>) channel).get("sources")) {
                        sourceIds.add(((Map<?, ?>) source).get("id"));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return sourceIds;
    }

    /**
     * A person of the profiles API: uid, ruid and the profile's content as JSON text, whose "attributes" hold the
     * names and the job title (the first name is the full name less the last name).
     */
    private static Map<String, Object> profileJson(Map<String, Object> person) {
        String fullName = String.valueOf(person.get("fullName"));
        String lastName = String.valueOf(person.get("lastName"));
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("firstName", fullName.endsWith(lastName) ? fullName.substring(0, fullName.length() - lastName.length()).trim() : fullName);
        attributes.put("lastName", lastName);
        attributes.put("jobTitle", person.get("jobTitle"));
        if (person.get("dateOfBirth") != null) {
            attributes.put("dateOfBirth", person.get("dateOfBirth"));
        }
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("uid", person.get("uid"));
        profile.put("ruid", person.get("uid"));
        profile.put("content", toJson(Map.of("attributes", attributes)));
        return profile;
    }

    /**
     * Answers the profiles API (GET profiles, POST profiles, POST profiles/ruid): the people whose uid is among the
     * body's "uids" or whose full name is among its "names", else every person; a "lastUpdated" at or after the time
     * the data was loaded gives no one. The answer carries the time ("updated") and the uids of all who match.
     */
    public synchronized Map<String, Object> profiles(Map<?, ?> body) {
        Object since = body.get("lastUpdated");
        boolean changedSince = since == null || String.valueOf(since).isEmpty() || asLong(since) < this.profilesLoaded;
        List<Object> found = new ArrayList<>();
        List<Object> uids = new ArrayList<>();
        for (Map<String, Object> person : this.profiles.values()) {
            boolean wanted = (!(body.get("uids") instanceof List<?> ids) || ids.contains(person.get("uid")))
                    && (!(body.get("names") instanceof List<?> names) || names.contains(person.get("fullName")));
            if (wanted) {
                uids.add(person.get("uid"));
                if (changedSince) {
                    found.add(profileJson(person));
                }
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("profiles", found);
        answer.put("uids", uids);
        answer.put("updated", this.profilesLoaded);
        return answer;
    }

    /** Answers POST profiles/search: the people whose full name holds the body's "query" (case-insensitive), at most "limit". */
    public synchronized Map<String, Object> searchProfiles(Map<?, ?> body) {
        String query = String.valueOf(body.get("query")).toLowerCase();
        int limit = body.get("limit") instanceof Number number ? number.intValue() : Integer.MAX_VALUE;
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> person : this.profiles.values()) {
            if (found.size() < limit && String.valueOf(person.get("fullName")).toLowerCase().contains(query)) {
                found.add(profileJson(person));
            }
        }
        return Map.of("profiles", found, "updated", this.profilesLoaded);
    }

    /**
     * Answers GET articleinfo: for each article of the comma separated [ids] that exists, the requested [fields]
     * (comma separated) that this data keeps: "likes", the people who like it in full (uid, fullName, lastName,
     * jobTitle, profileImageUrl), as {"articles": {"<id>": {"likes": [...]}}}; "comments", its top-level comments,
     * each with its replies under "comments".
     */
    public synchronized Map<String, Object> articleInfo(String ids, String fields) {
        List<String> wanted = List.of(fields.split(","));
        Map<String, Object> found = new LinkedHashMap<>();
        for (String id : ids.split(",")) {
            if (article(id.trim()) == null) {
                continue;
            }
            Map<String, Object> info = new LinkedHashMap<>();
            if (wanted.contains("likes")) {
                List<Object> people = new ArrayList<>();
                for (String uid : this.likes.getOrDefault(id.trim(), List.of())) {
                    if (this.profiles.containsKey(uid)) {
                        people.add(this.profiles.get(uid));
                    }
                }
                info.put("likes", people);
            }
            if (wanted.contains("comments")) {
                List<Object> topLevel = new ArrayList<>();
                List<Map<String, Object>> written = this.comments.getOrDefault(id.trim(), List.of());
                for (Map<String, Object> comment : written) {
                    if (comment.get("parentId") == null) {
                        Map<String, Object> withReplies = new LinkedHashMap<>(comment);
                        withReplies.put("comments", written.stream().filter(reply -> comment.get("id").equals(reply.get("parentId"))).toList());
                        topLevel.add(withReplies);
                    }
                }
                info.put("comments", topLevel);
            }
            found.put(id.trim(), info);
        }
        return Map.of("articles", found);
    }

    /** Adds [article] (its "sourceIds" as Longs), or replaces the article of its id, and answers its detail. */
    public synchronized Map<String, Object> putArticle(Map<String, Object> article) {
        this.articles.remove(article((String) article.get("id")));
        this.articles.add(article);
        return detail(article);
    }

    /** Answers GET articles/{id}: the article's detail, or null when there is no such article. */
    public synchronized Map<String, Object> articleDetail(String id) {
        Map<String, Object> article = article(id);
        return article == null ? null : detail(article);
    }

    /**
     * Answers GET articles/link: the article whose "link" the query string names ("link=..."), with its sources in
     * full in place of their ids, or null when no article has that link.
     */
    public synchronized Map<String, Object> articleByLink(String link) {
        for (Map<String, Object> article : this.articles) {
            if (link.equals(article.get("link"))) {
                Map<String, Object> answer = new LinkedHashMap<>(article);
                answer.remove("sourceIds");
                answer.put("sources", detail(article).get("sources"));
                return answer;
            }
        }
        return null;
    }

    private Map<String, Object> article(String id) {
        for (Map<String, Object> article : this.articles) {
            if (id.equals(article.get("id"))) {
                return article;
            }
        }
        return null;
    }

    static String resource(String name) {
        try (InputStream in = BackendData.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("Backend stand-in data not on the class path: " + name);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Applies an editor's [change] to the selected config (its JSON as maps and lists): conf and v2/conf answer the changed one. */
    @SuppressWarnings("unchecked")
    public synchronized void changeConfig(Consumer<Map<String, Object>> change) {
        try {
            Map<String, Object> config = (Map<String, Object>) parseJson(this.configs.get(this.selectedConfig));
            change.accept(config);
            this.configs.put(this.selectedConfig, toJson(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Sets the date of birth (yyyy-MM-dd) of the person [uid]. */
    public synchronized void setDateOfBirth(String uid, String date) {
        this.profiles.get(uid).put("dateOfBirth", date);
    }

    /**
     * Answers POST profiles/birthdays (body: "tzOffset", the device's minutes east of UTC, and "table", the people
     * finder's search filters, which all of this stand-in's people pass): the people whose birthday falls today or in
     * the coming BIRTHDAY_DAYS days in that time zone, soonest first.
     */
    public synchronized Map<String, Object> birthdays(Map<?, ?> body) {
        LocalDate today = Instant.now().atOffset(ZoneOffset.ofTotalSeconds((int) asLong(body.get("tzOffset")) * 60)).toLocalDate();
        Map<Long, List<Map<String, Object>>> byDays = new TreeMap<>();
        for (Map<String, Object> person : this.profiles.values()) {
            if (person.get("dateOfBirth") instanceof String date) {
                LocalDate birthday = LocalDate.parse(date).withYear(today.getYear());
                long days = ChronoUnit.DAYS.between(today, birthday.isBefore(today) ? birthday.plusYears(1) : birthday);
                if (days <= BIRTHDAY_DAYS) {
                    byDays.computeIfAbsent(days, d -> new ArrayList<>()).add(person);
                }
            }
        }
        List<Object> found = new ArrayList<>();
        byDays.values().forEach(people -> people.forEach(person -> found.add(profileJson(person))));
        return Map.of("profiles", found, "updated", this.profilesLoaded);
    }

    /** Chooses the config that conf and v2/conf answer: CONFIG_NORMAL or CONFIG_APP_DISABLED. */
    public synchronized void selectConfig(String name) {
        if (!this.configs.containsKey(name)) {
            throw new IllegalArgumentException("Unknown config: " + name + ", known: " + this.configs.keySet());
        }
        this.selectedConfig = name;
    }

    /** The selected config document, with the server's base URL in place of BASE_URL_MARK. */
    public synchronized String config(String baseUrl) {
        return this.configs.get(this.selectedConfig).replace(BASE_URL_MARK, baseUrl);
    }

    public String taxonomy() {
        return this.taxonomy;
    }

    public String schedule() {
        return this.schedule;
    }

    /** Replaces the schedule ({"inserts": [...]}) that GET schedule answers from now on. */
    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    /** The suggested tags (tags.json), as GET tags answers them. */
    public String suggestedTags() {
        return this.suggestedTags;
    }

    /**
     * Answers a token request body as the app's TokenRequestBody writes it ("grant_type", "code",
     * "refreshToken"...): the new token, refresh token and expiration (a code's answer also the signed-in user,
     * "user"), or null when the grant is refused (an unknown
     * grant type, a missing code, an unknown refresh token). A refresh token is used once: refreshing replaces it.
     */
    public synchronized Map<String, Object> token(Map<?, ?> body) {
        Object grantType = body.get("grant_type");
        if ("authorization_code".equals(grantType)) {
            Object code = body.get("code");
            if (!(code instanceof String) || ((String) code).isEmpty()) {
                return null;
            }
        } else if ("refresh_token".equals(grantType)) {
            Object refreshToken = body.get("refreshToken");
            if (refreshToken == null || this.refreshTokens.remove(refreshToken) == null) {
                return null;
            }
        } else {
            return null;
        }
        String token = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        this.refreshTokens.put(refreshToken, token);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("token", token);
        answer.put("refreshToken", refreshToken);
        // A string, as the app reads it (MapValueReader ... valueAs(String, false)).
        answer.put("tokenExpiration", Instant.now().plusSeconds(TOKEN_LIFETIME_SECONDS).toString());
        if ("authorization_code".equals(grantType)) {
            // The signed-in user's profile, as the app stores it (UserProfile: uid, attributes, preferences).
            Map<String, Object> person = this.profiles.get(SIGNED_IN_USER);
            Map<String, Object> attributes = new LinkedHashMap<>(person);
            attributes.remove("uid");
            answer.put("user", Map.of("uid", SIGNED_IN_USER, "attributes", attributes, "preferences", new LinkedHashMap<>(this.preferences)));
        }
        return answer;
    }

    /** Stores an app info report (GET outbox.mpl?info=) and answers the outbox: {"msgs": the in-app messages}. */
    public synchronized Map<String, Object> outbox(Map<String, String> info) {
        this.appInfos.add(new LinkedHashMap<>(info));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("msgs", new ArrayList<>(this.outboxMessages));
        return answer;
    }

    /** Adds an in-app message to the outbox that the next app info report is answered with. */
    public synchronized void addOutboxMessage(Map<?, ?> message) {
        Map<String, Object> copy = new LinkedHashMap<>();
        message.forEach((key, value) -> copy.put(String.valueOf(key), value));
        this.outboxMessages.add(copy);
    }

    /** The app info reports GET outbox.mpl received, in order. */
    public synchronized List<Map<String, String>> appInfos() {
        return new ArrayList<>(this.appInfos);
    }

    /**
     * Stores a batch of analytics events that POST inbox.py received: the body as the app's InboxUpdate writes it
     * ("platform", "model", "checksum", and "events", the JSON text {cdate, tz, msgs}).
     */
    public synchronized void inbox(Map<?, ?> update) {
        Map<String, Object> copy = new LinkedHashMap<>();
        update.forEach((key, value) -> copy.put(String.valueOf(key), value));
        this.inbox.add(copy);
        for (Map<?, ?> message : messagesOf(copy)) {
            comment(message);
            preference(message);
            if ("registration".equals(message.get("msgtype")) && message.get("extra") instanceof Map<?, ?> extra) {
                this.pushTokens.add(String.valueOf(extra.get("device_token")));
            }
        }
    }

    /**
     * Applies a comment event of the analytics batches to the article it names ("item"): "comment" writes a new one
     * (a reply when its "extra" names a "parent_id"; its author the person of the "author_name"), "editComment" gives
     * the comment ("comment") its new text ("msg") and mentions ("meta"), "deleteComment" removes it with its replies.
     */
    private void comment(Map<?, ?> message) {
        Object type = message.get("msgtype");
        if (message.get("item") == null || article(String.valueOf(asLong(message.get("item")))) == null) {
            return;
        }
        List<Map<String, Object>> written = this.comments.computeIfAbsent(String.valueOf(asLong(message.get("item"))), id -> new ArrayList<>());
        Map<?, ?> extra = message.get("extra") instanceof Map ? (Map<?, ?>) message.get("extra") : Map.of();
        if ("comment".equals(type)) {
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("id", ++this.lastCommentId);
            if (extra.get("parent_id") != null) {
                comment.put("parentId", asLong(extra.get("parent_id")));
            }
            String name = String.valueOf(extra.get("author_name"));
            this.profiles.values().stream().filter(person -> name.equals(person.get("fullName"))).findFirst()
                    .ifPresent(person -> comment.put("publisherId", person.get("uid")));
            comment.put("name", name);
            comment.put("publishDate", Instant.ofEpochMilli(asLong(message.get("cdate"))).toString());
            written.add(comment);
            edit(comment, message);
        } else if ("editComment".equals(type) || "deleteComment".equals(type)) {
            long id = asLong(message.get("comment"));
            for (Map<String, Object> comment : List.copyOf(written)) {
                if ("deleteComment".equals(type) && (Long.valueOf(id).equals(comment.get("id")) || Long.valueOf(id).equals(comment.get("parentId")))) {
                    written.remove(comment);
                } else if ("editComment".equals(type) && Long.valueOf(id).equals(comment.get("id"))) {
                    edit(comment, message);
                }
            }
        }
    }

    /**
     * Applies a "userPreferences" event of the analytics batches to the user's preferences: its "data" sets the
     * members of "#set" and removes the keys of "#unset" (the user's bookmarks among them, under "bookmarks").
     */
    private void preference(Map<?, ?> message) {
        if ("userPreferences".equals(message.get("msgtype")) && message.get("data") instanceof Map<?, ?> data) {
            if (data.get("#set") instanceof Map<?, ?> set) {
                set.forEach((key, value) -> this.preferences.put(String.valueOf(key), value));
            }
            if (data.get("#unset") instanceof List<?> unset) {
                unset.forEach(key -> this.preferences.remove(String.valueOf(key)));
            }
        }
    }

    /**
     * Answers an image proxy request (url, w, art): keeps its parameters and gives the image, the stand-in's one
     * plain picture (backend/cover.png) for every url and width; a file download (type application/pdf: url, type,
     * art) gets the stand-in's one small PDF document (backend/document.pdf).
     */
    public synchronized byte[] proxy(Map<String, String> query) {
        this.proxyRequests.add(new LinkedHashMap<>(query));
        String file = "application/pdf".equals(query.get("type")) ? "backend/document.pdf" : "backend/cover.png";
        try (InputStream in = BackendData.class.getClassLoader().getResourceAsStream(file)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A file of the intranet that a document link names directly (GET files/{name}): "report" is the stand-in's one
     * small PDF document (backend/document.pdf), the same file the proxy gives for it; null for any other name.
     */
    public byte[] file(String name) {
        if (!"report".equals(name)) {
            return null;
        }
        try (InputStream in = BackendData.class.getClassLoader().getResourceAsStream("backend/document.pdf")) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The parameters of the image proxy requests answered so far, in order. */
    public synchronized List<Map<String, String>> proxyRequests() {
        return List.copyOf(this.proxyRequests);
    }

    /** The user's preferences as the analytics events set them (the bookmarks: "bookmarks", article id to bookmark). */
    public synchronized Map<String, Object> preferences() {
        return new LinkedHashMap<>(this.preferences);
    }

    /** Gives a comment the text and the mentions of the event, and a new checksum. */
    private static void edit(Map<String, Object> comment, Map<?, ?> message) {
        comment.put("text", message.get("msg"));
        comment.put("entities", message.get("meta"));
        comment.put("checksum", comment.get("id") + "-" + UUID.randomUUID());
    }

    /**
     * Writes a comment on the article [articleId] by the person [publisherId], as a reply to [parentId] when that is
     * not null, as another user's comment reaches the server; returns its id.
     */
    public synchronized long addComment(String articleId, String publisherId, String text, Long parentId) {
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("id", ++this.lastCommentId);
        if (parentId != null) {
            comment.put("parentId", parentId);
        }
        comment.put("publisherId", publisherId);
        comment.put("name", String.valueOf(this.profiles.get(publisherId) == null ? publisherId : this.profiles.get(publisherId).get("fullName")));
        comment.put("publishDate", Instant.now().toString());
        comment.put("text", text);
        comment.put("checksum", comment.get("id") + "-" + UUID.randomUUID());
        this.comments.computeIfAbsent(articleId, id -> new ArrayList<>()).add(comment);
        return this.lastCommentId;
    }

    /** The comments written on the article [articleId], replies among them, in the order written. */
    public synchronized List<Map<String, Object>> comments(String articleId) {
        return List.copyOf(this.comments.getOrDefault(articleId, List.of()));
    }

    /** The push tokens the device registered through the "registration" events of POST inbox.py, in order. */
    public synchronized List<String> pushTokens() {
        return List.copyOf(this.pushTokens);
    }

    /** The events ("msgs") of the batches received at POST inbox.py, in order; a batch whose events don't parse has none. */
    public synchronized List<Map<?, ?>> inboxMessages() {
        List<Map<?, ?>> messages = new ArrayList<>();
        for (Map<String, Object> update : this.inbox) {
            messages.addAll(messagesOf(update));
        }
        return messages;
    }

    /**
     * The notification center as GET notifications answers it: {"lastSyncToken", "notifications"}, the token changing
     * whenever the list does.
     */
    public synchronized Map<String, Object> notifications() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("lastSyncToken", "v" + this.notificationsVersion);
        answer.put("notifications", List.copyOf(this.notifications));
        return answer;
    }

    /** Adds a notification center item (id, type, cdate, channelId, articleId, read_status, data, count). */
    public synchronized void addNotification(Map<?, ?> item) {
        Map<String, Object> copy = new LinkedHashMap<>();
        item.forEach((key, value) -> copy.put(String.valueOf(key), value instanceof Double ? (Object) asLong(value) : value));
        this.notifications.add(copy);
        this.notificationsVersion++;
    }

    /** DELETE notifications: the user's notification center is emptied. */
    public synchronized void clearNotifications() {
        this.notifications.clear();
        this.notificationsVersion++;
    }

    /** The events ("msgs") of one batch received at POST inbox.py; none when its events don't parse. */
    private static List<Map<?, ?>> messagesOf(Map<String, Object> update) {
        List<Map<?, ?>> messages = new ArrayList<>();
        try {
            Object events = update.get("events") instanceof String ? parseJson((String) update.get("events")) : null;
            Object msgs = events instanceof Map ? ((Map<?, ?>) events).get("msgs") : null;
            for (Object message : msgs instanceof List ? (List<?>) msgs : List.of()) {
                if (message instanceof Map) {
                    messages.add((Map<?, ?>) message);
                }
            }
        } catch (IOException | RuntimeException e) {
            // Not JSON: the batch is kept as received, with no events to read.
        }
        return messages;
    }

    /** The JSON text read as maps, lists, strings, numbers (Double) and booleans. */
    public static Object parseJson(String text) throws IOException {
        return JSON.fromJson(text);
    }

    public static String toJson(Object value) {
        return JSON.toJson(value);
    }
}
