/*
 * Gives typed LiveEventBus channels for meeting favouriting, meeting start and logout. Each getter
 * looks up its channel by a fixed key on every access, so any poster and observer using that key
 * share the channel.
 */
package com.dranorio.teaching.util

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

object LiveEventBusUtil {
    data class FavorEvent(val id: String, val favored: Boolean, val source: String? = null)
    val meetingFavor: Observable<FavorEvent> get() {
        return LiveEventBus.get("meeting_favor", FavorEvent::class.java)
    }

    data class StartEvent(val id: String, val started: Boolean, val source: String? = null)
    val meetingStart: Observable<StartEvent> get() {
        return LiveEventBus.get("meeting_start", StartEvent::class.java)
    }

    data class LogoutEvent(val hint: Boolean)
    val logout: Observable<LogoutEvent> get() {
        return LiveEventBus.get("user_logout", LogoutEvent::class.java)
    }
}
