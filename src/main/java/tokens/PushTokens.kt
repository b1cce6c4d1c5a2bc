package tokens

import store.PushTokenStore

/** Saves a new push registration token: every PushTokenStore and its observers get it. */
fun PushTokenStore.save(token: String) {
    update(token)
}
