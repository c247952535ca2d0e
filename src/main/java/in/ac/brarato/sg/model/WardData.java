package in.ac.brarato.sg.model;

/**
 * Ward entry of the seeded reference tables. Index 0 of each list is "--Select--".
 */
public class WardData {

    private String id, wardId, wardPanchaythId, wardName;

    public String getWardId() {
        return wardId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
    }

    public void setWardPanchaythId(String wardPanchaythId) {
        this.wardPanchaythId = wardPanchaythId;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    /**
     * Spinners show the name, and the form compares it with "--Select--".
     */
    @Override
    public String toString() {
        return wardName;
    }
}
