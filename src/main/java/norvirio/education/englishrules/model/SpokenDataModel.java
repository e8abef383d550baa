/*
 * Carries one record parsed from JSON by Gson, with each snake_case key mapped onto a camelCase
 * String field and read or replaced through plain getters and setters. No constructor is declared,
 * so Gson builds the object through the implicit no-argument one, and any key missing from the
 * JSON leaves its field null.
 */
package norvirio.education.englishrules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable needs no extra code because every field is a String; with no serialVersionUID
 * declared, adding or renaming a field changes the computed one, so copies serialized before the
 * change no longer load.
 */
public class SpokenDataModel implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("article_type")
    @Expose
    private String articleType;
    /**
     * Typed as String, so a JSON number under this key is kept as its text, e.g. 3 is read as "3".
     */
    @SerializedName("chapter_no")
    @Expose
    private String chapterNo;
    @SerializedName("chapter_title")
    @Expose
    private String chapterTitle;
    @SerializedName("caption")
    @Expose
    private String caption;
    @SerializedName("app_field")
    @Expose
    private String appField;
    @SerializedName("dtl")
    @Expose
    private String dtl;
    @SerializedName("home_page")
    @Expose
    private String homePage;
    @SerializedName("hit")
    @Expose
    private String hit;
    @SerializedName("youtube")
    @Expose
    private String youtube;
    @SerializedName("action")
    @Expose
    private String action;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getChapterNo() {
        return chapterNo;
    }

    public void setChapterNo(String chapterNo) {
        this.chapterNo = chapterNo;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getAppField() {
        return appField;
    }

    public void setAppField(String appField) {
        this.appField = appField;
    }

    public String getDtl() {
        return dtl;
    }

    public void setDtl(String dtl) {
        this.dtl = dtl;
    }

    public String getHomePage() {
        return homePage;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public String getHit() {
        return hit;
    }

    public void setHit(String hit) {
        this.hit = hit;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
