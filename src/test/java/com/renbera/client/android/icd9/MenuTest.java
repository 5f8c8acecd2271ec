/*
 * Builds the options menu through onCreateOptionsMenu with Robolectric's RoboMenu, then selects
 * About and Help in turn. For each it checks the dialog's text and that its OK button closes it.
 */
package com.renbera.client.android.icd9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

public class MenuTest extends ICD9TestCase
{
    @Test
    public void aboutAndHelpOpenTheirDialogsAndOkClosesThem()
    {
        ICD9TabWidget app = start();
        RoboMenu menu = new RoboMenu(app);
        assertTrue(app.onCreateOptionsMenu(menu));
        assertEquals("About", menu.findItem(R.id.AboutMenu).getTitle().toString());

        // Both items open dialogs with the same AboutTextView and AboutOKButton ids; texts[i] is a
        // fragment expected in the dialog of items[i].
        int[] items = {R.id.AboutMenu, R.id.HelpMenu};
        String[] texts = {"Version: 1.0", "Vantora ICD9Viewer Help"};
        for (int i = 0; i < items.length; i++)
        {
            app.onOptionsItemSelected(menu.findItem(items[i]));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(((TextView) dialog.findViewById(R.id.AboutTextView)).getText().toString().contains(texts[i]));
            dialog.findViewById(R.id.AboutOKButton).performClick();
            assertFalse(dialog.isShowing());
        }
    }
}
