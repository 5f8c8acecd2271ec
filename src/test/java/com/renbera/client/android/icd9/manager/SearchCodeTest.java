/*
 * Checks the string logic of the view managers: where a dot is inserted into a typed disease or
 * procedure code, and which inputs the code-search patterns accept as a code. The managers are
 * built with all three constructor arguments null, because only their string handling is called.
 */
package com.renbera.client.android.icd9.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.regex.Pattern;

public class SearchCodeTest
{
    private final ICD9DTABViewManager diseases = new ICD9DTABViewManager(null, null, null);
    private final ICD9PTABViewManager procedures = new ICD9PTABViewManager(null, null, null);

    @Test
    public void diseaseCodesGetTheirDotAfterThreeCharactersOrFourForECodes()
    {
        // Traced: "25001" becomes "250" + "." + "01", and an E code keeps four characters before
        // the dot, so "E8120" gives "E812.0". Three-character codes and plain words come back
        // unchanged.
        assertEquals("250.01", diseases.convertToDotNotationCode("25001"));
        assertEquals("V10.52", diseases.convertToDotNotationCode("V1052"));
        assertEquals("E812.0", diseases.convertToDotNotationCode("E8120"));
        assertEquals("401", diseases.convertToDotNotationCode("401"));
        assertEquals("E81", diseases.convertToDotNotationCode("E81"));
        assertEquals("HEART", diseases.convertToDotNotationCode("HEART"));
    }

    @Test
    public void procedureCodesGetTheirDotAfterTwoDigits()
    {
        // Procedure codes split after two digits, so "451" gives "45.1". A two-digit code is
        // unchanged, and so is a five-digit input.
        assertEquals("45.1", procedures.convertToDotNotationCode("451"));
        assertEquals("45.12", procedures.convertToDotNotationCode("4512"));
        assertEquals("45", procedures.convertToDotNotationCode("45"));
        assertEquals("45123", procedures.convertToDotNotationCode("45123"));
    }

    @Test
    public void onlyAWholeCodeCountsAsACodeSearch()
    {
        for (String code : new String[] {"401", "401.1", "V10", "V10.52", "E812.0"})
            assertTrue(code, Pattern.matches(ICD9DTABViewManager.SEARCH_ICD9CODE_REG_EX, code));
        for (String words : new String[] {"4011", "HEART FAILURE", "401 HEART", "X401"})
            assertFalse(words, Pattern.matches(ICD9DTABViewManager.SEARCH_ICD9CODE_REG_EX, words));
        assertTrue(Pattern.matches(ICD9PTABViewManager.SEARCH_ICD9CODE_REG_EX, "45"));
        assertTrue(Pattern.matches(ICD9PTABViewManager.SEARCH_ICD9CODE_REG_EX, "45.12"));
        assertFalse(Pattern.matches(ICD9PTABViewManager.SEARCH_ICD9CODE_REG_EX, "401"));
    }
}
