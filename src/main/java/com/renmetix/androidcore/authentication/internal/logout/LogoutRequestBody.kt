package com.renmetix.androidcore.authentication.internal.logout

import com.squareup.moshi.JsonClass

// For logout
@JsonClass(generateAdapter = true)
class LogoutRequestBody(
    val redirectUrl: String
)
