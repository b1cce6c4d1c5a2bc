package com.renmetix.androidcore.authentication.internal.login

/**
 * A [TokenRequestBody] in the form the sign-in's code exchange and the token refresh (app.auth2) build it: the
 * authorization [code], the [redirectUri] and the [clientId] are the body's authorizationCode ("code"), redirectUrl
 * and magazine.
 */
fun TokenRequestBody(
    grantType: String,
    code: String? = null,
    redirectUri: String,
    clientId: String,
    refreshToken: String? = null,
): TokenRequestBody = TokenRequestBody(
    grantType = grantType,
    authorizationCode = code,
    redirectUrl = redirectUri,
    magazine = clientId,
    refreshToken = refreshToken,
)
