package in.ac.brarato.sg.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import in.ac.brarato.sg.model.FloraData;
import in.ac.brarato.sg.model.PrimaryInformationData;
import in.ac.brarato.sg.model.SacredGroveData;
import in.ac.brarato.sg.model.SpeciesData;
import in.ac.brarato.sg.model.SurveyNoData;

import java.util.ArrayList;

/**
 * Every reader below maps columns by position from SELECT *, so the column order of each table is
 * part of this class's contract. Adding or reordering a column shifts every getString index that
 * follows it. An empty result always gives an empty list, never null.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // Get offline sacred grove list, newest first
    public ArrayList<SacredGroveData> getCollectedOfflineSacredGroveListDetails() {
    	// Column 0 is not read here, while 1 to 20 map in table order. The rows come back newest
    	// first.
    	ArrayList<SacredGroveData> listArray = new ArrayList<SacredGroveData>();
        SQLiteDatabase db = this.getWritableDatabase();
        // datetime() returns NULL for text SQLite cannot parse as a time. Such rows sort last
        // under DESC, because ordering is by the parsed time, not the raw text.
        String selectQuery = "SELECT * FROM tbl_offline_sacred_grove_data_list ORDER BY datetime(sg_date_time) DESC";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
            	SacredGroveData dataObj = new SacredGroveData();
               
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
           	 
           	dataObj.setIsWholeCountComplete(cursor.getString(13));
           	dataObj.setIsQuadrat1Complete(cursor.getString(14));
           	dataObj.setIsQuadrat2Complete(cursor.getString(15));
           	dataObj.setIsQuadrat3Complete(cursor.getString(16));
           	dataObj.setIsQuadrat4Complete(cursor.getString(17));
           	dataObj.setCurrentStatus(cursor.getString(18));
           	dataObj.setSgDateTime(cursor.getString(19));
           	dataObj.setLocalId(cursor.getString(20));
           	
                listArray.add(dataObj);
            } while (cursor.moveToNext());
        }
        return listArray;
    }
    
    // Update main grovelist status
    public void updateSacredGroveListDetails(String updateStatus,String id,String type) {
        // Type "OFFLINE" matches on the temp id, and any other value matches on sg_id. A null type
        // throws at equals(). If no row matches, nothing changes and no error is raised.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("sg_current_status", updateStatus);
        if(type.equals("OFFLINE")){
        	db.update("tbl_offline_sacred_grove_data_list", values, "sg_temp_sg_id = ?",new String[] { id });
        }
        else{
        	db.update("tbl_offline_sacred_grove_data_list", values, "sg_id = ?",new String[] { id });
        }
    }
    
    //offline store primary information details
    public long addOfflineSgPrimaryInformationDataDetails(PrimaryInformationData primaryInformationDataObj) {
    	// Returns the new row id from insert(), or -1 if the insert failed.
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
        localId = db.insert("tbl_offline_sacred_grove_primary_information_data", null, values);
        return localId;
       
    }
    
  //offline get store primary information details
    public ArrayList<PrimaryInformationData> getCollectedOfflineSgPrimaryInformationData(){
    	ArrayList<PrimaryInformationData> listArray = new ArrayList<PrimaryInformationData>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Ascending local id keeps the order stable across calls.
        String selectQuery = "SELECT * FROM tbl_offline_sacred_grove_primary_information_data ORDER BY sg_pi_local_id ASC";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
            	PrimaryInformationData piObj = new PrimaryInformationData();
               
            	// Unlike the grove list, column 0 is read here as the item id.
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
               	piObj.setSurveyNoCount(cursor.getString(19));
               	
                listArray.add(piObj);
            } while (cursor.moveToNext());
        }
        return listArray;

    	
    }
    
 // Offline store survey no data
    public void addOfflineSurveyNoDataDetails(long sgId,String surveyNo) {
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        // The owner key is stored as decimal text, so a -1 returned by a failed insert would be
        // stored as "-1".
        values.put("sg__survey_no_sg_id", String.valueOf(sgId)); 
        values.put("sg__survey_no", surveyNo); 
 
        // Inserting Row
        db.insert("tbl_offline_sacred_grove_survey_no_data", null, values);
    }
    
    // Get offline surveyno details
    public ArrayList<SurveyNoData> getCollectedOfflineSurveyNoDataDetails() {
    	ArrayList<SurveyNoData> listArray = new ArrayList<SurveyNoData>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM tbl_offline_sacred_grove_survey_no_data ORDER BY sg_survey_no_local_id ASC";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
            	SurveyNoData dataObj = new SurveyNoData();
               
            	// Column 0, the local id, is not copied.
            	dataObj.setSgId(cursor.getString(1));
           	 	dataObj.setSurveyNo(cursor.getString(2));
           	
                listArray.add(dataObj);
            } while (cursor.moveToNext());
        }
        return listArray;
    }
    
 // add flora data details
    public void addOfflineFloraDataDetails(FloraData floraDataObj) {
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
    	// Returns "0" when no row matches both name and habit. If several rows match, the first
    	// one returned wins.
    	String floraId = "0";
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT flora_id FROM tbl_flora_data WHERE flora_scfic_name = ? AND flora_hbt = ?";
        // String.valueOf on a null argument binds the text "null" rather than SQL NULL, so a null
        // name or habit matches nothing.
        Cursor cursor = db.rawQuery(selectQuery,
        		new String[] { String.valueOf(scienticifcName), String.valueOf(habit) });
        if (cursor.moveToFirst()) {
        	floraId = cursor.getString(0);
        }
        return floraId;
    }
    
    // Get offline  flora data details based on habit
    public ArrayList<FloraData> getCollectedOfflineFloraDataDetails(String habit) {
    	ArrayList<FloraData> listArray = new ArrayList<FloraData>();
        SQLiteDatabase db = this.getWritableDatabase();
        // This uses the same filter and order as getStringCollectedOfflineFloraDataDetails.
        // Position i in both lists therefore refers to the same flora row.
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
        return listArray;
    }
    
    // Get Flora Scientific Name from id
    public String getFloraScientificName(String floraId) {
    	// Returns "" when no flora has this id.
    	String floraSciName = "";
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT flora_scfic_name FROM tbl_flora_data WHERE flora_id = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(floraId) });
        if (cursor.moveToFirst()) {
        	floraSciName = cursor.getString(0);
        }
        return floraSciName;
    }
    
    // Get offline flora scientific names based on habit
    public ArrayList<String> getStringCollectedOfflineFloraDataDetails(String habit) {
    	ArrayList<String> listArray = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM tbl_flora_data WHERE flora_hbt = ? ORDER BY _id ASC";
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(habit) });
        if (cursor.moveToFirst()) {
            do {
            	// Index 2 is flora_scfic_name in tbl_flora_data (0 _id, 1 flora_id, 2 scientific
            	// name, 3 local name, 4 family, 5 habit).
            	listArray.add(cursor.getString(2));

            } while (cursor.moveToNext());
        }
        return listArray;
    }
    
    
 // Offline store qualitative temp data details
    public void addOfflineQualitativeTempDataDetails(SpeciesData dataObj) {
        // Both the server grove id and the temp grove id are stored. Readers choose which one to
        // filter on from their type argument.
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
        db.insert("tbl_offline_qualitative_tmp_data", null, values);
    }
    
    // Get offline qualitative temp data
    public ArrayList<SpeciesData> getCollectedOfflineQualitativeTempData() {
    	ArrayList<SpeciesData> listArray = new ArrayList<SpeciesData>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM tbl_offline_qualitative_tmp_data ORDER BY spc_local_id ASC";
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
               	
                listArray.add(spObj);
            } while (cursor.moveToNext());
        }
        return listArray;
    }
    
    //Get offline floral composition qualitative data
    public  ArrayList<SpeciesData> getOfflineFloralCompositionData() {
    	ArrayList<SpeciesData> listArray = new ArrayList<SpeciesData>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Composition rows whose spc_floraId has no matching flora_id are dropped by the INNER
        // JOIN. The composition columns fill indexes 0 to 13 and the flora columns start at 14.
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
               	// Index 16 is the third flora column (14 _id, 15 flora_id, 16 flora_scfic_name).
               	spObj.setFloraScientificName(cursor.getString(16));
               	
                listArray.add(spObj);
            } while (cursor.moveToNext());
        }
        return listArray;
    }
    
    // Get offline qualitative temp data of one sacred grove
    public ArrayList<SpeciesData> getCollectedOfflineQualitativeTempDataDetailsSg(String sgId,String type) {
    	ArrayList<SpeciesData> listArray = new ArrayList<SpeciesData>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery ="";
        
        if(type.equals("OFFLINE")){
	        
	         // There is no ORDER BY, so the row order is whatever SQLite's scan yields and is not
	         // guaranteed.
	         selectQuery = "SELECT * FROM tbl_offline_qualitative_tmp_data WHERE sg_temp_sg_id=?";
        }
        else{
        	// Any type other than "OFFLINE" filters on spc_sgid. A null type throws at equals().
        	selectQuery = "SELECT * FROM tbl_offline_qualitative_tmp_data WHERE spc_sgid=?";	
        }
        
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
        return listArray;
    }

    // Offline store floral composition data details
    public void addOfflineFloralCompositionDataDetails(SpeciesData dataObj) {
        // This writes to tbl_offline_floral_composition_data, a different table from
        // tbl_floral_composition_data used by addFloralCompositionDataDetails.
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
    	ArrayList<SpeciesData> listArray = new ArrayList<SpeciesData>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery ="";
        
        if(type.equals("OFFLINE")){
	        
	         // For an inner join, the extra conditions in ON filter exactly as WHERE would. The
	         // sgId and dataType arguments bind in that order.
	         selectQuery = "SELECT * FROM tbl_offline_floral_composition_data AS fc INNER JOIN "
	        				+ "tbl_flora_data f ON fc.spc_floraId= f.flora_id AND sg_temp_sg_id"
	        	+ "=? AND spc_typ = ?;";
        }
        else{
        	selectQuery = "SELECT * FROM tbl_offline_floral_composition_data AS fc INNER JOIN "
    				+ "tbl_flora_data f ON fc.spc_floraId= f.flora_id AND spc_sgid"
                    + "=? AND spc_typ = ?;";
        }
        
        Cursor cursor = db.rawQuery(selectQuery,
        		new String[] { String.valueOf(sgId), String.valueOf(dataType) });
        if (cursor.moveToFirst()) {
            do {
            	SpeciesData dataObj = new SpeciesData();
               
            	// Column 0 is not read, so the item id is not set on these objects.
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

               	
                listArray.add(dataObj);
            } while (cursor.moveToNext());
        }
        return listArray;
    }
    
    
 // Store floral composition data details
    public void addFloralCompositionDataDetails(SpeciesData dataObj) {
        // This writes to tbl_floral_composition_data, which the counting queries below read.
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
    	ArrayList<SpeciesData> listArray = new ArrayList<SpeciesData>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery ="";
        
        if(type.equals("OFFLINE")){
	        
	         // GROUP BY returns one row per flora across all species types. COUNT gives the number
	         // of composition rows for that flora. The other columns are bare columns, so each
	         // comes from one row of the group, and per-row values such as the date-time of the
	         // other rows are not returned.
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
        
        // A null type throws at equals() before this query runs.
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
                // The count alias comes after all joined columns. 14 composition columns (0 to 13)
                // plus 6 flora columns (14 to 19) place it at index 20.
                dataObj.setFloraCount(cursor.getString(20));


               	
                listArray.add(dataObj);
            } while (cursor.moveToNext());
        }
        return listArray;
    }
    
    
    // Get floral composition counts for trees or for all non-tree types
    public ArrayList<SpeciesData> getFloralCompositionDataByFloraType(String sgId,String type,String floraType) {
    	ArrayList<SpeciesData> listArray = new ArrayList<SpeciesData>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery ="";
        
        if(type.equals("OFFLINE")){
	        
	         // "Tree" is matched exactly and case-sensitively. Any other floraType value selects
	         // every non-tree type.
	         if(floraType.equals("Tree")){
	         selectQuery = "SELECT *, COUNT(spc_floraId) AS count FROM tbl_floral_composition_data AS fc INNER JOIN "
					+ "tbl_flora_data f ON fc.spc_floraId= f.flora_id AND sg_temp_sg_id"
	        	+ "=? AND spc_typ = 'Tree'"
	        	 +" GROUP BY fc.spc_floraId;";
	         }
	         else{
	        	 selectQuery = "SELECT *, COUNT(spc_floraId) AS count FROM tbl_floral_composition_data AS fc INNER JOIN "
	     					+ "tbl_flora_data f ON fc.spc_floraId= f.flora_id AND sg_temp_sg_id"
	     	        	+ "=? AND spc_typ <> 'Tree'"
	     	        	 +" GROUP BY fc.spc_floraId;";	 
	         }
	         
        }
        else{
        	if(floraType.equals("Tree")){
        		// The branches differ only in the grove column filtered and in = versus <>, so the
        		// index mapping below holds for all four queries.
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
                // The count is at index 20, as in getFloralCompositionDataDetails, because the
                // joined column layout is the same.
                dataObj.setFloraCount(cursor.getString(20));

               	
                listArray.add(dataObj);
            } while (cursor.moveToNext());
        }
        return listArray;
    }
     
}
