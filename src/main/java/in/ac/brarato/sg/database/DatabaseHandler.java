package in.ac.brarato.sg.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import in.ac.brarato.sg.model.SacredGroveData;

/**
 * Owns the local SQLite schema: reference tables for district, panchayath, ward and block, offline
 * field-survey tables, and the flora and floral composition tables. Every column except the
 * autoincrement keys is declared TEXT, so numeric fields such as lat, lng, counts and girth are
 * stored as text and compare lexically in SQL, where "10" sorts before "9".
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this value makes onUpgrade run on existing installs, and onUpgrade drops every
     * table, including unsent offline survey rows. Lowering it makes opening fail, because
     * onDowngrade is not overridden and the default one throws. Any schema change needs a raise
     * here, since onCreate only runs when the database file does not yet exist.
     */
    private static final int DATABASE_VERSION = 6;

    /**
     * Changing the file name starts a new empty database and leaves the old file on the device.
     */
    private static final String DATABASE_NAME = "db_sg";

    /**
     * These strings are the stored table names. Misspellings such as "quadat" must stay as
     * written, or existing installs lose access to their data until DATABASE_VERSION is raised.
     */
    public static final String TABLE_DISTRICT = "tbl_district";
    public static final String TABLE_PANCHAYATH = "tbl_panchayath";
    public static final String TABLE_WARD_DATA = "tbl_collected_ward_data";
    public static final String TABLE_BLOCK_DATA = "tbl_collected_block_data";
    public static final String TABLE_OFFLINE_SACRED_GROVE_DATA_LIST = "tbl_offline_sacred_grove_data_list";
    public static final String TABLE_OFFLINE_TREE_WHOLE_COUNT_DATA = "tbl_offline_tree_whole_count_data";
    public static final String TABLE_OFFLINE_TREE_QUADRAT_COUNT_DATA = "tbl_offline_tree_quadat_count_data";
    public static final String TABLE_OFFLINE_SHRUBS_QUADRAT_COUNT_DATA = "tbl_offline_shrubs_quadrat_count_data";
    public static final String TABLE_OFFLINE_SG_PRIMARY_INFORMATION_DATA = "tbl_offline_sacred_grove_primary_information_data";
    public static final String TABLE_OFFLINE_SG_SURVEY_NO_DATA = "tbl_offline_sacred_grove_survey_no_data";
    public static final String TABLE_OFFLINE_FLORA_DATA = "tbl_flora_data";
    public static final String TABLE_OFFLINE_QUALITATIVE_TEMP_DATA = "tbl_offline_qualitative_tmp_data";
    public static final String TABLE_OFFLINE_FLORAL_COMPOSITION_DATA = "tbl_offline_floral_composition_data";

    public static final String TABLE_ONLINE_FLORAL_COMPOSITION_DATA = "tbl_floral_composition_data";


    // DISTRICT DATA

    public static final String KEY_DISTRICT_LOCALID = "district_local_id";
    public static final String KEY_DISTRICT_ID = "district_id";
    public static final String KEY_DISTRICT_NAME = "district_name";


    // PANCHAYATH DATA
    public static final String KEY_PANCH_LOCALID = "_id"; //local id
    /**
     * The panchayath and flora local id columns are named _id, not *_local_id like the others.
     * Android's CursorAdapter requires a column with exactly that name, so renaming them breaks
     * any such adapter reading these tables.
     */
    public static final String KEY_PANCH_ID = "panchayath_id"; //server id
    public static final String KEY_PANCH_DID = "panchayath_did"; //district id
    public static final String KEY_PANCH_NAME = "panchayath_name"; //panchayath name


    // WARD DATA
    public static final String KEY_WARD_LOCALID = "ward_local_id";
    public static final String KEY_WARD_ID = "ward_id";
    public static final String KEY_WARD_PANCH_ID = "ward_panch_id"; //panchayath id
    public static final String KEY_WARD_NAME = "ward_name";


    // BLOCK DATA
    public static final String KEY_BLOCK_LOCALID = "block_local_id";
    public static final String KEY_BLOCK_ID = "block_id";
    public static final String KEY_BLOCK_DIST_ID = "block_dist_id"; //district id
    public static final String KEY_BLOCK_NAME = "block_name";


    // FLORA DATA
    public static final String KEY_FLRA_LOCALID = "_id"; //local id
    public static final String KEY_FLRA_ID = "flora_id"; //server id
    public static final String KEY_FLRA_SCFIC_NAME = "flora_scfic_name"; //scientific name
    public static final String KEY_FLRA_LOC_NAME = "flora_loc_name"; //local name
    public static final String KEY_FLRA_FAMILY = "flora_family";
    public static final String KEY_FLRA_HBT = "flora_hbt"; //Habit

    // FLORAL COMPOSITION DATA
    public static final String KEY_SPC_LOCALID = "spc_local_id"; //local id
    public static final String KEY_SPC_SGID = "spc_sgid"; //sacred grove id
    public static final String KEY_SPC_TYP = "spc_typ"; //type
    public static final String KEY_SPC_FLORAID = "spc_floraId"; //flora id
    public static final String KEY_SPC_TOP_MJR = "spc_top_major"; //top major
    public static final String KEY_SPC_MDL_MJR = "spc_mdl_major"; //middle major
    public static final String KEY_SPC_BTM_MJR = "spc_btm_major"; //bottom major
    public static final String KEY_SPC_PROM_LIANS = "spc_prom_lians"; //prominent lianas
    public static final String KEY_SPC_PROM_SHRUB = "spc_prom_shrub"; //prominent shrubs
    /**
     * The trailing underscore is part of the stored column name. Refer to it only through this
     * constant or KEY_OFF_FC_GNF_FLRA.
     */
    public static final String KEY_SPC_GNF_FLRA = "spc_gnf_flora_"; //Ground and floor flora
    public static final String KEY_SPC_ALNS_INV = "spc_alns_inv"; //alien invasive
    public static final String KEY_SPC_USERID = "spc_userid"; //user id
    public static final String KEY_SPC_DATETIME = "spc_datetime"; //date time

    // Temporary sacred grove id shared by the offline tables
    public static final String KEY_SG_TEMP_ID = "sg_temp_sg_id";


    // Floral Composition - OFFLINE DATA
    public static final String KEY_OFF_FC_LOCALID = "spc_local_id";
    /**
     * Each KEY_OFF_FC_* value equals the matching KEY_SPC_* value, so the offline floral
     * composition table has the same columns as the qualitative temp and online floral composition
     * tables. Changing one set without the other makes rows no longer map one-to-one between these
     * tables.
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
    public static final String KEY_SG_ID = "sg_id";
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
    public static final String KEY_SG_IS_WHL_CNT_COMPLT = "sg_whl_cnt_complt";
    public static final String KEY_SG_IS_QDT_CNT1_COMPLT = "sg_qdt_cnt1_complt";
    public static final String KEY_SG_IS_QDT_CNT2_COMPLT = "sg_qdt_cnt2_complt";
    public static final String KEY_SG_IS_QDT_CNT3_COMPLT = "sg_qdt_cnt3_complt";
    public static final String KEY_SG_IS_QDT_CNT4_COMPLT = "sg_qdt_cnt4_complt";
    public static final String KEY_SG_CNT_STATUS = "sg_current_status";
    public static final String KEY_SG_DATE_TIME = "sg_date_time";

    // TREE WHOLE COUNT
    public static final String KEY_TR_WHL_CNT_LOCALID = "tr_local_whl_cnt_id";
    public static final String KEY_TR_WHL_CNT_SGID = "tr_whl_cnt_sgid";
    public static final String KEY_TR_WHL_CNT_FLORAID = "tr_whl_cnt_floraId";
    public static final String KEY_TR_WHL_CNT_FLORA_CNT = "tr_whl_cnt_flora_cnt";
    public static final String KEY_TR_WHL_CNT_CLC_METHOD = "tr_whl_cnt_clc_method";
    public static final String KEY_TR_WHL_CNT_GBH = "tr_whl_cnt_girth_breast_height";
    public static final String KEY_TR_WHL_CNT_DBH = "tr_whl_cnt_depth_breast_height";
    public static final String KEY_TR_WHL_CNT_BH = "tr_whl_cnt_bole_height";
    public static final String KEY_TR_WHL_CNT_USER_ID = "tr_whl_cnt_userid";
    public static final String KEY_TR_WHL_CNT_DT = "tr_whl_cnt_date_time";

    // TREE QUADRAT COUNT
    public static final String KEY_TR_QDT_CNT_LOCALID = "tr_local_qdt_cnt_id";
    public static final String KEY_TR_QDT_CNT_SGID = "tr_qdt_cnt_sgid";
    public static final String KEY_TR_QDT_CNT_FLORAID = "tr_qdt_cnt_floraId";
    public static final String KEY_TR_QDT_CNT_FLORA_CNT = "tr_qdt_cnt_flora_cnt";
    public static final String KEY_TR_QDT_CNT_CLC_METHOD = "tr_qdt_cnt_clc_method";
    public static final String KEY_TR_QDT_CNT_GBH = "tr_qdt_cnt_girth_breast_height";
    public static final String KEY_TR_QDT_CNT_DBH = "tr_qdt_cnt_depth_breast_height";
    public static final String KEY_TR_QDT_CNT_BH = "tr_qdt_cnt_bole_height";
    public static final String KEY_TR_QDT_CNT_USER_ID = "tr_qdt_cnt_userid";
    public static final String KEY_TR_QDT_CNT_DT = "tr_qdt_cnt_date_time";

    // SHRUBS QUADRAT COUNT
    public static final String KEY_SH_QDT_CNT_LOCALID = "sh_local_qdt_cnt_id";
    public static final String KEY_SH_QDT_CNT_SGID = "sh_qdt_cnt_sgid";
    public static final String KEY_SH_QDT_CNT_FLORAID = "sh_qdt_cnt_floraId";
    public static final String KEY_SH_QDT_CNT_FLORA_CNT = "sh_qdt_cnt_flora_cnt";
    public static final String KEY_SH_QDT_CNT_INDV_NUMBER = "sh_qdt_cnt_indv_number";
    public static final String KEY_SH_QDT_CNT_CLC_METHOD = "sh_qdt_cnt_clc_method";
    public static final String KEY_SH_QDT_CNT_AVG_DMTR = "sh_qdt_cnt_clc_avg_dmtr";
    public static final String KEY_SH_QDT_CNT_USERID = "sh_qdt_cnt_userid";
    public static final String KEY_SH_QDT_CNT_DATETIME = "sh_qdt_cnt_datetime";

    // Sg Primary Information

    public static final String KEY_SG_PI_LOCALID = "sg_pi_local_id";
    public static final String KEY_SG_PI_NAME = "sg_pi_name";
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
    public static final String KEY_SG_PI_CONOPY_DENS = "sg_pi_con_dens";
    public static final String KEY_SG_PI_USERID = "sg_pi_user_id";
    public static final String KEY_SG_PI_IMAGE = "sg_pi_image";
    public static final String KEY_SG_PI_DATE_TIME = "sg_pi_date_time";

    static final String KEY_SG_PI_SVY_COUNT = "sg_pi_survey_count";

    // Sg Primary Information - Survey No

    public static final String KEY_SURVEY_NO_LOCALID = "sg_survey_no_local_id";
    public static final String KEY_SURVEY_NO_SG_ID = "sg__survey_no_sg_id";
    public static final String KEY_SURVEY_NO = "sg__survey_no";

    /**
     * Only records the name and version. The file is opened, created or upgraded on the first
     * getReadableDatabase or getWritableDatabase call, not here.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper runs this inside a transaction, so if any statement throws, no table is
     * kept and the next open tries again. AUTOINCREMENT keys are never reused after deletes, so a
     * local id seen earlier never comes back for a different row.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        String CREATE_TABLE_DISTRICT = "CREATE TABLE " + TABLE_DISTRICT + "("
                + KEY_DISTRICT_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_DISTRICT_ID + " TEXT,"
                + KEY_DISTRICT_NAME + " TEXT)";

        db.execSQL(CREATE_TABLE_DISTRICT);

        String CREATE_TABLE_PANCHAYATH = "CREATE TABLE " + TABLE_PANCHAYATH + "("
                + KEY_PANCH_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_PANCH_ID + " TEXT,"
                + KEY_PANCH_DID + " TEXT,"
                + KEY_PANCH_NAME + " TEXT)";

        db.execSQL(CREATE_TABLE_PANCHAYATH);

        String CREATE_TABLE_WARD = "CREATE TABLE " + TABLE_WARD_DATA + "("
                + KEY_WARD_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_WARD_ID + " TEXT,"
                + KEY_WARD_PANCH_ID + " TEXT,"
                + KEY_WARD_NAME + " TEXT)";

        db.execSQL(CREATE_TABLE_WARD);

        String CREATE_TABLE_BLOCK = "CREATE TABLE " + TABLE_BLOCK_DATA + "("
                + KEY_BLOCK_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_BLOCK_ID + " TEXT,"
                + KEY_BLOCK_DIST_ID + " TEXT,"
                + KEY_BLOCK_NAME + " TEXT)";

        db.execSQL(CREATE_TABLE_BLOCK);

        // sg_temp_sg_id is added to each offline survey table and the offline grove list. It is
        // filled from the model's local id, which lets rows be tied to a grove that has no server
        // sg_id yet.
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

        // No column has NOT NULL or UNIQUE, so partial groves and repeated inserts of the same
        // grove are both accepted as separate rows.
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

        String CREATE_TABLE_SG_SURVEY_NO_DATA = "CREATE TABLE " + TABLE_OFFLINE_SG_SURVEY_NO_DATA + "("
                + KEY_SURVEY_NO_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_SURVEY_NO_SG_ID + " TEXT,"
                + KEY_SURVEY_NO + " TEXT)";

        db.execSQL(CREATE_TABLE_SG_SURVEY_NO_DATA);

        String CREATE_TABLE_FLORA_DATA = "CREATE TABLE " + TABLE_OFFLINE_FLORA_DATA + "("
                + KEY_FLRA_LOCALID + " INTEGER PRIMARY KEY autoincrement,"
                + KEY_FLRA_ID + " TEXT,"
                + KEY_FLRA_SCFIC_NAME + " TEXT,"
                + KEY_FLRA_LOC_NAME + " TEXT,"
                + KEY_FLRA_FAMILY + " TEXT,"
                + KEY_FLRA_HBT + " TEXT)";

        db.execSQL(CREATE_TABLE_FLORA_DATA);

        // The qualitative temp table and the two floral composition tables below have identical
        // column lists, and all three add sg_temp_sg_id.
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

        // The seeding calls come after every CREATE so the tables exist. They take db directly
        // because calling getWritableDatabase from inside onCreate throws a recursive-open error.
        insertDistrict(db);

        insertPanchayath(db);

        insertWard(db);

        insertBlock(db);

    }

    /**
     * Ignores oldVersion and newVersion and rebuilds from scratch. All offline rows are lost on
     * any version raise, then onCreate recreates the tables and reseeds the reference data. DROP
     * IF EXISTS keeps this from failing when an older schema lacked one of these tables.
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
     * Appends one row to the offline grove list per call; calling it twice for the same grove
     * stores two rows. Fields the model leaves null are stored as NULL.
     */
    public void addOfflineSacredGroveGroveListDetails(SacredGroveData sacredGroveData) {
        // The helper caches the opened database, so it is not closed here. The first call on a
        // fresh or older-version file also runs onCreate or onUpgrade.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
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
        // The model's local id goes into sg_temp_sg_id, not sg_local_id. SQLite assigns
        // sg_local_id itself, so the two values can differ.
        values.put(KEY_SG_TEMP_ID, sacredGroveData.getLocalId());
        // Inserting Row
        db.insert(TABLE_OFFLINE_SACRED_GROVE_DATA_LIST, null, values);
    }

}
