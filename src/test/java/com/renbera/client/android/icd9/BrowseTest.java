/*
 * Walks the diagnosis tab's hierarchy as a user does. It covers the home list of main
 * classifications, tapping down through sub-classification, category and sub-code, the row's left
 * arrow going back, and the toolbar's home button. Each assertion compares the whole visible list,
 * in order, with rows read from the database the app builds on its first start.
 */
package com.renbera.client.android.icd9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;

import com.renbera.client.android.icd9.database.ICD9Database;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class BrowseTest extends ICD9TestCase
{
    private static final List<String> HOME = Arrays.asList(
        "001-139 INFECTIOUS AND PARASITIC DISEASES",
        "390-459 DISEASES OF THE CIRCULATORY SYSTEM",
        "V01-V91 SUPPLEMENTARY CLASSIFICATION OF FACTORS INFLUENCING HEALTH STATUS AND CONTACT WITH HEALTH SERVICES",
        "E000-E999 SUPPLEMENTARY CLASSIFICATION OF EXTERNAL CAUSES OF INJURY AND POISONING");
    private static final List<String> CIRCULATORY = Arrays.asList("401-405 HYPERTENSIVE DISEASE", "420-429 OTHER FORMS OF HEART DISEASE");
    private static final List<String> HYPERTENSIVE = Arrays.asList("401 Essential hypertension", "402 Hypertensive heart disease");

    @Test
    public void homeListsTheMainClassificationsWithTheirIcons()
    {
        ICD9TabWidget app = start();

        assertEquals(HOME, rows(app));
        ImageView icon = row(app, "390-459 ").findViewById(R.id.icd9categoryicon);
        // The icon is identified by the drawable resource it was created from, which Robolectric's
        // shadow records.
        assertEquals(R.drawable.newcv5_64, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingARowOpensTheLevelBelowIt()
    {
        ICD9TabWidget app = start();

        tapRow(app, "390-459 ");
        assertEquals(CIRCULATORY, rows(app));
        tapRow(app, "401-405 ");
        assertEquals(HYPERTENSIVE, rows(app));
        tapRow(app, "401 ");
        assertEquals(Arrays.asList("401.0 Malignant", "401.1 Benign", "401.9 Unspecified"), rows(app));
    }

    @Test
    public void aCategoryWithoutSubCodesOpensAnEmptyListUnderTheToolbar()
    {
        ICD9TabWidget app = start();
        // Inserts code 405 straight into the database file the app reads, before its level is
        // opened so the list includes it; no row lies below it, so tapping it opens an empty
        // level.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(ICD9Database.DATABASE_PATH + ICD9Database.DATABASE_NAME, null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("INSERT INTO icd9dtab VALUES (?, ?, ?, '', '', 2, 6, ?, ?, ?)",
            new Object[] {"405", "Secondary hypertension", "Secondary hypertension", "390-459", "401-405", "401-405"});
        db.close();
        tapRow(app, "390-459 ");
        tapRow(app, "401-405 ");

        tapRow(app, "405 ");

        View screen = app.getTabHost().getCurrentView();
        // With no rows the screen holds no ListView at all, yet the toolbar with its home button
        // is still there, so the user is not stuck.
        assertNull(findList(screen));
        assertNotNull(screen.findViewById(R.id.homebutton));
    }

    @Test
    public void leftArrowGoesOneLevelUpAndFromASubClassificationHome()
    {
        ICD9TabWidget app = start();
        tapRow(app, "390-459 ");
        tapRow(app, "401-405 ");
        tapRow(app, "401 ");

        // Each step taps the left arrow on a row of the current level: sub-codes go back to
        // categories, categories to sub-classifications, and a sub-classification row goes
        // straight to the home list.
        back(app, "401.1 ");
        assertEquals(HYPERTENSIVE, rows(app));
        back(app, "401 ");
        assertEquals(CIRCULATORY, rows(app));
        back(app, "401-405 ");
        assertEquals(HOME, rows(app));
    }

    @Test
    public void homeButtonShowsTheHomeList()
    {
        ICD9TabWidget app = start();
        tapRow(app, "390-459 ");

        toolbar(app, R.id.homebutton);

        assertEquals(HOME, rows(app));
    }

    /**
     * Taps the left arrow inside the row whose text starts with prefix, then runs the main looper
     * so the new list is drawn before the next check.
     */
    private static void back(ICD9TabWidget app, String prefix)
    {
        row(app, prefix).findViewById(R.id.icd9leftbutton).performClick();
        idle();
    }
}
