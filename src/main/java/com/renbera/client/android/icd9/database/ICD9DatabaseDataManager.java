package com.renbera.client.android.icd9.database;

import android.content.Context;
import android.database.Cursor;

import com.renbera.health.icd9.rest.xmltypes.ICD9Record;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This class represents the DAO for ICD9 Diseases and Procedures.
 * 
 */
public class ICD9DatabaseDataManager extends ICD9DatabaseSQLiteDatabaseManager
{
	/**
	 * getRecord reads columns by these positions. Index 4, displaycontent, is selected but never
	 * read. This table uses imageindex, while the favorites table uses icd9imageindex.
	 */
	public final static String ICD9_DATA_COLUMNS = "icd9code, name, description, additionalcontent, displaycontent, icd9recordtype, imageindex, maincode, subcode, parenticd9code";
	private List<ICD9Record> mainClassificationsList;
	private String tablename;
	
	public ICD9DatabaseDataManager(Context context, String tablename)
	{
		super(context);
		
		this.tablename = tablename;
	}
	
	/**
	 * The first successful query is cached, and later calls return that same list instance without
	 * touching the database. The query keeps type 0 rows whose name does not start with
	 * "CLASSIFICATION OF"; SQLite LIKE ignores ASCII case.
	 */
	public List<ICD9Record> getMainClassification()
	{	
	    // Select All Query
	    String sqlstring = "select " + ICD9_DATA_COLUMNS + " from " + tablename + " where icd9recordtype = 0 AND name NOT LIKE 'CLASSIFICATION OF%'";
	    int numrecs = 0;
	    
	    if(mainClassificationsList == null)
	    {
	    	openDataBase();
	    	Cursor c = null;

        	try 
        	{
				c = myDB.rawQuery(sqlstring, null);
	
				if (c == null)
				{
				    // Nothing is cached on this path, so the next call queries again. The finally
				    // block still closes the database.
				    return null;
				}
				
				mainClassificationsList = new ArrayList<ICD9Record>();
				
			    // moving to first row
			    // looping through all rows and adding to list
				c.moveToFirst();
				
				do 
				{
					mainClassificationsList.add(getRecord(c));
					
				    numrecs++;
				}
				while (c.moveToNext());
					
	    	}
        	catch (Exception e)
	    	{
	    		// Rethrows the original exception; the database is closed in finally either way.
	    		throw e;
	    	}
        	finally
	    	{
	    		if (c != null)
	    			c.close();
	    		close();
	    	}
	    }
	
	    return mainClassificationsList;
	}
	
	/**
	 * childrecordtype is concatenated into the SQL as an int. parentcode is bound as a LIKE
	 * pattern with no wildcards added, so it matches the whole code, ignoring ASCII case. Any % or
	 * _ inside the code still act as wildcards.
	 */
	public List<ICD9Record> getChildren(int childrecordtype, String parentcode)
	{
	    // Select All Query
	    String sqlstring = "select " + ICD9_DATA_COLUMNS + " from " + tablename + " where icd9recordtype = " + (childrecordtype) + " AND parenticd9code LIKE ?";
	    int numrecs = 0;
	    List<ICD9Record> tempobjectlist = null;
	    
    	openDataBase();
    	Cursor c = null;
		
    	try 
    	{
			// String.valueOf turns a null code into the text "null".
			c = myDB.rawQuery(sqlstring, new String[]{String.valueOf(parentcode)});
	
			if (c == null)
			{
			    return null;
			}
			
			tempobjectlist = new ArrayList<ICD9Record>();
			
		    // moving to first row; a code without children leaves the list empty
		    // looping through all rows and adding to list
			if (c.moveToFirst())
			{
				do 
				{
					tempobjectlist.add(getRecord(c));
					
				    numrecs++;
				}
				while (c.moveToNext());
			}
	    	
    	}
    	catch (Exception e)
    	{
    		throw e;
    	}
    	finally
    	{
    		if (c != null)
    			c.close();
    		close();
    	}
	
	    return tempobjectlist;
	}
	
	/**
	 * Records of type 0 or 1 get the shared cached main classification list. Otherwise the query
	 * returns rows one type lower whose parenticd9code matches the key: maincode for type 2,
	 * subcode for type 3.
	 */
	public List<ICD9Record> getParents(ICD9Record icd9Record)
	{
		List<ICD9Record> tempobjectlist = null;
		
		if(icd9Record.getRecordtype() <= 1)
		{
			tempobjectlist = getMainClassification();
		}
		else
		{
			// Select All Query
		    int numrecs = 0;
		    
		    String parentcode = icd9Record.getMaincode();

		    if(icd9Record.getRecordtype() == 3)
		    {
		    	parentcode = icd9Record.getSubcode();
		    }

		    String sqlstring = "select " + ICD9_DATA_COLUMNS + " from " + tablename + " where icd9recordtype = " + (icd9Record.getRecordtype() - 1) + " AND parenticd9code LIKE ?";

	    	openDataBase();
	    	Cursor c = null;
	    	
	    	try 
	    	{
				c = myDB.rawQuery(sqlstring, new String[]{String.valueOf(parentcode)});
		
				if (c == null)
				{
				    return null;
				}
				
				tempobjectlist = new ArrayList<ICD9Record>();
				
			    // moving to first row
			    // looping through all rows and adding to list
				c.moveToFirst();
				
				do 
				{
					tempobjectlist.add(getRecord(c));
					
				    numrecs++;
				}
				while (c.moveToNext());
		    	
	    	}
	    	catch (Exception e)
	    	{
	    		throw e;
	    	}
	    	finally
	    	{
	    		if (c != null)
	    			c.close();
	    		close();
	    	}
		}
	
	    return tempobjectlist;
	}
	
