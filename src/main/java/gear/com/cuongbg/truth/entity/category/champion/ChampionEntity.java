/*
 * Plain data holder for one champion row. It pairs the champion's name, descriptions, link, rank
 * and price with the origin/class record it belongs to, and gives each text in an English and a
 * Vietnamese form. It has no logic. Fields are package-private, so classes in the same package may
 * read or write them directly as well as through the getters and setters, and nothing checks what
 * is passed in.
 */
package gear.com.cuongbg.truth.entity.category.champion;

public class ChampionEntity {
    /**
     * Stays 0 until set when the no-argument constructor is used.
     */
    int idChampion;
    /**
     * This code and codeOriginClass are separate fields filled by separate arguments. The name
     * codeOriginClassInfo also appears in ChampionImageEntity, ChampionInfoEntity and
     * OriginClassInfo.
     */
    String codeOriginClassInfo;
    String codeOriginClass;
    /**
     * The origin/class info fields come in English and Vietnamese pairs, and the champion info and
     * origin/class names follow the same pairing. No field picks a language, so callers choose
     * which getter to use.
     */
    String nameOriginClassInfoEnglish;
    String nameOriginClassInfoVietnamese;
    String linkImageOriginClassInfo;
    /**
     * Starts with a capital letter, unlike the other fields. The constructor and setters rely on
     * that difference when they assign it without this.
     */
    String InfoDetailOriginClassInfoEnglish;
    String InfoDetailOriginClassInfoVietnamese;
    String nameChampion;
    String infoChampionEnglish;
    String infoChampionVietnamese;
    String linkChampion;
    /**
     * Rank and price are plain ints with no range check; both default to 0.
     */
    int rankChampion;
    int priceChampion;
    String nameOriginClassEnglish;
    String nameOriginClassVietnamese;

    /**
     * Leaves each String null and each int 0, for callers that fill the object through setters
     * afterwards.
     */
    public ChampionEntity(){

    }

    /**
     * Takes sixteen arguments in the same order as the fields are declared. Most are Strings, so
     * two swapped neighbours still compile and only show up as wrong text.
     */
    public ChampionEntity(int idChampion, String codeOriginClassInfo, String codeOriginClass, String nameOriginClassInfoEnglish, String nameOriginClassInfoVietnamese, String linkImageOriginClassInfo, String infoDetailOriginClassInfoEnglish, String infoDetailOriginClassInfoVietnamese, String nameChampion, String infoChampionEnglish, String infoChampionVietnamese, String linkChampion, int rankChampion, int priceChampion, String nameOriginClassEnglish, String nameOriginClassVietnamese) {
        this.idChampion = idChampion;
        this.codeOriginClassInfo = codeOriginClassInfo;
        this.codeOriginClass = codeOriginClass;
        this.nameOriginClassInfoEnglish = nameOriginClassInfoEnglish;
        this.nameOriginClassInfoVietnamese = nameOriginClassInfoVietnamese;
        this.linkImageOriginClassInfo = linkImageOriginClassInfo;
        // The parameter starts lower-case and the field upper-case, so the plain name on the left
        // refers to the field.
        InfoDetailOriginClassInfoEnglish = infoDetailOriginClassInfoEnglish;
        InfoDetailOriginClassInfoVietnamese = infoDetailOriginClassInfoVietnamese;
        this.nameChampion = nameChampion;
        this.infoChampionEnglish = infoChampionEnglish;
        this.infoChampionVietnamese = infoChampionVietnamese;
        this.linkChampion = linkChampion;
        this.rankChampion = rankChampion;
        this.priceChampion = priceChampion;
        this.nameOriginClassEnglish = nameOriginClassEnglish;
        this.nameOriginClassVietnamese = nameOriginClassVietnamese;
    }

    public int getIdChampion() {
        return idChampion;
    }

    public void setIdChampion(int idChampion) {
        this.idChampion = idChampion;
    }

