package app.article.image

import Qd.f_2
import Qd.t_2
import Qd.w_2
import md.D_2

interface ArticleService {
    /**
     * art gets the o4c_art value the fetcher strips from url.
     */
    @f_2("/")
    suspend fun fetchArticleImage(@t_2(value = "url", encoded = true) link: String, @t_2("w") width: Int, @t_2("art") articleId: String?): D_2
    @f_2("/")
    @w_2
    fun download(@t_2("url") link: String, @t_2("type") type: String, @t_2("art") articleId: String): Nd.c_2<D_2>
}
