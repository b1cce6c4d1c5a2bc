package app.config

import app.channel2.ProfileCollectionNode
import app.channel2.ServiceContext

class ProfileCollectionLoader(params: Map<String, Any?>) : ConfigSection(
    0, params
) {
    
    private val collectionLazy = lazy(ConfigMapLambda(0, params))
    
    /**
     * Always reads the primary collection from the given context's database; the constructor
     * params play no part here.
     */
    suspend fun loadCollection(context: ServiceContext): ProfileCollectionNode {
        val collectionDao = context.database.profileCollectionDao
        val collection = collectionDao.loadPrimaryCollection()
        return ProfileCollectionNode(collection, context)
    }
    
}
