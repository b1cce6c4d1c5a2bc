package app.article.image

import android.content.Context
import app.core2.components
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

/**
 * The app's Glide module: an image of a url loads through [SizedUrlModelLoader] (from [SizedUrlModelLoaderFactory]),
 * at least as wide as its view asks, from the config's image proxy (ArticleImageLoader).
 */
@GlideModule
class ArticleGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val components = context.components
        registry.replace(GlideUrl::class.java, InputStream::class.java, SizedUrlModelLoaderFactory(components.preferences, components.network))
    }
}
