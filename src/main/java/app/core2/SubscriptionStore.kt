package app.core2

import app.remoteconfig.ValueLookup

/** The push subscriptions' store over the API clients; MainViewModel creates it lazily, and nothing reads it yet. */
class SubscriptionStore(val preferences: ValueLookup)
