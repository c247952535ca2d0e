/*
 * Describes one locally stored entry: an id, item names at two levels, a type, a date-time, a
 * location image value, and a reference pair kept as offlineRefId and offlineRefTable. All fields
 * are strings with plain accessors and no checks.
 */
package in.ac.brarato.sg.model;

public class OfflineData {

    /**
     * dateTime is text, so sorting or comparing it depends on the format chosen by whoever sets
     * it.
     */
    private String id, itemName, level2ItemName, type, dateTime;

    private String offlineRefId, offlineRefTable;

    /**
     * Stored as a string value, and nothing here says whether it is a path, a URL or a file name.
     */
    private String locImage;

    public String getLocImage() {
        return locImage;
    }

    public void setLocImage(String locImage) {
        this.locImage = locImage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLevel2ItemName() {
        return level2ItemName;
    }

    public void setLevel2ItemName(String level2ItemName) {
        this.level2ItemName = level2ItemName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOfflineRefId() {
        return offlineRefId;
    }

    public void setOfflineRefId(String offlineRefId) {
        this.offlineRefId = offlineRefId;
    }

    public String getOfflineRefTable() {
        return offlineRefTable;
    }

    public void setOfflineRefTable(String offlineRefTable) {
        this.offlineRefTable = offlineRefTable;
    }
}
