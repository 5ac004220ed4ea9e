/*
 * Data holder for a list entry with a level code, image link, name, image info, origin/class info
 * code and a list of ChampionEntity rows. The TITTLE and CHAMPION constants give names to the
 * values 0 and 1.
 */
package gear.com.cuongbg.truth.entity.category.champion;

import java.util.List;

public class ChampionInfoEntity {
    public static final int TITTLE = 0;
    public static final int CHAMPION = 1;
    /**
     * Starts at -1 and so matches neither TITTLE nor CHAMPION until setLevelItem or the
     * six-argument constructor sets it.
     */
    private int levelItem = -1;
    private String linkImage;
    private String nameItem;
    private String infoImage;
    private String codeOriginClassInfo;
    /**
     * Package-private. The list is kept as passed, so later changes made through the caller's
     * reference show up here. It is null after the no-argument constructor.
     */
    List<ChampionEntity> championSubEntity;

    public ChampionInfoEntity() {
    }

    public ChampionInfoEntity(int levelItem, String linkImage, String nameItem, String infoImage, String codeOriginClassInfo, List<ChampionEntity> championSubEntity) {
        this.levelItem = levelItem;
        this.linkImage = linkImage;
        this.nameItem = nameItem;
        this.infoImage = infoImage;
        this.codeOriginClassInfo = codeOriginClassInfo;
        this.championSubEntity = championSubEntity;
    }

    public int getLevelItem() {
        return levelItem;
    }

    public void setLevelItem(int levelItem) {
        this.levelItem = levelItem;
    }

    public String getLinkImage() {
        return linkImage;
    }

    public void setLinkImage(String linkImage) {
        this.linkImage = linkImage;
    }

    public String getNameItem() {
        return nameItem;
    }

    public void setNameItem(String nameItem) {
        this.nameItem = nameItem;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public String getCodeOriginClassInfo() {
        return codeOriginClassInfo;
    }

    public void setCodeOriginClassInfo(String codeOriginClassInfo) {
        this.codeOriginClassInfo = codeOriginClassInfo;
    }

    public List<ChampionEntity> getChampionSubEntity() {
        return championSubEntity;
    }

    public void setChampionSubEntity(List<ChampionEntity> championSubEntity) {
        this.championSubEntity = championSubEntity;
    }

}
