// Stand-in for the Umeng share SDK (not rebuilt): share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
