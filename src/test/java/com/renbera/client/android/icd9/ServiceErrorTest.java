/*
 * Checks that when the database folder cannot be created, starting the app shows a "Service Error"
 * alert with the maintenance message, still builds both tabs, and leaves the current tab without a
 * list.
 */
package com.renbera.client.android.icd9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.renbera.client.android.icd9.database.ICD9Database;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

public class ServiceErrorTest extends ICD9TestCase
{
    @Test
    public void aDatabaseThatCannotBeCreatedShowsTheServiceErrorAndTheTabs() throws Exception
    {
        // A file where the database folder should be: the folder cannot be made.
        ICD9Database.DATABASE_PATH = File.createTempFile("icd9", null).getPath() + "/";

        ICD9TabWidget app = start();

        // getLatestAlertDialog returns the last dialog shown so far, so it has to be read after
        // start() has run.
        ShadowAlertDialog error = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Service Error", error.getTitle().toString());
        assertTrue(error.getMessage().toString().contains("Service not available due to maintenance."));
        assertEquals(2, app.getTabHost().getTabWidget().getTabCount());
        assertNull(findList(app.getTabHost().getCurrentView()));
    }
}
