package gear.com.cuongbg.truth.entity.category.champion;

/**
 * One row of the old champInfo table: name, image link and id.
 */
public class Z_ChampionEntityOld {
    String nameChamp;
    String imageChamp;
    String idChamp;

    /**
     * The arguments go name, image link, id, and the id is kept as a String.
     */
    public Z_ChampionEntityOld(String nameChamp, String imageChamp, String idChamp) {
        this.nameChamp = nameChamp;
        this.imageChamp = imageChamp;
        this.idChamp = idChamp;
    }

    public String getNameChamp() {
        return nameChamp;
    }

    public String getImageChamp() {
        return imageChamp;
    }

    public String getIdChamp() {
        return idChamp;
    }
}
