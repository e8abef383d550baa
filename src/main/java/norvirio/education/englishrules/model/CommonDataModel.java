/*
 * Mutable holder filled through setters from parsed feed objects. Each screen sets only its own
 * subset of fields, and the getters return whatever was set. There is no validation, so any
 * string, empty included, is stored as given.
 */
package norvirio.education.englishrules.model;

/**
 * Shared row model: a rule (title, example), a phrase (name, meaning) or a verb (present, meaning,
 * past, past_participle). Fields a screen does not fill stay null.
 */
public class CommonDataModel {

    private String title;
    private String example;
    /**
     * Holds the small-talk phrase, which SmallTalkFragment sets alongside meaning.
     */
    private String name;
    /**
     * Shared by the phrase and verb shapes; both SmallTalkFragment and FormOfVerbsFragment set it.
     */
    private String meaning;
    private String present;
    private String past;
    /**
     * Mirrors the feed key past_participle, which FormOfVerbsFragment reads by name and stores
     * through setPast_participle.
     */
    private String past_participle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public String getPast() {
        return past;
    }

    public void setPast(String past) {
        this.past = past;
    }

    public String getPast_participle() {
        return past_participle;
    }

    public void setPast_participle(String past_participle) {
        this.past_participle = past_participle;
    }
}
