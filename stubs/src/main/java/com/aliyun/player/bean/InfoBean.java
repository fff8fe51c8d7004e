// Stand-in for the Aliyun ApsaraVideo Player SDK (player; not rebuilt): an info event (the stand-in sends none).
package com.aliyun.player.bean;

public class InfoBean {
}
