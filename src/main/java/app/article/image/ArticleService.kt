/*
 * Declares Retrofit GET calls to the root path: one suspends for the whole body, the other is
 * streamed through a Call.
 */
package app.article.image

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2
import retrofit2.http.Streaming as w_2
import okhttp3.ResponseBody as D_2
import retrofit2.Call

interface ArticleService {
    /**
     * Because url is marked encoded, Retrofit sends it as given, so callers must encode it first,
     * as the fetcher does with Uri.encode.
     */
    @f_2("/")
    suspend fun fetchArticleImage(@t_2(value = "url", encoded = true) link: String, @t_2("w") width: Int, @t_2("art") articleId: String?): D_2
    @f_2("/")
    @w_2
    fun download(@t_2("url") link: String, @t_2("type") type: String, @t_2("art") articleId: String): Call<D_2>
}
