/*
 * Calls one method on the cast source, then nulls the dispatcher's target; other source types
 * throw.
 */
package app.sync3

import Ec.I_2
import Ec.p0_2
import app.dispatch2.TaggedDispatcher

class ClearStateCoroutine( private val source: I_2, private val target: TaggedDispatcher )
{
    suspend operator fun invoke()
    {
        (this.source as p0_2).a0()
        this.target.target = null
    }
}
