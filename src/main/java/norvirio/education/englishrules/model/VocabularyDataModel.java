package norvirio.education.englishrules.model;

/**
 * One vocabulary category of the menu feed: its name and the address of its table.
 */
public class VocabularyDataModel {

    private String name;
    private String dataUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }
}
