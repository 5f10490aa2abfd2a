/*
 * Holds four composable lambdas over LazyItemScope whose bodies emit nothing.
 */
package com.pubnub.components.chat.ui.component.channel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Empty composable item content for the channel list.
internal val lambda1: @Composable (LazyItemScope) -> Unit = {}
internal val lambda2: @Composable (LazyItemScope) -> Unit = {}
internal val lambda3: @Composable (LazyItemScope) -> Unit = {}
/**
 * Its type is inferred from the typed underscore parameter, which gives it the same type as the
 * three explicitly typed declarations above.
 */
internal val lambda4 = @Composable { _: LazyItemScope -> }
