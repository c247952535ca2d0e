/*
 * Keeps the app's local SQLite store for sacred grove field surveys. onCreate builds fourteen
 * tables and seeds district, panchayath, ward and block reference rows, and onUpgrade drops and
 * rebuilds them all. Add methods turn model objects into ContentValues rows. Get methods read rows
 * back by fixed column position into fresh model objects, so each reader depends on its table's
 * CREATE TABLE column order. The grove, count and species tables carry both a server grove id and
 * sg_temp_sg_id. Most methods taking a type or status string use the temp column when it equals
 * "OFFLINE".
 */
package in.ac.brarato.sg.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import in.ac.brarato.sg.model.BlockData;
import in.ac.brarato.sg.model.DistrictData;
import in.ac.brarato.sg.model.FloraData;
import in.ac.brarato.sg.model.PanchaythData;
import in.ac.brarato.sg.model.PrimaryInformationData;
import in.ac.brarato.sg.model.SacredGroveData;
import in.ac.brarato.sg.model.ShrubQuadratCountData;
import in.ac.brarato.sg.model.SpeciesData;
import in.ac.brarato.sg.model.SurveyNoData;
import in.ac.brarato.sg.model.TreeQuadratCountData;
import in.ac.brarato.sg.model.TreeWholeCountData;
import in.ac.brarato.sg.model.WardData;

import java.util.ArrayList;

