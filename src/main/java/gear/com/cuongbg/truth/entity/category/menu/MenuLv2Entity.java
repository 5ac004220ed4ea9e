package gear.com.cuongbg.truth.entity.category.menu;

/**
 * One row of a flat menu: its drawable and name.
 */
public class MenuLv2Entity {
    int iconMenu;
    String nameMenu;

    /**
     * Both values are fixed at construction, since there are no setters.
     */
    public MenuLv2Entity(int iconMenu, String nameMenu) {
        this.iconMenu = iconMenu;
        this.nameMenu = nameMenu;
    }

    public int getIconMenu() {
        return iconMenu;
    }

    public String getNameMenu() {
        return nameMenu;
    }
}
