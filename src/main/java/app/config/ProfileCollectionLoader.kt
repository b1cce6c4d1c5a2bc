package app.config

import app.channel2.ProfileCollectionNode
import app.channel2.ServiceContext

class ProfileCollectionLoader(params: Map<String, Any?>) : ConfigSection(
    0, params
) {
    
    @JvmField val collectionLazy = lazy(ConfigMapLambda(0, params))
    
    /**
     * Always reads the primary collection from the given context's database; the constructor
     * params play no part here.
     */
    suspend fun loadCollection(context: ServiceContext): ProfileCollectionNode {
        val collectionDao = context.database.profileCollectionDao
        val collection = collectionDao.loadPrimaryCollection()
        return ProfileCollectionNode(collection, context)
    }

    /** Whether the profiles section is enabled: the birthdays tab shows only then. */
    fun isCollectionEnabled(): Boolean = isEnabled()

    /** The primary collection opened under [context] for the people tab; null while the profiles section is off. */
    suspend fun resolveContext(context: ServiceContext): ProfileCollectionNode? =
        if (isEnabled()) loadCollection(context) else null
    
}
