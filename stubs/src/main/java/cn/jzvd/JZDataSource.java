// Stand-in for JiaoZiVideoPlayer 7.x (video player; not rebuilt): what a player plays.
package cn.jzvd;

public class JZDataSource {
    public String url;
    public String title;

    public JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
