/*
 * Data holder for one champion paired with three items. Each item is described by an int id,
 * English and Vietnamese names, an image link and English and Vietnamese info text. The three item
 * slots are separate numbered fields rather than a list, so code that walks them has to name slots
 * 1, 2 and 3 one by one. Nothing is checked, and the fields are package-private and reachable
 * directly from the same package.
 */
package gear.com.cuongbg.truth.entity.category.champion;

public class ChampionItemEntity {
    /**
     * Ids default to 0 when the no-argument constructor is used.
     */
    int idChampion;
    /**
     * One id per slot. Slot 1 is matched by the text fields ending in 1 below, and likewise for 2
     * and 3.
     */
    int idItem1;
    int idItem2;
    int idItem3;
    String nameChampion;
    /**
     * Slot 1 text is the English name, Vietnamese name, image link, English info and Vietnamese
     * info; slots 2 and 3 repeat this layout.
     */
    String nameItemEnglish1;
    String nameItemVietnamese1;
    String linkImageItem1;
    String infoItemEngLish1;
    String infoItemVietnamese1;
    String nameItemEnglish2;
    String nameItemVietnamese2;
    String linkImageItem2;
    /**
     * Spelled differently from the slot 1 and slot 3 info fields. Its constructor parameter,
     * getter and setter use the same spelling, so search for this exact name when changing slot 2.
     */
    String infoItemEngLis2;
    String infoItemVietnamese2;
    String nameItemEnglish3;
    String nameItemVietnamese3;
    String linkImageItem3;
    String infoItemEngLish3;
    String infoItemVietnamese3;

    /**
     * Leaves every String null and every int 0.
     */
    public ChampionItemEntity() {
    }

    /**
     * Takes twenty arguments: the champion id, the three item ids, the champion name, then five
     * text values for each slot in turn. Every text argument is a String, so a misplaced one still
     * compiles and only shows up as wrong text.
     */
    public ChampionItemEntity(int idChampion, int idItem1, int idItem2, int idItem3, String nameChampion, String nameItemEnglish1, String nameItemVietnamese1, String linkImageItem1, String infoItemEngLish1, String infoItemVietnamese1, String nameItemEnglish2, String nameItemVietnamese2, String linkImageItem2, String infoItemEngLis2, String infoItemVietnamese2, String nameItemEnglish3, String nameItemVietnamese3, String linkImageItem3, String infoItemEngLish3, String infoItemVietnamese3) {
        this.idChampion = idChampion;
        this.idItem1 = idItem1;
        this.idItem2 = idItem2;
        this.idItem3 = idItem3;
        // Name of the champion stored alongside its items; no link to ChampionEntity is enforced
        // here.
        this.nameChampion = nameChampion;
        this.nameItemEnglish1 = nameItemEnglish1;
        this.nameItemVietnamese1 = nameItemVietnamese1;
        this.linkImageItem1 = linkImageItem1;
        this.infoItemEngLish1 = infoItemEngLish1;
        this.infoItemVietnamese1 = infoItemVietnamese1;
        this.nameItemEnglish2 = nameItemEnglish2;
        this.nameItemVietnamese2 = nameItemVietnamese2;
        this.linkImageItem2 = linkImageItem2;
        this.infoItemEngLis2 = infoItemEngLis2;
        this.infoItemVietnamese2 = infoItemVietnamese2;
        this.nameItemEnglish3 = nameItemEnglish3;
        this.nameItemVietnamese3 = nameItemVietnamese3;
        this.linkImageItem3 = linkImageItem3;
        this.infoItemEngLish3 = infoItemEngLish3;
        this.infoItemVietnamese3 = infoItemVietnamese3;
    }

    public int getIdChampion() {
        return idChampion;
    }

    public void setIdChampion(int idChampion) {
        this.idChampion = idChampion;
    }

    public int getIdItem1() {
        return idItem1;
    }

    public void setIdItem1(int idItem1) {
        this.idItem1 = idItem1;
    }

    public int getIdItem2() {
        return idItem2;
    }

    public void setIdItem2(int idItem2) {
        this.idItem2 = idItem2;
    }

