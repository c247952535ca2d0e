package in.ac.brarato.sg.database;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Open helper for the app's SQLite database. insertPanchayath writes fixed lookup rows through the
 * handle it is given. It neither opens nor closes that handle, so the caller owns it and the table
 * must already exist before the call.
 */
public class DatabaseHandler extends SQLiteOpenHelper{

    // Fills the panchayath table with its seed rows.
    public void insertPanchayath(SQLiteDatabase db)
    {
// Every value is wrapped in double quotes. SQLite reads a double-quoted token as an identifier
// first, and only treats it as a string literal when it names no column. These inserts depend on
// that fallback to store the ids and names as text. A value that happened to spell a column name,
// such as panchayath_name, would resolve to that column instead of the literal text.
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
// Four names here share the word Ranni, and plain Ranni (184) comes after the three longer forms.
// Matching by prefix or with LIKE 'Ranni%' returns all four rows, so only an exact comparison
// picks out one of them.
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
// From id 192 the district id switches to 4. This group runs through id 263, which is 263 - 192 +
// 1 = 72 rows, the largest of the three groups.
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
// This name contains a hyphen with no spaces around it. The text is stored verbatim, so a search
// for the two parts separated by a space will not match this row.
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
// This is another hyphenated name, stored verbatim like the one above. It must be matched with the
// hyphen included.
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
// From id 264 the district id switches to 5. This group runs through id 334, which is 334 - 264 +
// 1 = 71 rows. Together the three groups hold 53 + 72 + 71 = 196 rows, which matches the id range.
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"264\",\"5\",\"Thalayazham\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"265\",\"5\",\"Chempu\")");
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"266\",\"5\",\"Maravanthuruthu\")");
// This name is made of single letters separated by spaces, and it is stored with those spaces. A
// comparison against a form without spaces or with dots will not find it.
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
// This is the last row, so 334 is the highest panchayath_id this method writes. Any rows added
// later need ids above 334 to stay clear of this range. They also need a panchayath_did that
// matches the district they belong to.
db.execSQL("insert into tbl_panchayath (panchayath_id,panchayath_did,panchayath_name) values(\"334\",\"5\",\"Koruthode\")");


    }

}
