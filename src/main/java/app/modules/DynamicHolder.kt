package app.modules

import app.dispatch2.InsertAdapter

import com.renmetix.androidcore.engine.database.CoreDatabase

/**
 * The app's DAO of the ChannelProfileCollection table, as CoreDatabase_Impl builds it: the database
 * in value and its insertion adapter in state. The library parts R8 merged into this class are in
 * DynamicHolderMerged.
 */
class DynamicHolder {

    val kind: Int
    var value: Any? = null
    val state: Any?

    constructor(database: CoreDatabase) {
        kind = 0
        value = database
        state = InsertAdapter(database, 24)
    }
}
