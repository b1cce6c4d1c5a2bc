/*
 * Launches a job that removes the notifications of one channel.
 */
package app.core2

fun MainViewModel.loadByIdJob(channelId: Long) =
    launch {
        feedSyncer.removeNotifications(listOf(channelId))
    }