	/**
	 * A code search matches an icd9code or description substring. A word search matches
	 * the whole phrase, plus each word when there is more than one. Example: "heart failure" binds
	 * %heart failure%, %heart% and %failure%.
	 */
	public int numRecords(String searchstring, boolean searchbycode) throws Exception
	{
	    String sqlstring = "SELECT COUNT(*) FROM " + tablename;
	    List<String> args = new ArrayList<String>();
	    
	    if(searchbycode)
	    {
	    	// Select All Query
	    	sqlstring += (" WHERE icd9code LIKE ? OR description LIKE ?");
	    	args.add("%" + searchstring + "%");
	    	args.add("%" + searchstring + "%");
	    }
	    else
	    {
	    	// Consecutive spaces produce an empty word, whose pattern %% matches every non-null
	    	// description.
	    	String[] words = searchstring.split(" ");
	    	
	    	sqlstring += (" WHERE description LIKE ?");
	    	args.add("%" + searchstring + "%");

	    	if(words.length > 1)
		    {
		    	StringBuffer buf = new StringBuffer();
		    	
		    	for(int i = 0; i < words.length; i++)
		    	{
		    		buf.append(" OR description LIKE ?");
		    		args.add("%" + words[i] + "%");
		    	}
		    	
		    	sqlstring += buf.toString();
		    }
	    }
		
		int numrecs = 0;
		
		openDataBase();
		Cursor c = null;
		
		try 
    	{
			c = myDB.rawQuery(sqlstring, args.toArray(new String[args.size()]));
			
			if (c == null)
			{
			    return numrecs;
			}
	    
			// moving to first row
			// reading the count
			c.moveToFirst();

			do 
			{
				numrecs = c.getInt(0);
			}
			while (c.moveToNext());
					
    	}
		catch (Exception e)
    	{
    		throw e;
    	}
		finally
    	{
    		if (c != null)
    			c.close();
    		close();
    	}
		
		return numrecs;
	}
	
	/**
	 * A code search here matches anywhere in icd9code, as numRecords counts it. Results are ordered
	 * by icd9code.
	 */
	public List<ICD9Record> searchRecords(String searchstring, boolean searchbycode) throws Exception
	{
	    StringBuffer sqlstring = new StringBuffer("select " + ICD9_DATA_COLUMNS + " from " + tablename);
	    List<String> args = new ArrayList<String>();
	    
	    if(searchbycode)
	    {
	    	// Select All Query
	    	sqlstring.append(" WHERE icd9code LIKE ? OR description LIKE ? ORDER BY icd9code asc");
	    	args.add("%" + searchstring + "%");
	    	args.add("%" + searchstring + "%");
	    }
	    else
	    {
	    	sqlstring.append(" WHERE description LIKE ?");
	    	args.add("%" + searchstring + "%");
	    	String[] words = searchstring.split(" ");
	    	
	    	if(words.length > 1)
		    {
		    	for(int i = 0; i < words.length; i++)
		    	{
		    		sqlstring.append(" OR description LIKE ?");
		    		args.add("%" + words[i] + "%");
		    	}
		    }
	    	
	    	sqlstring.append(" ORDER BY icd9code asc");
	    }
		
	    List<ICD9Record> tempobjectlist = new ArrayList<ICD9Record>();
		int numrecs = 0;
		
		openDataBase();
		Cursor c = null;
    	
		try 
		{
			c = myDB.rawQuery(sqlstring.toString(), args.toArray(new String[args.size()]));
			
			if (c == null)
			{
			    // A null cursor gives null rather than an empty list.
			    return null;
			}
	    
			//looping through all rows and adding to list
			// moving to first row
			// looping through all rows and adding to list
			c.moveToFirst();
			
			do 
			{
			    tempobjectlist.add(getRecord(c));
				
				numrecs++;
			}
			while (c.moveToNext());
					
		}
    	catch (Exception e)
    	{
    		throw e;
    	}
    	finally
    	{
    		if (c != null)
    			c.close();
    		close();
    	}
		
		return tempobjectlist;
	}
	
	/**
	 * Indexes follow ICD9_DATA_COLUMNS. Column 3 is parsed into a list by getStringArrayList, and
	 * column 4 is skipped.
	 */
	private ICD9Record getRecord(Cursor c)
	{
		ICD9Record object = new ICD9Record();
		object.setCode(c.getString(0));
		object.setName(c.getString(1));
		object.setDescription(c.getString(2));
		object.setAdditionalcontent(getStringArrayList(c.getString(3)));
		object.setRecordtype(c.getInt(5));
		object.setCategoryimageindex(c.getInt(6));
		object.setMaincode(c.getString(7));
		object.setSubcode(c.getString(8));
		object.setParenticd9code(c.getString(9));
		
		return object;
	}
}
