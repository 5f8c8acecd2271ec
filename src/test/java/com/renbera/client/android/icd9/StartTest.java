/*
 * Starts the tab activity and checks its custom title, its two tab indicators and the first row of
 * each tab's list. It then checks that a second start reuses the database file already on disk.
 * The first start creates that database, the test edits it directly, and the next start must show
 * the edit.
 */
package com.renbera.client.android.icd9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.renbera.client.android.icd9.database.ICD9Database;

import org.junit.Test;

public class StartTest extends ICD9TestCase
{
    @Test
    public void startShowsTheTitleBothTabsAndTheDiseasesHomeList()
    {
        ICD9TabWidget app = start();

        assertNotNull("custom title", findText(app.getWindow().getDecorView(), "ICD9 Viewer"));
        TabWidget tabs = app.getTabHost().getTabWidget();
        assertEquals(2, tabs.getTabCount());
        String[] labels = {ICD9TabWidget.DISEASES, ICD9TabWidget.PROCEDURES};
        for (int i = 0; i < labels.length; i++)
        {
            // Labels are compared by position, so tab 0 must be the diseases tab and tab 1 the
            // procedures tab, each with an icon and a state-list background.
            assertEquals(labels[i], ((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText().toString());
            assertNotNull(((ImageView) tabs.getChildTabViewAt(i).findViewById(android.R.id.icon)).getDrawable());
            assertTrue(tabs.getChildTabViewAt(i).getBackground() instanceof StateListDrawable);
        }
        assertEquals(ICD9TabWidget.DISEASES, app.getTabHost().getCurrentTabTag());
        assertEquals("001-139 INFECTIOUS AND PARASITIC DISEASES", rows(app).get(0));
        // Switching to tab 1 changes the current view, so rows(app) now reads the procedures list.
        app.getTabHost().setCurrentTab(1);
        assertEquals("00 PROCEDURES AND INTERVENTIONS, NOT ELSEWHERE CLASSIFIED", rows(app).get(0));
    }

    @Test
    public void aSecondStartKeepsTheDatabaseThatIsThere()
    {
        start();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(ICD9Database.DATABASE_PATH + ICD9Database.DATABASE_NAME, null, SQLiteDatabase.OPEN_READWRITE);
        // Deleting the first disease chapter makes the reuse visible: had the database been
        // rebuilt, 001-139 would be the first row again instead of 390-459.
        db.delete(ICD9Database.ICD9_DTAB_TABLENAME, "icd9code = ?", new String[] {"001-139"});
        db.close();

        ICD9TabWidget app = start();

        assertEquals("390-459 DISEASES OF THE CIRCULATORY SYSTEM", rows(app).get(0));
    }
}
