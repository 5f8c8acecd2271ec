/*
 * Drives the Additional Information item of a row's quick-action menu, from the circulatory branch
 * down to code 428, and checks the dialog's text, the red span over the leading code, and that OK
 * closes the dialog.
 */
package com.renbera.client.android.icd9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AdditionalInformationTest extends ICD9TestCase
{
    @Test
    public void showsTheRecordWithItsCodeInRedAndOkClosesIt()
    {
        ICD9TabWidget app = start();
        tapRow(app, "390-459 ");
        tapRow(app, "420-429 ");

        rowMenu(app, "428 ", "Additional Information");

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.AdditionalContentTextView);
        // The expected text follows ICD9Record.getDisplayContent: code and name, then the
        // description, then the additional lines joined by newlines.
        assertEquals("428 Heart failure\nHeart failure\n"
            + "Note: Code, if applicable, heart failure due to hypertension first (402.0-402.9, with fifth-digit 1 or 404.0-404.9 with fifth-digit 1 or 3)\n"
            + "Excludes: following cardiac surgery (429.4), rheumatic (398.91), that complicating labor or delivery (668.1, 669.4)", text.getText().toString());
        Spanned shown = (Spanned) text.getText();
        // The span that starts at character 0 ends at 3, the length of the code 428 that the text
        // starts with.
        ForegroundColorSpan code = shown.getSpans(0, 1, ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, code.getForegroundColor());
        assertEquals(3, shown.getSpanEnd(code));
        dialog.findViewById(R.id.OKButton).performClick();
        assertFalse(dialog.isShowing());
    }
}
