package gear.com.cuongbg.truth.entity.category.menu;

/**
 * One entry of a menu section: its id, title and drawable.
 */
public class MenuSubMainEntity {
    int id;
    String tittle;
    int linkImage;

    /**
     * Here linkImage is a drawable id, not a url string. The id has no getter.
     */
    public MenuSubMainEntity(int id, String tittle, int linkImage) {
        this.id = id;
        this.tittle = tittle;
        this.linkImage = linkImage;
    }

    public String getTittle() {
        return tittle;
    }

    public int getLinkImage() {
        return linkImage;
    }
}
