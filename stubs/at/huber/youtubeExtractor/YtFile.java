// Stand-in for android-youtubeExtractor's YtFile (see YouTubeExtractor): one stream's address.
package at.huber.youtubeExtractor;

public class YtFile {

    private final int itag;
    private final String url;

    public YtFile(int itag, String url) {
        this.itag = itag;
        this.url = url;
    }

    public int getItag() {
        return itag;
    }

    public String getUrl() {
        return url;
    }
}
