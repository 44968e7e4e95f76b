/*
 * Immutable token-refresh reply; Moshi's @Json names map snake_case JSON keys such as access_token
 * onto camelCase properties, while scope keeps its own name.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

import com.squareup.moshi.Json

class FitbitRefreshAuthResponse(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "expires_in")
    val expiresIn: Double,
    @Json(name = "refresh_token")
    val refreshToken: String,
    val scope: String,
    @Json(name = "token_type")
    val tokenType: String,
    @Json(name = "user_id")
    val userId: String
)
