/*
 * Holds an int icon value plus name and package strings, all set by the constructor and each
 * replaceable through its own setter; nothing is checked, so null strings reach callers unchanged.
 */
package norvirio.education.englishrules.model;

public class OtherAppModel {

    /**
     * Any int is accepted, zero included; the class gives the value no meaning.
     */
    private  int otherAppIcon;
    private String otherAppName;
    private String otherAppPackage;

    public OtherAppModel(int otherAppIcon, String otherAppName, String otherAppPackage) {
        this.otherAppIcon = otherAppIcon;
        this.otherAppName = otherAppName;
        this.otherAppPackage = otherAppPackage;
    }

    public int getOtherAppIcon() {
        return otherAppIcon;
    }

    public void setOtherAppIcon(int otherAppIcon) {
        this.otherAppIcon = otherAppIcon;
    }

    public String getOtherAppName() {
        return otherAppName;
    }

    public void setOtherAppName(String otherAppName) {
        this.otherAppName = otherAppName;
    }

    public String getOtherAppPackage() {
        return otherAppPackage;
    }

    public void setOtherAppPackage(String otherAppPackage) {
        this.otherAppPackage = otherAppPackage;
    }
}