    public int getIdItem3() {
        return idItem3;
    }

    /**
     * Changing an item id here leaves that slot's names, link and info untouched, so update them
     * together when the item changes.
     */
    public void setIdItem3(int idItem3) {
        this.idItem3 = idItem3;
    }

    public String getNameChampion() {
        return nameChampion;
    }

    public void setNameChampion(String nameChampion) {
        this.nameChampion = nameChampion;
    }

    public String getNameItemEnglish1() {
        return nameItemEnglish1;
    }

    public void setNameItemEnglish1(String nameItemEnglish1) {
        this.nameItemEnglish1 = nameItemEnglish1;
    }

    public String getNameItemVietnamese1() {
        return nameItemVietnamese1;
    }

    public void setNameItemVietnamese1(String nameItemVietnamese1) {
        this.nameItemVietnamese1 = nameItemVietnamese1;
    }

    public String getLinkImageItem1() {
        return linkImageItem1;
    }

    public void setLinkImageItem1(String linkImageItem1) {
        this.linkImageItem1 = linkImageItem1;
    }

    public String getInfoItemEngLish1() {
        return infoItemEngLish1;
    }

    public void setInfoItemEngLish1(String infoItemEngLish1) {
        this.infoItemEngLish1 = infoItemEngLish1;
    }

    public String getInfoItemVietnamese1() {
        return infoItemVietnamese1;
    }

    public void setInfoItemVietnamese1(String infoItemVietnamese1) {
        this.infoItemVietnamese1 = infoItemVietnamese1;
    }

    public String getNameItemEnglish2() {
        return nameItemEnglish2;
    }

    public void setNameItemEnglish2(String nameItemEnglish2) {
        this.nameItemEnglish2 = nameItemEnglish2;
    }

    public String getNameItemVietnamese2() {
        return nameItemVietnamese2;
    }

    public void setNameItemVietnamese2(String nameItemVietnamese2) {
        this.nameItemVietnamese2 = nameItemVietnamese2;
    }

    public String getLinkImageItem2() {
        return linkImageItem2;
    }

    public void setLinkImageItem2(String linkImageItem2) {
        this.linkImageItem2 = linkImageItem2;
    }

    /**
     * Returns the slot 2 English info; the method name keeps the field's spelling.
     */
    public String getInfoItemEngLis2() {
        return infoItemEngLis2;
    }

    public void setInfoItemEngLis2(String infoItemEngLis2) {
        this.infoItemEngLis2 = infoItemEngLis2;
    }

    public String getInfoItemVietnamese2() {
        return infoItemVietnamese2;
    }

    public void setInfoItemVietnamese2(String infoItemVietnamese2) {
        this.infoItemVietnamese2 = infoItemVietnamese2;
    }

    public String getNameItemEnglish3() {
        return nameItemEnglish3;
    }

    public void setNameItemEnglish3(String nameItemEnglish3) {
        this.nameItemEnglish3 = nameItemEnglish3;
    }

    public String getNameItemVietnamese3() {
        return nameItemVietnamese3;
    }

    public void setNameItemVietnamese3(String nameItemVietnamese3) {
        this.nameItemVietnamese3 = nameItemVietnamese3;
    }

    public String getLinkImageItem3() {
        return linkImageItem3;
    }

    public void setLinkImageItem3(String linkImageItem3) {
        this.linkImageItem3 = linkImageItem3;
    }

    /**
     * The slot 3 English info is spelled like slot 1 rather than slot 2.
     */
    public String getInfoItemEngLish3() {
        return infoItemEngLish3;
    }

    public void setInfoItemEngLish3(String infoItemEngLish3) {
        this.infoItemEngLish3 = infoItemEngLish3;
    }

    public String getInfoItemVietnamese3() {
        return infoItemVietnamese3;
    }

    /**
     * Last setter; like the others, it stores the value as given and touches no other slot.
     */
    public void setInfoItemVietnamese3(String infoItemVietnamese3) {
        this.infoItemVietnamese3 = infoItemVietnamese3;
    }
}
