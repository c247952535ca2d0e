/*
 * Each endpoint constant is the base URL with a path appended. All of them are fixed when the
 * class is first loaded, so the property must be set before any use of Config, and later changes
 * to it have no effect.
 */
package in.ac.brarato.sg.utilities;

/**
 * The survey server's addresses. Every URL is built from one base, read once from the system
 * property "sg.server.url" and pointing at this machine when that is unset.
 */
public class Config {

    /**
     * The base must end in "/". A base of X/ gives X/login, while a base without the slash joins
     * "login" straight onto its last path segment.
     */
    public static final String BASE_URL = System.getProperty("sg.server.url", "http://localhost:8080/");

    public static final String LOGIN = BASE_URL + "login";
    public static final String GET_SACREDGROVES = BASE_URL + "get_sacredgroves";
    public static final String GET_FLORA = BASE_URL + "get_flora";
    public static final String GET_ALL_TREES_IN_ALL_SG = BASE_URL + "get_all_trees_in_all_sg";
    public static final String GET_TREES_IN_SG = BASE_URL + "get_trees_in_sg";
    public static final String GET_SHRUB_IN_SG = BASE_URL + "get_shrub_in_sg";
    public static final String GET_TEMP_FLORA = BASE_URL + "get_temp_flora";
    public static final String EDIT_TEMP_FLORA = BASE_URL + "edit_temp_flora";
    public static final String ADD_FLORA = BASE_URL + "add_flora";
    public static final String INSERT_SACREDGROVE = BASE_URL + "insert_sacredgrove";
    public static final String INSERT_FLORAL_COMPOSITION = BASE_URL + "insert_floral_composition";
    public static final String INSERT_TREE_CHARACTERSTICS = BASE_URL + "insert_tree_characterstics";
    public static final String INSERT_SHRUBS_CHARACTERSTICS = BASE_URL + "insert_shrubs_characterstics";
    public static final String GET_IMAGE_BASE = BASE_URL + "images/";
    public static final String GET_FLORA_IMAGE_BASE = BASE_URL + "flora_images/";
}
