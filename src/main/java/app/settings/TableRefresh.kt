package app.settings

import app.settings2.TableBase

/**
 * What a table screen has its table do as the screen closes (BasicTableFragment's ItemsRefreshCoroutine, launched in
 * GlobalScope so that it outlives the screen): the table keeps the changes the user made in it
 * ([TableBase.saveChanges]: the offline mode switches, the notification channels, the newsletter choice).
 */
suspend fun TableBase.refresh() {
    saveChanges()
}
