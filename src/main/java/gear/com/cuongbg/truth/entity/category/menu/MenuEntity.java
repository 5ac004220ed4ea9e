package gear.com.cuongbg.truth.entity.category.menu;

import java.util.List;

/**
 * One menu section: its icon, title, view type and the entries under it.
 */
public class MenuEntity {
    int icon;
    String title;
    int type;
    List<MenuSubMainEntity> listCategory;

    /**
     * The list is stored as passed, not copied, so later changes to it show in the menu. The icon
     * has no getter.
     */
    public MenuEntity(int icon, String title, int type, List<MenuSubMainEntity> listCategory) {
        this.icon = icon;
        this.title = title;
        this.type = type;
        this.listCategory = listCategory;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public List<MenuSubMainEntity> getListCategory() {
        return listCategory;
    }
}
