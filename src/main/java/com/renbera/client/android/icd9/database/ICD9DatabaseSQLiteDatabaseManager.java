/*
 * Base class for reading the database file that the favorites factory also uses, by the same name
 * and version. It adds small helpers that turn null into empty values or join strings with
 * newlines, and a LIKE-based row count. openDataBase must run before subclasses use myDB, and
 * close releases both that handle and any handle the helper opened. onCreate and onUpgrade do
 * nothing, so this class never builds or changes the schema.
 */
package com.renbera.client.android.icd9.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class ICD9DatabaseSQLiteDatabaseManager extends SQLiteOpenHelper
{
	/**
	 * Read-only handle set by openDataBase; null until then.
	 */
	protected SQLiteDatabase myDB;
	protected Context context;
	
	protected ICD9DatabaseSQLiteDatabaseManager(Context context)
	{
		super(context, ICD9Database.DATABASE_NAME, null, ICD9Database.DATABASE_VERSION);
		this.context = context;
	}
		
	public void onCreate(SQLiteDatabase db) {}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
	
	public void openDataBase() throws SQLException
	{
	 	// Opens the file directly at DATABASE_PATH plus DATABASE_NAME in read-only mode, apart
	 	// from the handles SQLiteOpenHelper manages.
	 	myDB = SQLiteDatabase.openDatabase(ICD9Database.DATABASE_PATH + ICD9Database.DATABASE_NAME,
	 									   null, SQLiteDatabase.OPEN_READONLY);
	}

	@Override
    public synchronized void close() 
	{
		if(myDB != null)
	    	myDB.close();
	    super.close();
	}
	
	public String escapeSingleQuote(String inString)
	{
		// Null gives an empty string; otherwise each ' is doubled, so O'Brien becomes O''Brien for
		// use inside a quoted SQL literal.
		String outString = "";
		if(inString == null)
			return outString;
		return inString.replaceAll("'", "''");
	}
	
	public String getAsString(List<String[]> datalist)
	{
		// Writes every element of every non-null array, each followed by a newline; null arrays
		// are skipped, while a null element is appended as the text null.
		StringBuffer databuf = new StringBuffer();
		if(datalist != null)
		{						
			for(int i = 0; i < datalist.size(); i++)
			{
				String[] values = datalist.get(i);
				if(values != null)							
					for(int j = 0; j < values.length; j++)
						databuf.append(values[j] + "\n");
			}
		}
		return databuf.toString();
	}
	
	public String getAsString(String[] dataArray)
	{
		StringBuffer databuf = new StringBuffer();
		if(dataArray != null)
		{												
			for(int j = 0; j < dataArray.length; j++)
				databuf.append(dataArray[j] + "\n");
		}
		return databuf.toString();
	}
	
	public String getString(List<String> datalist)
	{
		StringBuffer databuf = new StringBuffer();
		if(datalist != null)
		{						
			for(int i = 0; i < datalist.size(); i++)
				databuf.append(datalist.get(i) + "\n");
		}
		return databuf.toString();
	}
	
	public String getStringFromList(List<List<String>> datalist)
	{
		StringBuffer databuf = new StringBuffer();
		if(datalist != null)
		{						
			for(int i = 0; i < datalist.size(); i++)
			{
				List<String> slist = datalist.get(i);												
				for(int j = 0; j < slist.size(); j++)
					databuf.append(slist.get(j) + "\n");
			}
		}
		return databuf.toString();
	}
	
	public List<String> getStringArrayList(String dataString)
	{
		// Always one entry: the input, or an empty string when the input is null.
		List<String> datalist = new ArrayList<String>();
		String val = "";
		if(dataString != null)
			val = dataString;
		datalist.add(val);
		return datalist;
	}
	
	public String[] getStringArray(String dataString)
	{
		// Always returns a one-element array, holding an empty string when the input is null.
		String[] sarray = {""};
		if(dataString != null)
			sarray[0] = dataString;
		return sarray;
	}
	
	public List<String> getStringList(String dataString)
	{
		// Unlike getStringArrayList, a null input gives an empty list rather than one empty entry.
		List<String> slist = new ArrayList<String>();
		if(dataString != null)
			slist.add(dataString);
		return slist;
	}
	
	public String makeSafe(String value)
	{
		String out = "";
		if(value != null)
			out = value;
		return out;
	}

	public int getNumberOfRecords(String inQueryString, String tablename, String fieldname)
	{
		int numRecs = 0;
 		SQLiteDatabase db = getWritableDatabase();
    	Cursor c = null;
 		try
    	{	
    		// Counts rows whose field contains the text anywhere; for example 250 on table t and
    		// field f gives SELECT COUNT(*) FROM t WHERE f LIKE '%250%'.
    		String sqlstring = "SELECT COUNT(*) FROM " + tablename + " WHERE " + fieldname + " LIKE '%" +
    						   escapeSingleQuote(inQueryString) + "%'";		    	
    		c = db.rawQuery(sqlstring, null);
    		
    		if (c == null)
    			return 0;
    		   		    		
    		// COUNT(*) returns exactly one row, so the loop body runs once.
    		c.moveToFirst();
    		do
    	    {	    	
    			// the single result row holds the count
    			numRecs = c.getInt(0);
    		} while(c.moveToNext());
    		
    		c.close();
    	}  
    	catch (Exception e) 
    	{
    		// On a failure the count keeps its last value, 0 if nothing was read, and the method
    		// still closes the database and returns it.
    		Log.e("Renbera", e.getMessage());
        }
    	
    	db.close();
		return numRecs;
	}
}
