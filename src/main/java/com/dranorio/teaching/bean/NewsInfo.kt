/*
 * A plain mutable holder for one notice item: mostly nullable strings, with integer flags where 1
 * means yes and any other value means no. The helpers read these flags and fields. changeRead
 * writes isReader in the same 1/0 form that isRead reads back.
 */
package com.dranorio.teaching.bean

class NewsInfo {
    var id: String? = null // 主键ID
    var createDate // 创建日期
            : String? = null
    var updateDate // 更新日期
            : String? = null
    var title // 标题
            : String? = null
    var notice // 公告内容
            : String? = null
    var appNotice // 移动端公告内容
            : String? = null
    var delFlag // 删除标记
            : String? = null
    var meetingTitle // 会议名称
            : String? = null
    var meetingId // 会议id
            : String? = null
    var meetingStartTime // 会议开始时间
            : String? = null
    var type // 公告类型
            = 0
    var urlId // url中关联的id
            : String? = null
    var pageId: String? = null
    var isReader // 是否已阅读
            = 0
    var noticeType // 通知类型
            = 0
    var isToken // 是否当前登录人需要验证码
            = 0
    var token: String? = null
    var isRecord = 0
    var isPush // 是否推送
            = 0
    var resolvingPower = 0
    var earlyTime: String? = null
    var time: String? = null

    var isAuth = 0

    /**
     * The item opens a detail view only when type is 1 or 2 and urlId is neither null nor empty.
     * For example, type 2 with an empty urlId gives false.
     */
    fun canWatchDetail(): Boolean {
        return (type == 1 || type == 2) && urlId?.isNotEmpty() == true
    }

    fun isRead(): Boolean {
        return isReader == 1
    }

    fun needCode(): Boolean {
        return isToken == 1
    }

    fun changeRead(read: Boolean) {
        isReader = if (read) 1 else 0
    }

    /**
     * Keeps only the first 10 characters of time when it is longer. A 16-character value is cut to
     * 10, while null or a value of up to 10 characters is returned unchanged.
     */
    val dateStr: String?
        get() = if (time != null && time!!.length > 10) {
            time!!.substring(0, 10)
        } else time
}
