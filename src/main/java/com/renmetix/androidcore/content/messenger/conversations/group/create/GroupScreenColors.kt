package com.renmetix.androidcore.content.messenger.conversations.group.create

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

// The material Colors getters under the obfuscated names the group screens call them by (the getters in
// alphabetical order: a background, c onBackground, h primary).

/** [Colors.background]. */
internal fun Colors.a(): Color = background

/** [Colors.onBackground]. */
internal fun Colors.c(): Color = onBackground

/** [Colors.primary]. */
internal fun Colors.h(): Color = primary
