/*
 * Tab 1 holds the procedure codes and works like the diagnosis tab: browsing down three levels,
 * the left arrow, search by a code typed without its dot, and favorites. The favorites saved here
 * stay apart from those of tab 0.
 */
package com.renbera.client.android.icd9;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class ProceduresTest extends ICD9TestCase
{
    @Test
    public void proceduresTabBrowsesSearchesAndKeepsItsOwnFavorites()
    {
        ICD9TabWidget app = start();
        app.getTabHost().setCurrentTab(1);
        List<String> home = Arrays.asList("00 PROCEDURES AND INTERVENTIONS, NOT ELSEWHERE CLASSIFIED",
            "35-39 OPERATIONS ON THE CARDIOVASCULAR SYSTEM", "42-54 OPERATIONS ON THE DIGESTIVE SYSTEM");
        assertEquals(home, rows(app));

        tapRow(app, "42-54 ");
        tapRow(app, "45 ");
        tapRow(app, "45.1 ");
        assertEquals(Arrays.asList("45.11 Transabdominal endoscopy of small intestine",
            "45.12 Endoscopy of small intestine through artificial stoma", "45.13 Other endoscopy of small intestine"), rows(app));
        // No idle call follows the click because rows runs the looper before it reads the list.
        row(app, "45.12 ").findViewById(R.id.icd9leftbutton).performClick();
        assertEquals(Arrays.asList("45.1 Diagnostic procedures on small intestine"), rows(app));

        // "4512" finds 45.12 with its dot left out, as searches on the diagnosis tab do.
        search(app, "4512");
        assertEquals(Arrays.asList("45.12 Endoscopy of small intestine through artificial stoma"), rows(app));
        rowMenu(app, "45.12 ", "Add to Favorites");
        ShadowDialog.getLatestDialog().findViewById(R.id.AddOKButton).performClick();
        toolbar(app, R.id.favoritebutton);
        assertEquals(Arrays.asList("45.12 Endoscopy of small intestine through artificial stoma"), rows(app));
        // The home button brings back this tab's own home list, not the diagnosis one.
        toolbar(app, R.id.homebutton);
        assertEquals(home, rows(app));

        app.getTabHost().setCurrentTab(0);
        toolbar(app, R.id.favoritebutton);
        // The diagnosis tab shows an empty favorites list, since the only favorite was added on
        // the procedures tab.
        assertEquals(Arrays.asList(), rows(app));
    }
}
