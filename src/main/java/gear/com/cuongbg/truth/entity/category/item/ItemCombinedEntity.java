/*
 * Carries the data for three items side by side in one object. For each of slots 1, 2 and 3 it
 * keeps an id, an English and a Vietnamese name, a level, an image link, and English and
 * Vietnamese info text. Each member is a plain field with a getter and setter, so nothing is
 * checked or derived. The trailing digit on each name is what ties a field to its slot. Instances
 * are built either empty and then filled through setters, or in one call through the full
 * constructor.
 */
package gear.com.cuongbg.truth.entity.category.item;

public class ItemCombinedEntity {
	/**
	 * The three slot ids share one declaration and start at 0 until set, so a 0 id looks the same
	 * as a slot that was never filled.
	 */
	int idItem1, idItem2, idItem3;
	/**
	 * The E and V suffixes pair the English and Vietnamese names of the same slot, while the info
	 * fields spell the languages out instead.
	 */
	String nameItemE1;
	String nameItemV1;
	int lvItem1;
	String linkImageItem1;
	String infoItemEnglish1;
	String infoItemVietnamese1;

	String nameItemE2;
	String nameItemV2;
	int lvItem2;
	String linkImageItem2;
	String infoItemEnglish2;
	String infoItemVietnamese2;

	String nameItemE3;
	String nameItemV3;
	int lvItem3;
	String linkImageItem3;
	String infoItemEnglish3;
	String infoItemVietnamese3;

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

	public void setIdItem3(int idItem3) {
		this.idItem3 = idItem3;
	}

	public String getNameItemE1() {
		return nameItemE1;
	}

	public void setNameItemE1(String nameItemE1) {
		this.nameItemE1 = nameItemE1;
	}

	public String getNameItemV1() {
		return nameItemV1;
	}

	public void setNameItemV1(String nameItemV1) {
		this.nameItemV1 = nameItemV1;
	}

	public int getLvItem1() {
		return lvItem1;
	}

	public void setLvItem1(int lvItem1) {
		this.lvItem1 = lvItem1;
	}

	public String getLinkImageItem1() {
		return linkImageItem1;
	}

	public void setLinkImageItem1(String linkImageItem1) {
		this.linkImageItem1 = linkImageItem1;
	}

	public String getInfoItemEnglish1() {
		return infoItemEnglish1;
	}

	public void setInfoItemEnglish1(String infoItemEnglish1) {
		this.infoItemEnglish1 = infoItemEnglish1;
	}

	public String getInfoItemVietnamese1() {
		return infoItemVietnamese1;
	}

	public void setInfoItemVietnamese1(String infoItemVietnamese1) {
		this.infoItemVietnamese1 = infoItemVietnamese1;
	}

	public String getNameItemE2() {
		return nameItemE2;
	}

	public void setNameItemE2(String nameItemE2) {
		this.nameItemE2 = nameItemE2;
	}

	public String getNameItemV2() {
		return nameItemV2;
	}

	public void setNameItemV2(String nameItemV2) {
		this.nameItemV2 = nameItemV2;
	}

	public int getLvItem2() {
		return lvItem2;
	}

	public void setLvItem2(int lvItem2) {
		this.lvItem2 = lvItem2;
	}

	public String getLinkImageItem2() {
		return linkImageItem2;
	}

	public void setLinkImageItem2(String linkImageItem2) {
		this.linkImageItem2 = linkImageItem2;
	}

	public String getInfoItemEnglish2() {
		return infoItemEnglish2;
	}

	public void setInfoItemEnglish2(String infoItemEnglish2) {
		this.infoItemEnglish2 = infoItemEnglish2;
	}

	public String getInfoItemVietnamese2() {
		return infoItemVietnamese2;
	}

	public void setInfoItemVietnamese2(String infoItemVietnamese2) {
		this.infoItemVietnamese2 = infoItemVietnamese2;
	}

	public String getNameItemE3() {
		return nameItemE3;
	}

	public void setNameItemE3(String nameItemE3) {
		this.nameItemE3 = nameItemE3;
	}

	public String getNameItemV3() {
		return nameItemV3;
	}

	public void setNameItemV3(String nameItemV3) {
		this.nameItemV3 = nameItemV3;
	}

	public int getLvItem3() {
		return lvItem3;
	}

	public void setLvItem3(int lvItem3) {
		this.lvItem3 = lvItem3;
	}

	public String getLinkImageItem3() {
		return linkImageItem3;
	}

	public void setLinkImageItem3(String linkImageItem3) {
		this.linkImageItem3 = linkImageItem3;
	}

	public String getInfoItemEnglish3() {
		return infoItemEnglish3;
	}

	public void setInfoItemEnglish3(String infoItemEnglish3) {
		this.infoItemEnglish3 = infoItemEnglish3;
	}

	public String getInfoItemVietnamese3() {
		return infoItemVietnamese3;
	}

	public void setInfoItemVietnamese3(String infoItemVietnamese3) {
		this.infoItemVietnamese3 = infoItemVietnamese3;
	}

	/**
	 * Leaves every int at 0 and every String at null, so each slot must be filled through the
	 * setters before it is read.
	 */
	public ItemCombinedEntity() {
		super();
	}

	/**
	 * Arguments come in a fixed order: the three ids first, then six values per slot in the order
	 * English name, Vietnamese name, level, image link, English info, Vietnamese info. Many String
	 * arguments sit next to each other, so swapping two still compiles. For example, passing the
	 * Vietnamese name before the English one stores it in nameItemE1.
	 */
	public ItemCombinedEntity(int idItem1, int idItem2, int idItem3,
			String nameItemE1, String nameItemV1, int lvItem1,
			String linkImageItem1, String infoItemEnglish1,
			String infoItemVietnamese1, String nameItemE2, String nameItemV2,
			int lvItem2, String linkImageItem2, String infoItemEnglish2,
			String infoItemVietnamese2, String nameItemE3, String nameItemV3,
			int lvItem3, String linkImageItem3, String infoItemEnglish3,
			String infoItemVietnamese3) {
		super();
		this.idItem1 = idItem1;
		this.idItem2 = idItem2;
		this.idItem3 = idItem3;
		this.nameItemE1 = nameItemE1;
		this.nameItemV1 = nameItemV1;
		this.lvItem1 = lvItem1;
		this.linkImageItem1 = linkImageItem1;
		this.infoItemEnglish1 = infoItemEnglish1;
		this.infoItemVietnamese1 = infoItemVietnamese1;
		this.nameItemE2 = nameItemE2;
		this.nameItemV2 = nameItemV2;
		this.lvItem2 = lvItem2;
		this.linkImageItem2 = linkImageItem2;
		this.infoItemEnglish2 = infoItemEnglish2;
		this.infoItemVietnamese2 = infoItemVietnamese2;
		this.nameItemE3 = nameItemE3;
		this.nameItemV3 = nameItemV3;
		this.lvItem3 = lvItem3;
		this.linkImageItem3 = linkImageItem3;
		this.infoItemEnglish3 = infoItemEnglish3;
		this.infoItemVietnamese3 = infoItemVietnamese3;
	}

}
