package norvirio.education.englishrules.model.youtube_pojo;

/**
 * One search result of the YouTube API. The video list is parsed by hand into
 * YouTubeManualDataModel, so nothing reads a member of this class.
 */
public class Item {
}
