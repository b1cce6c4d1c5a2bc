package com.renmetix.androidcore.authentication.internal.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// For login
@JsonClass(generateAdapter = true)
data class TokenRequestBody(
    @Json(name = "grant_type")
    val grantType: String,
    @Json(name = "code")
    val authorizationCode: String? = null,
    val redirectUrl: String,
    val magazine: String?,
    val refreshToken: String? = null
)
