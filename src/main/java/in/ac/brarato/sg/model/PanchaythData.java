/*
 * Holds one panchayat lookup entry: a row id, the panchayat's own id, its name and the id of its
 * district, all as strings.
 */
package in.ac.brarato.sg.model;

public class PanchaythData {

    private String id,panchaythId,panchaythName,panchaythDistrictId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPanchaythId() {
        return panchaythId;
    }

    public void setPanchaythId(String panchaythId) {
        this.panchaythId = panchaythId;
    }

    public String getPanchaythDistrictId() {
        return panchaythDistrictId;
    }

    public void setPanchaythDistrictId(String panchaythDistrictId) {
        this.panchaythDistrictId = panchaythDistrictId;
    }

    public String getPanchaythName() {
        return panchaythName;
    }

    public void setPanchaythName(String panchaythName) {
        this.panchaythName = panchaythName;
    }

    /**
     * Returns the name, so list and spinner widgets that print items through toString show it. The
     * result is null until the name is set.
     */
    @Override
    public String toString() {
        return panchaythName;
    }
}
