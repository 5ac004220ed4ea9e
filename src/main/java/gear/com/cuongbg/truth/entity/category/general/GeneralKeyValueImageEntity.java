package gear.com.cuongbg.truth.entity.category.general;

/**
 * A choice of a select control: the key it stores, the text it shows and an image link ("" for
 * none).
 */
public class GeneralKeyValueImageEntity {
    String key;
    String value;
    String linkImage;

    /**
     * All three are stored as given, with no null check. An empty linkImage means the choice has
     * no image.
     */
    public GeneralKeyValueImageEntity(String key, String value, String linkImage) {
        this.key = key;
        this.value = value;
        this.linkImage = linkImage;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getLinkImage() {
        return linkImage;
    }
}
