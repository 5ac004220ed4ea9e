/*
 * Data holder for one build entry tied to an origin/class info code, with build text in Vietnamese
 * and English, an active flag and creation details. Values are stored as given through the
 * eight-argument constructor or through the setters, with no checks.
 */
package gear.com.cuongbg.truth.entity.category.champion;

public class OriginClassInfo {
    int idOriginClassBuild;
    String codeOriginClassInfo;
    /**
     * The build number is kept as a String, so comparisons work on text, not numeric value; with
     * compareTo, "10" comes before "9".
     */
    String buildNumber;
    String buildInfoVietnamese;
    String buildInfoEnglish;
    /**
     * The active flag is an int rather than a boolean, and no values are defined for it here.
     */
    int active;
    /**
     * The creation date and author are free text with no format check.
     */
    String createDate;
    String createBy;

    /**
     * The argument order puts the Vietnamese build info before the English.
     */
    public OriginClassInfo(int idOriginClassBuild, String codeOriginClassInfo, String buildNumber, String buildInfoVietnamese, String buildInfoEnglish, int active, String createDate, String createBy) {
        this.idOriginClassBuild = idOriginClassBuild;
        this.codeOriginClassInfo = codeOriginClassInfo;
        this.buildNumber = buildNumber;
        this.buildInfoVietnamese = buildInfoVietnamese;
        this.buildInfoEnglish = buildInfoEnglish;
        this.active = active;
        this.createDate = createDate;
        this.createBy = createBy;
    }

    /**
     * Leaves the Strings null and both ints 0.
     */
    public OriginClassInfo() {
    }

    public int getIdOriginClassBuild() {
        return idOriginClassBuild;
    }

    public void setIdOriginClassBuild(int idOriginClassBuild) {
        this.idOriginClassBuild = idOriginClassBuild;
    }

    public String getCodeOriginClassInfo() {
        return codeOriginClassInfo;
    }

    public void setCodeOriginClassInfo(String codeOriginClassInfo) {
        this.codeOriginClassInfo = codeOriginClassInfo;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    public String getBuildInfoVietnamese() {
        return buildInfoVietnamese;
    }

    public void setBuildInfoVietnamese(String buildInfoVietnamese) {
        this.buildInfoVietnamese = buildInfoVietnamese;
    }

    public String getBuildInfoEnglish() {
        return buildInfoEnglish;
    }

    public void setBuildInfoEnglish(String buildInfoEnglish) {
        this.buildInfoEnglish = buildInfoEnglish;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }
}
