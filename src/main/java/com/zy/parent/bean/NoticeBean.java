/*
 * Holds one notice as a serializable data object and turns its integer codes into list labels and
 * flags. type drives most derived text: type 1 reports view counts and ignores replies, while
 * other types choose viewing or reply wording from reply. isRed and preview combine reply, type,
 * isRead and parentReply into the parent's own state.
 */
package com.zy.parent.bean;

import android.text.TextUtils;

import com.zy.parent.utils.Utils;

import java.io.Serializable;
import java.util.List;

public class NoticeBean implements Serializable {

    private int noticeId;
    private String title;
    private String className;
    private int index;
    private int unreadNumber;
    private int seeNumber;
    private String teacherUrl;
    private int teacherId;
    private int replyisMeet;
    private int isReply;
    private  int isRead;
    private String parentReply;
    private String teacherName;


    private String time;
    private int reply;
    private String replyContent;
    private int type;
    private String content;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getReplyisMeet() {
        return replyisMeet;
    }

    public void setReplyisMeet(int replyisMeet) {
        this.replyisMeet = replyisMeet;
    }

    /**
     * Removes every occurrence of 老师 and 园长, not only a trailing title, so a name ending in either
     * comes back bare; null yields an empty string rather than null.
     */
    public String getTeacherName() {
        if(teacherName!=null){
            return teacherName.replace("老师","").replace("园长","");
        }
       return "";
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getParentReply() {
        return parentReply;
    }

    public void setParentReply(String parentReply) {
        this.parentReply = parentReply;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public int getUnreadNumber() {
        return unreadNumber;
    }

    public void setUnreadNumber(int unreadNumber) {
        this.unreadNumber = unreadNumber;
    }

    public String getTeacherUrl() {
        return teacherUrl;
    }

    public void setTeacherUrl(String teacherUrl) {
        this.teacherUrl = teacherUrl;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * Drops seconds by keeping only the first two colon-separated parts, then turns slashes into
     * dashes, so yyyy/MM/dd HH:mm:ss becomes yyyy-MM-dd HH:mm; null stays null and an empty string
     * is returned as is.
     */
    public String getTime() {
        if(!TextUtils.isEmpty(time)){
            String[] split = time.split(":");
            if(split.length>2){
                // The trimmed value overwrites the field, so later reads and serialization see it
                // shortened; a second call finds only two parts and changes nothing more.
                time= split[0]+":"+split[1];
            }
        }
        return time == null ? null : time.replaceAll("/","-") ;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getSeeNumber() {
        return seeNumber;
    }

    public void setSeeNumber(int seeNumber) {
        this.seeNumber = seeNumber;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public int getReply() {
        return reply;
    }

    public void setReply(int reply) {
        this.reply = reply;
    }

    public int getIsReply() {
        return isReply;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    /**
     * 取日期时间中空格后的时间部分
     *
     * @param time 日期时间
     * @return 时间部分
     */
    public String getTime(String time) {
        // Works only on the argument, never the time field; input with no space, null or empty
        // comes back unchanged, and with several spaces just the second piece is kept.
        if (!TextUtils.isEmpty(time)) {
            String[] split = time.split(" ");
            if (split.length > 1)
                time = split[1];
        }
        return time;
    }


    /**
     * Types 1, 2 and 3 get their own labels; any other code, including the default 0, falls
     * through to 其它.
     */
    public String getTypeName() {
        if (type == 1) {
            return "园所";
        } else if (type == 2) {
            return "内部";
        } else if (type == 3) {
            return "班级";
        } else {

            return "其它";
        }
    }
    /**
     * True for exactly the types 1 and 2 for which identity returns 园长; type 3 and unknown codes
     * give false.
     */
    public boolean isTeacher(){
         if (type == 1) {
            return true;
        } else if (type == 2) {
            return true;
        } else {
            return false;
        }
    }
    public String identity(){
        if (type == 1) {
            return "园长";
        } else if (type == 2) {
            return "园长";
        } else {
            return "老师";
        }
    }
    /**
     * Type 1 always uses the viewing wording; for other types only reply equal to 0 does, and any
     * non-zero reply, not just 1, switches to the reply wording.
     */
    public String typeName(){
        if (type == 1) {
            return "查看情况";
        } else {
            if (reply == 0) {
                return "查看情况";
            } else {
                return "回复情况";
            }
        }
    }


    /**
     * 获取时间线样式的时间
     *
     * @param strtime 原时间
     * @return 时间样式
     */
    public String getDateTime(String strtime) {
        return Utils.getTimeline(strtime);
    }
    public boolean isRed() {
        // A notice that needs a reply is flagged only for types 2 and 3, when the parent answered
        // "no" or not at all, or has not read it. With reply set, type 1 is never flagged. Without
        // reply, only an unread state counts.
        if (reply == 1) {
            if (type == 2 || type == 3) {
                if (TextUtils.isEmpty(parentReply) || "no".equals(parentReply)|| isRead==0) {
                    return true;
                }
            }
        }else {
            // Reached for every reply value other than 1, including 0, so type is not checked
            // here.
            if ( isRead==0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Starts from a seen or unseen label where only isRead 1 counts as seen; for types other than
     * 1 with non-zero reply it appends a slash and a reply label where only the exact string yes
     * counts, so isRead 1 with parentReply null gives 已看/未回复.
     */
    public String preview() {
        if (type == 1) {
            return isRead==1 ? "已看" : "未看";
        } else {
            if (reply == 0) {
                return isRead==1 ? "已看" : "未看";
            } else {
                String isREply = "yes".equals(parentReply) ? "已回复" : "未回复";
                return (isRead==1 ? "已看" : "未看") + "/" + isREply;
            }
        }
    }
    /**
     * Type 1 reports seeNumber, others report unreadNumber with wording chosen by reply; for
     * example type 3, reply 1, unreadNumber 4 gives 4人未回复.
     */
    public  String rightContent(List<NameBean> selectNameBeanList, List<NameBean> goneNameBeanList, List<NameBean> visibleNameBeanList) {
        //类型：1代表园部，2代表内部老师，3代表班级
        if (type == 1) {
            return "已有" + seeNumber + "人查看";
        } else {
            if (reply == 0) {
                return unreadNumber + "人未查看";
            } else {
                return unreadNumber + "人未回复";
            }
        }
    }
    /**
     * Depends only on the argument: select 0 gives the viewing wording and any other value the
     * reply wording, the same two strings typeName picks between.
     */
    public String getTypeContent(int select) {
        if (select == 0) {
            return "查看情况";
        } else {
            return "回复情况";
        }
    }
}
