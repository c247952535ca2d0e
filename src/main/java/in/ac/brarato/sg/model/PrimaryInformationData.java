/*
 * Carries the primary information for one sg record as string fields. These cover district,
 * panchayat, block and ward keys, area, altitude, ownership, contact details, image, latitude,
 * longitude, accuracy, canopy density cover, date-time, user id, sgId and a survey number count.
 * The getters and setters only store and return values and do no checks.
 */
package in.ac.brarato.sg.model;

public class PrimaryInformationData {

    /**
     * Numeric values such as sgArea, sgAltitude, sgLat, sgLng and surveyNoCount are held as text,
     * for example a count of 3 as "3". Callers must parse them and handle empty or malformed text
     * themselves.
     */
    private String itemId, sgName, districtId, pancghayatId, blockId, wardId, sgArea, sgAltitude, sgOwnership, sgContactName,
            sgContactAddress, sgContactPhone,sgImage,sgLat,sgLng,sgAccurancy, canopyDensityCover,sgDateTime,
            userId,sgId, surveyNoCount;

    /**
     * itemId and sgId are separate fields, and this class does not keep them in step.
     */
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Stored as text like every other field, so it cannot be incremented here and must be parsed
     * first.
     */
    public String getSurveyNoCount() {
        return surveyNoCount;
    }

    public void setSurveyNoCount(String surveyNoCount) {
        this.surveyNoCount = surveyNoCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getPancghayatId() {
        return pancghayatId;
    }

    public void setPancghayatId(String pancghayatId) {
        this.pancghayatId = pancghayatId;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getWardId() {
        return wardId;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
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

    /**
     * Latitude and longitude are kept as separate strings, so a caller that needs a coordinate
     * must parse both and check each for null.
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

    /**
     * The accuracy is stored as given, with no unit or range enforced.
     */
    public String getSgAccurancy() {
        return sgAccurancy;
    }

    public void setSgAccurancy(String sgAccurancy) {
        this.sgAccurancy = sgAccurancy;
    }

    public String getCanopyDensityCover() {
        return canopyDensityCover;
    }

    public void setCanopyDensityCover(String canopyDensityCover) {
        this.canopyDensityCover = canopyDensityCover;
    }

    public String getSgDateTime() {
        return sgDateTime;
    }

    public void setSgDateTime(String sgDateTime) {
        this.sgDateTime = sgDateTime;
    }
}
