/*
 * Mutable holder for an id, a title, a thumbnail string and a page token, filled only through
 * setters; with no constructor taking arguments, every field starts null.
 */
package norvirio.education.englishrules.model.youtube_pojo;

public class YouTubeManualDataModel {

    /**
     * Accessor names differ from field names: getId and getVidThumb read these two.
     */
    private String mVidId, mVidThumnails;
    private String mVidTitle;
    private String nextPageToken;


    public void setTitle(String mVidTitle) {
        this.mVidTitle = mVidTitle;
    }
    public String getTitle() {
        return mVidTitle;
    }


    public void setId(String mVidId) {
        this.mVidId = mVidId;
    }


    public String getId() {
        return mVidId;
    }

    public void setVidThumb(String mVidThumnails) {
        this.mVidThumnails = mVidThumnails;
    }


    public String getVidThumb() {
        return mVidThumnails;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }


}
