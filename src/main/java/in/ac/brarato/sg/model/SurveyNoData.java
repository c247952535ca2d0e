package in.ac.brarato.sg.model;

/**
 * One survey number of a grove saved offline.
 */
public class SurveyNoData {

    private String sgId, surveyNo;

    public String getSgId() {
        return sgId;
    }

    public void setSgId(String sgId) {
        this.sgId = sgId;
    }

    public String getSurveyNo() {
        return surveyNo;
    }

    public void setSurveyNo(String surveyNo) {
        this.surveyNo = surveyNo;
    }
}
