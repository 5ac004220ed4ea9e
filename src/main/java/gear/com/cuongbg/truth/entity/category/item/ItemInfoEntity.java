/*
 * Describes one entry of an item list that is either a heading or an item, told apart by
 * levelItem, and that may carry a list of ItemCombinedEntity rows under it.
 */
package gear.com.cuongbg.truth.entity.category.item;

import java.util.List;

public class ItemInfoEntity {
	public static final int TITTLE = 0;
	public static final int ITEM = 1;
	// 0 la tittle
	// 1 la item
	private int levelItem = -1;
	private String linkImage;
	private String nameItem;
	private String infoImage;
	/**
	 * Holds the same list reference the constructor or setter was given, so later changes to that
	 * list show through getItemSubEntity.
	 */
	List<ItemCombinedEntity> itemSubEntity;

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

	public List<ItemCombinedEntity> getItemSubEntity() {
		return itemSubEntity;
	}

	public void setItemSubEntity(List<ItemCombinedEntity> itemSubEntity) {
		this.itemSubEntity = itemSubEntity;
	}

	public String getInfoImage() {
		return infoImage;
	}

	public void setInfoImage(String infoImage) {
		this.infoImage = infoImage;
	}

	/**
	 * This is the only constructor and it assigns levelItem, so the -1 initializer is always
	 * replaced by the passed value. Nothing here checks that the value is TITTLE or ITEM.
	 */
	public ItemInfoEntity(int levelItem, String linkImage, String nameItem,
			String infoImage, List<ItemCombinedEntity> itemSubEntity) {
		super();
		this.levelItem = levelItem;
		this.linkImage = linkImage;
		this.nameItem = nameItem;
		this.infoImage = infoImage;
		this.itemSubEntity = itemSubEntity;
	}

}
