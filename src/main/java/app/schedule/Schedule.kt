package app.schedule

import androidx.lifecycle.LiveData
import app.channel2.ServiceContext
import app.insert.IdentifiedInsert
import app.insert.Insert
import app.json.MapValueReader
import json.parseJsonMap
import parsers.InsertParser

/**
 * The scheduled inserts: the positioned content (polls, banners, article groups) that the server schedules into the
 * channel index, kept in the schedule cache (schedule.json) that ScheduleSync rewrites. [changeChannel] emits the new
 * schedule when it changed, so the lists reload their inserts.
 */
class Schedule(private val repository: ScheduleRepository) {

    @JvmField
    val changeChannel: LiveData<Map<String, Any?>> = repository.changed

    /**
     * The inserts of the schedule, built for [context], that its conditions let through. The file holds
     * `{"inserts": [...]}` (the shape is not given by the code), each entry an insert map as the grid sections' own
     * "inserts" setting holds them.
     */
    fun loadInserts(context: ServiceContext): List<Insert> {
        val json = repository.load() ?: return emptyList()
        val entries = MapValueReader.read("inserts", parseJsonMap(json), true).asType(List::class.java, true) as List<*>?
            ?: return emptyList()
        return entries.filterIsInstance<Map<*, *>>()
            .mapNotNull { InsertParser.parse(it, context) }
            .filter { it.context.getConditions().evaluate(MapValueReader.read("condition", it.data, true)) }
    }

    /**
     * The schedule's current form of [insert]: the insert of the same key that the schedule holds now, built in the
     * insert's context (a form's results after a sync); null when the schedule no longer holds it or the insert has
     * no key.
     */
    fun resolve(insert: Insert): Insert? {
        val key = (insert as? IdentifiedInsert)?.key ?: return null
        return loadInserts(insert.context).firstOrNull { (it as? IdentifiedInsert)?.key == key }
    }
}
