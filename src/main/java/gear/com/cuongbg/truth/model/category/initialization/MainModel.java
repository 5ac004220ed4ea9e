/*
 * Builds the in-memory data behind the app's menus without touching a database. Each static method
 * makes new lists of menu entries whose labels are read from string resources through the given
 * Context and whose icons are drawable resource ids. getMenu and getMenu2 return top-level
 * MenuEntity bars, each holding its own list of MenuSubMainEntity rows, while the getData methods
 * return flat lists of MenuLv2Entity. Because labels are looked up on each call, they follow the
 * Context's current locale, and each caller gets lists it can change without affecting later
 * calls.
 */
package gear.com.cuongbg.truth.model.category.initialization;

import android.content.Context;

import gear.com.cuongbg.truth.R;
import gear.com.cuongbg.truth.entity.category.menu.MenuEntity;
import gear.com.cuongbg.truth.entity.category.menu.MenuLv2Entity;
import gear.com.cuongbg.truth.entity.category.menu.MenuSubMainEntity;

import java.util.ArrayList;
import java.util.List;

public class MainModel {
    /**
     * Returns one bar titled with the upper-cased app name, holding two sub-entries numbered 1 and
     * 2 and labelled with the item and champion strings.
     */
    public static List<MenuEntity> getMenu(Context context) {
        List<MenuSubMainEntity> list = new ArrayList<>();
        list.add(new MenuSubMainEntity(1, context.getString(R.string.app_item), R.drawable.ic_origin_class_ninja));
        list.add(new MenuSubMainEntity(2, context.getString(R.string.app_champion), R.drawable.ic_origin_class_assassin));

        List<MenuEntity> childList = new ArrayList<>();
        // toUpperCase with no argument uses the JVM default locale, so the title's casing can vary
        // with the device language.
        childList.add(new MenuEntity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name).toUpperCase(), 1, list));

        return childList;
    }

    /**
     * Returns three bars that share the same icon, title and third argument 1, and differ only in
     * the list attached to each.
     */
    public static List<MenuEntity> getMenu2(Context context) {
        List<MenuSubMainEntity> list = new ArrayList<>();
        list.add(new MenuSubMainEntity(1, context.getString(R.string.app_name), R.drawable.ic_origin_class_blademaster));
        list.add(new MenuSubMainEntity(2, context.getString(R.string.app_name), R.drawable.ic_origin_class_blademaster));
        list.add(new MenuSubMainEntity(3, context.getString(R.string.app_name), R.drawable.ic_origin_class_blademaster));
        list.add(new MenuSubMainEntity(4, context.getString(R.string.app_name), R.drawable.ic_origin_class_blademaster));
        list.add(new MenuSubMainEntity(5, context.getString(R.string.app_name), R.drawable.ic_origin_class_blademaster));

        List<MenuSubMainEntity> list1 = new ArrayList<>();
        // Sub-entry numbers restart at 1 in every list, so a number is unique only within its own
        // bar, not across bars.
        list1.add(new MenuSubMainEntity(1, context.getString(R.string.app_name), R.drawable.ic_origin_class_blademaster));
        list1.add(new MenuSubMainEntity(2, context.getString(R.string.app_name), R.drawable.ic_origin_class_blademaster));
        list1.add(new MenuSubMainEntity(3, context.getString(R.string.app_name), R.drawable.ic_origin_class_blademaster));
        list1.add(new MenuSubMainEntity(4, context.getString(R.string.app_name), R.drawable.ic_origin_class_blademaster));

        List<MenuSubMainEntity> list2 = new ArrayList<>();
        list2.add(new MenuSubMainEntity(1, context.getString(R.string.app_name), R.drawable.ic_origin_class_blademaster));
        list2.add(new MenuSubMainEntity(2, context.getString(R.string.app_name), R.drawable.ic_origin_class_blademaster));
        list2.add(new MenuSubMainEntity(3, context.getString(R.string.app_name), R.drawable.ic_origin_class_blademaster));
        list2.add(new MenuSubMainEntity(4, context.getString(R.string.app_name), R.drawable.ic_origin_class_blademaster));

        List<MenuEntity> childList = new ArrayList<>();

        // add menu bar
        // bar 1 - list 5 item - bar 2 list 4 item - bar 3 list 4 item

        childList.add(new MenuEntity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name).toUpperCase(), 1, list));
        childList.add(new MenuEntity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name).toUpperCase(), 1, list1));
        childList.add(new MenuEntity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name).toUpperCase(), 1, list2));

        return childList;
    }

    /**
     * Returns ten identical entries, all using the app name label and the same icon.
     */
    public static ArrayList<MenuLv2Entity> getDataHrMenu(Context context) {
        ArrayList<MenuLv2Entity> data = new ArrayList<>();

        /*Banner Lv2Entity img*/
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));

        return data;
    }

    /**
     * Returns three identical entries, built the same way as in the list above.
     */
    public static ArrayList<MenuLv2Entity> getDataCheckListMenu(Context context) {
        ArrayList<MenuLv2Entity> data = new ArrayList<>();
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));
        return data;
    }

    /**
     * Also three entries, each equal to those of getDataCheckListMenu, but held in a separate list
     * of their own.
     */
    public static ArrayList<MenuLv2Entity> getDataUcropMenu(Context context) {
        ArrayList<MenuLv2Entity> data = new ArrayList<>();
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));
        return data;
    }

    /**
     * Two entries with the same icon and label.
     */
    public static ArrayList<MenuLv2Entity> getDataCheckListMenuSD(Context context) {
        ArrayList<MenuLv2Entity> data = new ArrayList<>();
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));
        return data;
    }

    /**
     * A single entry, so callers get a list of size 1.
     */
    public static ArrayList<MenuLv2Entity> getDataMenuFQC(Context context) {

        ArrayList<MenuLv2Entity> data = new ArrayList<>();
        data.add(new MenuLv2Entity(R.drawable.ic_origin_class_blademaster, context.getString(R.string.app_name)));

        return data;
    }
}
