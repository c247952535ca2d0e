/*
 * Plain holder with one getter and one setter per field and no logic. Nothing is validated,
 * converted or defaulted, and the class keeps no link between its values. Counts and the average
 * diameter are strings as well, so code that does arithmetic on them must parse them first. Each
 * record carries both sgId and tempSgId, and the code that fills it decides which one is set.
 */
package in.ac.brarato.sg.model;

/**
 * One shrub species counted in a quadrat: its number of individuals and average diameter.
 */
public class ShrubQuadratCountData {

    /**
     * Every field starts as null. A getter returns null until its setter runs, and calling a
     * setter again simply replaces the earlier value.
     */
    private String itemId, sgId, tempSgId, floralId, floralCompositionCount, collectionMethod, numberOfIndividuals, avgDiameter, userId, dateTime;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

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

    public String getFloralId() {
        return floralId;
    }

    public void setFloralId(String floralId) {
        this.floralId = floralId;
    }

    public String getFloralCompositionCount() {
        return floralCompositionCount;
    }

    public void setFloralCompositionCount(String floralCompositionCount) {
        this.floralCompositionCount = floralCompositionCount;
    }

    public String getCollectionMethod() {
        return collectionMethod;
    }

    public void setCollectionMethod(String collectionMethod) {
        this.collectionMethod = collectionMethod;
    }

    public String getNumberOfIndividuals() {
        return numberOfIndividuals;
    }

    public void setNumberOfIndividuals(String numberOfIndividuals) {
        this.numberOfIndividuals = numberOfIndividuals;
    }

    public String getAvgDiameter() {
        return avgDiameter;
    }

    public void setAvgDiameter(String avgDiameter) {
        this.avgDiameter = avgDiameter;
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
}
