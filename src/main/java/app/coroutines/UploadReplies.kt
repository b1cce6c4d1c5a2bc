package app.coroutines

/** The platform's reply to an image upload (the image's "url", "w" and "h") or to a Vimeo request ("videoId", "uploadUrl"). */
typealias ImageUploadResponse = Map<String, Any?>?

/** The platform's reply to an upload, as a picture's upload gives it back to the screen. */
typealias EngagementEvents = Map<String, Any?>?
