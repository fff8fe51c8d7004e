/*
 * Holds the detail of an internal notification: name lists of readers, non-readers and teacher
 * notices, attached urls, and the replies. The four count-label methods ignore their list
 * arguments and format only seeNumber and unreadNumber. The reply labels reuse those same two
 * counters. ReplytemplateMapBean records the current user when it is created and uses that record
 * to decide whether a reply can be edited.
 */
package com.zy.parent.bean;

import android.text.TextUtils;

import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class InternalNotificationBean {

    private int index;
    private int seeNumber;
    private int unreadNumber;
    /**
     * Kept as lists of NameBean even though the names end in "Map".
     */
    private List<NameBean> noReadMap;
    private List<NameBean> readMap;
    private List<NameBean> teacherNoticeMap;

    private List<RefUrlListBean> refUrlList;
    private List<ReplytemplateMapBean> replytemplateMap;
    /**
     * The element type is left open as a wildcard; nothing in this class reads the elements.
     */
    private List<?> replytemplateUrlList;


    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<NameBean> getNoReadMap() {
        return noReadMap;
    }

    public void setNoReadMap(List<NameBean> noReadMap) {
        this.noReadMap = noReadMap;
    }

    public List<NameBean> getReadMap() {
        return readMap;
    }

    public void setReadMap(List<NameBean> readMap) {
        this.readMap = readMap;
    }

    public List<NameBean> getTeacherNoticeMap() {
        return teacherNoticeMap;
    }

    public void setTeacherNoticeMap(List<NameBean> teacherNoticeMap) {
        this.teacherNoticeMap = teacherNoticeMap;
    }

    public int getSeeNumber() {
        return seeNumber;
    }

    public void setSeeNumber(int seeNumber) {
        this.seeNumber = seeNumber;
    }

    public int getUnreadNumber() {
        return unreadNumber;
    }

    public void setUnreadNumber(int unreadNumber) {
        this.unreadNumber = unreadNumber;
    }

    public List<RefUrlListBean> getRefUrlList() {
        return refUrlList;
    }

    public void setRefUrlList(List<RefUrlListBean> refUrlList) {
        this.refUrlList = refUrlList;
    }

    public List<ReplytemplateMapBean> getReplytemplateMap() {
        return replytemplateMap;
    }

    public void setReplytemplateMap(List<ReplytemplateMapBean> replytemplateMap) {
        this.replytemplateMap = replytemplateMap;
    }

    public List<?> getReplytemplateUrlList() {
        return replytemplateUrlList;
    }

    public void setReplytemplateUrlList(List<?> replytemplateUrlList) {
        this.replytemplateUrlList = replytemplateUrlList;
    }

    /**
     * The argument is not used; e.g. seeNumber 5 gives "5人已查看" (5 have viewed).
     */
    public String redCount(List<NameBean> refUrlList) {
        return seeNumber + "人已查看";
    }

    /**
     * The argument is not used; the label is unreadNumber followed by "人未查看" (have not viewed).
     */
    public String notRedCount(List<NameBean> refUrlList) {
        return unreadNumber + "人未查看";
    }

    /**
     * Reads seeNumber, the same counter as redCount, so the viewed and replied labels always show
     * the same number.
     */
    public String replyCount(List<ReplytemplateMapBean> replytemplateMap) {
        return seeNumber + "人已回复";
    }

    /**
     * Reads unreadNumber, the same counter as notRedCount; the argument is not used.
     */
    public String notReplyCount(List<NameBean> replytemplateMap) {
        return unreadNumber + "人未回复";
    }

    /**
     * An attachment entry made of a type code and a url. It is Serializable on its own, while the
     * outer class is not.
     */
    public static class RefUrlListBean implements Serializable {
        public RefUrlListBean(String url) {
            this.url = url;
        }

        public RefUrlListBean() {

        }

        private int type;
        private String url;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    /**
     * One reply to the notification. The current user is stored when the reply is constructed and
     * is the basis for isEdit.
     */
    public static class ReplytemplateMapBean {

        public ReplytemplateMapBean(){

        }

        /**
         * For a reply built locally: datetime is stamped with the current time as "yyyy-MM-dd
         * HH:mm:ss". The no-arg constructor leaves datetime null.
         */
        public ReplytemplateMapBean(String content, int replyId, int replyUserId, String replyUserName, String replyUserUrl,long studentId) {
            this.content = content;
            this.replyId = replyId;
            this.replyUserId = replyUserId;
            this.replyUserName = replyUserName;
            this.replyUserUrl = replyUserUrl;
            this.datetime = DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
            this.studentId = studentId;
        }
        private long studentId;

        public long getStudentId() {
            return studentId;
        }

        public void setStudentId(long studentId) {
            this.studentId = studentId;
        }

        /**
         * The field initializer runs before either constructor body, so every instance, including
         * one built through the no-arg constructor, holds the user returned at the moment it was
         * created. A later change of user is not seen unless setUserInfo is called.
         */
        private UserInfo userInfo = DataUtils.getUserInfo();

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        private int replyId;
        private String datetime;
        private String content;
        private int replyUserId;
        private String replyUserName;
        private String replyUserUrl;

        public int getReplyId() {
            return replyId;
        }

        public void setReplyId(int replyId) {
            this.replyId = replyId;
        }

        /**
         * Trims seconds the same way as GrowingMessageBean.getTraceTime and writes the result
         * back. A locally stamped "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd HH:mm".
         */
        public String getDatetime() {
            if(!TextUtils.isEmpty(datetime)) {
                String[] split = datetime.split(":");
                if(split.length>2){
                    datetime = split[0] + ":" + split[1];
                }
            }
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getReplyUserId() {
            return replyUserId;
        }

        public void setReplyUserId(int replyUserId) {
            this.replyUserId = replyUserId;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public void setReplyUserName(String replyUserName) {
            this.replyUserName = replyUserName;
        }

        public String getReplyUserUrl() {
            return replyUserUrl;
        }

        public void setReplyUserUrl(String replyUserUrl) {
            this.replyUserUrl = replyUserUrl;
        }

        /**
         * Requires both matches. Example: a reply with replyUserId 7 and studentId 3 is editable
         * for a user with parentId 7 and studentId 3. The same parent viewing under studentId 4
         * gets false.
         */
        public boolean isEdit() {
            return (userInfo.getParentId() == replyUserId&&userInfo.getStudentId() == studentId);
        }
    }
}
