/*
 * Holds one floral composition entry that links an itemId to a floraId and carries seven string
 * flags for the top, middle and lower storey major tree, prominent lianas and shrubs, notable
 * ground flora, and alien species invasion. Every value is a string with a plain getter and setter
 * and no validation, so the code that fills and reads these objects decides how the flags are
 * encoded.
 */
package in.ac.brarato.sg.model;

public class FloralComposition {

    private String itemId;

    private String floraId;

    /**
     * None of the flag fields has a default, so a flag that was never set reads as null rather
     * than as a false or empty value.
     */
    private String isTopstoreyMajorTree;

    private String isMiddlestoreyMajorTree;

    private String isLowerstoreyMajorTree;

    private String isProminentLians;

    private String isProminentShrub;

    private String isNotableComponentGroundFlora;

    private String isAlienSpeciecInvasion;

    /**
     * The accessors do no checks, and any string, including null or empty, is stored as given.
     */
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getFloraId() {
        return floraId;
    }

    public void setFloraId(String floraId) {
        this.floraId = floraId;
    }

    public String getIsTopstoreyMajorTree() {
        return isTopstoreyMajorTree;
    }

    public void setIsTopstoreyMajorTree(String isTopstoreyMajorTree) {
        this.isTopstoreyMajorTree = isTopstoreyMajorTree;
    }

    public String getIsMiddlestoreyMajorTree() {
        return isMiddlestoreyMajorTree;
    }

    public void setIsMiddlestoreyMajorTree(String isMiddlestoreyMajorTree) {
        this.isMiddlestoreyMajorTree = isMiddlestoreyMajorTree;
    }

    public String getIsLowerstoreyMajorTree() {
        return isLowerstoreyMajorTree;
    }

    public void setIsLowerstoreyMajorTree(String isLowerstoreyMajorTree) {
        this.isLowerstoreyMajorTree = isLowerstoreyMajorTree;
    }

    public String getIsProminentLians() {
        return isProminentLians;
    }

    public void setIsProminentLians(String isProminentLians) {
        this.isProminentLians = isProminentLians;
    }

    public String getIsProminentShrub() {
        return isProminentShrub;
    }

    public void setIsProminentShrub(String isProminentShrub) {
        this.isProminentShrub = isProminentShrub;
    }

    public String getIsNotableComponentGroundFlora() {
        return isNotableComponentGroundFlora;
    }

    public void setIsNotableComponentGroundFlora(String isNotableComponentGroundFlora) {
        this.isNotableComponentGroundFlora = isNotableComponentGroundFlora;
    }

    public String getIsAlienSpeciecInvasion() {
        return isAlienSpeciecInvasion;
    }

    public void setIsAlienSpeciecInvasion(String isAlienSpeciecInvasion) {
        this.isAlienSpeciecInvasion = isAlienSpeciecInvasion;
    }
}
