/*
 * Holds one sg summary record. It has two identifiers (localId and sgId), a name, a location
 * (sgLat, sgLng, sgAccurancy), area, altitude, ownership, contact details, an image and a
 * date-time. It also holds completion flags for the whole count and for four quadrats, plus a
 * currentStatus text. Every field is a string with a plain getter and setter, so any meaning given
 * to flag or status values comes from the code that sets and reads them.
 */
package in.ac.brarato.sg.model;

public class SacredGroveData {

    /**
     * localId and sgId are distinct strings, and nothing here links one to the other or requires
     * either to be set.
     */
    private String localId, sgId, sgName, sgLat, sgLng,sgAccurancy, sgArea, sgAltitude, sgOwnership, sgContactName,
            sgContactAddress, sgContactPhone,sgImage, sgDateTime;

    /**
     * The five completion flags are strings, not booleans, so callers compare text. An unset flag
     * is null. The quadrats are fixed at four separate fields, so supporting another one means
     * adding a new field with its own getter and setter.
     */
    private String isWholeCountComplete, isQuadrat1Complete, isQuadrat2Complete, isQuadrat3Complete, isQuadrat4Complete;

    /**
     * A free-form string, and no set of allowed values is checked here.
     */
    private String currentStatus;

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getSgId() {
        return sgId;
    }

    public void setSgId(String sgId) {
        this.sgId = sgId;
    }

    public String getSgName() {
        return sgName;
    }

    public void setSgName(String sgName) {
        this.sgName = sgName;
    }


    /**
     * Coordinates and accuracy are text, so callers must parse them before any distance or map use
     * and handle null first.
     */
    public String getSgLat() {
        return sgLat;
    }

    public void setSgLat(String sgLat) {
        this.sgLat = sgLat;
    }

    public String getSgLng() {
        return sgLng;
    }

    public void setSgLng(String sgLng) {
        this.sgLng = sgLng;
    }

    public String getSgAccurancy() {
        return sgAccurancy;
    }

    public void setSgAccurancy(String sgAccurancy) {
        this.sgAccurancy = sgAccurancy;
    }


    public String getSgArea() {
        return sgArea;
    }

    public void setSgArea(String sgArea) {
        this.sgArea = sgArea;
    }

    public String getSgAltitude() {
        return sgAltitude;
    }

    public void setSgAltitude(String sgAltitude) {
        this.sgAltitude = sgAltitude;
    }

    public String getSgOwnership() {
        return sgOwnership;
    }

    public void setSgOwnership(String sgOwnership) {
        this.sgOwnership = sgOwnership;
    }

    public String getSgContactName() {
        return sgContactName;
    }

    public void setSgContactName(String sgContactName) {
        this.sgContactName = sgContactName;
    }

    public String getSgContactAddress() {
        return sgContactAddress;
    }

    public void setSgContactAddress(String sgContactAddress) {
        this.sgContactAddress = sgContactAddress;
    }

    public String getSgContactPhone() {
        return sgContactPhone;
    }

    public void setSgContactPhone(String sgContactPhone) {
     this.sgContactPhone = sgContactPhone;
    }


    public String getSgImage() {
        return sgImage;
    }

    public void setSgImage(String sgImage) {
        this.sgImage = sgImage;
    }

    public String getSgDateTime() {
        return sgDateTime;
    }

    public void setSgDateTime(String sgDateTime) {
        this.sgDateTime = sgDateTime;
    }

    /**
     * Returns the stored text unchanged, so a null result means the flag was never set.
     */
    public String getIsWholeCountComplete() {
        return isWholeCountComplete;
    }

    public void setIsWholeCountComplete(String isWholeCountComplete) {
        this.isWholeCountComplete = isWholeCountComplete;
    }

    public String getIsQuadrat1Complete() {
        return isQuadrat1Complete;
    }

    public void setIsQuadrat1Complete(String isQuadrat1Complete) {
        this.isQuadrat1Complete = isQuadrat1Complete;
    }

    public String getIsQuadrat2Complete() {
        return isQuadrat2Complete;
    }

    public void setIsQuadrat2Complete(String isQuadrat2Complete) {
        this.isQuadrat2Complete = isQuadrat2Complete;
    }

    public String getIsQuadrat3Complete() {
        return isQuadrat3Complete;
    }

    public void setIsQuadrat3Complete(String isQuadrat3Complete) {
        this.isQuadrat3Complete = isQuadrat3Complete;
    }

    public String getIsQuadrat4Complete() {
        return isQuadrat4Complete;
    }

    public void setIsQuadrat4Complete(String isQuadrat4Complete) {
        this.isQuadrat4Complete = isQuadrat4Complete;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }
}
