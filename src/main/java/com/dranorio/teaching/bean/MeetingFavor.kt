/*
 * Holds two favorited Meeting lists, and either may be null.
 */
package com.dranorio.teaching.bean

class MeetingFavor {
    var collectLives //直播
            : List<Meeting>? = null
    var collectMeetings //课程
            : List<Meeting>? = null
}
