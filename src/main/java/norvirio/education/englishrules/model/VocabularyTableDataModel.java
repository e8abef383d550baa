/*
 * Mutable bean for one vocabulary row, with six string fields. Each field is read and written
 * through a getter and setter pair, with no checks or conversion. A Gson mapping fills such fields
 * from JSON keys of the same names.
 */
package norvirio.education.englishrules.model;

/**
 * One row of a vocabulary table. img is the address of the word's picture.
 */
public class VocabularyTableDataModel {

    private String name;
    private String meaning;
    private String synonym;
    private String antonym;
    private String example;
    /**
     * The picture's address is kept as a plain string; nothing here loads or checks it.
     */
    private String img;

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

    public String getSynonym() {
        return synonym;
    }

    public void setSynonym(String synonym) {
        this.synonym = synonym;
    }

    public String getAntonym() {
        return antonym;
    }

    public void setAntonym(String antonym) {
        this.antonym = antonym;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
