/*
 * Holds one flora species record as strings: an id, an image value, scientific and local names,
 * family and habit. TempFloraDataAdapter reads the two names into a list row and appends the image
 * value to a configured base to build the image URL.
 */
package in.ac.brarato.sg.model;

public class FloraData {

    /**
     * image holds only the part that the adapter appends to Config.GET_FLORA_IMAGE_BASE, not a
     * full URL.
     */
    private String floraId, image, floraScientificName, floraLocalName, floraFamily, floraHabit;

    private String sgId;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFloraId() {
        return floraId;
    }

    public void setFloraId(String floraId) {
        this.floraId = floraId;
    }

    public String getFloraScientificName() {
        return floraScientificName;
    }

    public void setFloraScientificName(String floraScientificName) {
        this.floraScientificName = floraScientificName;
    }

    public String getFloraLocalName() {
        return floraLocalName;
    }

    public void setFloraLocalName(String floraLocalName) {
        this.floraLocalName = floraLocalName;
    }

    public String getFloraFamily() {
        return floraFamily;
    }

    public void setFloraFamily(String floraFamily) {
        this.floraFamily = floraFamily;
    }

    public String getFloraHabit() {
        return floraHabit;
    }

    public void setFloraHabit(String floraHabit) {
        this.floraHabit = floraHabit;
    }


    /**
     * Returns the scientific name, so widgets that print items through toString, such as an
     * ArrayAdapter, show it. The result is null while the name is unset.
     */
    @Override
    public String toString() {
        return floraScientificName;
    }


}
