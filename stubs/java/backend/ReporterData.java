package backend;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.awt.image.BufferedImage;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * The users' posts of the backend stand-in (see {@link BackendServer}): the images the app uploads (POST
 * upload-media/image), the videos of the Vimeo add-in (POST upload-media/addin/{addInId}/vimeo gives a video and
 * its upload address, PATCH upload-media/tus/{videoId} takes the file, GET upload-media/addin/{addInId}/vimeo/{videoId}
 * tells what it got) and the posts (POST and PUT reporter/articles), which become articles of their sources.
 */
public final class ReporterData {
    /** The uploaded images by id: "mimeType" and the image's bytes ("data"). */
    private final Map<String, Map<String, Object>> images = new LinkedHashMap<>();
    /** The add-in's videos by id: "addInId", the announced "size" and the bytes received ("data", null until sent). */
    private final Map<String, Map<String, Object>> videos = new LinkedHashMap<>();
    /** The post requests received, in order: "method", "articleId" (for an update) and the request's "body". */
    private final List<Map<String, Object>> posts = new ArrayList<>();

    /** Stores an image upload ({"data": Base64, "mimeType"}) and answers its "url", "w" and "h". */
    public synchronized Map<String, Object> uploadImage(String baseUrl, Map<?, ?> body) throws IOException {
        byte[] bytes = Base64.getDecoder().decode(String.valueOf(body.get("data")));
        String id = String.valueOf(this.images.size() + 1);
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("mimeType", body.get("mimeType"));
        image.put("data", bytes);
        this.images.put(id, image);
        BufferedImage read = ImageIO.read(new ByteArrayInputStream(bytes));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("url", baseUrl + "upload-media/image/" + id);
        answer.put("w", read == null ? 0 : read.getWidth());
        answer.put("h", read == null ? 0 : read.getHeight());
        return answer;
    }

    /** The bytes of the uploaded image [id], or null when there is none. */
    public synchronized byte[] image(String id) {
        Map<String, Object> image = this.images.get(id);
        return image == null ? null : (byte[]) image.get("data");
    }

    /** How many images were uploaded. */
    public synchronized int imageCount() {
        return this.images.size();
    }

    /** Makes a video of the add-in [addInId] for a file of the body's "size": its "videoId" and "uploadUrl". */
    public synchronized Map<String, Object> newVideo(String baseUrl, String addInId, Map<?, ?> body) {
        String id = String.valueOf(this.videos.size() + 1);
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("addInId", addInId);
        video.put("size", body.get("size"));
        video.put("data", null);
        this.videos.put(id, video);
        return Map.of("videoId", id, "uploadUrl", baseUrl + "upload-media/tus/" + id);
    }

    /** Takes the file of the video [id]; false when the add-in made no such video. */
    public synchronized boolean receiveVideo(String id, byte[] data) {
        Map<String, Object> video = this.videos.get(id);
        if (video == null) {
            return false;
        }
        video.put("data", data);
        return true;
    }

    /** The video [id] of the add-in [addInId]: its ids, announced size and the bytes received, or null. */
    public synchronized Map<String, Object> video(String addInId, String id) {
        Map<String, Object> video = this.videos.get(id);
        if (video == null || !addInId.equals(video.get("addInId"))) {
            return null;
        }
        byte[] data = (byte[]) video.get("data");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("videoId", id);
        answer.put("addInId", addInId);
        answer.put("size", video.get("size"));
        answer.put("received", data == null ? 0 : data.length);
        return answer;
    }

    /**
     * Stores a post (the body's "article": title, text, author, content media; "channelIds": its source ids; "tags")
     * as an article of [articles]: a new one, or the article [articleId] replaced. Answers the article's detail.
     */
    public synchronized Map<String, Object> post(BackendData articles, String articleId, Map<?, ?> body) {
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("method", articleId == null ? "POST" : "PUT");
        request.put("articleId", articleId);
        request.put("body", body);
        this.posts.add(request);
        Map<?, ?> post = (Map<?, ?>) body.get("article");
        List<Long> sourceIds = new ArrayList<>();
        for (Object id : (List<?>) body.get("channelIds")) {
            sourceIds.add(((Number) id).longValue());
        }
        String now = Instant.now().toString();
        Map<String, Object> article = new LinkedHashMap<>();
        article.put("id", articleId != null ? articleId : String.valueOf(3000 + this.posts.size()));
        article.put("sourceIds", sourceIds);
        article.put("cdate", now);
        article.put("mdate", now);
        article.put("authorName", post.get("author"));
        article.put("title", post.get("title"));
        article.put("intro", post.get("text"));
        article.put("content", post.get("text") == null ? "" : "<p>" + post.get("text") + "</p>");
        article.put("media", BackendData.toJson(post.get("content")));
        article.put("tags", body.get("tags"));
        return articles.putArticle(article);
    }

    /** The post requests received, in order ("method", "articleId", "body"). */
    public synchronized List<Map<String, Object>> posts() {
        return new ArrayList<>(this.posts);
    }
}
