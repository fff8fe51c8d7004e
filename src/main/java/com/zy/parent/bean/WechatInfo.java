/*
 * Holds the profile of the user's bound WeChat account as four plain fields: the union id,
 * nickname, head image url and a boolean for the sex. It has only the implicit constructor, so
 * instances are filled through the setters.
 */
package com.zy.parent.bean;

import java.io.Serializable;

/**
 * The WeChat profile of the user's bound WeChat account (FuseService.getWechatInfo).
 */
public class WechatInfo implements Serializable {

    private String unionId;
    private String nickname;
    private String headImgUrl;
    private boolean sexMan;

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public boolean isSexMan() {
        return sexMan;
    }

    public void setSexMan(boolean sexMan) {
        this.sexMan = sexMan;
    }
}
