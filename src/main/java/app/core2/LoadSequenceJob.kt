/*
 * Launches a job loading profiles, then sequences, from the database.
 */
package app.core2

private fun MainViewModel.loadSequenceJob() =
    launch {
        database.profileDao().load()
        database.sequenceDao().load()
    }
