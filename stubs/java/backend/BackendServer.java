package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in used by runs and tests: a small HTTP server on 127.0.0.1 that answers the endpoints the
 * app's start calls, from the data it keeps ({@link BackendData}):
 * GET conf and GET v2/conf (the selected config document), GET taxonomy, GET schedule (the scheduled inserts), POST token (grant_type
 * authorization_code or refresh_token), and the articles API: POST articles/collections (channel timelines, body
 * {"collections": [specs]}), POST articles (a channel's page as stored articles), GET articles/ids, GET articles/link
 * and GET articles/{id} (498 for a user token whose session ended: {@link #expireSession(String)});
 * the search API: POST v2/search/articles and v2/search/engines (the articles whose title or
 * summary holds the query, within the request's dates, filters and channels), POST v2/search/related-articles (the articles
 * that share a source with the body's article); GET articleinfo (ids, fields: the people who like each article,
 * its comments); the profiles API (GET profiles, POST profiles, POST profiles/ruid, POST profiles/search: the people;
 * POST profiles/birthdays: the coming birthdays);
 * POST inbox.py (a batch of analytics events, stored; its comment events write, edit and delete the comments, its
 * userPreferences events set and unset the user's preferences, the bookmarks among them, its registration events
 * register the device's push token);
 * GET notifications (the user's notification center items and their sync token), DELETE notifications (empties them).
 * GET outbox.mpl (info: the app info report, stored; answered with the outbox of in-app messages).
 * GET / with url, w and art (the image proxy: a plain PNG image).
 * GET files/{name} (a file of the intranet that a document link names directly: the stand-in's PDF document).
 * POST logout (header x-iz-auth-token-user, body {"redirectUrl"}: the session ended, its refresh token forgotten).
 * The messenger API under messenger/ ({@link MessengerData}), and its notifications socket, a socket.io server on a
 * port of its own ({@link MessengerSocket}), whose address the config gives in place of "${socketUrl}".
 * Query parameters and headers that the app adds to every request are accepted and not needed.
 * The app's server addresses in the config it serves all point back at this server.
 * <p>
 * A test calls {@link #start(int)}, reads {@link #baseUrl()}, may {@link #selectConfig(String)}, and calls
 * {@link #stop()}; a run starts it with {@code main [port] [config]}.
 */
public final class BackendServer {
    private final HttpServer server;
    private final BackendData data = new BackendData();
    private final MessengerData messenger = new MessengerData();
    private final ReporterData reporter = new ReporterData();
    /** The HTTP statuses the next post requests of the reporter API are answered with, one each (failNextReporterPosts). */
    private final java.util.Queue<Integer> reporterPostFailures = new java.util.concurrent.ConcurrentLinkedQueue<>();
    /** The HTTP statuses the next comment requests (GET articleinfo of comments) are answered with, one each (failNextCommentLoads). */
    private final java.util.Queue<Integer> commentLoadFailures = new java.util.concurrent.ConcurrentLinkedQueue<>();
    private final MessengerSocket socket = new MessengerSocket();

    private BackendServer(int port) throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 at port, or at a free port when port is 0. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        this.server.stop(0);
        this.socket.stop();
    }

    /** The address the app's server settings take, ending in "/", e.g. http://127.0.0.1:8080/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/";
    }

    /** Chooses the config that conf and v2/conf answer: BackendData.CONFIG_NORMAL or CONFIG_APP_DISABLED. */
    public void selectConfig(String name) {
        this.data.selectConfig(name);
    }

    /** The analytics events that POST inbox.py received, in order (BackendData.inboxMessages). */
    public List<Map<?, ?>> inboxMessages() {
        return this.data.inboxMessages();
    }

    /** The push tokens the device registered, in order (BackendData.pushTokens). */
    public List<String> pushTokens() {
        return this.data.pushTokens();
    }

    /** The comments written on an article, replies among them (BackendData.comments). */
    public List<Map<String, Object>> comments(String articleId) {
        return this.data.comments(articleId);
    }

    /** The user's preferences as the analytics events set them, the bookmarks among them (BackendData.preferences). */
    public Map<String, Object> preferences() {
        return this.data.preferences();
    }

    /** The parameters of the requests the image proxy answered, in order (BackendData.proxyRequests). */
    public List<Map<String, String>> proxyRequests() {
        return this.data.proxyRequests();
    }

    /** The notification center as GET notifications answers it now (BackendData.notifications). */
    public Map<String, Object> notifications() {
        return this.data.notifications();
    }

    /** Writes another user's comment on an article, a reply when parentId is not null (BackendData.addComment). */
    public long addComment(String articleId, String publisherId, String text, Long parentId) {
        return this.data.addComment(articleId, publisherId, text, parentId);
    }

    /** Adds an item to the user's notification center (BackendData.addNotification). */
    public void addNotification(Map<?, ?> item) {
        this.data.addNotification(item);
    }

    /** The app info reports GET outbox.mpl received, in order (BackendData.appInfos). */
    public List<Map<String, String>> appInfos() {
        return this.data.appInfos();
    }

    /** Adds an in-app message (id, type, title, msg, btns) to the outbox the next app info report is answered with. */
    public void addOutboxMessage(Map<String, Object> message) {
        this.data.addOutboxMessage(message);
    }

    /** The logouts POST logout received, in order (BackendData.logouts). */
    public List<Map<String, Object>> logouts() {
        return this.data.logouts();
    }

    /** Applies an editor's change to the selected config (BackendData.changeConfig). */
    public void changeConfig(java.util.function.Consumer<Map<String, Object>> change) {
        this.data.changeConfig(change);
    }

    /** Replaces the schedule GET schedule answers (BackendData.setSchedule). */
    public void setSchedule(String schedule) {
        this.data.setSchedule(schedule);
    }

    /** Sets a person's date of birth, yyyy-MM-dd (BackendData.setDateOfBirth). */
    public void setDateOfBirth(String uid, String date) {
        this.data.setDateOfBirth(uid, date);
    }

    /** Ends the session of the user token [token] (BackendData.expireSession): its articles requests get 498. */
    public void expireSession(String token) {
        this.data.expireSession(token);
    }

    /** The body of the last search request the app sent (BackendData.lastSearch). */
    public Map<?, ?> lastSearch() {
        return this.data.lastSearch();
    }

    /** Publishes an article ("sourceIds" as Longs) in its sources, as an editor or a social network feed does. */
    public void putArticle(Map<String, Object> article) {
        this.data.putArticle(article);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            switch (path) {
                case "/conf":
                case "/v2/conf":
                    if (!"GET".equals(method)) {
                        send(exchange, 405, "{\"error\":\"method_not_allowed\"}");
                    } else {
                        send(exchange, 200, this.data.config(baseUrl()).replace("${socketUrl}", this.socket.url()));
                    }
                    break;
                case "/taxonomy":
                    if (!"GET".equals(method)) {
                        send(exchange, 405, "{\"error\":\"method_not_allowed\"}");
                    } else {
                        send(exchange, 200, this.data.taxonomy());
                    }
                    break;
                case "/schedule":
                    if (!"GET".equals(method)) {
                        send(exchange, 405, "{\"error\":\"method_not_allowed\"}");
                    } else {
                        send(exchange, 200, this.data.schedule());
                    }
                    break;
                case "/tags":
                    if (!"GET".equals(method)) {
                        send(exchange, 405, "{\"error\":\"method_not_allowed\"}");
                    } else {
                        send(exchange, 200, this.data.suggestedTags());
                    }
                    break;
                case "/token":
                    if (!"POST".equals(method)) {
                        send(exchange, 405, "{\"error\":\"method_not_allowed\"}");
                    } else {
                        token(exchange);
                    }
                    break;
                case "/articleinfo":
                    if (!"GET".equals(method)) {
                        send(exchange, 405, "{\"error\":\"method_not_allowed\"}");
                    } else {
                        Map<String, String> query = queryOf(exchange.getRequestURI().getRawQuery());
                        if (query.getOrDefault("fields", "").contains("comments") && !this.commentLoadFailures.isEmpty()) {
                            send(exchange, this.commentLoadFailures.remove(), "{\"error\":\"server_error\"}");
                            break;
                        }
                        send(exchange, 200, BackendData.toJson(this.data.articleInfo(query.getOrDefault("ids", ""), query.getOrDefault("fields", ""))));
                    }
                    break;
                case "/inbox.py":
                    if (!"POST".equals(method)) {
                        send(exchange, 405, "{\"error\":\"method_not_allowed\"}");
                    } else if (jsonBody(exchange) instanceof Map<?, ?> update) {
                        this.data.inbox(update);
                        send(exchange, 200, "{}");
                    } else {
                        send(exchange, 400, "{\"error\":\"invalid_request\"}");
                    }
                    break;
                case "/logout":
                    if (!"POST".equals(method)) {
                        send(exchange, 405, "{\"error\":\"method_not_allowed\"}");
                    } else if (jsonBody(exchange) instanceof Map<?, ?> body && exchange.getRequestHeaders().getFirst("x-iz-auth-token-user") != null) {
                        this.data.logout(exchange.getRequestHeaders().getFirst("x-iz-auth-token-user"), body);
                        send(exchange, 200, "{}");
                    } else {
                        send(exchange, 400, "{\"error\":\"invalid_request\"}");
                    }
                    break;
                case "/notifications":
                    if ("GET".equals(method)) {
                        send(exchange, 200, BackendData.toJson(this.data.notifications()));
                    } else if ("DELETE".equals(method)) {
                        this.data.clearNotifications();
                        send(exchange, 200, "\"ok\"");
                    } else {
                        send(exchange, 405, "{\"error\":\"method_not_allowed\"}");
                    }
                    break;
                case "/outbox.mpl":
                    if (!"GET".equals(method)) {
                        send(exchange, 405, "{\"error\":\"method_not_allowed\"}");
                    } else {
                        // "info" is the app's parameters as one encoded query string.
                        Map<String, String> info = queryOf(queryOf(exchange.getRequestURI().getRawQuery()).getOrDefault("info", ""));
                        send(exchange, 200, BackendData.toJson(this.data.outbox(info)));
                    }
                    break;
                case "/v2/search/articles":
                case "/v2/search/engines":
                case "/v2/search/related-articles":
                    search(exchange, path, method);
                    break;
                case "/":
                    proxy(exchange, method);
                    break;
                default:
                    if (path.startsWith("/articles")) {
                        articles(exchange, path, method);
                    } else if (path.startsWith("/messenger/")) {
                        messenger(exchange, path.substring("/messenger".length()), method);
                    } else if (path.equals("/profiles") || path.startsWith("/profiles/")) {
                        profiles(exchange, path, method);
                    } else if (path.startsWith("/files/")) {
                        file(exchange, path.substring("/files/".length()), method);
                    } else if (path.startsWith("/upload-media/") || path.startsWith("/reporter/articles")) {
                        reporter(exchange, path, method);
                    } else {
                        send(exchange, 404, "{\"error\":\"not_found\"}");
                    }
            }
        }
    }

    /**
     * The profiles API: GET profiles (lastUpdated: the people changed since then), POST profiles (a body of uids,
     * names or groups), POST profiles/ruid (the body's uids), POST profiles/search (query, filters, limit) and POST
     * profiles/birthdays (tzOffset, table: the coming birthdays).
     */
    private void profiles(HttpExchange exchange, String path, String method) throws IOException {
        if ("GET".equals(method) && path.equals("/profiles")) {
            String since = queryOf(exchange.getRequestURI().getRawQuery()).get("lastUpdated");
            send(exchange, 200, BackendData.toJson(this.data.profiles(Map.of("lastUpdated", since == null ? "" : since))));
        } else if (!"POST".equals(method)) {
            send(exchange, 405, "{\"error\":\"method_not_allowed\"}");
        } else if (!(jsonBody(exchange) instanceof Map<?, ?> body)) {
            send(exchange, 400, "{\"error\":\"invalid_request\"}");
        } else if (path.equals("/profiles/birthdays")) {
            send(exchange, 200, BackendData.toJson(this.data.birthdays(body)));
        } else if (path.equals("/profiles/search")) {
            send(exchange, 200, BackendData.toJson(this.data.searchProfiles(body)));
        } else if (path.equals("/profiles") || path.equals("/profiles/ruid")) {
            send(exchange, 200, BackendData.toJson(this.data.profiles(body)));
        } else {
            send(exchange, 404, "{\"error\":\"not_found\"}");
        }
    }

    /** The post requests the reporter API received, in order (ReporterData.posts: "method", "articleId", "body"). */
    public List<Map<String, Object>> reporterPosts() {
        return this.reporter.posts();
    }

    /** Answers the next post requests of the reporter API (POST or PUT reporter/articles) with [statuses], one each. */
    public void failNextReporterPosts(int... statuses) {
        for (int status : statuses) {
            this.reporterPostFailures.add(status);
        }
    }

    /** Answers the next comment requests (GET articleinfo with fields=comments) with [statuses], one each. */
    public void failNextCommentLoads(int... statuses) {
        for (int status : statuses) {
            this.commentLoadFailures.add(status);
        }
    }

    /** The bytes of an uploaded image, by the last segment of its url (ReporterData.image). */
    public byte[] uploadedImage(String id) {
        return this.reporter.image(id);
    }

    /** What the Vimeo add-in [addInId] got for its video [videoId] (ReporterData.video), or null. */
    public Map<String, Object> uploadedVideo(String addInId, String videoId) {
        return this.reporter.video(addInId, videoId);
    }

    /**
     * The media upload and reporter APIs (ReporterData): POST upload-media/image and GET upload-media/image/{id}, POST
     * upload-media/addin/{addInId}/vimeo, PATCH upload-media/tus/{videoId}, GET upload-media/addin/{addInId}/vimeo/{videoId},
     * POST reporter/articles and PUT reporter/articles/{id}; 498 for a user token whose session ended; a post request
     * gets the next status a test set with failNextReporterPosts.
     */
    private void reporter(HttpExchange exchange, String path, String method) throws IOException {
        String userToken = exchange.getRequestHeaders().getFirst("x-iz-auth-token-user");
        String[] parts = path.split("/");
        Object answer = null;
        if (userToken != null && this.data.sessionEnded(userToken)) {
            send(exchange, 498, "{\"error\":\"invalid_token\"}");
            return;
        } else if (path.startsWith("/reporter/articles") && !this.reporterPostFailures.isEmpty()) {
            send(exchange, this.reporterPostFailures.remove(), "{\"error\":\"server_error\"}");
            return;
        } else if ("PATCH".equals(method) && parts.length == 4 && parts[2].equals("tus")) {
            answer = this.reporter.receiveVideo(parts[3], exchange.getRequestBody().readAllBytes()) ? Map.of() : null;
        } else if ("GET".equals(method) && parts.length == 4 && parts[2].equals("image") && this.reporter.image(parts[3]) != null) {
            byte[] image = this.reporter.image(parts[3]);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
            return;
        } else if ("GET".equals(method) && parts.length == 6 && parts[2].equals("addin") && parts[4].equals("vimeo")) {
            answer = this.reporter.video(parts[3], parts[5]);
        } else if (("POST".equals(method) || "PUT".equals(method)) && jsonBody(exchange) instanceof Map<?, ?> body) {
            if ("POST".equals(method) && path.equals("/upload-media/image")) {
                answer = this.reporter.uploadImage(baseUrl(), body);
            } else if ("POST".equals(method) && parts.length == 5 && parts[2].equals("addin") && parts[4].equals("vimeo")) {
                answer = this.reporter.newVideo(baseUrl(), parts[3], body);
            } else if ("POST".equals(method) && path.equals("/reporter/articles")) {
                answer = this.reporter.post(this.data, null, body);
            } else if ("PUT".equals(method) && parts.length == 4 && parts[2].equals("articles")) {
                answer = this.reporter.post(this.data, parts[3], body);
            }
        }
        if (answer == null) {
            send(exchange, 404, "{\"error\":\"not_found\"}");
        } else {
            send(exchange, 200, BackendData.toJson(answer));
        }
    }

    /** The texts of a conversation's messages that the messenger keeps, oldest first (MessengerData.texts). */
    public List<String> messengerTexts(String conversationId) {
        return this.messenger.texts(conversationId);
    }

    /** A conversation's messages as the messenger lists them (GET conversations/{id}/messages), newest first. */
    public List<?> messengerMessages(String conversationId) {
        return (List<?>) this.messenger.messages(conversationId, null, null, Integer.MAX_VALUE).get("messages");
    }

    /** The conversations the messenger keeps, in the order they were made (MessengerData.kept). */
    public List<Map<String, Object>> messengerConversations() {
        return this.messenger.kept();
    }

    /** How many clients the messenger's socket has now. */
    public int messengerClients() {
        return this.socket.clients();
    }

    /** Stores a message of senderId in a conversation and pushes it over the messenger's socket ("new-chat-message"). */
    public void pushMessage(String conversationId, String senderId, String text) {
        this.socket.push(this.messenger.add(conversationId, senderId, text, null));
    }

    /**
     * The messenger API under messenger/ (the config's messenger.apiUrl): GET and POST conversations, GET and POST
     * conversations/{id}/messages (after, before, limit), PUT conversations/{id}/members and /properties, POST
     * profiles; and GET messenger/auth/token (messenger.tokenUrl), a token for the messenger's socket.
     */
    private void messenger(HttpExchange exchange, String path, String method) throws IOException {
        String[] parts = path.split("/");
        Map<String, String> query = queryOf(exchange.getRequestURI().getRawQuery());
        Object body = "GET".equals(method) ? Map.of() : jsonBody(exchange);
        Object answer;
        if (!(body instanceof Map<?, ?> request)) {
            send(exchange, 400, "{\"error\":\"invalid_request\"}");
            return;
        } else if (path.equals("/auth/token") && "GET".equals(method)) {
            answer = this.socket.issueToken();
        } else if (path.equals("/profiles") && "POST".equals(method)) {
            answer = this.messenger.profiles(request);
        } else if (path.equals("/conversations")) {
            answer = "POST".equals(method) ? this.messenger.create(request) : this.messenger.conversations();
        } else if (parts.length == 4 && parts[3].equals("messages")) {
            answer = "POST".equals(method) ? this.messenger.send(parts[2], request) : this.messenger.messages(parts[2],
                    query.containsKey("after") ? Long.valueOf(query.get("after")) : null,
                    query.containsKey("before") ? Long.valueOf(query.get("before")) : null, Integer.parseInt(query.getOrDefault("limit", "20")));
        } else if (parts.length == 4 && parts[3].equals("members") && "PUT".equals(method)) {
            answer = this.messenger.members(parts[2], request);
        } else if (parts.length == 4 && parts[3].equals("properties") && "PUT".equals(method)) {
            answer = this.messenger.properties(parts[2], request);
        } else {
            answer = null;
        }
        if (answer == null) {
            send(exchange, 404, "{\"error\":\"not_found\"}");
        } else {
            send(exchange, 200, BackendData.toJson(answer));
        }
    }

    /**
     * The image proxy (the config's imageProxy): GET /?url=&w=&art= answers the image at url, scaled to the width w,
     * with a plain PNG image (BackendData.image), and GET /?url=&type=application/pdf&art= the file at url, a small
     * PDF document; the request's parameters are kept (BackendData.proxyRequests).
     */
    private void proxy(HttpExchange exchange, String method) throws IOException {
        Map<String, String> query = queryOf(exchange.getRequestURI().getRawQuery());
        if (!"GET".equals(method)) {
            send(exchange, 405, "{\"error\":\"method_not_allowed\"}");
        } else if (query.get("url") == null) {
            send(exchange, 404, "{\"error\":\"not_found\"}");
        } else {
            byte[] image = this.data.proxy(query);
            exchange.getResponseHeaders().set("Content-Type", query.getOrDefault("type", "image/png"));
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
        }
    }

    /** GET files/{name}: the file by that name (BackendData.file), or 404 when the stand-in keeps none. */
    private void file(HttpExchange exchange, String name, String method) throws IOException {
        byte[] file = this.data.file(name);
        if (!"GET".equals(method)) {
            send(exchange, 405, "{\"error\":\"method_not_allowed\"}");
        } else if (file == null) {
            send(exchange, 404, "{\"error\":\"not_found\"}");
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/pdf");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
        }
    }

    /** The request's body read as JSON; null when it can't be read or parsed. */
    private static Object jsonBody(HttpExchange exchange) {
        try {
            return BackendData.parseJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The search API: POST v2/search/articles (one engine), v2/search/engines (each engine, by id) and v2/search/related-articles. */
    private void search(HttpExchange exchange, String path, String method) throws IOException {
        if (!"POST".equals(method)) {
            send(exchange, 405, "{\"error\":\"method_not_allowed\"}");
            return;
        }
        Object body = jsonBody(exchange);
        if (!(body instanceof Map)) {
            send(exchange, 400, "{\"error\":\"invalid_request\"}");
            return;
        }
        Object answer = path.equals("/v2/search/engines") ? this.data.searchEngines((Map<?, ?>) body)
                : path.equals("/v2/search/related-articles") ? this.data.relatedArticles((Map<?, ?>) body) : this.data.search((Map<?, ?>) body);
        send(exchange, 200, BackendData.toJson(answer));
    }

    private void articles(HttpExchange exchange, String path, String method) throws IOException {
        String userToken = exchange.getRequestHeaders().getFirst("x-iz-auth-token-user");
        if (userToken != null && this.data.sessionEnded(userToken)) {
            // The server's answer to a token whose session ended: 498, invalid token.
            send(exchange, 498, "{\"error\":\"invalid_token\"}");
            return;
        }
        Map<String, String> query = queryOf(exchange.getRequestURI().getRawQuery());
        Object answer;
        if (path.equals("/articles/collections") || path.equals("/articles")) {
            if (!"POST".equals(method)) {
                send(exchange, 405, "{\"error\":\"method_not_allowed\"}");
                return;
            }
            Object body = jsonBody(exchange);
            Object specs = body instanceof Map ? ((Map<?, ?>) body).get("collections") : null;
            if (path.equals("/articles/collections") && specs instanceof List) {
                answer = this.data.collections((List<?>) specs);
            } else if (path.equals("/articles") && body instanceof Map) {
                answer = this.data.channelArticles((Map<?, ?>) body);
            } else {
                send(exchange, 400, "{\"error\":\"invalid_request\"}");
                return;
            }
        } else if (!"GET".equals(method)) {
            send(exchange, 405, "{\"error\":\"method_not_allowed\"}");
            return;
        } else if (path.equals("/articles/ids")) {
            answer = this.data.articlesById(query.getOrDefault("ids", ""));
        } else if (path.equals("/articles/link")) {
            // The app sends the link inside an encoded query string: query=link%3D...
            String link = queryOf(query.getOrDefault("query", "")).get("link");
            answer = link == null ? null : this.data.articleByLink(link);
        } else {
            answer = this.data.articleDetail(path.substring("/articles/".length()));
        }
        if (answer == null) {
            send(exchange, 404, "{\"error\":\"not_found\"}");
        } else {
            send(exchange, 200, BackendData.toJson(answer));
        }
    }

    /** The parameters of a raw query string, decoded. */
    private static Map<String, String> queryOf(String raw) {
        Map<String, String> parameters = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return parameters;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            parameters.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return parameters;
    }

    private void token(HttpExchange exchange) throws IOException {
        Object body = jsonBody(exchange);
        if (!(body instanceof Map)) {
            send(exchange, 400, "{\"error\":\"invalid_request\"}");
            return;
        }
        Map<String, Object> answer = this.data.token((Map<?, ?>) body);
        if (answer == null) {
            send(exchange, 400, "{\"error\":\"invalid_grant\"}");
        } else {
            send(exchange, 200, BackendData.toJson(answer));
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server until the process ends: args are the port (default 0, any free one) and the config name. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        if (args.length > 1) {
            backend.selectConfig(args[1]);
        }
        System.out.println("Backend stand-in at " + backend.baseUrl());
    }
}
