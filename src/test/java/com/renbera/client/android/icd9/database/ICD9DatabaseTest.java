/*
 * Exercises the database layer on a freshly created database: the parent lookup for a disease
 * sub-classification, and the favorites tables that store records. The first test must create the
 * database with ICD9DatabaseCreator before the data manager reads from it. The second writes a
 * disease record to the disease favorites and checks that the procedure favorites stay empty, so
 * each favorites helper has its own table.
 */
package com.renbera.client.android.icd9.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renbera.client.android.icd9.ICD9TestCase;
import com.renbera.health.icd9.rest.xmltypes.ICD9Record;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

public class ICD9DatabaseTest extends ICD9TestCase
{
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void parentsOfASubClassificationAreTheCachedMainClassifications() throws Exception
    {
        new ICD9DatabaseCreator(context).createDataBase();
        ICD9DatabaseDataManager data = new ICD9DatabaseDataManager(context, ICD9Database.ICD9_DTAB_TABLENAME);
        // The first child returned for code 390-459 is the record whose parents are looked up.
        ICD9Record subClassification = data.getChildren(1, "390-459").get(0);

        List<ICD9Record> parents = data.getParents(subClassification);

        assertEquals(4, parents.size());
        for (ICD9Record parent : parents)
            assertTrue(parent.getName(), parent.getRecordtype() == 0 && !parent.getName().startsWith("CLASSIFICATION OF"));
        // assertSame rather than assertEquals: getParents must return the very list object that
        // getMainClassification holds, not a copy with equal contents.
        assertSame(parents, data.getMainClassification());
    }

    @Test
    public void aFavoriteIsSavedInItsOwnTableAndReadBackAsItWasSaved()
    {
        ICD9Record record = new ICD9Record();
        record.setCode("428");
        record.setName("Heart failure");
        record.setDescription("Heart failure");
        record.setAdditionalcontent(Arrays.asList("Note: Code hypertension first", "Excludes: rheumatic (398.91)"));
        record.setRecordtype(2);
        record.setCategoryimageindex(6);
        record.setMaincode("390-459");
        record.setSubcode("420-429");
        record.setParenticd9code("420-429");
        ICD9DTABDatabaseFavoritesHelper diseases = new ICD9DTABDatabaseFavoritesHelper(context);

        assertNotEquals(-1, diseases.insert(record));

        List<ICD9Record> saved = diseases.selectAll();
        assertEquals(1, saved.size());
        // The two-item additional content has to survive the save and load round trip, and it is
        // compared through its string form and the display content.
        assertEquals(record.getAdditionalcontentAsString(), saved.get(0).getAdditionalcontentAsString());
        assertEquals(record.getDisplayContent(), saved.get(0).getDisplayContent());
        assertEquals(0, new ICD9PTABDatabaseFavoritesHelper(context).selectAll().size());
    }
}
