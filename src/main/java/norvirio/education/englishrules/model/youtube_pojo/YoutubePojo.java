package norvirio.education.englishrules.model.youtube_pojo;

/**
 * Body type of RetrofitApiResponse.getVideoFromYoutubeApiType1. Nothing reads a member of it.
 */
public class YoutubePojo {
}
