/*
 * Checks the Moshi adapter for TokenRequestBody in both directions. It covers the JSON key names
 * written, the defaults applied when optional keys are absent, and the rejection of a body without
 * grant_type.
 */
package com.renmetix.androidcore.authentication.internal.login

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TokenRequestBodyTest {
    private val adapter = Moshi.Builder().build().adapter(TokenRequestBody::class.java)

    @Test
    fun refreshRequestIsWrittenUnderTheServerNames() {
        val json = adapter.toJson(
            TokenRequestBody(grantType = "refresh_token", redirectUrl = "app://cb", magazine = "m1", refreshToken = "r1")
        )
        // grant_type is written in snake case and the others in camel case; code is null, so Moshi
        // leaves its key out.
        assertEquals(
            "{\"grant_type\":\"refresh_token\",\"redirectUrl\":\"app://cb\",\"magazine\":\"m1\",\"refreshToken\":\"r1\"}",
            json
        )
    }

    @Test
    fun absentOptionalKeysTakeTheirDefaults() {
        val body = adapter.fromJson("{\"grant_type\":\"authorization_code\",\"code\":\"c1\",\"redirectUrl\":\"app://cb\"}")!!
        // Positional arguments are grantType, code and redirectUrl, then null for magazine and
        // refreshToken.
        assertEquals(TokenRequestBody("authorization_code", "c1", "app://cb", null, null), body)
        assertNull(body.refreshToken)
    }

    @Test(expected = JsonDataException::class)
    fun missingGrantTypeIsRejected() {
        adapter.fromJson("{\"redirectUrl\":\"app://cb\"}")
    }
}
