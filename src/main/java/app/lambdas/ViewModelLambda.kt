package app.lambdas

import app.settings2.TableSection

/** One function object shared by the view models' value mappings; kind selects the mapping that runs. */
class ViewModelLambda(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        // A table's sections to their rows, in order; no sections give no rows.
        9 -> (value as List<*>?)?.flatMap { (it as TableSection).items.orEmpty() }.orEmpty()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
