/*
 * Checks DatabaseHandler directly on the Robolectric application, with no server involved. The
 * tests cover the seeded district, panchayath, block and ward hierarchy, the offline grove list's
 * order and status updates, floral composition grouped by type, and row and table clearing. Small
 * helpers build the SacredGroveData, FloraData and SpeciesData objects the handler stores.
 */
package in.ac.brarato.sg.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import in.ac.brarato.sg.model.DistrictData;
import in.ac.brarato.sg.model.FloraData;
import in.ac.brarato.sg.model.SacredGroveData;
import in.ac.brarato.sg.model.SpeciesData;
import in.ac.brarato.sg.model.TreeWholeCountData;
import in.ac.brarato.sg.model.WardData;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    private DatabaseHandler db;

    @Before
    public void open() {
        db = new DatabaseHandler(RuntimeEnvironment.getApplication());
    }

    @Test
    public void seededDistrictLeadsToPanchayathsBlocksAndWards() {
        ArrayList<DistrictData> districts = db.getCollectedDistrictDetails();
        // Each seeded list begins with a "--Select--" placeholder, and DistrictData's toString
        // yields the district name.
        assertEquals("[--Select--, Pathanamthitta, Alappuzha, Kottayam]", districts.toString());
        String kottayam = districts.get(3).getDistrictId();
        assertEquals("--Select--", db.getCollectedPanchayathDetails(kottayam).get(0).toString());
        assertEquals("Aimanam", db.getCollectedPanchayathDetails(kottayam).get(1).toString());
        assertEquals("--Select--", db.getCollectedBlockDetails(kottayam).get(0).toString());
        // The block count for the district at index 2 is 13, placeholder included.
        assertEquals(13, db.getCollectedBlockDetails(districts.get(2).getDistrictId()).size());
        // The panchayath at index 1 of the district at index 3 supplies the id used for the ward
        // lookup.
        String erumeli = db.getCollectedPanchayathDetails(kottayam).get(1).getPanchaythId();
        ArrayList<WardData> wards = db.getCollectedWardDetails(erumeli);
        assertEquals("--Select--", wards.get(0).toString());
        assertTrue(wards.size() > 1);
        // An id of "0" yields only the placeholder, so the list size is 1.
        assertEquals(1, db.getCollectedWardDetails("0").size());
    }

    @Test
    public void offlineGroveIsReadNewestFirstAndItsStatusUpdatedByEitherId() {
        // The first grove has sg id "0" and local id "7"; the second has a real sg id and no local
        // id and carries the later date-time.
        db.addOfflineSacredGroveGroveListDetails(grove("0", "Old grove", "2026-01-01 10:00:00", "7"));
        db.addOfflineSacredGroveGroveListDetails(grove("42", "New grove", "2026-03-01 10:00:00", null));

        ArrayList<SacredGroveData> groves = db.getCollectedOfflineSacredGroveListDetails();
        // The list is read newest first, so the later grove comes before the older one.
        assertEquals("New grove", groves.get(0).getSgName());
        assertEquals("7", groves.get(1).getLocalId());

        // OFFLINE finds the grove by its local id "7", while ONLINE finds it by its sg id "42".
        // Each grove gets its own status.
        db.updateSacredGroveListDetails("2", "7", "OFFLINE");
        db.updateSacredGroveListDetails("3", "42", "ONLINE");
        groves = db.getCollectedOfflineSacredGroveListDetails();
        assertEquals("3", groves.get(0).getCurrentStatus());
        assertEquals("2", groves.get(1).getCurrentStatus());
    }

    @Test
    public void floralCompositionIsReadByFloraTypeForOfflineAndOnlineGroves() {
        addFlora("10", "Ficus religiosa", "Tree");
        addFlora("20", "Ixora coccinea", "Shrub");
        // Two identical Tree rows under local grove id "5" must come back as one entry with a
        // count of "2".
        db.addFloralCompositionDataDetails(species("0", "5", "Tree", "10"));
        db.addFloralCompositionDataDetails(species("0", "5", "Tree", "10"));
        db.addFloralCompositionDataDetails(species("0", "5", "Shrub", "20"));
        // This shrub belongs to server grove "9" and has no local id, so only the ONLINE lookup by
        // sg id finds it.
        db.addFloralCompositionDataDetails(species("9", null, "Shrub", "20"));

        // OFFLINE looks rows up by local grove id and filters them by flora type, so the shrub
        // under "5" is not among the trees.
        ArrayList<SpeciesData> trees = db.getFloralCompositionDataByFloraType("5", "OFFLINE", "Tree");
        assertEquals(1, trees.size());
        assertEquals("Ficus religiosa", trees.get(0).toString());
        assertEquals("2", trees.get(0).getFloraCount());
        assertEquals("[Ixora coccinea]", db.getFloralCompositionDataByFloraType("5", "OFFLINE", "Shrub").toString());
        assertEquals("[Ixora coccinea]", db.getFloralCompositionDataByFloraType("9", "ONLINE", "Shrub").toString());
        // Grove "9" has only a shrub, so its Tree lookup is empty.
        assertTrue(db.getFloralCompositionDataByFloraType("9", "ONLINE", "Tree").isEmpty());
    }

    @Test
    public void perRowClearsRemoveOnlyThatRowAndDeleteTableEmptiesTheCollectedData() {
        addFlora("10", "Ficus religiosa", "Tree");
        db.addOfflineFloralCompositionDataDetails(species("0", "5", "Tree", "10"));
        TreeWholeCountData tree = new TreeWholeCountData();
        tree.setSgId("42");
        db.addOfflineTreeWholeCountDataDetails(tree);
        db.addOfflineTreeWholeCountDataDetails(tree);
        db.addOfflineQualitativeTempDataDetails(species("42", null, "Tree", "10"));

        ArrayList<TreeWholeCountData> rows = db.getCollectedOfflineTreeWholeCountDataDetails();
        // The first tree row is cleared by its item id. The second row's item id must then head a
        // list of size 1.
        db.clearEachCollectedTreeWholeCountDataTable(Integer.parseInt(rows.get(0).getItemId()));
        assertEquals(rows.get(1).getItemId(), db.getCollectedOfflineTreeWholeCountDataDetails().get(0).getItemId());
        assertEquals(1, db.getCollectedOfflineTreeWholeCountDataDetails().size());
        // Clearing the temporary qualitative rows for grove "42" in ONLINE mode leaves the offline
        // composition row of local grove "5" in place.
        db.clearOfflineQualitativeTmpDataDetails("42", "ONLINE");
        assertTrue(db.getCollectedOfflineQualitativeTempData().isEmpty());
        assertTrue(db.checkDataExistsInOfflineFloralComposition("5", "OFFLINE"));

        db.addOfflineSacredGroveGroveListDetails(grove("42", "Grove", "2026-01-01 10:00:00", null));
        // deleteTable empties the offline groves, the tree counts, the offline composition and the
        // flora, but the four seeded districts remain.
        db.deleteTable();
        assertTrue(db.getCollectedOfflineSacredGroveListDetails().isEmpty());
        assertTrue(db.getCollectedOfflineTreeWholeCountDataDetails().isEmpty());
        assertFalse(db.checkDataExistsInOfflineFloralComposition("5", "OFFLINE"));
        assertTrue(db.getCollectedOfflineFloraDataDetails("Tree").isEmpty());
        assertEquals(4, db.getCollectedDistrictDetails().size());
    }

    /**
     * The grove always starts at status "1". A null tempId means the grove has no local id.
     */
    private SacredGroveData grove(String sgId, String name, String dateTime, String tempId) {
        SacredGroveData grove = new SacredGroveData();
        grove.setSgId(sgId);
        grove.setSgName(name);
        grove.setSgDateTime(dateTime);
        grove.setLocalId(tempId);
        grove.setCurrentStatus("1");
        return grove;
    }

    private void addFlora(String id, String name, String habit) {
        FloraData flora = new FloraData();
        flora.setFloraId(id);
        flora.setFloraScientificName(name);
        flora.setFloraHabit(habit);
        db.addOfflineFloraDataDetails(flora);
    }

    /**
     * sgId is the server grove id and tempSgId the local one; either may be null, as the tests
     * above show.
     */
    private SpeciesData species(String sgId, String tempSgId, String type, String floraId) {
        SpeciesData species = new SpeciesData();
        species.setSgId(sgId);
        species.setTempSgId(tempSgId);
        species.setSpeciesType(type);
        species.setFloraId(floraId);
        return species;
    }
}
