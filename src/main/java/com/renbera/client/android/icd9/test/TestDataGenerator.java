/*
 * Builds a fixed ICD9Record for a given code, with the name, description and a single
 * additional-content line all derived from that code.
 */
package com.renbera.client.android.icd9.test;

import com.renbera.health.icd9.rest.xmltypes.ICD9Record;

import java.util.ArrayList;
import java.util.List;

public class TestDataGenerator
{
    public static ICD9Record getTestRecord(String icd9Code)
    {
        ICD9Record newRecord = new ICD9Record();
        newRecord.setCode(icd9Code);
        newRecord.setName("This is a TEST ICD9Code " + icd9Code);
        newRecord.setDescription("This is a TEST ICD9Code " + icd9Code);
        List<String> additionalContent = new ArrayList<String>();
        additionalContent.add("This is additional content for ICD9Code " + icd9Code);
        newRecord.setAdditionalcontent(additionalContent);
        // Type 2 is neither 0 nor 10, so a code list row for this record shows the back arrow and
        // the expand marker.
        newRecord.setRecordtype(2); 
        newRecord.setCategoryimageindex(0);
        return newRecord;
    }
}
