package app.work

import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import app.json.JsonFactory
import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody
import com.renmetix.androidcore.engine.workers.ReporterWorker

/**
 * Builds the work request that posts a reporter article: a one-time ReporterWorker run whose input
 * holds the request body as JSON (REQUEST_BODY) and, when an existing article is edited, its id
 * (ARTICLE_ID).
 */
object ReporterRequestBuilder {

    fun build(body: ReporterPostRequestBody, articleId: String?): OneTimeWorkRequest {
        val json = JsonFactory.instance().adapter(ReporterPostRequestBody::class.java).toJson(body)
        return OneTimeWorkRequest.Builder(ReporterWorker::class.java)
            .setInputData(workDataOf("REQUEST_BODY" to json, "ARTICLE_ID" to articleId))
            .build()
    }
}
