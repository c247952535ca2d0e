package in.ac.brarato.sg.model;

/**
 * District entry of the seeded reference tables. Index 0 of each list is "--Select--".
 */
public class DistrictData {

    private String id, districtId, districtName;

    public String getDistrictId() {
        return districtId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * Spinners show the name, and the form compares it with "--Select--".
     */
    @Override
    public String toString() {
        return districtName;
    }
}
