package in.ac.brarato.sg.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import in.ac.brarato.sg.model.BlockData;
import in.ac.brarato.sg.model.DistrictData;
import in.ac.brarato.sg.model.PanchaythData;
import in.ac.brarato.sg.model.ShrubQuadratCountData;
import in.ac.brarato.sg.model.SpeciesData;
import in.ac.brarato.sg.model.TreeQuadratCountData;
import in.ac.brarato.sg.model.TreeWholeCountData;
import in.ac.brarato.sg.model.WardData;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Loads floral composition rows joined to their flora record. A status of exactly "OFFLINE"
     * (case-sensitive) matches on sg_temp_sg_id; any other value matches on spc_sgid. A null
     * status throws before any query runs.
     */
    public ArrayList<SpeciesData> getCollectedOfflineFloralCompositionDataDetailsEdit(String sgid, String status) {
        String selectQuery = "";
        ArrayList<SpeciesData> floralDetailsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        if (status.equals("OFFLINE")) {
            // The id filter sits in the ON clause. For an INNER JOIN that filters the same as a
            // WHERE, so a composition row whose flora id has no flora record is dropped either
            // way.
            selectQuery = "SELECT * FROM " + "tbl_offline_floral_composition_data" + " AS fc INNER JOIN tbl_flora_data f ON fc.spc_floraId= f.flora_id" +
                    " AND " + "sg_temp_sg_id" + "=?;";
        } else {
            selectQuery = "SELECT * FROM " + "tbl_offline_floral_composition_data" + " AS fc INNER JOIN tbl_flora_data f ON fc.spc_floraId= f.flora_id" +
                    " AND " + "spc_sgid" + "=?;";
        }
        // String.valueOf on a null String gives the text "null", so a null id searches for that
        // literal instead of failing.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(sgid)});
        if (cursor.moveToFirst()) {
            do {
                SpeciesData floralDetails = new SpeciesData();
                // Columns are read by position starting at 1. Column 0 is never read, and every
                // later index depends on the table's column order.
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
                // Index 16 counts across the joined result, with the fc columns first and then the
                // tbl_flora_data columns. Adding or reordering a column in either table shifts
                // this index and the ones above it.
                floralDetails.setFloraScientificName(cursor.getString(16));

                floralDetailsList.add(floralDetails);
            } while (cursor.moveToNext());
        }
        return floralDetailsList;
    }

    /**
     * Returns true when at least one row matches. The "OFFLINE" rule for choosing sg_temp_sg_id or
     * spc_sgid is the same as in the edit lookup.
     */
    public Boolean checkDataExistsInOfflineFloralComposition(String id, String type) {
        String selectQuery = "";
        SQLiteDatabase db = this.getWritableDatabase();
        if (type.equals("OFFLINE"))
            selectQuery = "SELECT * FROM " + "tbl_offline_floral_composition_data"
                    + " WHERE " + "sg_temp_sg_id" + "=?";
        else
            selectQuery = "SELECT * FROM " + "tbl_offline_floral_composition_data" + " WHERE " + "spc_sgid" + "=?";
        Cursor cursore = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        // The cursor is closed on both paths before returning.
        if (cursore.getCount() > 0) {
            cursore.close();
            return true;
        } else {
            cursore.close();
            return false;
        }
    }

    /**
     * SQLiteDatabase.insert reports failure by returning -1 rather than by throwing, and this
     * method returns nothing.
     */
    public void addOfflineTreeWholeCountDataDetails(TreeWholeCountData treeWholeCountData) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("tr_whl_cnt_sgid", treeWholeCountData.getSgId());
        values.put("tr_whl_cnt_floraId", treeWholeCountData.getFloralId());
        values.put("tr_whl_cnt_flora_cnt", treeWholeCountData.getFloralCompositionCount());
        values.put("tr_whl_cnt_clc_method", treeWholeCountData.getCollectionMethod());
        values.put("tr_whl_cnt_girth_breast_height", treeWholeCountData.getGirthBreastHeight());
        // The diameter value is stored in the column named depth; the reader maps column 6 back to
        // the diameter setter.
        values.put("tr_whl_cnt_depth_breast_height", treeWholeCountData.getDiameterBreastHeight());
        values.put("tr_whl_cnt_bole_height", treeWholeCountData.getBoleHeight());
        values.put("tr_whl_cnt_userid", treeWholeCountData.getUserId());
        values.put("tr_whl_cnt_date_time", treeWholeCountData.getDateTime());
        values.put("sg_temp_sg_id", treeWholeCountData.getTempSgId());
        // Inserting Row
        db.insert("tbl_offline_tree_whole_count_data", null, values);
    }

    /**
     * Rows come back in ascending tr_local_whl_cnt_id, lowest local id first. Column 0, the local
     * id, becomes the item id that clearEachCollectedTreeWholeCountDataTable deletes by.
     */
    public ArrayList<TreeWholeCountData> getCollectedOfflineTreeWholeCountDataDetails() {
        ArrayList<TreeWholeCountData> treeWholeCountDataList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + "tbl_offline_tree_whole_count_data" + " ORDER BY " + "tr_local_whl_cnt_id" + " ASC";
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                TreeWholeCountData treeWholeCountData = new TreeWholeCountData();
                // Positions 0–10 must follow the table's column order; they do not follow the
                // order of the put calls in the insert.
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
        return treeWholeCountDataList;
    }

    /**
     * The table name is spelled "quadat". The insert, read and clear methods must all use that
     * exact spelling.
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
     * Rows come back in ascending tr_local_qdt_cnt_id. Column 0 is the id passed to
     * clearEachCollectedTreeQuadratCountDataTable.
     */
    public ArrayList<TreeQuadratCountData> getCollectedOfflineTreeQuadratCountDataDetails() {
        ArrayList<TreeQuadratCountData> treeQuadratDataList = new ArrayList<>();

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
        return treeQuadratDataList;
    }

    /**
     * Shrub rows carry a number of individuals and an average diameter instead of the girth,
     * diameter and bole height stored for trees.
     */
    public void addOfflineShrubsQuadratCountDetails(ShrubQuadratCountData shrubsQuadratCountData) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("sh_qdt_cnt_sgid", shrubsQuadratCountData.getSgId());
        values.put("sh_qdt_cnt_floraId", shrubsQuadratCountData.getFloralId());
        values.put("sh_qdt_cnt_flora_cnt", shrubsQuadratCountData.getFloralCompositionCount());
        values.put("sh_qdt_cnt_clc_method", shrubsQuadratCountData.getCollectionMethod());
        values.put("sh_qdt_cnt_indv_number", shrubsQuadratCountData.getNumberOfIndividuals());
        values.put("sh_qdt_cnt_clc_avg_dmtr", shrubsQuadratCountData.getAvgDiameter());
        values.put("sh_qdt_cnt_userid", shrubsQuadratCountData.getUserId());
        values.put("sh_qdt_cnt_datetime", shrubsQuadratCountData.getDateTime());
        values.put("sg_temp_sg_id", shrubsQuadratCountData.getTempSgId());
        // Inserting Row
        db.insert("tbl_offline_shrubs_quadrat_count_data", null, values);
    }

    /**
     * Rows come back in ascending sh_local_qdt_cnt_id, and this table has one column fewer than
     * the tree tables (0–9). Column 0 is the id passed to
     * clearEachCollectedShrubQuadratCountDataTable.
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
                shrubsQuadratCountData.setNumberOfIndividuals(cursor.getString(5));
                shrubsQuadratCountData.setAvgDiameter(cursor.getString(6));
                shrubsQuadratCountData.setUserId(cursor.getString(7));
                shrubsQuadratCountData.setDateTime(cursor.getString(8));
                shrubsQuadratCountData.setTempSgId(cursor.getString(9));
                shrubsQuadratDataList.add(shrubsQuadratCountData);
            } while (cursor.moveToNext());
        }
        return shrubsQuadratDataList;
    }

    /**
     * Index 0 is always a "--Select--" entry whose ids are "0", so real districts start at index
     * 1. An empty table still returns a one-item list.
     */
    public ArrayList<DistrictData> getCollectedDistrictDetails() {
        ArrayList<DistrictData> districtDataList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        DistrictData districtData = new DistrictData();
        districtData.setId("0");
        districtData.setDistrictId("0");
        districtData.setDistrictName("--Select--");
        districtDataList.add(districtData);
        // Districts are ordered by local id, while panchayaths, wards and blocks are ordered by
        // name.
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
        return districtDataList;
    }

    /**
     * Returns the "--Select--" entry followed by the panchayaths whose panchayath_did equals the
     * given district id, sorted by name.
     */
    public ArrayList<PanchaythData> getCollectedPanchayathDetails(String id) {
        ArrayList<PanchaythData> panchaythDataList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "SELECT * FROM tbl_panchayath WHERE panchayath_did = ? ORDER BY panchayath_name ASC";
        PanchaythData panchaythData = new PanchaythData();
        panchaythData.setId("0");
        panchaythData.setPanchaythId("0");
        panchaythData.setPanchaythName("--Select--");
        panchaythDataList.add(panchaythData);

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
        return panchaythDataList;
    }

    /**
     * Returns the "--Select--" entry followed by the wards whose ward_panch_id equals the given
     * panchayath id, sorted by name.
     */
    public ArrayList<WardData> getCollectedWardDetails(String id) {
        ArrayList<WardData> wardDataList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "SELECT * FROM tbl_collected_ward_data WHERE ward_panch_id = ? ORDER BY ward_name ASC";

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
        return wardDataList;
    }

    /**
     * Returns the "--Select--" entry followed by the blocks whose block_dist_id equals the given
     * district id, sorted by name.
     */
    public ArrayList<BlockData> getCollectedBlockDetails(String id) {
        ArrayList<BlockData> blockDataList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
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
        return blockDataList;
    }

    /**
     * Builds a plain-text dump: one "name: value" line per column and a blank line after each row.
     * An empty table yields only the header line.
     */
    public String getTableAsString(SQLiteDatabase db, String tableName) {
        String tableString = String.format("Table %s:\n", tableName);
        // A table name cannot be bound as a ? argument, so tableName goes straight into the SQL
        // text and must name an existing table.
        Cursor allRows = db.rawQuery("SELECT * FROM " + tableName, null);
        if (allRows.moveToFirst()) {
            String[] columnNames = allRows.getColumnNames();
            do {
                for (String name : columnNames) {
                    tableString += String.format("%s: %s\n", name,
                            allRows.getString(allRows.getColumnIndex(name)));
                }
                tableString += "\n";

            } while (allRows.moveToNext());
        }
        return tableString;
    }

    /**
     * getWritableDatabase opens the database and creates or upgrades it on first use. That side
     * effect is all this method does.
     */
    public void printTable() {
        this.getWritableDatabase();
    }


    /**
     * A null where clause deletes every row but keeps the tables. tbl_flora_data is cleared along
     * with the collected data. tbl_district, tbl_panchayath, tbl_collected_block_data and
     * tbl_collected_ward_data are left as they are.
     */
    public void deleteTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_offline_sacred_grove_data_list", null, null);
        db.delete("tbl_offline_sacred_grove_primary_information_data", null, null);
        db.delete("tbl_offline_tree_whole_count_data", null, null);
        db.delete("tbl_offline_tree_quadat_count_data", null, null);
        db.delete("tbl_offline_shrubs_quadrat_count_data", null, null);
        db.delete("tbl_flora_data", null, null);
        db.delete("tbl_offline_sacred_grove_survey_no_data", null, null);
        db.delete("tbl_offline_qualitative_tmp_data", null, null);
        db.delete("tbl_offline_floral_composition_data", null, null);
        db.delete("tbl_floral_composition_data", null, null);
        db.delete("tbl_offline_sacred_grove_survey_no_data", null, null);

    }

    /**
     * A status of "OFFLINE" deletes by spc_local_id and any other value by spc_sgid. This matches
     * on spc_local_id, not on sg_temp_sg_id as the floral composition lookups do.
     */
    public void clearOfflineQualitativeTmpDataDetails(String uniqueId, String status) {
        SQLiteDatabase db = this.getWritableDatabase();
        if (status.equals("OFFLINE"))
            db.delete("tbl_offline_qualitative_tmp_data", "spc_local_id" + "=?",
                    new String[]{uniqueId});
        else
            db.delete("tbl_offline_qualitative_tmp_data", "spc_sgid" + "=?",
                    new String[]{uniqueId});
    }


    /**
     * Deletes at most the one row whose local id equals id. The int is passed as its decimal
     * string.
     */
    public void clearEachCollectedSgDataTable(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete("tbl_offline_sacred_grove_primary_information_data", "sg_pi_local_id=?", new String[]{Integer.toString(id)});
    }

    /**
     * Deletes by spc_local_id only, whatever the row's spc_sgid.
     */
    public void clearEachCollectedQualitativeCharDataTable(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete("tbl_offline_qualitative_tmp_data", "spc_local_id=?", new String[]{Integer.toString(id)});
    }

    /**
     * Deletes one floral composition row by spc_local_id. The other rows for the same grove are
     * kept.
     */
    public void clearEachCollectedFloralCompositionDataTable(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete("tbl_offline_floral_composition_data", "spc_local_id=?", new String[]{Integer.toString(id)});
    }

    public void clearEachCollectedTreeWholeCountDataTable(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete("tbl_offline_tree_whole_count_data", "tr_local_whl_cnt_id=?", new String[]{Integer.toString(id)});
    }

    public void clearEachCollectedTreeQuadratCountDataTable(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete("tbl_offline_tree_quadat_count_data", "tr_local_qdt_cnt_id=?", new String[]{Integer.toString(id)});
    }

    public void clearEachCollectedShrubQuadratCountDataTable(int id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete("tbl_offline_shrubs_quadrat_count_data", "sh_local_qdt_cnt_id=?", new String[]{Integer.toString(id)});
    }

    /**
     * Same as the "OFFLINE" branch of the two-argument overload: it always deletes by
     * spc_local_id.
     */
    public void clearOfflineQualitativeTmpDataDetails(String uniqueId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("tbl_offline_qualitative_tmp_data", "spc_local_id" + "=?",
                new String[]{uniqueId});
    }

    /**
     * Takes the database as a parameter instead of calling getWritableDatabase, so it works on
     * whatever database the caller already holds open. Districts "3", "4" and "5" are the ids that
     * block_dist_id refers to in insertBlock.
     */
    public void insertDistrict(SQLiteDatabase sqLiteDatabase) {
        // Double-quoted values match no column here, so SQLite treats them as string literals.
        sqLiteDatabase.execSQL("insert into " + "tbl_district" + " (" + "district_id" + "," + "district_name" + ")"
                + " values(\"3\",\"Pathanamthitta\")");
        sqLiteDatabase.execSQL("insert into " + "tbl_district" + " (" + "district_id" + "," + "district_name" + ")"
                + " values(\"4\",\"Alappuzha\")");
        sqLiteDatabase.execSQL("insert into " + "tbl_district" + " (" + "district_id" + "," + "district_name" + ")"
                + " values(\"5\",\"Kottayam\")");
    }

    /**
     * Seeds blocks keyed to the district ids from insertDistrict. Blocks 23–30 belong to district
     * 3 (8 rows), 31–42 to district 4 (12 rows) and 43–53 to district 5 (11 rows).
     * getCollectedBlockDetails filters on block_dist_id, so a wrong district id hides a block from
     * its district's list.
     */
    public void insertBlock(SQLiteDatabase sdb) {
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"23\",\"3\",\"Adoor\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"24\",\"3\",\"Pandalam\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"25\",\"3\",\"Thiruvalla\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"26\",\"3\",\"Pullad\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"27\",\"3\",\"Mallapally\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"28\",\"3\",\"Ranni\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"29\",\"3\",\"Konni\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"30\",\"3\",\"Pathanamthitta\")");

        // Rows from here use district "4".
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"31\",\"4\",\"Panavally\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"32\",\"4\",\"Kuthiathode\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"33\",\"4\",\"Cherthala\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"34\",\"4\",\"Alappuzha\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"35\",\"4\",\"Ambalappuzha\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"36\",\"4\",\"Champakulam\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"37\",\"4\",\"Ramankary\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"38\",\"4\",\"Haripad\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"39\",\"4\",\"Kayamkulam\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"40\",\"4\",\"Charummoodu\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"41\",\"4\",\"Mavelikkara\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"42\",\"4\",\"Chengannur\")");
        // Rows from here use district "5".
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"43\",\"5\",\"Pallam\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"44\",\"5\",\"Pampady\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"45\",\"5\",\"Vazhoor\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"46\",\"5\",\"Madapally\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"47\",\"5\",\"Pala\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"48\",\"5\",\"Erattupetta\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"49\",\"5\",\"Kanjirapally\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"50\",\"5\",\"Uzhavoor\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"51\",\"5\",\"Ettumanoor\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"52\",\"5\",\"Kaduthuruthy\")");
        sdb.execSQL("insert into " + "tbl_collected_block_data" + " (" + "block_id" + "," + "block_dist_id" + "," + "block_name" + ")"
                + " values(\"53\",\"5\",\"Vaikom\")");
    }

}
