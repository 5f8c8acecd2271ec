/*
 * Keeps one app-wide history of ICD9 records in static state, with a cursor into it. add appends a
 * record and points the cursor at it, getNext and getPrev move the cursor one step within bounds
 * and return the record there, and setHome appends a record coded ICD9_HOME without moving the
 * cursor.
 */
package com.renbera.client.android.icd9.manager;

import com.renbera.health.icd9.rest.xmltypes.ICD9Record;

import java.util.ArrayList;
import java.util.List;

public class NavigationManager
{   
    public static final String ICD9_HOME = "ICD9_HOME";
    private static List<ICD9Record> navigationList = new ArrayList<ICD9Record>();
    private static int currentIndex = 0;
    
    public static void setHome()
    {
        ICD9Record homerecord = new ICD9Record();
        homerecord.setCode(ICD9_HOME);        
        navigationList.add(homerecord);        
    }
    
    public static ICD9Record getNext()
    {    
        if (currentIndex + 1 < navigationList.size())
            currentIndex = currentIndex + 1;
        
        // On an empty list both getNext and getPrev reach get(0) and throw
        // IndexOutOfBoundsException.
        return navigationList.get(currentIndex);
    } 
    
    public static ICD9Record getPrev()
    {
        if (currentIndex > 0)
            currentIndex = currentIndex - 1;        
        
        return navigationList.get(currentIndex);
    } 
    
    public static void add(ICD9Record icd9record)
    {
        // The old size is the new record's index: with 3 entries the cursor becomes 3, then the
        // append makes the size 4.
        currentIndex = navigationList.size();        
        navigationList.add(icd9record);        
    } 
    
    public static List<ICD9Record> getNavigationList()
    {
        return navigationList;
    }
}