/**
 * Extends SQLiteOpenHelper, so the framework runs onCreate when the db_sg file does not yet exist
 * and onUpgrade when the stored version is below DATABASE_VERSION. The helper keeps the opened
 * database cached, so the getWritableDatabase call at the top of each method reuses one handle
 * rather than opening the file anew, and reads use it as well as writes.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this number makes the next open run onUpgrade, which drops every table, including
     * rows collected offline and not yet read out, and rebuilds the schema with fresh seed rows.
     */
    private static final int DATABASE_VERSION = 6;

    /**
     * Name of the database file; changing it makes the helper create and seed a new empty file
     * rather than renaming the existing one, whose rows this class would then no longer reach.
     */
    private static final String DATABASE_NAME = "db_sg";

    /**
     * These table constants are used by onCreate, onUpgrade and a few queries, but many methods
     * spell the same names as string literals, so renaming a table means changing the constant and
     * every literal together.
     */
    public static final String TABLE_DISTRICT = "tbl_district";
    public static final String TABLE_PANCHAYATH = "tbl_panchayath";
    public static final String TABLE_WARD_DATA = "tbl_collected_ward_data";
    public static final String TABLE_BLOCK_DATA = "tbl_collected_block_data";
    public static final String TABLE_OFFLINE_SACRED_GROVE_DATA_LIST = "tbl_offline_sacred_grove_data_list";
    public static final String TABLE_OFFLINE_TREE_WHOLE_COUNT_DATA = "tbl_offline_tree_whole_count_data";
    /**
     * The stored name reads "quadat"; the literal strings in
     * addOfflineTreeQuadratCountDataDetails, its reader, deleteTable and
     * clearEachCollectedTreeQuadratCountDataTable use that same spelling and must keep matching
     * it.
     */
    public static final String TABLE_OFFLINE_TREE_QUADRAT_COUNT_DATA = "tbl_offline_tree_quadat_count_data";
    public static final String TABLE_OFFLINE_SHRUBS_QUADRAT_COUNT_DATA = "tbl_offline_shrubs_quadrat_count_data";
    public static final String TABLE_OFFLINE_SG_PRIMARY_INFORMATION_DATA = "tbl_offline_sacred_grove_primary_information_data";
    public static final String TABLE_OFFLINE_SG_SURVEY_NO_DATA = "tbl_offline_sacred_grove_survey_no_data";
    /**
     * Despite the offline prefix, this flora table is the lookup that every floral composition
     * join matches on flora_id, and deleteTable empties it along with the collected data.
     */
    public static final String TABLE_OFFLINE_FLORA_DATA = "tbl_flora_data";
    public static final String TABLE_OFFLINE_QUALITATIVE_TEMP_DATA = "tbl_offline_qualitative_tmp_data";
    public static final String TABLE_OFFLINE_FLORAL_COMPOSITION_DATA = "tbl_offline_floral_composition_data";

    /**
     * Has the same fourteen columns as the offline floral composition table;
     * addFloralCompositionDataDetails inserts into it and the two grouped count queries read it.
     */
    public static final String TABLE_ONLINE_FLORAL_COMPOSITION_DATA = "tbl_floral_composition_data";


    // DISTRICT DATA

    public static final String KEY_DISTRICT_LOCALID = "district_local_id";
    /**
     * Server-side district id kept as TEXT; panchayath_did and block_dist_id hold these same
     * values, and the district seeds use "3", "4" and "5".
     */
    public static final String KEY_DISTRICT_ID = "district_id";
    public static final String KEY_DISTRICT_NAME = "district_name";


    // PANCHAYATH DATA
    public static final String KEY_PANCH_LOCALID = "_id"; //local id
    /**
     * Server panchayath id; insertWard copies this value, not the local _id, into ward_panch_id,
     * so ward lookups must be given the server id.
     */
    public static final String KEY_PANCH_ID = "panchayath_id"; //server id
    /**
     * Holds a district server id as text, which getCollectedPanchayathDetails compares against its
     * argument.
     */
    public static final String KEY_PANCH_DID = "panchayath_did"; //district id
    public static final String KEY_PANCH_NAME = "panchayath_name"; //panchayath name


    // WARD DATA
    public static final String KEY_WARD_LOCALID = "ward_local_id";
    /**
     * Seeded ward ids are built by insertWard as the panchayath id, a literal "0", then the ward
     * number, for example "13901" for ward 1 of panchayath "139".
     */
    public static final String KEY_WARD_ID = "ward_id";
    /**
     * Stores the parent panchayath's server id, the value getCollectedWardDetails filters on.
     */
    public static final String KEY_WARD_PANCH_ID = "ward_panch_id"; //panchayath id
    public static final String KEY_WARD_NAME = "ward_name";


    // BLOCK DATA
    public static final String KEY_BLOCK_LOCALID = "block_local_id";
    /**
     * Seeded block ids run from "23" to "53" in insertBlock.
     */
    public static final String KEY_BLOCK_ID = "block_id";
    /**
     * Links a block to a district server id; blocks are filtered by district, not by panchayath.
     */
    public static final String KEY_BLOCK_DIST_ID = "block_dist_id"; //district id
    public static final String KEY_BLOCK_NAME = "block_name";


    // FLORA DATA
    public static final String KEY_FLRA_LOCALID = "_id"; //local id
    /**
     * Server flora id; floral composition rows store it in spc_floraId and every join matches on
     * it. addOfflineFloraDataDetails does not check for an existing id, so repeated inserts leave
     * duplicate flora rows.
     */
    public static final String KEY_FLRA_ID = "flora_id"; //server id
    /**
     * getFloraIdFromScientificName looks a flora up by this name together with its habit.
     */
    public static final String KEY_FLRA_SCFIC_NAME = "flora_scfic_name"; //scientific name
    public static final String KEY_FLRA_LOC_NAME = "flora_loc_name"; //local name
    public static final String KEY_FLRA_FAMILY = "flora_family";
    /**
     * Habit text that the habit-filtered flora readers match with SQL equality on a bound
     * parameter, which under SQLite's default collation is case-sensitive.
     */
    public static final String KEY_FLRA_HBT = "flora_hbt"; //Habit

    // FLORAL COMPOSITION DATA
    public static final String KEY_SPC_LOCALID = "spc_local_id"; //local id
    /**
     * Server sacred grove id of a species record; the non-OFFLINE branches of the qualitative and
     * floral composition readers filter on this column.
     */
    public static final String KEY_SPC_SGID = "spc_sgid"; //sacred grove id
    /**
     * Species type text; getFloralCompositionDataByFloraType splits rows on whether this equals
     * 'Tree', and getCollectedOfflineFloralCompositionDataDetails filters on it.
     */
    public static final String KEY_SPC_TYP = "spc_typ"; //type
    public static final String KEY_SPC_FLORAID = "spc_floraId"; //flora id
    public static final String KEY_SPC_TOP_MJR = "spc_top_major"; //top major
    public static final String KEY_SPC_MDL_MJR = "spc_mdl_major"; //middle major
    public static final String KEY_SPC_BTM_MJR = "spc_btm_major"; //bottom major
    public static final String KEY_SPC_PROM_LIANS = "spc_prom_lians"; //prominent lianas
    public static final String KEY_SPC_PROM_SHRUB = "spc_prom_shrub"; //prominent shrubs
    /**
     * The stored column name ends in an underscore, and the insert methods write to the literal
     * "spc_gnf_flora_" with that same underscore, so both must stay identical.
     */
    public static final String KEY_SPC_GNF_FLRA = "spc_gnf_flora_"; //Ground and floor flora
    public static final String KEY_SPC_ALNS_INV = "spc_alns_inv"; //alien invasive
    public static final String KEY_SPC_USERID = "spc_userid"; //user id
    /**
     * Date and time stored as plain text; no query in this class sorts or filters on this column.
     */
    public static final String KEY_SPC_DATETIME = "spc_datetime"; //date time

    // Temporary sacred grove id shared by the offline tables
    public static final String KEY_SG_TEMP_ID = "sg_temp_sg_id";


    // Floral Composition - OFFLINE DATA
    public static final String KEY_OFF_FC_LOCALID = "spc_local_id";
    /**
     * Every KEY_OFF_FC_ constant has the same string as its KEY_SPC_ counterpart, so the offline
     * and online floral composition tables and the qualitative temp table share one column layout
     * and one reading order.
     */
    public static final String KEY_OFF_FC_SGID = "spc_sgid";
    public static final String KEY_OFF_FC_TYPE = "spc_typ";
    public static final String KEY_OFF_FC_FLORAID = "spc_floraId";
    public static final String KEY_OFF_FC_TOP_MJR = "spc_top_major";
    public static final String KEY_OFF_FC_MDL_MJR = "spc_mdl_major";
    public static final String KEY_OFF_FC_BTM_MJR = "spc_btm_major";
    public static final String KEY_OFF_FC_PROM_LIANS = "spc_prom_lians";
    public static final String KEY_OFF_FC_PROM_SHRUB = "spc_prom_shrub";
    public static final String KEY_OFF_FC_GNF_FLRA = "spc_gnf_flora_";
    public static final String KEY_OFF_FC_ALNS_INV = "spc_alns_inv";
    public static final String KEY_OFF_FC_USERID = "spc_userid";
    public static final String KEY_OFF_FC_DATETIME = "spc_datetime";


    // SACRED GROVE DATA
    public static final String KEY_SG_LOCALID = "sg_local_id";
    /**
     * Server id of a grove; updateSacredGroveListDetails matches on it when its type is not
     * "OFFLINE".
     */
    public static final String KEY_SG_ID = "sg_id";
    /**
     * Grove list columns from here on are read back by position, from the name at index 2 through
     * the temp id at index 20.
     */
    public static final String KEY_SG_NAME = "sg_name";
    public static final String KEY_SG_LAT = "sg_lat";
    public static final String KEY_SG_LNG = "sg_lng";
    public static final String KEY_SG_ACCURACY = "sg_accuracy";
    public static final String KEY_SG_ALTITUDE = "sg_altitude";
    public static final String KEY_SG_AREA = "sg_area";
    public static final String KEY_SG_OWNERSHIP = "sg_ownership";
    public static final String KEY_SG_IMAGE = "sg_image";
    public static final String KEY_SG_CONT_NAME = "sg_cont_name";
    public static final String KEY_SG_CONT_ADDRESS = "sg_cont_address";
    public static final String KEY_SG_CONT_PHONE = "sg_cont_phn";
    /**
     * The whole count flag and four quadrat completion flags are stored as TEXT, so whatever
     * strings the model returns are saved and returned unchanged; nothing in this class interprets
     * them.
     */
    public static final String KEY_SG_IS_WHL_CNT_COMPLT = "sg_whl_cnt_complt";
    public static final String KEY_SG_IS_QDT_CNT1_COMPLT = "sg_qdt_cnt1_complt";
    public static final String KEY_SG_IS_QDT_CNT2_COMPLT = "sg_qdt_cnt2_complt";
    public static final String KEY_SG_IS_QDT_CNT3_COMPLT = "sg_qdt_cnt3_complt";
    public static final String KEY_SG_IS_QDT_CNT4_COMPLT = "sg_qdt_cnt4_complt";
    /**
     * The only grove list column that updateSacredGroveListDetails changes after the row is
     * inserted.
     */
    public static final String KEY_SG_CNT_STATUS = "sg_current_status";
    /**
     * Sorted through SQLite's datetime() in getCollectedOfflineSacredGroveListDetails, so the text
     * format stored here decides the list order.
     */
    public static final String KEY_SG_DATE_TIME = "sg_date_time";

    // TREE WHOLE COUNT
    public static final String KEY_TR_WHL_CNT_LOCALID = "tr_local_whl_cnt_id";
    /**
     * Server grove id of a tree whole count row, read back at index 1.
     */
    public static final String KEY_TR_WHL_CNT_SGID = "tr_whl_cnt_sgid";
    public static final String KEY_TR_WHL_CNT_FLORAID = "tr_whl_cnt_floraId";
    /**
     * Count of the flora, stored as TEXT like every data column here, so no numeric check or sum
     * happens in this class.
     */
    public static final String KEY_TR_WHL_CNT_FLORA_CNT = "tr_whl_cnt_flora_cnt";
    public static final String KEY_TR_WHL_CNT_CLC_METHOD = "tr_whl_cnt_clc_method";
    /**
     * Girth text from getGirthBreastHeight, read back at index 5.
     */
    public static final String KEY_TR_WHL_CNT_GBH = "tr_whl_cnt_girth_breast_height";
    /**
     * Receives the model's getDiameterBreastHeight value on insert and is read back into
     * setDiameterBreastHeight at index 6.
     */
    public static final String KEY_TR_WHL_CNT_DBH = "tr_whl_cnt_depth_breast_height";
    public static final String KEY_TR_WHL_CNT_BH = "tr_whl_cnt_bole_height";
    public static final String KEY_TR_WHL_CNT_USER_ID = "tr_whl_cnt_userid";
    public static final String KEY_TR_WHL_CNT_DT = "tr_whl_cnt_date_time";

    // TREE QUADRAT COUNT
    public static final String KEY_TR_QDT_CNT_LOCALID = "tr_local_qdt_cnt_id";
    /**
     * Tree quadrat rows mirror the whole count layout column for column, so both readers use
     * indexes 0 to 10 in the same order.
     */
    public static final String KEY_TR_QDT_CNT_SGID = "tr_qdt_cnt_sgid";
    public static final String KEY_TR_QDT_CNT_FLORAID = "tr_qdt_cnt_floraId";
    public static final String KEY_TR_QDT_CNT_FLORA_CNT = "tr_qdt_cnt_flora_cnt";
    public static final String KEY_TR_QDT_CNT_CLC_METHOD = "tr_qdt_cnt_clc_method";
    public static final String KEY_TR_QDT_CNT_GBH = "tr_qdt_cnt_girth_breast_height";
    /**
     * As in the whole count table, this column receives getDiameterBreastHeight and returns it at
     * index 6.
     */
    public static final String KEY_TR_QDT_CNT_DBH = "tr_qdt_cnt_depth_breast_height";
    public static final String KEY_TR_QDT_CNT_BH = "tr_qdt_cnt_bole_height";
    public static final String KEY_TR_QDT_CNT_USER_ID = "tr_qdt_cnt_userid";
    public static final String KEY_TR_QDT_CNT_DT = "tr_qdt_cnt_date_time";

    // SHRUBS QUADRAT COUNT
    public static final String KEY_SH_QDT_CNT_LOCALID = "sh_local_qdt_cnt_id";
    /**
     * Shrub quadrat rows have one column fewer than tree rows, so their indexes run from 0 to 9.
     */
    public static final String KEY_SH_QDT_CNT_SGID = "sh_qdt_cnt_sgid";
    public static final String KEY_SH_QDT_CNT_FLORAID = "sh_qdt_cnt_floraId";
    public static final String KEY_SH_QDT_CNT_FLORA_CNT = "sh_qdt_cnt_flora_cnt";
    public static final String KEY_SH_QDT_CNT_INDV_NUMBER = "sh_qdt_cnt_indv_number";
    /**
     * CREATE TABLE places this collection method column before the individuals number, the reverse
     * of the declaration order here, so the reader takes the method at index 4 and the individuals
     * at index 5.
     */
    public static final String KEY_SH_QDT_CNT_CLC_METHOD = "sh_qdt_cnt_clc_method";
    /**
     * Average diameter text, read back at index 6.
     */
    public static final String KEY_SH_QDT_CNT_AVG_DMTR = "sh_qdt_cnt_clc_avg_dmtr";
    public static final String KEY_SH_QDT_CNT_USERID = "sh_qdt_cnt_userid";
    public static final String KEY_SH_QDT_CNT_DATETIME = "sh_qdt_cnt_datetime";

    // Sg Primary Information

    public static final String KEY_SG_PI_LOCALID = "sg_pi_local_id";
    /**
     * Primary information columns follow in table order, giving the reader indexes 1 to 19 after
     * the local id at 0.
     */
    public static final String KEY_SG_PI_NAME = "sg_pi_name";
    /**
     * The district, panchayath, ward and block ids are stored as the model gives them; nothing
     * here checks them against the seeded reference tables.
     */
    public static final String KEY_SG_PI_DST_ID = "sg_pi_dst_id";
    public static final String KEY_SG_PI_PANCH_ID = "sg_pi_panch_id";
    public static final String KEY_SG_PI_WARD_ID = "sg_pi_ward_id";
    public static final String KEY_SG_PI_BLOCK_ID = "sg_pi_block_id";
    public static final String KEY_SG_PI_LAT = "sg_pi_lat";
    public static final String KEY_SG_PI_LNG = "sg_pi_lng";
    public static final String KEY_SG_PI_ACCURACY = "sg_pi_accuracy";
    public static final String KEY_SG_PI_ALTITUDE = "sg_pi_altitude";
    public static final String KEY_SG_PI_AREA = "sg_pi_area";
    public static final String KEY_SG_PI_OWNERSHIP = "sg_pi_ownership";
    public static final String KEY_SG_PI_CONT_NAME = "sg_pi_cont_name";
    public static final String KEY_SG_PI_CONT_ADDRESS = "sg_pi_cont_address";
    public static final String KEY_SG_PI_CONT_PHONE = "sg_pi_cont_phn";
    /**
     * Canopy density cover, filled from getCanopyDensityCover and read back at index 15.
     */
    public static final String KEY_SG_PI_CONOPY_DENS = "sg_pi_con_dens";
    public static final String KEY_SG_PI_USERID = "sg_pi_user_id";
    public static final String KEY_SG_PI_IMAGE = "sg_pi_image";
    public static final String KEY_SG_PI_DATE_TIME = "sg_pi_date_time";

    /**
     * Lacks the public modifier, unlike the other keys, so only code in this package can name it;
     * it is the last column of the primary information table, read at index 19.
     */
    static final String KEY_SG_PI_SVY_COUNT = "sg_pi_survey_count";

    // Sg Primary Information - Survey No

    public static final String KEY_SURVEY_NO_LOCALID = "sg_survey_no_local_id";
    /**
     * Links each survey number row to a grove id held as text; addOfflineSurveyNoDataDetails fills
     * it from a long through String.valueOf.
     */
    public static final String KEY_SURVEY_NO_SG_ID = "sg__survey_no_sg_id";
    /**
     * One row per survey number, so a grove with several numbers has several rows here.
     */
    public static final String KEY_SURVEY_NO = "sg__survey_no";

    /**
     * Passes a null cursor factory, so queries use the default cursor; the helper does not open
     * the file until the first getWritableDatabase call.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs once when the file is first created, and again from onUpgrade after all tables are
     * dropped; it creates every table and then seeds the reference data, all on the database
     * object it is handed.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Each table's first column is an INTEGER PRIMARY KEY AUTOINCREMENT local id and all other
        // columns are TEXT, so readers that skip the local id start at index 1.
        String CREATE_TABLE_DISTRICT = "CREATE TABLE " + TABLE_DISTRICT + "("
                + KEY_DISTRICT_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_DISTRICT_ID + " TEXT,"
                + KEY_DISTRICT_NAME + " TEXT)";

        db.execSQL(CREATE_TABLE_DISTRICT);

        // The panchayath local id column is named _id, the same name as the flora table's local
        // id.
        String CREATE_TABLE_PANCHAYATH = "CREATE TABLE " + TABLE_PANCHAYATH + "("
                + KEY_PANCH_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_PANCH_ID + " TEXT,"
                + KEY_PANCH_DID + " TEXT,"
                + KEY_PANCH_NAME + " TEXT)";

        db.execSQL(CREATE_TABLE_PANCHAYATH);

        // Ward rows are filled by insertWard from the panchayath rows, so this table must exist
        // before that call.
        String CREATE_TABLE_WARD = "CREATE TABLE " + TABLE_WARD_DATA + "("
                + KEY_WARD_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_WARD_ID + " TEXT,"
                + KEY_WARD_PANCH_ID + " TEXT,"
                + KEY_WARD_NAME + " TEXT)";

        db.execSQL(CREATE_TABLE_WARD);

        // Blocks hang off districts through block_dist_id.
        String CREATE_TABLE_BLOCK = "CREATE TABLE " + TABLE_BLOCK_DATA + "("
                + KEY_BLOCK_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_BLOCK_ID + " TEXT,"
                + KEY_BLOCK_DIST_ID + " TEXT,"
                + KEY_BLOCK_NAME + " TEXT)";

        db.execSQL(CREATE_TABLE_BLOCK);

        // The column order here fixes the indexes in getCollectedOfflineShrubsQuadratCountDetails;
        // adding a column anywhere but the end shifts every later index.
        String CREATE_TABLE_SHRUBS_QUADRAT_COUNT_DATA = "CREATE TABLE " + TABLE_OFFLINE_SHRUBS_QUADRAT_COUNT_DATA + "("
                + KEY_SH_QDT_CNT_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_SH_QDT_CNT_SGID + " TEXT,"
                + KEY_SH_QDT_CNT_FLORAID + " TEXT,"
                + KEY_SH_QDT_CNT_FLORA_CNT + " TEXT,"
                + KEY_SH_QDT_CNT_CLC_METHOD + " TEXT,"
                + KEY_SH_QDT_CNT_INDV_NUMBER + " TEXT,"
                + KEY_SH_QDT_CNT_AVG_DMTR + " TEXT,"
                + KEY_SH_QDT_CNT_USERID + " TEXT,"
                + KEY_SH_QDT_CNT_DATETIME + " TEXT,"
                + KEY_SG_TEMP_ID + " TEXT)";

        db.execSQL(CREATE_TABLE_SHRUBS_QUADRAT_COUNT_DATA);

        // Twenty columns, local id at 0 to survey count at 19;
        // getCollectedOfflineSgPrimaryInformationData reads them in exactly this order.
        String CREATE_TABLE_SG_PRIMARY_INFORMATION_DATA = "CREATE TABLE " + TABLE_OFFLINE_SG_PRIMARY_INFORMATION_DATA + "("
                + KEY_SG_PI_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_SG_PI_NAME + " TEXT,"
                + KEY_SG_PI_DST_ID + " TEXT,"
                + KEY_SG_PI_PANCH_ID + " TEXT,"
                + KEY_SG_PI_WARD_ID + " TEXT,"
                + KEY_SG_PI_BLOCK_ID + " TEXT,"
                + KEY_SG_PI_LAT + " TEXT,"
                + KEY_SG_PI_LNG + " TEXT,"
                + KEY_SG_PI_ACCURACY + " TEXT,"
                + KEY_SG_PI_ALTITUDE + " TEXT,"
                + KEY_SG_PI_AREA + " TEXT,"
                + KEY_SG_PI_OWNERSHIP + " TEXT,"
                + KEY_SG_PI_CONT_NAME + " TEXT,"
                + KEY_SG_PI_CONT_ADDRESS + " TEXT,"
                + KEY_SG_PI_CONT_PHONE + " TEXT,"
                + KEY_SG_PI_CONOPY_DENS + " TEXT,"
                + KEY_SG_PI_USERID + " TEXT,"
                + KEY_SG_PI_IMAGE + " TEXT,"
                + KEY_SG_PI_DATE_TIME + " TEXT,"
                + KEY_SG_PI_SVY_COUNT + " TEXT)";

        db.execSQL(CREATE_TABLE_SG_PRIMARY_INFORMATION_DATA);

        // The same nine data columns plus temp id as the whole count table, in the same order.
        String CREATE_TABLE_TREE_QUADAT_COUNT_DATA = "CREATE TABLE " + TABLE_OFFLINE_TREE_QUADRAT_COUNT_DATA + "("
                + KEY_TR_QDT_CNT_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_TR_QDT_CNT_SGID + " TEXT,"
                + KEY_TR_QDT_CNT_FLORAID + " TEXT,"
                + KEY_TR_QDT_CNT_FLORA_CNT + " TEXT,"
                + KEY_TR_QDT_CNT_CLC_METHOD + " TEXT,"
                + KEY_TR_QDT_CNT_GBH + " TEXT,"
                + KEY_TR_QDT_CNT_DBH + " TEXT,"
                + KEY_TR_QDT_CNT_BH + " TEXT,"
                + KEY_TR_QDT_CNT_USER_ID + " TEXT,"
                + KEY_TR_QDT_CNT_DT + " TEXT,"
                + KEY_SG_TEMP_ID + " TEXT)";

        db.execSQL(CREATE_TABLE_TREE_QUADAT_COUNT_DATA);

        // Twenty-one columns; the grove list reader skips index 0 and maps index 20,
        // sg_temp_sg_id, to the model's local id.
        String CREATE_TABLE_SACRED_GROVE_DATA_LIST = "CREATE TABLE " + TABLE_OFFLINE_SACRED_GROVE_DATA_LIST + "("
                + KEY_SG_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_SG_ID + " TEXT,"
                + KEY_SG_NAME + " TEXT,"
                + KEY_SG_LAT + " TEXT,"
                + KEY_SG_LNG + " TEXT,"
                + KEY_SG_ACCURACY + " TEXT,"
                + KEY_SG_ALTITUDE + " TEXT,"
                + KEY_SG_AREA + " TEXT,"
                + KEY_SG_OWNERSHIP + " TEXT,"
                + KEY_SG_IMAGE + " TEXT,"
                + KEY_SG_CONT_NAME + " TEXT,"
                + KEY_SG_CONT_ADDRESS + " TEXT,"
                + KEY_SG_CONT_PHONE + " TEXT,"
                + KEY_SG_IS_WHL_CNT_COMPLT + " TEXT,"
                + KEY_SG_IS_QDT_CNT1_COMPLT + " TEXT,"
                + KEY_SG_IS_QDT_CNT2_COMPLT + " TEXT,"
                + KEY_SG_IS_QDT_CNT3_COMPLT + " TEXT,"
                + KEY_SG_IS_QDT_CNT4_COMPLT + " TEXT,"
                + KEY_SG_CNT_STATUS + " TEXT,"
                + KEY_SG_DATE_TIME + " TEXT,"
                + KEY_SG_TEMP_ID + " TEXT)";

        db.execSQL(CREATE_TABLE_SACRED_GROVE_DATA_LIST);

        // Whole count table; its reader maps indexes 0 to 10 in this order.
        String CREATE_TABLE_TREE_WHOLE_COUNT_DATA = "CREATE TABLE " + TABLE_OFFLINE_TREE_WHOLE_COUNT_DATA + "("
                + KEY_TR_WHL_CNT_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_TR_WHL_CNT_SGID + " TEXT,"
                + KEY_TR_WHL_CNT_FLORAID + " TEXT,"
                + KEY_TR_WHL_CNT_FLORA_CNT + " TEXT,"
                + KEY_TR_WHL_CNT_CLC_METHOD + " TEXT,"
                + KEY_TR_WHL_CNT_GBH + " TEXT,"
                + KEY_TR_WHL_CNT_DBH + " TEXT,"
                + KEY_TR_WHL_CNT_BH + " TEXT,"
                + KEY_TR_WHL_CNT_USER_ID + " TEXT,"
                + KEY_TR_WHL_CNT_DT + " TEXT,"
                + KEY_SG_TEMP_ID + " TEXT)";

        db.execSQL(CREATE_TABLE_TREE_WHOLE_COUNT_DATA);

        // Survey numbers live in their own table keyed by grove id rather than in a column of the
        // primary information row.
        String CREATE_TABLE_SG_SURVEY_NO_DATA = "CREATE TABLE " + TABLE_OFFLINE_SG_SURVEY_NO_DATA + "("
                + KEY_SURVEY_NO_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_SURVEY_NO_SG_ID + " TEXT,"
                + KEY_SURVEY_NO + " TEXT)";

        db.execSQL(CREATE_TABLE_SG_SURVEY_NO_DATA);

        // Flora lookup table; joined queries put its six columns after the fourteen composition
        // columns, at indexes 14 to 19, which is why those readers take the scientific name from
        // index 16.
        String CREATE_TABLE_FLORA_DATA = "CREATE TABLE " + TABLE_OFFLINE_FLORA_DATA + "("
                + KEY_FLRA_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_FLRA_ID + " TEXT,"
                + KEY_FLRA_SCFIC_NAME + " TEXT,"
                + KEY_FLRA_LOC_NAME + " TEXT,"
                + KEY_FLRA_FAMILY + " TEXT,"
                + KEY_FLRA_HBT + " TEXT)";

        db.execSQL(CREATE_TABLE_FLORA_DATA);

        // The qualitative temp table and both floral composition tables below are created from
        // identical column lists, fourteen columns each.
        String CREATE_TABLE_QUALITATIVE_TEMP_DATA = "CREATE TABLE " + TABLE_OFFLINE_QUALITATIVE_TEMP_DATA + "("
                + KEY_SPC_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_SPC_SGID + " TEXT,"
                + KEY_SPC_TYP + " TEXT,"
                + KEY_SPC_FLORAID + " TEXT,"
                + KEY_SPC_TOP_MJR + " TEXT,"
                + KEY_SPC_MDL_MJR + " TEXT,"
                + KEY_SPC_BTM_MJR + " TEXT,"
                + KEY_SPC_PROM_LIANS + " TEXT,"
                + KEY_SPC_PROM_SHRUB + " TEXT,"
                + KEY_SPC_GNF_FLRA + " TEXT,"
                + KEY_SPC_ALNS_INV + " TEXT,"
                + KEY_SPC_USERID + " TEXT,"
                + KEY_SPC_DATETIME + " TEXT,"
                + KEY_SG_TEMP_ID + " TEXT)";

        db.execSQL(CREATE_TABLE_QUALITATIVE_TEMP_DATA);

        // Offline floral composition table, read by the join queries that filter on sacred grove
        // id and, in one of them, species type.
        String CREATE_TABLE_FLORAL_COMPOSITION_DATA = "CREATE TABLE " + TABLE_OFFLINE_FLORAL_COMPOSITION_DATA + "("
                + KEY_OFF_FC_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_OFF_FC_SGID + " TEXT,"
                + KEY_OFF_FC_TYPE + " TEXT,"
                + KEY_OFF_FC_FLORAID + " TEXT,"
                + KEY_OFF_FC_TOP_MJR + " TEXT,"
                + KEY_OFF_FC_MDL_MJR + " TEXT,"
                + KEY_OFF_FC_BTM_MJR + " TEXT,"
                + KEY_OFF_FC_PROM_LIANS + " TEXT,"
                + KEY_OFF_FC_PROM_SHRUB + " TEXT,"
                + KEY_OFF_FC_GNF_FLRA + " TEXT,"
                + KEY_OFF_FC_ALNS_INV + " TEXT,"
                + KEY_OFF_FC_USERID + " TEXT,"
                + KEY_OFF_FC_DATETIME + " TEXT,"
                + KEY_SG_TEMP_ID + " TEXT)";

        db.execSQL(CREATE_TABLE_FLORAL_COMPOSITION_DATA);

        // Online floral composition table; only addFloralCompositionDataDetails inserts into it,
        // and the grouped count queries read it with COUNT appended as index 20.
        String CREATE_TABLE_ONLINE_FLORAL_COMPOSITION_DATA = "CREATE TABLE " + TABLE_ONLINE_FLORAL_COMPOSITION_DATA + "("
                + KEY_SPC_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_SPC_SGID + " TEXT,"
                + KEY_SPC_TYP + " TEXT,"
                + KEY_SPC_FLORAID + " TEXT,"
                + KEY_SPC_TOP_MJR + " TEXT,"
                + KEY_SPC_MDL_MJR + " TEXT,"
                + KEY_SPC_BTM_MJR + " TEXT,"
                + KEY_SPC_PROM_LIANS + " TEXT,"
                + KEY_SPC_PROM_SHRUB + " TEXT,"
                + KEY_SPC_GNF_FLRA + " TEXT,"
                + KEY_SPC_ALNS_INV + " TEXT,"
                + KEY_SPC_USERID + " TEXT,"
                + KEY_SPC_DATETIME + " TEXT,"
                + KEY_SG_TEMP_ID + " TEXT)";

        db.execSQL(CREATE_TABLE_ONLINE_FLORAL_COMPOSITION_DATA);

        // Seeding happens inside the same onCreate call, so a fresh or upgraded database always
        // starts with the district, panchayath, ward and block rows.
        insertDistrict(db);

        insertPanchayath(db);

        // insertWard reads tbl_panchayath to build its rows, so it must come after
        // insertPanchayath; run earlier, it would find no panchayaths and add no wards.
        insertWard(db);

        insertBlock(db);

    }

    /**
     * Ignores both version numbers and drops all fourteen tables before calling onCreate, so any
     * upgrade erases collected offline data as well as reference rows. DROP TABLE IF EXISTS lets
     * it run even when a table in this list did not exist in the old version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PANCHAYATH);

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DISTRICT);

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WARD_DATA);

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BLOCK_DATA);

        // Drop older table if existed

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OFFLINE_SACRED_GROVE_DATA_LIST);

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OFFLINE_TREE_WHOLE_COUNT_DATA);
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OFFLINE_TREE_QUADRAT_COUNT_DATA);

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OFFLINE_SHRUBS_QUADRAT_COUNT_DATA);
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OFFLINE_SG_PRIMARY_INFORMATION_DATA);

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OFFLINE_SG_SURVEY_NO_DATA);

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OFFLINE_FLORA_DATA);

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OFFLINE_QUALITATIVE_TEMP_DATA);

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OFFLINE_FLORAL_COMPOSITION_DATA);

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ONLINE_FLORAL_COMPOSITION_DATA);


        // Create tables again
        onCreate(db);
    }

    /**
     * Inserts one grove list row built from the model; SQLite assigns the autoincrement
     * sg_local_id and the insert's return value is discarded, so callers cannot learn it here.
     */
    public void addOfflineSacredGroveGroveListDetails(SacredGroveData sacredGroveData) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // A null getter value is stored as SQL NULL, and the reader later returns it as null.
        values.put(KEY_SG_ID, sacredGroveData.getSgId());
        values.put(KEY_SG_NAME, sacredGroveData.getSgName());
        values.put(KEY_SG_LAT, sacredGroveData.getSgLat());
        values.put(KEY_SG_LNG, sacredGroveData.getSgLng());
        values.put(KEY_SG_ACCURACY, sacredGroveData.getSgAccurancy());
        values.put(KEY_SG_ALTITUDE, sacredGroveData.getSgAltitude());
        values.put(KEY_SG_AREA, sacredGroveData.getSgArea());
        values.put(KEY_SG_OWNERSHIP, sacredGroveData.getSgOwnership());
        values.put(KEY_SG_IMAGE, sacredGroveData.getSgImage());
        values.put(KEY_SG_CONT_NAME, sacredGroveData.getSgContactName());
        values.put(KEY_SG_CONT_ADDRESS, sacredGroveData.getSgContactAddress());
        values.put(KEY_SG_CONT_PHONE, sacredGroveData.getSgContactPhone());
        values.put(KEY_SG_IS_WHL_CNT_COMPLT, sacredGroveData.getIsWholeCountComplete());
        values.put(KEY_SG_IS_QDT_CNT1_COMPLT, sacredGroveData.getIsQuadrat1Complete());
        values.put(KEY_SG_IS_QDT_CNT2_COMPLT, sacredGroveData.getIsQuadrat2Complete());
        values.put(KEY_SG_IS_QDT_CNT3_COMPLT, sacredGroveData.getIsQuadrat3Complete());
        values.put(KEY_SG_IS_QDT_CNT4_COMPLT, sacredGroveData.getIsQuadrat4Complete());
        values.put(KEY_SG_CNT_STATUS, sacredGroveData.getCurrentStatus());
        values.put(KEY_SG_DATE_TIME, sacredGroveData.getSgDateTime());
        // The model's local id goes into sg_temp_sg_id, not sg_local_id; the reader reverses this,
        // and the OFFLINE branch of updateSacredGroveListDetails finds the row by this value.
        values.put(KEY_SG_TEMP_ID, sacredGroveData.getLocalId());
        // Inserting Row
        db.insert(TABLE_OFFLINE_SACRED_GROVE_DATA_LIST, null, values);
    }


    // Get offline sacred grove list, newest first
    public ArrayList<SacredGroveData> getCollectedOfflineSacredGroveListDetails() {
    	// Returns an empty list, never null, when the table has no rows.
    	ArrayList<SacredGroveData> listArray = new ArrayList<SacredGroveData>();
        SQLiteDatabase db = this.getWritableDatabase();
        // datetime() parses the stored text; a value SQLite cannot parse yields NULL, and in a
        // DESC sort NULLs come after every dated row, so unparseable rows land at the end. The
        // table and column names here are literals, not the constants.
        String selectQuery = "SELECT * FROM tbl_offline_sacred_grove_data_list ORDER BY datetime(sg_date_time) DESC";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
            	SacredGroveData dataObj = new SacredGroveData();
               
            	// Index 0, sg_local_id, is skipped; reading starts at sg_id in column 1.
            	dataObj.setSgId(cursor.getString(1));
           	 dataObj.setSgName(cursor.getString(2));
           	 dataObj.setSgLat(cursor.getString(3));
           	 dataObj.setSgLng(cursor.getString(4));
           	dataObj.setSgAccurancy(cursor.getString(5));
           	dataObj.setSgAltitude(cursor.getString(6));
           	dataObj.setSgArea(cursor.getString(7));
           	dataObj.setSgOwnership(cursor.getString(8));
           	dataObj.setSgImage(cursor.getString(9));
           	dataObj.setSgContactName(cursor.getString(10));
           	dataObj.setSgContactAddress(cursor.getString(11));
           	dataObj.setSgContactPhone(cursor.getString(12));
           	 
           	// Indexes 13 to 17 are the completion flags in CREATE TABLE order: whole count, then
           	// quadrats 1 to 4.
           	dataObj.setIsWholeCountComplete(cursor.getString(13));
           	dataObj.setIsQuadrat1Complete(cursor.getString(14));
           	dataObj.setIsQuadrat2Complete(cursor.getString(15));
           	dataObj.setIsQuadrat3Complete(cursor.getString(16));
           	dataObj.setIsQuadrat4Complete(cursor.getString(17));
           	dataObj.setCurrentStatus(cursor.getString(18));
           	dataObj.setSgDateTime(cursor.getString(19));
           	// Index 20 is sg_temp_sg_id, restoring the value addOfflineSacredGroveGroveListDetails
           	// took from getLocalId.
           	dataObj.setLocalId(cursor.getString(20));
           	
                listArray.add(dataObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return listArray;
    }
    
    // Update main grovelist status
    public void updateSacredGroveListDetails(String updateStatus,String id,String type) {
        // Only sg_current_status changes; the update's row count is ignored, so an id that matches
        // nothing leaves the table as it was without any signal to the caller.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("sg_current_status", updateStatus);
        // type must be non-null, since equals is called on it; exactly "OFFLINE", in that case,
        // selects the temp id column, and any other string selects the server sg_id column. Every
        // row matching the id is updated, not just one.
        if(type.equals("OFFLINE")){
        	// In the OFFLINE case the id is compared with the text in sg_temp_sg_id, the value
        	// stored from getLocalId.
        	db.update("tbl_offline_sacred_grove_data_list", values, "sg_temp_sg_id = ?",new String[] { id });
        }
        else{
        	db.update("tbl_offline_sacred_grove_data_list", values, "sg_id = ?",new String[] { id });
        }
    }
    
    //offline store primary information details
    public long addOfflineSgPrimaryInformationDataDetails(PrimaryInformationData primaryInformationDataObj) {
    	// Returns the row id SQLite assigns, which is the autoincrement sg_pi_local_id, or -1 if
    	// the insert fails.
    	long localId;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("sg_pi_name", primaryInformationDataObj.getSgName());
        values.put("sg_pi_dst_id", primaryInformationDataObj.getDistrictId());
        values.put("sg_pi_panch_id", primaryInformationDataObj.getPancghayatId());
        values.put("sg_pi_ward_id", primaryInformationDataObj.getWardId());
        values.put("sg_pi_block_id", primaryInformationDataObj.getBlockId());
        values.put("sg_pi_lat", primaryInformationDataObj.getSgLat());
        values.put("sg_pi_lng", primaryInformationDataObj.getSgLng());
        values.put("sg_pi_accuracy", primaryInformationDataObj.getSgAccurancy());
        values.put("sg_pi_altitude", primaryInformationDataObj.getSgAltitude());
        values.put("sg_pi_area", primaryInformationDataObj.getSgArea());
        values.put("sg_pi_ownership", primaryInformationDataObj.getSgOwnership());
        values.put("sg_pi_cont_name", primaryInformationDataObj.getSgContactName());
        values.put("sg_pi_cont_address", primaryInformationDataObj.getSgContactAddress());
        values.put("sg_pi_cont_phn", primaryInformationDataObj.getSgContactPhone());
        values.put("sg_pi_con_dens", primaryInformationDataObj.getCanopyDensityCover());
        values.put("sg_pi_user_id", primaryInformationDataObj.getUserId());
        values.put("sg_pi_image", primaryInformationDataObj.getSgImage());
        values.put("sg_pi_date_time", primaryInformationDataObj.getSgDateTime());
        values.put("sg_pi_survey_count", primaryInformationDataObj.getSurveyNoCount());
        // The literal column names mirror the KEY_SG_PI_ constants; a name that matches no column
        // makes the insert fail and return -1.
        localId = db.insert("tbl_offline_sacred_grove_primary_information_data", null, values);
        return localId;
       
    }
    
  //offline get store primary information details
    public ArrayList<PrimaryInformationData> getCollectedOfflineSgPrimaryInformationData(){
    	// Rows come back in local id order, which under AUTOINCREMENT is insertion order.
    	ArrayList<PrimaryInformationData> listArray = new ArrayList<PrimaryInformationData>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM tbl_offline_sacred_grove_primary_information_data ORDER BY sg_pi_local_id ASC";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
            	PrimaryInformationData piObj = new PrimaryInformationData();
               
            	// Unlike the grove list reader, this one keeps index 0 as the item id, holding the
            	// sg_pi_local_id that clearEachCollectedSgDataTable deletes by as an int.
            	piObj.setItemId(cursor.getString(0));
            	piObj.setSgName(cursor.getString(1));
            	piObj.setDistrictId(cursor.getString(2));
            	piObj.setPancghayatId(cursor.getString(3));
            	piObj.setWardId(cursor.getString(4));
            	piObj.setBlockId(cursor.getString(5));
            	piObj.setSgLat(cursor.getString(6));
               	piObj.setSgLng(cursor.getString(7));
               	piObj.setSgAccurancy(cursor.getString(8));
               	piObj.setSgAltitude(cursor.getString(9));
               	piObj.setSgArea(cursor.getString(10));
               	piObj.setSgOwnership(cursor.getString(11));
               	piObj.setSgContactName(cursor.getString(12));
               	piObj.setSgContactAddress(cursor.getString(13));
               	piObj.setSgContactPhone(cursor.getString(14));
               	piObj.setCanopyDensityCover(cursor.getString(15));
               	piObj.setUserId(cursor.getString(16));
               	piObj.setSgImage(cursor.getString(17));
               	piObj.setSgDateTime(cursor.getString(18));
               	// Index 19 is the survey count column declared without public.
               	piObj.setSurveyNoCount(cursor.getString(19));
               	
                listArray.add(piObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return listArray;

    	
    }
    
 // Offline store survey no data
    public void addOfflineSurveyNoDataDetails(long sgId,String surveyNo) {
        // Stores one survey number for the grove id given. The long parameter matches the row id
        // type that addOfflineSgPrimaryInformationDataDetails returns; String.valueOf saves 42 as
        // "42", and a -1 would be saved as "-1".
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        values.put("sg__survey_no_sg_id", String.valueOf(sgId)); 
        values.put("sg__survey_no", surveyNo); 
 
        // Inserting Row
        db.insert("tbl_offline_sacred_grove_survey_no_data", null, values);
    }
    
    // Get offline surveyno details
    public ArrayList<SurveyNoData> getCollectedOfflineSurveyNoDataDetails() {
    	// Returns all survey numbers of all groves in one list; each entry carries its grove id
    	// for grouping.
    	ArrayList<SurveyNoData> listArray = new ArrayList<SurveyNoData>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Ordered by the survey number local id, so the numbers of one grove keep the order in
        // which they were added.
        String selectQuery = "SELECT * FROM tbl_offline_sacred_grove_survey_no_data ORDER BY sg_survey_no_local_id ASC";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
            	SurveyNoData dataObj = new SurveyNoData();
               
            	// The local id at index 0 is not read.
            	dataObj.setSgId(cursor.getString(1));
           	 	dataObj.setSurveyNo(cursor.getString(2));
           	
                listArray.add(dataObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return listArray;
    }
    
 // add flora data details
    public void addOfflineFloraDataDetails(FloraData floraDataObj) {
        // Appends a flora row without checking for an existing flora_id, so loading the same list
        // twice doubles every row.
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        values.put("flora_id", floraDataObj.getFloraId());
        values.put("flora_scfic_name", floraDataObj.getFloraScientificName());
        values.put("flora_loc_name", floraDataObj.getFloraLocalName());
        values.put("flora_family", floraDataObj.getFloraFamily());
        values.put("flora_hbt", floraDataObj.getFloraHabit());
 
        // Inserting Row
        db.insert("tbl_flora_data", null, values);
    }
    
    // Get flora id from species name
    public String getFloraIdFromScientificName(String scienticifcName,String habit) {
    	// Starts as "0", the value returned when no flora matches both name and habit.
    	String floraId = "0";
        SQLiteDatabase db = this.getWritableDatabase();
        // Both values are bound parameters, so names containing quotes need no escaping. A null
        // argument passes through String.valueOf as the text "null" rather than SQL NULL.
        String selectQuery = "SELECT flora_id FROM tbl_flora_data WHERE flora_scfic_name = ? AND flora_hbt = ?";
        Cursor cursor = db.rawQuery(selectQuery,
        		new String[] { String.valueOf(scienticifcName), String.valueOf(habit) });
        // Only the first returned row is used; with duplicate flora rows and no ORDER BY, which
        // matching id comes back is up to SQLite.
        if (cursor.moveToFirst()) {
        	floraId = cursor.getString(0);
        }
        cursor.close();
        return floraId;
    }
    
    // Get offline  flora data details based on habit
    public ArrayList<FloraData> getCollectedOfflineFloraDataDetails(String habit) {
    	// Returns full flora objects for one habit, ordered by local _id, which is insertion
    	// order.
    	ArrayList<FloraData> listArray = new ArrayList<FloraData>();
        SQLiteDatabase db = this.getWritableDatabase();
        // This query is the same as the one in getStringCollectedOfflineFloraDataDetails, so for
        // an unchanged table position n in both lists refers to the same flora.
        String selectQuery = "SELECT * FROM tbl_flora_data WHERE flora_hbt = ? ORDER BY _id ASC";
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(habit) });
        if (cursor.moveToFirst()) {
            do {
            	FloraData dataObj = new FloraData();
               
            	dataObj.setFloraId(cursor.getString(1));
           	 	dataObj.setFloraScientificName(cursor.getString(2));
           	 	dataObj.setFloraLocalName(cursor.getString(3));
           	 	dataObj.setFloraFamily(cursor.getString(4));
           	 	dataObj.setFloraHabit(cursor.getString(5));
           	
                listArray.add(dataObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return listArray;
    }
    
    // Get Flora Scientific Name from id
    public String getFloraScientificName(String floraId) {
    	// Returns an empty string, not null, when no flora has this id.
    	String floraSciName = "";
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT flora_scfic_name FROM tbl_flora_data WHERE flora_id = ?";
        // If several flora rows share the id, the first row SQLite returns wins, since the query
        // has no ORDER BY.
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(floraId) });
        if (cursor.moveToFirst()) {
        	floraSciName = cursor.getString(0);
        }
        cursor.close();
        return floraSciName;
    }
    
    // Get offline flora scientific names based on habit
    public ArrayList<String> getStringCollectedOfflineFloraDataDetails(String habit) {
    	// Returns only scientific names, index 2 of the flora table; duplicate flora rows give
    	// duplicate names in the list.
    	ArrayList<String> listArray = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM tbl_flora_data WHERE flora_hbt = ? ORDER BY _id ASC";
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(habit) });
        if (cursor.moveToFirst()) {
            do {
            	listArray.add(cursor.getString(2));

            } while (cursor.moveToNext());
        }
        cursor.close();
        return listArray;
    }
    
    
 // Offline store qualitative temp data details
    public long addOfflineQualitativeTempDataDetails(SpeciesData dataObj) {
        // Returns the new spc_local_id, or -1 if the insert fails.
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        values.put("spc_sgid", dataObj.getSgId());
        values.put("spc_typ", dataObj.getSpeciesType());
        values.put("spc_floraId", dataObj.getFloraId());
        values.put("spc_top_major", dataObj.getIsTopstoreyMajorTree());
        values.put("spc_mdl_major", dataObj.getIsMiddlestoreyMajorTree());
        values.put("spc_btm_major", dataObj.getIsLowerstoreyMajorTree());
        values.put("spc_prom_lians", dataObj.getIsProminentLians());
        values.put("spc_prom_shrub", dataObj.getIsProminentShrub());
        values.put("spc_gnf_flora_", dataObj.getIsNotableComponentGroundFlora());
        values.put("spc_alns_inv", dataObj.getIsAlienSpeciecInvasion());
        values.put("spc_userid", dataObj.getUserId());
        values.put("spc_datetime", dataObj.getDateTime()); 
        // Temp grove id, read back at index 13 and used by the OFFLINE branch of
        // getCollectedOfflineQualitativeTempDataDetailsSg.
        values.put("sg_temp_sg_id", dataObj.getTempSgId()); 
        
 
        // Inserting Row
        return db.insert("tbl_offline_qualitative_tmp_data", null, values);
    }
    
    // Get offline qualitative temp data
    public ArrayList<SpeciesData> getCollectedOfflineQualitativeTempData() {
    	// Reads all qualitative temp rows of all groves, oldest first, keeping the local id at
    	// index 0 as the item id.
    	ArrayList<SpeciesData> listArray = new ArrayList<SpeciesData>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM tbl_offline_qualitative_tmp_data ORDER BY spc_local_id ASC";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
            	SpeciesData spObj = new SpeciesData();
               
            	// This item id is the spc_local_id column that
            	// clearEachCollectedQualitativeCharDataTable and the OFFLINE branch of
            	// clearOfflineQualitativeTmpDataDetails delete by.
            	spObj.setItemId(cursor.getString(0));
            	spObj.setSgId(cursor.getString(1));
            	spObj.setSpeciesType(cursor.getString(2));
            	spObj.setFloraId(cursor.getString(3));
            	spObj.setIsTopstoreyMajorTree(cursor.getString(4));
            	spObj.setIsMiddlestoreyMajorTree(cursor.getString(5));
            	spObj.setIsLowerstoreyMajorTree(cursor.getString(6));
            	spObj.setIsProminentLians(cursor.getString(7));
            	spObj.setIsProminentShrub(cursor.getString(8));
               	spObj.setIsNotableComponentGroundFlora(cursor.getString(9));
               	spObj.setIsAlienSpeciecInvasion(cursor.getString(10));
               	spObj.setUserId(cursor.getString(11));
               	spObj.setDateTime(cursor.getString(12));
               	spObj.setTempSgId(cursor.getString(13));
               	
                listArray.add(spObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return listArray;
    }
    
    //Get offline floral composition qualitative data
    public  ArrayList<SpeciesData> getOfflineFloralCompositionData() {
    	// Joins every offline floral composition row with its flora row to add the scientific
    	// name; the INNER JOIN leaves out rows whose spc_floraId has no flora row, and a flora_id
    	// stored twice in the flora table makes its composition rows appear twice.
    	ArrayList<SpeciesData> listArray = new ArrayList<SpeciesData>();
        SQLiteDatabase db = this.getWritableDatabase();
        // SELECT * returns the fourteen composition columns at 0 to 13 and the six flora columns
        // at 14 to 19. ORDER BY spc_local_id is unambiguous because only the composition table has
        // that column.
        String selectQuery = "SELECT * FROM tbl_offline_floral_composition_data AS fc INNER JOIN tbl_flora_data"
        		+ " f ON fc.spc_floraId= f.flora_id ORDER BY spc_local_id ASC";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
            	SpeciesData spObj = new SpeciesData();
               
            	spObj.setItemId(cursor.getString(0));
            	spObj.setSgId(cursor.getString(1));
            	spObj.setSpeciesType(cursor.getString(2));
            	spObj.setFloraId(cursor.getString(3));
            	spObj.setIsTopstoreyMajorTree(cursor.getString(4));
            	spObj.setIsMiddlestoreyMajorTree(cursor.getString(5));
            	spObj.setIsLowerstoreyMajorTree(cursor.getString(6));
            	spObj.setIsProminentLians(cursor.getString(7));
            	spObj.setIsProminentShrub(cursor.getString(8));
               	spObj.setIsNotableComponentGroundFlora(cursor.getString(9));
               	spObj.setIsAlienSpeciecInvasion(cursor.getString(10));
               	spObj.setUserId(cursor.getString(11));
               	spObj.setDateTime(cursor.getString(12));
               	spObj.setTempSgId(cursor.getString(13));  
               	// Index 16 is flora_scfic_name: 14 holds the flora _id, 15 the flora_id and 16 the
               	// name.
               	spObj.setFloraScientificName(cursor.getString(16));
               	
                listArray.add(spObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return listArray;
    }
    
    // Get offline qualitative temp data of one sacred grove
    public ArrayList<SpeciesData> getCollectedOfflineQualitativeTempDataDetailsSg(String sgId,String type) {
    	// Reads the qualitative temp rows of one grove; the query has no ORDER BY, so their order
    	// is whatever SQLite returns.
    	ArrayList<SpeciesData> listArray = new ArrayList<SpeciesData>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery ="";
        
        // type must be non-null; "OFFLINE" selects the temp grove id column and anything else the
        // server spc_sgid column.
        if(type.equals("OFFLINE")){
	        
	         selectQuery = "SELECT * FROM tbl_offline_qualitative_tmp_data WHERE sg_temp_sg_id=?";
        }
        else{
        	selectQuery = "SELECT * FROM tbl_offline_qualitative_tmp_data WHERE spc_sgid=?";	
        }
        
        // sgId is bound as text, matching the TEXT columns; a null sgId becomes the text "null".
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(sgId) });
        if (cursor.moveToFirst()) {
            do {
            	SpeciesData spObj = new SpeciesData();
               
            	spObj.setItemId(cursor.getString(0));
            	spObj.setSgId(cursor.getString(1));
            	spObj.setSpeciesType(cursor.getString(2));
            	spObj.setFloraId(cursor.getString(3));
            	spObj.setIsTopstoreyMajorTree(cursor.getString(4));
            	spObj.setIsMiddlestoreyMajorTree(cursor.getString(5));
            	spObj.setIsLowerstoreyMajorTree(cursor.getString(6));
            	spObj.setIsProminentLians(cursor.getString(7));
            	spObj.setIsProminentShrub(cursor.getString(8));
               	spObj.setIsNotableComponentGroundFlora(cursor.getString(9));
               	spObj.setIsAlienSpeciecInvasion(cursor.getString(10));
               	spObj.setUserId(cursor.getString(11));
               	spObj.setDateTime(cursor.getString(12));
               	spObj.setTempSgId(cursor.getString(13));
               	
                listArray.add(spObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return listArray;
    }

    // Offline store floral composition data details
    public void addOfflineFloralCompositionDataDetails(SpeciesData dataObj) {
        // Same field mapping as addOfflineQualitativeTempDataDetails, but into the offline floral
        // composition table, and the row id is not returned.
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        values.put("spc_sgid", dataObj.getSgId());
        values.put("spc_typ", dataObj.getSpeciesType());
        values.put("spc_floraId", dataObj.getFloraId());
        values.put("spc_top_major", dataObj.getIsTopstoreyMajorTree());
        values.put("spc_mdl_major", dataObj.getIsMiddlestoreyMajorTree());
        values.put("spc_btm_major", dataObj.getIsLowerstoreyMajorTree());
        values.put("spc_prom_lians", dataObj.getIsProminentLians());
        values.put("spc_prom_shrub", dataObj.getIsProminentShrub());
        values.put("spc_gnf_flora_", dataObj.getIsNotableComponentGroundFlora());
        values.put("spc_alns_inv", dataObj.getIsAlienSpeciecInvasion());
        values.put("spc_userid", dataObj.getUserId());
        values.put("spc_datetime", dataObj.getDateTime());
        values.put("sg_temp_sg_id", dataObj.getTempSgId());  
 
        // Inserting Row
        db.insert("tbl_offline_floral_composition_data", null, values);
    }
    
    // Get offline floral composition details
    public ArrayList<SpeciesData> getCollectedOfflineFloralCompositionDataDetails(String sgId,String type,String dataType) {
    	// Filters one grove's offline composition rows by the species type dataType, joining flora
    	// to add the scientific name.
    	ArrayList<SpeciesData> listArray = new ArrayList<SpeciesData>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery ="";
        
        if(type.equals("OFFLINE")){
	        
	         // The grove id and type conditions sit in the ON clause; with an INNER JOIN that
	         // filters the same way a WHERE clause would.
	         selectQuery = "SELECT * FROM tbl_offline_floral_composition_data AS fc INNER JOIN "
	        				+ "tbl_flora_data f ON fc.spc_floraId= f.flora_id AND sg_temp_sg_id"
	        	+ "=? AND spc_typ = ?;";
        }
        else{
        	selectQuery = "SELECT * FROM tbl_offline_floral_composition_data AS fc INNER JOIN "
    				+ "tbl_flora_data f ON fc.spc_floraId= f.flora_id AND spc_sgid"
                    + "=? AND spc_typ = ?;";
        }
        
        // The two bound values fill the placeholders in order: grove id first, then dataType.
        Cursor cursor = db.rawQuery(selectQuery,
        		new String[] { String.valueOf(sgId), String.valueOf(dataType) });
        if (cursor.moveToFirst()) {
            do {
            	SpeciesData dataObj = new SpeciesData();
               
            	// Index 0, the composition local id, is not read, so these objects carry no item
            	// id.
            	dataObj.setSgId(cursor.getString(1));
            	dataObj.setSpeciesType(cursor.getString(2));
            	dataObj.setFloraId(cursor.getString(3));
            	dataObj.setIsTopstoreyMajorTree(cursor.getString(4));
            	dataObj.setIsMiddlestoreyMajorTree(cursor.getString(5));
            	dataObj.setIsLowerstoreyMajorTree(cursor.getString(6));
            	dataObj.setIsProminentLians(cursor.getString(7));
            	dataObj.setIsProminentShrub(cursor.getString(8));
            	dataObj.setIsNotableComponentGroundFlora(cursor.getString(9));
            	dataObj.setIsAlienSpeciecInvasion(cursor.getString(10));
               	dataObj.setUserId(cursor.getString(11));
               	dataObj.setDateTime(cursor.getString(12));
               	dataObj.setTempSgId(cursor.getString(13));
                // Index 16 again holds the flora scientific name from the joined flora columns.
                dataObj.setFloraScientificName(cursor.getString(16));

               	
                listArray.add(dataObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return listArray;
    }
    
    
 // Store floral composition data details
    public void addFloralCompositionDataDetails(SpeciesData dataObj) {
        // Writes to the online floral composition table that the grouped count queries read, with
        // the same column mapping as the offline inserts; the row id is discarded.
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        values.put("spc_sgid", dataObj.getSgId());
        values.put("spc_typ", dataObj.getSpeciesType());
        values.put("spc_floraId", dataObj.getFloraId());
        values.put("spc_top_major", dataObj.getIsTopstoreyMajorTree());
        values.put("spc_mdl_major", dataObj.getIsMiddlestoreyMajorTree());
        values.put("spc_btm_major", dataObj.getIsLowerstoreyMajorTree());
        values.put("spc_prom_lians", dataObj.getIsProminentLians());
        values.put("spc_prom_shrub", dataObj.getIsProminentShrub());
        values.put("spc_gnf_flora_", dataObj.getIsNotableComponentGroundFlora());
        values.put("spc_alns_inv", dataObj.getIsAlienSpeciecInvasion());
        values.put("spc_userid", dataObj.getUserId());
        values.put("spc_datetime", dataObj.getDateTime());
        values.put("sg_temp_sg_id", dataObj.getTempSgId());  
 
        // Inserting Row
        db.insert("tbl_floral_composition_data", null, values);
    }
    
    // Get floral composition details with a count per flora
    public ArrayList<SpeciesData> getFloralCompositionDataDetails(String sgId,String type) {
    	// Returns one entry per flora for a grove, together with how many composition rows that
    	// flora has in the online table.
    	ArrayList<SpeciesData> listArray = new ArrayList<SpeciesData>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery ="";
        
        if(type.equals("OFFLINE")){
	        
	         // GROUP BY spc_floraId with SELECT * means the non-aggregated columns come from one
	         // row of each group chosen by SQLite, so fields such as date and user id belong to
	         // just one of the grouped rows. Example: three rows with spc_floraId "12" give one
	         // entry with count 3.
	         selectQuery = "SELECT *, COUNT(spc_floraId) AS count FROM tbl_floral_composition_data AS fc INNER JOIN "
	        				+ "tbl_flora_data f ON fc.spc_floraId= f.flora_id AND sg_temp_sg_id"
	        	+ "=?"
	        	 +" GROUP BY fc.spc_floraId;";
        }
        else{
        	 selectQuery = "SELECT *, COUNT(spc_floraId) AS count FROM tbl_floral_composition_data AS fc INNER JOIN "
     				+ "tbl_flora_data f ON fc.spc_floraId= f.flora_id AND spc_sgid"
                    + "=?"
                    +" GROUP BY fc.spc_floraId;";
        }
        
        // The join runs before grouping, so a flora_id present twice in the flora table pairs each
        // composition row twice, and three such rows would count as 6.
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(sgId) });
        if (cursor.moveToFirst()) {
            do {
            	SpeciesData dataObj = new SpeciesData();
               
            	dataObj.setSgId(cursor.getString(1));
            	dataObj.setSpeciesType(cursor.getString(2));
            	dataObj.setFloraId(cursor.getString(3));
            	dataObj.setIsTopstoreyMajorTree(cursor.getString(4));
            	dataObj.setIsMiddlestoreyMajorTree(cursor.getString(5));
            	dataObj.setIsLowerstoreyMajorTree(cursor.getString(6));
            	dataObj.setIsProminentLians(cursor.getString(7));
            	dataObj.setIsProminentShrub(cursor.getString(8));
            	dataObj.setIsNotableComponentGroundFlora(cursor.getString(9));
            	dataObj.setIsAlienSpeciecInvasion(cursor.getString(10));
               	dataObj.setUserId(cursor.getString(11));
               	dataObj.setDateTime(cursor.getString(12));
               	dataObj.setTempSgId(cursor.getString(13));
                dataObj.setFloraScientificName(cursor.getString(16));
                // COUNT is appended after the twenty joined columns, so it sits at index 20 and is
                // read as text, "3" for a count of three.
                dataObj.setFloraCount(cursor.getString(20));


               	
                listArray.add(dataObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return listArray;
    }
    
    
    // Get floral composition counts for trees or for all non-tree types
    public ArrayList<SpeciesData> getFloralCompositionDataByFloraType(String sgId,String type,String floraType) {
    	// Like getFloralCompositionDataDetails, but limited to tree rows or to all other rows, as
    	// floraType picks.
    	ArrayList<SpeciesData> listArray = new ArrayList<SpeciesData>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery ="";
        
        if(type.equals("OFFLINE")){
	        
	         // floraType equal to "Tree", case included, picks the tree query; any other value,
	         // such as "tree" or "Shrub", picks the query for every type other than 'Tree'.
	         if(floraType.equals("Tree")){
	         selectQuery = "SELECT *, COUNT(spc_floraId) AS count FROM tbl_floral_composition_data AS fc INNER JOIN "
					+ "tbl_flora_data f ON fc.spc_floraId= f.flora_id AND sg_temp_sg_id"
	        	+ "=? AND spc_typ = 'Tree'"
	        	 +" GROUP BY fc.spc_floraId;";
	         }
	         else{
	        	 // A comparison with NULL is neither true nor false, so rows whose spc_typ is NULL
	        	 // appear in neither the tree list nor this non-tree list.
	        	 selectQuery = "SELECT *, COUNT(spc_floraId) AS count FROM tbl_floral_composition_data AS fc INNER JOIN "
	     					+ "tbl_flora_data f ON fc.spc_floraId= f.flora_id AND sg_temp_sg_id"
	     	        	+ "=? AND spc_typ <> 'Tree'"
	     	        	 +" GROUP BY fc.spc_floraId;";	 
	         }
	         
        }
        else{
        	// The non-OFFLINE branches repeat the same two queries on the server grove id
        	// spc_sgid.
        	if(floraType.equals("Tree")){
        		selectQuery = "SELECT *, COUNT(spc_floraId) AS count FROM tbl_floral_composition_data AS fc INNER JOIN "
     					+ "tbl_flora_data f ON fc.spc_floraId= f.flora_id AND spc_sgid"
        	        	+ "=? AND spc_typ = 'Tree'"
        	        	 +" GROUP BY fc.spc_floraId;";
        	}
        	else{
        		selectQuery = "SELECT *, COUNT(spc_floraId) AS count FROM tbl_floral_composition_data AS fc INNER JOIN "
        					+ "tbl_flora_data f ON fc.spc_floraId= f.flora_id AND spc_sgid"
            	        	+ "=? AND spc_typ <> 'Tree'"
            	        	 +" GROUP BY fc.spc_floraId;";
        	}
        }
        
        // Only the grove id is bound; the type filter is written into the SQL text.
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(sgId) });
        if (cursor.moveToFirst()) {
            do {
            	SpeciesData dataObj = new SpeciesData();
               
            	dataObj.setSgId(cursor.getString(1));
            	dataObj.setSpeciesType(cursor.getString(2));
            	dataObj.setFloraId(cursor.getString(3));
            	dataObj.setIsTopstoreyMajorTree(cursor.getString(4));
            	dataObj.setIsMiddlestoreyMajorTree(cursor.getString(5));
            	dataObj.setIsLowerstoreyMajorTree(cursor.getString(6));
            	dataObj.setIsProminentLians(cursor.getString(7));
            	dataObj.setIsProminentShrub(cursor.getString(8));
            	dataObj.setIsNotableComponentGroundFlora(cursor.getString(9));
            	dataObj.setIsAlienSpeciecInvasion(cursor.getString(10));
               	dataObj.setUserId(cursor.getString(11));
               	dataObj.setDateTime(cursor.getString(12));
               	dataObj.setTempSgId(cursor.getString(13));
                dataObj.setFloraScientificName(cursor.getString(16));
                // Count at index 20, as in getFloralCompositionDataDetails.
                dataObj.setFloraCount(cursor.getString(20));

               	
                listArray.add(dataObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return listArray;
    }
     


    /**
     * Reads all offline composition rows of one grove, of every species type, with their
     * scientific names from the flora join.
     */
    public ArrayList<SpeciesData> getCollectedOfflineFloralCompositionDataDetailsEdit(String sgid, String status) {
        String selectQuery = "";
        ArrayList<SpeciesData> floralDetailsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // status must be non-null; "OFFLINE" filters on sg_temp_sg_id and any other value on
        // spc_sgid, with the names built from the constants rather than literals.
        if (status.equals("OFFLINE")) {
            selectQuery = "SELECT * FROM " + TABLE_OFFLINE_FLORAL_COMPOSITION_DATA + " AS fc INNER JOIN tbl_flora_data f ON fc.spc_floraId= f.flora_id" +
                    " AND " + KEY_SG_TEMP_ID + "=?;";
        } else {
            selectQuery = "SELECT * FROM " + TABLE_OFFLINE_FLORAL_COMPOSITION_DATA + " AS fc INNER JOIN tbl_flora_data f ON fc.spc_floraId= f.flora_id" +
                    " AND " + KEY_OFF_FC_SGID + "=?;";
        }
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(sgid)});
        if (cursor.moveToFirst()) {
            do {
                SpeciesData floralDetails = new SpeciesData();
                floralDetails.setSgId(cursor.getString(1));
                floralDetails.setSpeciesType(cursor.getString(2));
                floralDetails.setFloraId(cursor.getString(3));
                floralDetails.setIsTopstoreyMajorTree(cursor.getString(4));
                floralDetails.setIsMiddlestoreyMajorTree(cursor.getString(5));
                floralDetails.setIsLowerstoreyMajorTree(cursor.getString(6));
                floralDetails.setIsProminentLians(cursor.getString(7));
                floralDetails.setIsProminentShrub(cursor.getString(8));
                floralDetails.setIsNotableComponentGroundFlora(cursor.getString(9));
                floralDetails.setIsAlienSpeciecInvasion(cursor.getString(10));
                floralDetails.setUserId(cursor.getString(11));
                floralDetails.setDateTime(cursor.getString(12));
                floralDetails.setTempSgId(cursor.getString(13));
                // No item id is set, and index 16 supplies the scientific name.
                floralDetails.setFloraScientificName(cursor.getString(16));

                floralDetailsList.add(floralDetails);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return floralDetailsList;
    }

    /**
     * Tests whether the offline floral composition table has at least one row for the grove; it
     * does not join flora, so rows whose flora is absent still count.
     */
    public Boolean checkDataExistsInOfflineFloralComposition(String id, String type) {
        String selectQuery = "";
        SQLiteDatabase db = this.getWritableDatabase();
        if (type.equals("OFFLINE"))
            selectQuery = "SELECT * FROM " + TABLE_OFFLINE_FLORAL_COMPOSITION_DATA
                    + " WHERE " + KEY_SG_TEMP_ID + "=?";
        else
            selectQuery = "SELECT * FROM " + TABLE_OFFLINE_FLORAL_COMPOSITION_DATA + " WHERE " + KEY_OFF_FC_SGID + "=?";
        // The id is bound as text; a null id becomes "null" through String.valueOf and would match
        // only a column holding that text.
        Cursor cursore = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        // The cursor is closed on both paths before the Boolean is returned.
        if (cursore.getCount() > 0) {
            cursore.close();
            return true;
        } else {
            cursore.close();
            return false;
        }
    }

    /**
     * Inserts one tree whole count row; the row id is discarded.
     */
    public void addOfflineTreeWholeCountDataDetails(TreeWholeCountData treeWholeCountData) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("tr_whl_cnt_sgid", treeWholeCountData.getSgId());
        values.put("tr_whl_cnt_floraId", treeWholeCountData.getFloralId());
        values.put("tr_whl_cnt_flora_cnt", treeWholeCountData.getFloralCompositionCount());
        values.put("tr_whl_cnt_clc_method", treeWholeCountData.getCollectionMethod());
        values.put("tr_whl_cnt_girth_breast_height", treeWholeCountData.getGirthBreastHeight());
        // The diameter from getDiameterBreastHeight goes into the column named
        // tr_whl_cnt_depth_breast_height.
        values.put("tr_whl_cnt_depth_breast_height", treeWholeCountData.getDiameterBreastHeight());
        values.put("tr_whl_cnt_bole_height", treeWholeCountData.getBoleHeight());
        values.put("tr_whl_cnt_userid", treeWholeCountData.getUserId());
        values.put("tr_whl_cnt_date_time", treeWholeCountData.getDateTime());
        // Temp grove id, read back at index 10.
        values.put("sg_temp_sg_id", treeWholeCountData.getTempSgId());
        // Inserting Row
        db.insert("tbl_offline_tree_whole_count_data", null, values);
    }

    /**
     * Reads every whole count row of every grove in local id order, keeping the local id as the
     * item id, the column clearEachCollectedTreeWholeCountDataTable deletes by.
     */
    public ArrayList<TreeWholeCountData> getCollectedOfflineTreeWholeCountDataDetails() {
        ArrayList<TreeWholeCountData> treeWholeCountDataList = new ArrayList<>();
        // This query is built from the constants, while the quadrat readers spell the names as
        // literals.
        String selectQuery = "SELECT * FROM " + TABLE_OFFLINE_TREE_WHOLE_COUNT_DATA + " ORDER BY " + KEY_TR_WHL_CNT_LOCALID + " ASC";
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                TreeWholeCountData treeWholeCountData = new TreeWholeCountData();
                treeWholeCountData.setItemId(cursor.getString(0));
                treeWholeCountData.setSgId(cursor.getString(1));
                treeWholeCountData.setFloralId(cursor.getString(2));
                treeWholeCountData.setFloralCompositionCount(cursor.getString(3));
                treeWholeCountData.setCollectionMethod(cursor.getString(4));
                treeWholeCountData.setGirthBreastHeight(cursor.getString(5));
                treeWholeCountData.setDiameterBreastHeight(cursor.getString(6));
                treeWholeCountData.setBoleHeight(cursor.getString(7));
                treeWholeCountData.setUserId(cursor.getString(8));
                treeWholeCountData.setDateTime(cursor.getString(9));
                treeWholeCountData.setTempSgId(cursor.getString(10));
                treeWholeCountDataList.add(treeWholeCountData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return treeWholeCountDataList;
    }

    /**
     * Tree quadrat insert with the same mapping as the whole count insert, into the table spelled
     * quadat.
     */
    public void addOfflineTreeQuadratCountDataDetails(TreeQuadratCountData treeQuadratCountData) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("tr_qdt_cnt_sgid", treeQuadratCountData.getSgId());
        values.put("tr_qdt_cnt_floraId", treeQuadratCountData.getFloralId());
        values.put("tr_qdt_cnt_flora_cnt", treeQuadratCountData.getFloralCompositionCount());
        values.put("tr_qdt_cnt_clc_method", treeQuadratCountData.getCollectionMethod());
        values.put("tr_qdt_cnt_girth_breast_height", treeQuadratCountData.getGirthBreastHeight());
        values.put("tr_qdt_cnt_depth_breast_height", treeQuadratCountData.getDiameterBreastHeight());
        values.put("tr_qdt_cnt_bole_height", treeQuadratCountData.getBoleHeight());
        values.put("tr_qdt_cnt_userid", treeQuadratCountData.getUserId());
        values.put("tr_qdt_cnt_date_time", treeQuadratCountData.getDateTime());
        values.put("sg_temp_sg_id", treeQuadratCountData.getTempSgId());
        // Inserting Row
        db.insert("tbl_offline_tree_quadat_count_data", null, values);
    }

    /**
     * Same mapping as the whole count reader, in local id order.
     */
    public ArrayList<TreeQuadratCountData> getCollectedOfflineTreeQuadratCountDataDetails() {
        ArrayList<TreeQuadratCountData> treeQuadratDataList = new ArrayList<>();

        // The literal table name keeps the quadat spelling of
        // TABLE_OFFLINE_TREE_QUADRAT_COUNT_DATA.
        String selectQuery = "SELECT * FROM tbl_offline_tree_quadat_count_data ORDER BY tr_local_qdt_cnt_id ASC";

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                TreeQuadratCountData treeQuadratCountData = new TreeQuadratCountData();
                treeQuadratCountData.setItemId(cursor.getString(0));
                treeQuadratCountData.setSgId(cursor.getString(1));
                treeQuadratCountData.setFloralId(cursor.getString(2));
                treeQuadratCountData.setFloralCompositionCount(cursor.getString(3));
                treeQuadratCountData.setCollectionMethod(cursor.getString(4));
                treeQuadratCountData.setGirthBreastHeight(cursor.getString(5));
                treeQuadratCountData.setDiameterBreastHeight(cursor.getString(6));
                treeQuadratCountData.setBoleHeight(cursor.getString(7));
                treeQuadratCountData.setUserId(cursor.getString(8));
                treeQuadratCountData.setDateTime(cursor.getString(9));
                treeQuadratCountData.setTempSgId(cursor.getString(10));
                treeQuadratDataList.add(treeQuadratCountData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return treeQuadratDataList;
    }

    /**
     * Inserts one shrub quadrat row; the individuals number and average diameter take the place of
     * the tree girth, diameter and bole height columns.
     */
    public void addOfflineShrubsQuadratCountDetails(ShrubQuadratCountData shrubsQuadratCountData) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("sh_qdt_cnt_sgid", shrubsQuadratCountData.getSgId());
        values.put("sh_qdt_cnt_floraId", shrubsQuadratCountData.getFloralId());
        values.put("sh_qdt_cnt_flora_cnt", shrubsQuadratCountData.getFloralCompositionCount());
        values.put("sh_qdt_cnt_clc_method", shrubsQuadratCountData.getCollectionMethod());
        // Columns are named here, so the insert does not depend on the CREATE TABLE order, but the
        // reader does.
        values.put("sh_qdt_cnt_indv_number", shrubsQuadratCountData.getNumberOfIndividuals());
        values.put("sh_qdt_cnt_clc_avg_dmtr", shrubsQuadratCountData.getAvgDiameter());
        values.put("sh_qdt_cnt_userid", shrubsQuadratCountData.getUserId());
        values.put("sh_qdt_cnt_datetime", shrubsQuadratCountData.getDateTime());
        values.put("sg_temp_sg_id", shrubsQuadratCountData.getTempSgId());
        // Inserting Row
        db.insert("tbl_offline_shrubs_quadrat_count_data", null, values);
    }

    /**
     * Reads every shrub quadrat row in local id order.
     */
    public ArrayList<ShrubQuadratCountData> getCollectedOfflineShrubsQuadratCountDetails() {
        ArrayList<ShrubQuadratCountData> shrubsQuadratDataList = new ArrayList<>();
        String selectQuery = "SELECT * FROM tbl_offline_shrubs_quadrat_count_data ORDER BY sh_local_qdt_cnt_id ASC";

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                ShrubQuadratCountData shrubsQuadratCountData = new ShrubQuadratCountData();
                shrubsQuadratCountData.setItemId(cursor.getString(0));
                shrubsQuadratCountData.setSgId(cursor.getString(1));
                shrubsQuadratCountData.setFloralId(cursor.getString(2));
                shrubsQuadratCountData.setFloralCompositionCount(cursor.getString(3));
                shrubsQuadratCountData.setCollectionMethod(cursor.getString(4));
                // Index 4 is the collection method and 5 the number of individuals, matching
                // CREATE TABLE rather than the order of the constants.
                shrubsQuadratCountData.setNumberOfIndividuals(cursor.getString(5));
                shrubsQuadratCountData.setAvgDiameter(cursor.getString(6));
                shrubsQuadratCountData.setUserId(cursor.getString(7));
                shrubsQuadratCountData.setDateTime(cursor.getString(8));
                shrubsQuadratCountData.setTempSgId(cursor.getString(9));
                shrubsQuadratDataList.add(shrubsQuadratCountData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return shrubsQuadratDataList;
    }

    /**
     * Returns the districts with a "--Select--" entry in front whose id and district id are "0";
     * with the three seeded districts the list has four entries and real districts start at
     * position 1.
     */
    public ArrayList<DistrictData> getCollectedDistrictDetails() {
        ArrayList<DistrictData> districtDataList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // The placeholder is added before the query runs, so it stays at index 0, and an empty
        // table gives a one-entry list.
        DistrictData districtData = new DistrictData();
        districtData.setId("0");
        districtData.setDistrictId("0");
        districtData.setDistrictName("--Select--");
        districtDataList.add(districtData);
        // Ordered by local id, so districts appear in seed order: Pathanamthitta, Alappuzha,
        // Kottayam.
        Cursor cursor = db.rawQuery("SELECT * FROM tbl_district ORDER BY district_local_id ASC", null);

        if (cursor.moveToFirst()) {
            do {
                districtData = new DistrictData();
                districtData.setId(cursor.getString(0));
                districtData.setDistrictId(cursor.getString(1));
                districtData.setDistrictName(cursor.getString(2));
                districtDataList.add(districtData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return districtDataList;
    }

    /**
     * id is a district server id compared as text with panchayath_did; the result starts with a
     * "--Select--" entry.
     */
    public ArrayList<PanchaythData> getCollectedPanchayathDetails(String id) {
        ArrayList<PanchaythData> panchaythDataList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        // Sorted by name, not by id. With the seeds, district "3" yields 53 panchayaths plus the
        // placeholder, 54 entries.
        String selectQuery = "SELECT * FROM tbl_panchayath WHERE panchayath_did = ? ORDER BY panchayath_name ASC";
        PanchaythData panchaythData = new PanchaythData();
        // The placeholder's district id is left unset.
        panchaythData.setId("0");
        panchaythData.setPanchaythId("0");
        panchaythData.setPanchaythName("--Select--");
        panchaythDataList.add(panchaythData);

        // Passing the placeholder's "0" matches no seeded row, so the list then holds only the
        // placeholder.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if (cursor.moveToFirst()) {
            do {
                panchaythData = new PanchaythData();
                panchaythData.setId(cursor.getString(0));
                panchaythData.setPanchaythId(cursor.getString(1));
                panchaythData.setPanchaythDistrictId(cursor.getString(2));
                panchaythData.setPanchaythName(cursor.getString(3));
                panchaythDataList.add(panchaythData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return panchaythDataList;
    }

    /**
     * id must be a panchayath server id, the value insertWard stored in ward_panch_id, not the
     * panchayath's local _id.
     */
    public ArrayList<WardData> getCollectedWardDetails(String id) {
        ArrayList<WardData> wardDataList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        // ward_name is sorted as text; "Ward 1" to "Ward 5" sort as numbers would, but a tenth
        // ward would land between "Ward 1" and "Ward 2".
        String selectQuery = "SELECT * FROM tbl_collected_ward_data WHERE ward_panch_id = ? ORDER BY ward_name ASC";

        // Placeholder entry first, with ids "0", as in the district and panchayath lists.
        WardData wardData = new WardData();
        wardData.setId("0");
        wardData.setWardId("0");
        wardData.setWardName("--Select--");
        wardDataList.add(wardData);

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        // looping through all rows and adding to ward list
        if (cursor.moveToFirst()) {
            do {
                wardData = new WardData();
                wardData.setId(cursor.getString(0));
                wardData.setWardId(cursor.getString(1));
                wardData.setWardPanchaythId(cursor.getString(2));
                wardData.setWardName(cursor.getString(3));
                wardDataList.add(wardData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return wardDataList;
    }

    /**
     * Blocks are filtered by district server id through block_dist_id and sorted by name after a
     * "--Select--" entry.
     */
    public ArrayList<BlockData> getCollectedBlockDetails(String id) {
        ArrayList<BlockData> blockDataList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // With the seeds, district "4" yields twelve blocks, ids 31 to 42.
        String selectQuery = "SELECT * FROM tbl_collected_block_data WHERE block_dist_id = ? ORDER BY block_name ASC";

        BlockData blockData = new BlockData();
        blockData.setId("0");
        blockData.setBlockId("0");
        blockData.setBlockName("--Select--");
        blockDataList.add(blockData);

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if (cursor.moveToFirst()) {
            do {
                blockData = new BlockData();
                blockData.setId(cursor.getString(0));
                blockData.setBlockId(cursor.getString(1));
                blockData.setBlockDistrictId(cursor.getString(2));
                blockData.setBlockName(cursor.getString(3));
                blockDataList.add(blockData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return blockDataList;
    }

    /**
     * Builds a text dump of a table: a header line, then one "name: value" line per column per
     * row, with a blank line after each row.
     */
    public String getTableAsString(SQLiteDatabase db, String tableName) {
        String tableString = String.format("Table %s:\n", tableName);
        // tableName is concatenated into the SQL, so it must be a plain table name; an empty table
        // gives just the header line, such as "Table tbl_district:".
        Cursor allRows = db.rawQuery("SELECT * FROM " + tableName, null);
        if (allRows.moveToFirst()) {
            // Column names are taken once, since every row of a SELECT * has the same columns.
            String[] columnNames = allRows.getColumnNames();
            do {
                for (String name : columnNames) {
                    // getString returns null for a NULL cell, which String.format writes as
                    // "null"; each += copies the whole string built so far.
                    tableString += String.format("%s: %s\n", name,
                            allRows.getString(allRows.getColumnIndex(name)));
                }
                tableString += "\n";

            } while (allRows.moveToNext());
        }
        allRows.close();
        return tableString;
    }

    public void printTable() {
        // Calling getWritableDatabase makes the helper open the file and, on first use or after a
        // version change, run onCreate or onUpgrade.
        this.getWritableDatabase();
    }


    /**
     * Empties the collected data tables and the flora table; the district, panchayath, ward and
     * block seeds are left in place.
     */
    public void deleteTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row. AUTOINCREMENT keeps the highest id used in
        // sqlite_sequence, so new local ids continue from there rather than restarting at 1.
        db.delete("tbl_offline_sacred_grove_data_list", null, null);
        db.delete("tbl_offline_sacred_grove_primary_information_data", null, null);
        db.delete("tbl_offline_tree_whole_count_data", null, null);
        db.delete("tbl_offline_tree_quadat_count_data", null, null);
        db.delete("tbl_offline_shrubs_quadrat_count_data", null, null);
        // Clearing flora removes the rows every floral composition join depends on, so those joins
        // return nothing until flora rows are added again.
        db.delete("tbl_flora_data", null, null);
        db.delete("tbl_offline_sacred_grove_survey_no_data", null, null);
        db.delete("tbl_offline_qualitative_tmp_data", null, null);
        db.delete("tbl_offline_floral_composition_data", null, null);
        // The online floral composition table is emptied too, so the grouped counts start from
        // zero.
        db.delete("tbl_floral_composition_data", null, null);
        db.delete("tbl_offline_sacred_grove_survey_no_data", null, null);

    }

    /**
     * With status "OFFLINE", deletes the single row whose spc_local_id equals uniqueId; with any
     * other status, deletes every row whose spc_sgid equals it.
     */
    public void clearOfflineQualitativeTmpDataDetails(String uniqueId, String status) {
        SQLiteDatabase db = this.getWritableDatabase();
        // status must be non-null, as equals is called on it.
        if (status.equals("OFFLINE"))
            db.delete(TABLE_OFFLINE_QUALITATIVE_TEMP_DATA, KEY_SPC_LOCALID + "=?",
                    new String[]{uniqueId});
        else
            db.delete(TABLE_OFFLINE_QUALITATIVE_TEMP_DATA, KEY_SPC_SGID + "=?",
                    new String[]{uniqueId});
    }


    /**
     * Deletes one primary information row by its local id, the item id its reader returns; the
     * grove's survey number rows stay in their own table.
     */
    public void clearEachCollectedSgDataTable(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete("tbl_offline_sacred_grove_primary_information_data", "sg_pi_local_id=?", new String[]{Integer.toString(id)});
    }

    /**
     * Deletes one qualitative temp row by spc_local_id, the item id
     * getCollectedOfflineQualitativeTempData sets.
     */
    public void clearEachCollectedQualitativeCharDataTable(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete("tbl_offline_qualitative_tmp_data", "spc_local_id=?", new String[]{Integer.toString(id)});
    }

    /**
     * Deletes one offline floral composition row by spc_local_id; getOfflineFloralCompositionData
     * is the composition reader here that sets its item id to that column.
     */
    public void clearEachCollectedFloralCompositionDataTable(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete("tbl_offline_floral_composition_data", "spc_local_id=?", new String[]{Integer.toString(id)});
    }

    /**
     * Deletes one whole count row by its local id, the item id its reader sets.
     */
    public void clearEachCollectedTreeWholeCountDataTable(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete("tbl_offline_tree_whole_count_data", "tr_local_whl_cnt_id=?", new String[]{Integer.toString(id)});
    }

    /**
     * Deletes one tree quadrat row by its local id.
     */
    public void clearEachCollectedTreeQuadratCountDataTable(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete("tbl_offline_tree_quadat_count_data", "tr_local_qdt_cnt_id=?", new String[]{Integer.toString(id)});
    }

    /**
     * Deletes one shrub quadrat row by its local id.
     */
    public void clearEachCollectedShrubQuadratCountDataTable(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete("tbl_offline_shrubs_quadrat_count_data", "sh_local_qdt_cnt_id=?", new String[]{Integer.toString(id)});
    }

    /**
     * Same delete as the OFFLINE branch of the two-argument overload: one qualitative temp row by
     * spc_local_id.
     */
    public void clearOfflineQualitativeTmpDataDetails(String uniqueId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_OFFLINE_QUALITATIVE_TEMP_DATA, KEY_SPC_LOCALID + "=?",
                new String[]{uniqueId});
    }

    /**
     * Seeds the three districts with server ids "3", "4" and "5"; onCreate calls it on the
     * database being built, so it must use the handed-in object, as calling getWritableDatabase
     * from inside onCreate throws.
     */
    public void insertDistrict(SQLiteDatabase sqLiteDatabase) {
        // The local ids 1 to 3 come from AUTOINCREMENT, so only the server id and name are given.
        sqLiteDatabase.execSQL("insert into " + TABLE_DISTRICT + " (" + KEY_DISTRICT_ID + "," + KEY_DISTRICT_NAME + ")"
                + " values(\"3\",\"Pathanamthitta\")");
        sqLiteDatabase.execSQL("insert into " + TABLE_DISTRICT + " (" + KEY_DISTRICT_ID + "," + KEY_DISTRICT_NAME + ")"
                + " values(\"4\",\"Alappuzha\")");
        sqLiteDatabase.execSQL("insert into " + TABLE_DISTRICT + " (" + KEY_DISTRICT_ID + "," + KEY_DISTRICT_NAME + ")"
                + " values(\"5\",\"Kottayam\")");
    }

    /**
     * Seeds 31 blocks: ids 23 to 30 for district "3", 31 to 42 for "4" and 43 to 53 for "5".
     */
    public void insertBlock(SQLiteDatabase sdb) {
        // Each statement fills the server id, parent district id and name; the district ids must
        // match those insertDistrict writes, or getCollectedBlockDetails finds no blocks for that
        // district.
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"23\",\"3\",\"Adoor\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"24\",\"3\",\"Pandalam\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"25\",\"3\",\"Thiruvalla\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"26\",\"3\",\"Pullad\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"27\",\"3\",\"Mallapally\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"28\",\"3\",\"Ranni\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"29\",\"3\",\"Konni\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"30\",\"3\",\"Pathanamthitta\")");

        // Blocks of district "4" start here.
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"31\",\"4\",\"Panavally\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"32\",\"4\",\"Kuthiathode\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"33\",\"4\",\"Cherthala\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"34\",\"4\",\"Alappuzha\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"35\",\"4\",\"Ambalappuzha\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"36\",\"4\",\"Champakulam\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"37\",\"4\",\"Ramankary\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"38\",\"4\",\"Haripad\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"39\",\"4\",\"Kayamkulam\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"40\",\"4\",\"Charummoodu\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"41\",\"4\",\"Mavelikkara\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"42\",\"4\",\"Chengannur\")");
        // Blocks of district "5" start here.
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"43\",\"5\",\"Pallam\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"44\",\"5\",\"Pampady\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"45\",\"5\",\"Vazhoor\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"46\",\"5\",\"Madapally\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"47\",\"5\",\"Pala\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"48\",\"5\",\"Erattupetta\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"49\",\"5\",\"Kanjirapally\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"50\",\"5\",\"Uzhavoor\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"51\",\"5\",\"Ettumanoor\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"52\",\"5\",\"Kaduthuruthy\")");
        sdb.execSQL("insert into " + TABLE_BLOCK_DATA + " (" + KEY_BLOCK_ID + "," + KEY_BLOCK_DIST_ID + "," + KEY_BLOCK_NAME + ")"
                + " values(\"53\",\"5\",\"Vaikom\")");
    }


    /**
     * Seeds numbered wards for every panchayath that insertPanchayath wrote, so that each
     * panchayath the form offers has wards to choose. It must run after insertPanchayath.
     */
    public void insertWard(SQLiteDatabase db) {
        // Reads the panchayath server ids rather than the local _id, matching what
        // getCollectedWardDetails filters on.
        Cursor cursor = db.rawQuery("SELECT panchayath_id FROM tbl_panchayath", null);
        while (cursor.moveToNext()) {
            String panchayathId = cursor.getString(0);
            // Five wards per panchayath; with the 196 seeded panchayaths this inserts 980 ward
            // rows.
            for (int ward = 1; ward <= 5; ward++) {
                ContentValues values = new ContentValues();
                // The id is built by string concatenation, not arithmetic: "139" and ward 3 give
                // "13903".
                values.put("ward_id", panchayathId + "0" + ward);
                values.put("ward_panch_id", panchayathId);
                // The names are the same generic labels, "Ward 1" to "Ward 5", for every
                // panchayath.
                values.put("ward_name", "Ward " + ward);
                db.insert("tbl_collected_ward_data", null, values);
            }
        }
        // The cursor is closed after the loop; all inserts ran on the same database object handed
        // in by onCreate.
        cursor.close();
    }


    // Fills the panchayath table with its seed rows.
    public void insertPanchayath(SQLiteDatabase db)
    {
// Seeds 196 panchayaths with server ids 139 to 334: 139 to 191 in district "3", 192 to 263 in "4"
// and 264 to 334 in "5".
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"139\",\"3\",\"Anicadu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"140\",\"3\",\"Aranmula\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"141\",\"3\",\"Aruvapalam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"142\",\"3\",\"Ayiroor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"143\",\"3\",\"Chenneerkara\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"144\",\"3\",\"Cherukole\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"145\",\"3\",\"Chittar\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"146\",\"3\",\"Elanthoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"147\",\"3\",\"Enadimangalam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"148\",\"3\",\"Erathu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"149\",\"3\",\"Eraviperoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"150\",\"3\",\"Ezhamkulam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"151\",\"3\",\"Ezhumattoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"152\",\"3\",\"Kadampanadu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"153\",\"3\",\"Kadapra\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"154\",\"3\",\"Kalanjoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"155\",\"3\",\"Kallopara\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"156\",\"3\",\"Kaviyoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"157\",\"3\",\"Kodumon\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"158\",\"3\",\"Koipuram\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"159\",\"3\",\"Konni\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"160\",\"3\",\"Kottanadu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"161\",\"3\",\"Kottangal\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"162\",\"3\",\"Kozhencherry\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"163\",\"3\",\"Kulanada\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"164\",\"3\",\"Kunnanthanam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"165\",\"3\",\"Kuttor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"166\",\"3\",\"Malayalapuzha\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"167\",\"3\",\"Mallapally\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"168\",\"3\",\"Mallapuzhassery\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"169\",\"3\",\"Mezhuveli\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"170\",\"3\",\"Mylapra\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"171\",\"3\",\"Naranammoozhy\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"172\",\"3\",\"Naranganam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"173\",\"3\",\"Nedumpuram\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"174\",\"3\",\"Niranam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"175\",\"3\",\"Omallur\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"176\",\"3\",\"Pallickal\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"177\",\"3\",\"Pandalam Thekkekara\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"178\",\"3\",\"Peringara\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"179\",\"3\",\"Pramadom\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"180\",\"3\",\"Puramattom\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"181\",\"3\",\"Ranni Angadi\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"182\",\"3\",\"Ranni Pazhavangadi\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"183\",\"3\",\"Ranni Perunad\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"184\",\"3\",\"Ranni\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"185\",\"3\",\"Seethathodu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"186\",\"3\",\"Thannithodu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"187\",\"3\",\"Thottappuzhassery\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"188\",\"3\",\"Thumpamon\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"189\",\"3\",\"Vadasserikkara\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"190\",\"3\",\"Vallicode\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"191\",\"3\",\"Vechoochira\")");
// District "4" panchayaths start here, 72 rows through id 263.
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"192\",\"4\",\"Bharanickavu Grama Panchayat\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"193\",\"4\",\"Kumarapuram Gp\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"194\",\"4\",\"Muhamma Gp\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"195\",\"4\",\"Perumbalam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"196\",\"4\",\"Thannermukkom\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"197\",\"4\",\"Kadakkarappally Grama Panchayat\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"198\",\"4\",\"Nedumudi\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"199\",\"4\",\"Ala Gp\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"200\",\"4\",\"Chunakkara\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"201\",\"4\",\"Karthikappally Grama Panchayat\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"202\",\"4\",\"Chennam-Pallippuram\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"203\",\"4\",\"Mavelikara Thekkekara Grama Panchayath\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"204\",\"4\",\"Pandanad\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"205\",\"4\",\"Vallikunnam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"206\",\"4\",\"Thrikkunnappuzha\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"207\",\"4\",\"Palamel\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"208\",\"4\",\"Pulinkunnu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"209\",\"4\",\"Panavally Grama Panchayat\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"210\",\"4\",\"Devikulangara\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"211\",\"4\",\"Thalavadi\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"212\",\"4\",\"Vayalar Grama Panchayat\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"213\",\"4\",\"Cheriyanad Grama Panchayat\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"214\",\"4\",\"Arookutty\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"215\",\"4\",\"Thykkattusseri\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"216\",\"4\",\"Pattanakkadu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"217\",\"4\",\"Thuravoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"218\",\"4\",\"Kuthiathodu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"219\",\"4\",\"Kodamthuruth\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"220\",\"4\",\"Ezhupunna\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"221\",\"4\",\"Aroor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"222\",\"4\",\"Mararikkulam Vadakku\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"223\",\"4\",\"Kanjikkuzhi\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"224\",\"4\",\"Cherthala Thekku\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"225\",\"4\",\"Aryad\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"226\",\"4\",\"Mannanchery\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"227\",\"4\",\"Mararikkulam Thekku\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"228\",\"4\",\"Purakkad\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"229\",\"4\",\"Ambalappuzha Thekku\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"230\",\"4\",\"Punnappra Thekku\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"231\",\"4\",\"Ambalappuzha Vadakku\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"232\",\"4\",\"Punnappra Vadakku\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"233\",\"4\",\"Edathua\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"234\",\"4\",\"Takazhy\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"235\",\"4\",\"Champakkulam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"236\",\"4\",\"Kainakary\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"237\",\"4\",\"Muttar\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"238\",\"4\",\"Veliyanad\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"239\",\"4\",\"Neelamperoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"240\",\"4\",\"Kavalam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"241\",\"4\",\"Ramankary\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"242\",\"4\",\"Mulakuzha\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"243\",\"4\",\"Venmoney\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"244\",\"4\",\"Puliyoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"245\",\"4\",\"Budhanoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"246\",\"4\",\"Mannar\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"247\",\"4\",\"Thiruvanvandoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"248\",\"4\",\"Chingoli\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"249\",\"4\",\"Karuvatta\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"250\",\"4\",\"Pallippad\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"251\",\"4\",\"Cherutana\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"252\",\"4\",\"Veeyapuram\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"253\",\"4\",\"Chettikulangara\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"254\",\"4\",\"Chennithala-Thripperuntura\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"255\",\"4\",\"Tazhakkara\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"256\",\"4\",\"Nooranad\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"257\",\"4\",\"Mavelikkara Thamarakkulam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"258\",\"4\",\"Pathiyoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"259\",\"4\",\"Kandallur\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"260\",\"4\",\"Cheppad\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"261\",\"4\",\"Mutukulam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"262\",\"4\",\"Arattupuzha\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"263\",\"4\",\"Krishnapuram\")");
// District "5" panchayaths start here, 71 rows through id 334.
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"264\",\"5\",\"Thalayazham\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"265\",\"5\",\"Chempu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"266\",\"5\",\"Maravanthuruthu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"267\",\"5\",\"T V Puram\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"268\",\"5\",\"Vechoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"269\",\"5\",\"Udayanapuram\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"270\",\"5\",\"Kaduthuruthi\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"271\",\"5\",\"Kallara\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"272\",\"5\",\"Manjoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"273\",\"5\",\"Mulakulam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"274\",\"5\",\"Njeezhoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"275\",\"5\",\"Thalayolaparambu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"276\",\"5\",\"Velloor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"277\",\"5\",\"Athirampuzha\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"278\",\"5\",\"Arpookkara\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"279\",\"5\",\"Aimanam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"280\",\"5\",\"Neendoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"281\",\"5\",\"Kadaplamattom\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"282\",\"5\",\"Kanakkari\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"283\",\"5\",\"Veliyannoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"284\",\"5\",\"Marangattupalli\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"285\",\"5\",\"Kidangoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"286\",\"5\",\"Kuravilangadu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"287\",\"5\",\"Uzhavoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"288\",\"5\",\"Ramapuram\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"289\",\"5\",\"Bharanaganam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"290\",\"5\",\"Karoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"291\",\"5\",\"Kozhuvanal\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"292\",\"5\",\"Kadanad\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"293\",\"5\",\"Meenachil\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"294\",\"5\",\"Mutholi\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"295\",\"5\",\"Melukavu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"296\",\"5\",\"Moonnilavu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"297\",\"5\",\"Poonjar\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"298\",\"5\",\"Poonjar Thekkekara\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"299\",\"5\",\"Thalappalam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"300\",\"5\",\"Teekoy\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"301\",\"5\",\"Thalanad\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"302\",\"5\",\"Thidanadu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"303\",\"5\",\"Akalkunnam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"304\",\"5\",\"Elikkulam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"305\",\"5\",\"Kooroppada\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"306\",\"5\",\"Pambadi\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"307\",\"5\",\"Pallickathode\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"308\",\"5\",\"Meenadom\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"309\",\"5\",\"Ayarkunnam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"310\",\"5\",\"Kumarakom\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"311\",\"5\",\"Puthupalli\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"312\",\"5\",\"Panachickad\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"313\",\"5\",\"Thiruvarppu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"314\",\"5\",\"Vijayapuram\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"315\",\"5\",\"Manarcadu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"316\",\"5\",\"Karukachal\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"317\",\"5\",\"Kurichi\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"318\",\"5\",\"Madappalli\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"319\",\"5\",\"Paippad\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"320\",\"5\",\"Thrickodithanam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"321\",\"5\",\"Vakathanam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"322\",\"5\",\"Vazhappalli\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"323\",\"5\",\"Chirackadavu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"324\",\"5\",\"Kangazha\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"325\",\"5\",\"Nedumkunnam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"326\",\"5\",\"Vellavoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"327\",\"5\",\"Vazhoor\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"328\",\"5\",\"Erumeli\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"329\",\"5\",\"Kanjirappalli\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"330\",\"5\",\"Koottickal\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"331\",\"5\",\"Manimala\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"332\",\"5\",\"Mundakayam\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"333\",\"5\",\"Parathode\")");
// Last seed row; insertWard, which onCreate calls next, gives each row above five wards.
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"334\",\"5\",\"Koruthode\")");


    }

}
