/*
 * Plain holder of eleven string fields, each with a getter and a setter and no logic.
 * TreeQuadratCountData extends it without adding anything, so quadrat and whole-count trees share
 * exactly this shape and are told apart by the value in collectionMethod. Nothing is validated or
 * derived here. Girth and diameter are stored separately, so setting a girth of "31.4" leaves
 * diameterBreastHeight untouched.
 */
package in.ac.brarato.sg.model;

/**
 * One counted tree of a grove with its girth, diameter and bole height. collectionMethod
 * tells a whole count from a quadrat.
 */
public class TreeWholeCountData {

    /**
     * All eleven fields start as null, measurements included. Callers must parse them before any
     * arithmetic and must handle null wherever a setter never ran.
     */
    private String itemId, sgId, tempSgId, floralId, floralCompositionCount, collectionMethod, girthBreastHeight, diameterBreastHeight, boleHeight, userId, dateTime;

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

    public String getGirthBreastHeight() {
        return girthBreastHeight;
    }

    public void setGirthBreastHeight(String girthBreastHeight) {
        this.girthBreastHeight = girthBreastHeight;
    }

    public String getDiameterBreastHeight() {
        return diameterBreastHeight;
    }

    public void setDiameterBreastHeight(String diameterBreastHeight) {
        this.diameterBreastHeight = diameterBreastHeight;
    }

    public String getBoleHeight() {
        return boleHeight;
    }

    public void setBoleHeight(String boleHeight) {
        this.boleHeight = boleHeight;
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
