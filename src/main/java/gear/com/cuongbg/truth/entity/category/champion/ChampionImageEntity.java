/*
 * Data holder for one image entry with an id, English and Vietnamese names and descriptions, an
 * image link and the origin/class info code. Fields are package-private and are set either through
 * the seven-argument constructor or through the setters; no value is checked.
 */
package gear.com.cuongbg.truth.entity.category.champion;

public class ChampionImageEntity {
    /**
     * The id is a String here, unlike the int ids in the other entities.
     */
    String idItem;
    String nameE;
    String nameV;
    String linkImage;
    String codeOriginClassInfo;

    /**
     * Only the English description is declared here; the Vietnamese one is declared below the
     * constructor. The placement does not matter, since neither field has an initialiser.
     */
    String desctiptionE;

    public ChampionImageEntity() {
    }

    public ChampionImageEntity(String idItem, String nameE, String nameV, String linkImage, String codeOriginClassInfo, String desctiptionE, String desctiptionV) {
        this.idItem = idItem;
        this.nameE = nameE;
        this.nameV = nameV;
        this.linkImage = linkImage;
        this.codeOriginClassInfo = codeOriginClassInfo;
        this.desctiptionE = desctiptionE;
        this.desctiptionV = desctiptionV;
    }

    String desctiptionV;

    public String getIdItem() {
        return idItem;
    }

    public void setIdItem(String idItem) {
        this.idItem = idItem;
    }

    public String getNameE() {
        return nameE;
    }

    public void setNameE(String nameE) {
        this.nameE = nameE;
    }

    public String getNameV() {
        return nameV;
    }

    public void setNameV(String nameV) {
        this.nameV = nameV;
    }

    public String getLinkImage() {
        return linkImage;
    }

    public void setLinkImage(String linkImage) {
        this.linkImage = linkImage;
    }

    public String getCodeOriginClassInfo() {
        return codeOriginClassInfo;
    }

    public void setCodeOriginClassInfo(String codeOriginClassInfo) {
        this.codeOriginClassInfo = codeOriginClassInfo;
    }

    public String getDesctiptionE() {
        return desctiptionE;
    }

    public void setDesctiptionE(String desctiptionE) {
        this.desctiptionE = desctiptionE;
    }

    public String getDesctiptionV() {
        return desctiptionV;
    }

    public void setDesctiptionV(String desctiptionV) {
        this.desctiptionV = desctiptionV;
    }
}
