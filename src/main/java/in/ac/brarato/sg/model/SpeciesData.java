package in.ac.brarato.sg.model;

/**
 * One floral composition row: a FloralComposition with its grove ids, species type, flora
 * name, user and time. floraCount is set only by the grouped composition queries.
 */
public class SpeciesData extends FloralComposition {

    private String sgId, tempSgId, speciesType, floraScientificName, userId, dateTime, floraCount;

    public String getSgId() {
        return sgId;
    }

    public void setSgId(String sgId) {
        this.sgId = sgId;
    }

    public String getTempSgId() {
        return tempSgId;
    }

    public void setTempSgId(String tempSgId) {
        this.tempSgId = tempSgId;
    }

    public String getSpeciesType() {
        return speciesType;
    }

    public void setSpeciesType(String speciesType) {
        this.speciesType = speciesType;
    }

    public String getFloraScientificName() {
        return floraScientificName;
    }

    public void setFloraScientificName(String floraScientificName) {
        this.floraScientificName = floraScientificName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getFloraCount() {
        return floraCount;
    }

    public void setFloraCount(String floraCount) {
        this.floraCount = floraCount;
    }

    /**
     * The flora AutoCompleteTextViews show the scientific name, as FloraData does.
     */
    @Override
    public String toString() {
        return floraScientificName;
    }
}
