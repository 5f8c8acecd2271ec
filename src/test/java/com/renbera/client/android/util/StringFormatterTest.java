/*
 * Checks how StringFormatter marks up a record's text: the record code in red, the first line in
 * bold, and each additional-info keyword in bold and red. The spans() helper turns the result into
 * strings, so the whole span layout can be compared in one assertion.
 */
package com.renbera.client.android.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.renbera.health.icd9.rest.xmltypes.ICD9Record;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StringFormatterTest
{
    private static ICD9Record record(String code)
    {
        ICD9Record record = new ICD9Record();
        record.setCode(code);
        return record;
    }

    /** Each span as start-end:style, in the order they were set. */
    private static List<String> spans(SpannableStringBuilder text)
    {
        List<String> spans = new ArrayList<String>();
        for (Object span : text.getSpans(0, text.length(), Object.class))
            spans.add(text.getSpanStart(span) + "-" + text.getSpanEnd(span) + ":"
                + (span instanceof StyleSpan ? (((StyleSpan) span).getStyle() == Typeface.BOLD ? "bold" : "style")
                   : ((ForegroundColorSpan) span).getForegroundColor() == Color.RED ? "red" : "colour"));
        return spans;
    }

    @Test
    public void codeIsRedFirstLineBoldAndEachKeywordStyledOnce()
    {
        String text = "401 Essential hypertension\nIncludes: high blood pressure\nExcludes: 796.2\nIncludes: more";

        SpannableStringBuilder formatted = StringFormatter.formatString(record("401"), text, GlobalConstants.getAdditionalInfoKeywords(), true);

        assertEquals(text, formatted.toString());
        int excludes = text.indexOf("Excludes:");
        // Worked numbers: "401 Essential hypertension" ends at 26, and the code covers 0-3.
        // "Includes:" starts at 27 and is 9 characters long, giving 27-36. Only the first
        // "Includes:" is styled, and the later one gets no span. The Excludes spans are expected
        // before the Includes spans.
        assertEquals(List.of("0-26:bold", "0-3:red", excludes + "-" + (excludes + 9) + ":bold", excludes + "-" + (excludes + 9) + ":red",
            "27-36:bold", "27-36:red"), spans(formatted));
    }

    @Test
    public void aTextOfOneLineIsBoldToItsEnd()
    {
        SpannableStringBuilder formatted = StringFormatter.formatString(record("V10.52"), "V10.52 Kidney", GlobalConstants.getAdditionalInfoKeywords(), true);

        // With no newline, the bold span runs to the end of the 13-character text, and the red
        // span covers the six-character code "V10.52".
        assertEquals(List.of("0-13:bold", "0-6:red"), spans(formatted));
    }
}
