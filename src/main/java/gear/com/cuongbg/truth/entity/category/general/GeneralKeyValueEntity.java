package gear.com.cuongbg.truth.entity.category.general;

/**
 * A key with the value shown for it.
 */
public class GeneralKeyValueEntity {
    String key;
    String value;

    /**
     * Only the value has a getter; the key has none.
     */
    public GeneralKeyValueEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
