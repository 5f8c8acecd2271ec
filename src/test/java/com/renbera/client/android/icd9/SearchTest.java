/*
 * Types into the current tab's search field and taps the search button, then checks the result
 * list. The tests cover a code typed without its dot, words matched as a phrase and one by one, a
 * message row for no match or too many matches, a reused result row, and an empty field.
 */
package com.renbera.client.android.icd9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.renbera.client.android.icd9.database.ICD9Database;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class SearchTest extends ICD9TestCase
{
    @Test
    public void aCodeTypedWithoutItsDotFindsThatCode()
    {
        ICD9TabWidget app = start();

        search(app, "4011");

        assertEquals(Arrays.asList("401.1 Benign"), rows(app));
    }

    @Test
    public void wordsFindTheWholePhraseAndEachWord()
    {
        ICD9TabWidget app = start();

        search(app, "heart failure");

        List<String> rows = rows(app);
        assertTrue(rows.toString(), rows.contains("428 Heart failure"));
        // "Hypertensive heart disease" holds only one of the words.
        assertTrue(rows.toString(), rows.contains("402 Hypertensive heart disease"));
        // Neither searched word appears in this name, so it is left out.
        assertFalse(rows.toString(), rows.contains("401 Essential hypertension"));
    }

    @Test
    public void aMainClassificationIconInAReusedResultRowDoesNotGoBack()
    {
        ICD9TabWidget app = start();
        search(app, "diseases");
        List<String> results = rows(app);
        assertEquals("001-009 INTESTINAL INFECTIOUS DISEASES", results.get(0));

        // Draws result 1 into the view first made for result 0; tapping that view's left arrow
        // must leave the results as they were.
        reusedRow(app, 0, 1).findViewById(R.id.icd9leftbutton).performClick();
        idle();

        assertEquals(results, rows(app));
    }

    @Test
    public void noMatchOrMoreThan75ShowAMessageRowInstead()
    {
        ICD9TabWidget app = start();
        search(app, "zzz");
        // A single message row takes the list's place, echoing the searched value.
        assertEquals(Arrays.asList("Search requested for: zzz.\n\nNo record found to be returned. Please refine your search. "), rows(app));

        SQLiteDatabase db = SQLiteDatabase.openDatabase(ICD9Database.DATABASE_PATH + ICD9Database.DATABASE_NAME, null, SQLiteDatabase.OPEN_READWRITE);
        // The 76 inserted rows all match "zzz", one more than the 75 the test name gives as the
        // limit; the search before them matched nothing.
        for (int i = 0; i < 76; i++)
            db.execSQL("INSERT INTO icd9dtab VALUES (?, 'Zzz', 'Zzz', '', '', 3, 0, '', '', '')", new Object[] {"Z" + i});
        db.close();
        search(app, "zzz");
        assertEquals(Arrays.asList("Search requested for: zzz.\n\nToo many records found to be returned. Please refine your search. "), rows(app));
    }

    @Test
    public void anEmptyFieldDoesNothing()
    {
        ICD9TabWidget app = start();
        View home = list(app);

        search(app, "");

        // An empty value leaves the very same ListView object in place, so no new list was built.
        assertSame(home, list(app));
    }
}
