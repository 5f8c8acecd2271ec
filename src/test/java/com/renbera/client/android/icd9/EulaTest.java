/*
 * Launches ICD9TabWidget directly rather than through start(), so the agreement dialog from
 * Eula.show stays up for the test to answer. Accepting stores a flag in shared preferences, and a
 * later launch shows no dialog. Refusing, or backing out of the dialog, finishes the activity and
 * leaves the flag unset, so the next launch asks again.
 */
package com.renbera.client.android.icd9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class EulaTest extends ICD9TestCase
{
    private static ICD9TabWidget launch()
    {
        return Robolectric.buildActivity(ICD9TabWidget.class).setup().get();
    }

    @Test
    public void acceptedAgreementIsNotAskedForAgain()
    {
        ICD9TabWidget app = launch();
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("License Agreement", shadowOf(eula).getTitle().toString());
        assertTrue(shadowOf(eula).getMessage().toString().contains("By choosing Accept you agree"));
        assertEquals("Accept", eula.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Refuse", eula.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        eula.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(eula.isShowing());
        assertFalse(app.isFinishing());

        // Both launches in this test share the same preferences, so an unchanged count of shown
        // dialogs proves the second launch opened none.
        int shown = ShadowDialog.getShownDialogs().size();
        launch();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refusingOrGoingBackClosesTheAppAndAsksAgain()
    {
        ICD9TabWidget app = launch();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(app.isFinishing());

        app = launch();
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(eula.isShowing());
        // Back cancels the cancelable dialog, which runs Eula's cancel listener and finishes the
        // activity just as Refuse does.
        eula.onBackPressed();
        idle();
        assertTrue(app.isFinishing());
    }
}
