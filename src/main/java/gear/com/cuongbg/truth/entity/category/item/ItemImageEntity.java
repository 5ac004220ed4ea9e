/*
 * Holds one item's display data: its id, English and Vietnamese names, an image link, and English
 * and Vietnamese descriptions, with a getter and setter per field and no checks.
 */
package gear.com.cuongbg.truth.entity.category.item;

public class ItemImageEntity {
	int idItem;
	String nameE, nameV;
	String linkImage;
	/**
	 * The desctiption spelling is part of the getter and setter names, so callers must use it as
	 * written.
	 */
	String desctiptionE, desctiptionV;

	/**
	 * Leaves idItem at 0 and every String at null.
	 */
	public ItemImageEntity() {
	}

	public ItemImageEntity(int idItem, String nameE, String nameV,
			String linkImage, String desctiptionE, String desctiptionV) {
		super();
		this.idItem = idItem;
		this.nameE = nameE;
		this.nameV = nameV;
		this.linkImage = linkImage;
		this.desctiptionE = desctiptionE;
		this.desctiptionV = desctiptionV;
	}

	public int getIdItem() {
		return idItem;
	}

	public void setIdItem(int idItem) {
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