    public String getCodeOriginClassInfo() {
        return codeOriginClassInfo;
    }

    public void setCodeOriginClassInfo(String codeOriginClassInfo) {
        this.codeOriginClassInfo = codeOriginClassInfo;
    }

    public String getCodeOriginClass() {
        return codeOriginClass;
    }

    public void setCodeOriginClass(String codeOriginClass) {
        this.codeOriginClass = codeOriginClass;
    }

    public String getNameOriginClassInfoEnglish() {
        return nameOriginClassInfoEnglish;
    }

    public void setNameOriginClassInfoEnglish(String nameOriginClassInfoEnglish) {
        this.nameOriginClassInfoEnglish = nameOriginClassInfoEnglish;
    }

    public String getNameOriginClassInfoVietnamese() {
        return nameOriginClassInfoVietnamese;
    }

    public void setNameOriginClassInfoVietnamese(String nameOriginClassInfoVietnamese) {
        this.nameOriginClassInfoVietnamese = nameOriginClassInfoVietnamese;
    }

    public String getLinkImageOriginClassInfo() {
        return linkImageOriginClassInfo;
    }

    public void setLinkImageOriginClassInfo(String linkImageOriginClassInfo) {
        this.linkImageOriginClassInfo = linkImageOriginClassInfo;
    }

    /**
     * Returns the capitalised field that the constructor and setInfoDetailOriginClassInfoEnglish
     * write.
     */
    public String getInfoDetailOriginClassInfoEnglish() {
        return InfoDetailOriginClassInfoEnglish;
    }

    public void setInfoDetailOriginClassInfoEnglish(String infoDetailOriginClassInfoEnglish) {
        InfoDetailOriginClassInfoEnglish = infoDetailOriginClassInfoEnglish;
    }

    public String getInfoDetailOriginClassInfoVietnamese() {
        return InfoDetailOriginClassInfoVietnamese;
    }

    public void setInfoDetailOriginClassInfoVietnamese(String infoDetailOriginClassInfoVietnamese) {
        InfoDetailOriginClassInfoVietnamese = infoDetailOriginClassInfoVietnamese;
    }

    public String getNameChampion() {
        return nameChampion;
    }

    public void setNameChampion(String nameChampion) {
        this.nameChampion = nameChampion;
    }

    public String getInfoChampionEnglish() {
        return infoChampionEnglish;
    }

    public void setInfoChampionEnglish(String infoChampionEnglish) {
        this.infoChampionEnglish = infoChampionEnglish;
    }

    public String getInfoChampionVietnamese() {
        return infoChampionVietnamese;
    }

    public void setInfoChampionVietnamese(String infoChampionVietnamese) {
        this.infoChampionVietnamese = infoChampionVietnamese;
    }

    public String getLinkChampion() {
        return linkChampion;
    }

    public void setLinkChampion(String linkChampion) {
        this.linkChampion = linkChampion;
    }

    /**
     * Returns the stored rank as is; nothing here orders or bounds it.
     */
    public int getRankChampion() {
        return rankChampion;
    }

    public void setRankChampion(int rankChampion) {
        this.rankChampion = rankChampion;
    }

    public int getPriceChampion() {
        return priceChampion;
    }

    public void setPriceChampion(int priceChampion) {
        this.priceChampion = priceChampion;
    }

    public String getNameOriginClassEnglish() {
        return nameOriginClassEnglish;
    }

    public void setNameOriginClassEnglish(String nameOriginClassEnglish) {
        this.nameOriginClassEnglish = nameOriginClassEnglish;
    }

    public String getNameOriginClassVietnamese() {
        return nameOriginClassVietnamese;
    }

    /**
     * As with every setter here, the value is stored as passed, null included, and nothing else
     * changes.
     */
    public void setNameOriginClassVietnamese(String nameOriginClassVietnamese) {
        this.nameOriginClassVietnamese = nameOriginClassVietnamese;
    }
}
