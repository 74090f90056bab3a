/*
 * Holds nine boolean flags, each defaulting to false, which Moshi reads and writes under JSON keys
 * equal to the property names, except badgeGradientBackgroundEnabled, which is stored under
 * badgeBackgroundColorEnabled.
 */
package com.lornenix.maxnote.domain

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BadgeData(
    @Json(name = "badgeWidgetsEnabled")
    val badgeWidgetsEnabled: Boolean = false,
    @Json(name = "badgeThemeEnabled")
    val badgeThemeEnabled: Boolean = false,
    @Json(name = "badgeBackgroundColorEnabled")
    val badgeGradientBackgroundEnabled: Boolean = false,
    @Json(name = "badgeTranslationsEnabled")
    val badgeTranslationsEnabled: Boolean = false,
    @Json(name = "badgeDonationsEnabled")
    val badgeDonationsEnabled: Boolean = false,
    @Json(name = "badgeCardAppearanceSettingsEnabled")
    val badgeCardAppearanceSettingsEnabled: Boolean = false,
    @Json(name = "badgeInterfaceSettingsEnabled")
    val badgeInterfaceSettingsEnabled: Boolean = false,
    @Json(name = "badgeAppSecuritySettingsEnabled")
    val badgeAppSecuritySettingsEnabled: Boolean = false,
    @Json(name = "badgeDimColorsEnabled")
    val badgeDimColorsEnabled: Boolean = false,
)
