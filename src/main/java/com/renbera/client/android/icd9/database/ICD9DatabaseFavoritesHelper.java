/*
 * Base favorites store shared by the disease and procedure helpers. The first instance created
 * opens one writable database through a static factory, and later instances reuse that handle.
 * Each instance compiles its own insert and delete statements for its table. insert calls
 * recordExists first, so a code is stored at most once per table. selectAll and recordExists read
 * through the shared handle and close their cursors.
 */
package com.renbera.client.android.icd9.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.renbera.health.icd9.rest.xmltypes.ICD9Record;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This class is the default DAO implementation for ICD9 records.
 * 
 */
public abstract class ICD9DatabaseFavoritesHelper 
{
    protected String sqlInsertStmt;
    protected String sqlDeleteStmt;
    protected String tablename;
    protected SQLiteStatement insertStmt;
    protected SQLiteStatement deleteStmt;
    protected Context context;
    
    /**
     * These are static, so every subclass shares one factory and one open database. Only the
     * context of the first instance ever reaches the factory.
     */
    protected static ICD9DatabaseFavoritesSQLConnectionFactory dbFactory = null;
    protected static SQLiteDatabase db = null;
    
    protected ICD9DatabaseFavoritesHelper(Context context, String tablename, String insertStatement, String deleteStatement) 
    {
        this.context = context;
        this.tablename = tablename;
    	
        if(dbFactory == null)
        {
        	dbFactory = new ICD9DatabaseFavoritesSQLConnectionFactory(this.context);
        }
        
        if(db == null)
        {
        	db = dbFactory.getWritableDatabase();
        }
        
        this.sqlInsertStmt = insertStatement;
        this.sqlDeleteStmt = deleteStatement;
        // Compiled once per instance and rebound on every call. Concurrent calls on one instance
        // would overwrite each other's bindings.
        this.insertStmt = db.compileStatement(insertStatement);
        this.deleteStmt = db.compileStatement(deleteStatement);
    }

    /**
    * Inserts an ICD9 Record into SQLite Database
    * @param icd9Record
    * @return long
    */
    public long insert(ICD9Record icd9Record) 
    {
        long rowid = 0;
        
        // A code that is already stored is skipped and 0 is returned. Otherwise the row id from
        // executeInsert is returned.
        if(!recordExists(icd9Record))
        {
	        // Bind indexes 1 to 10 must follow the column order of the insert SQL given to the
	        // constructor: code, name, description, additional content, display content, record
	        // type, image index, main code, subcode, parent code.
	        this.insertStmt.bindString(1, icd9Record.getCode());
	        this.insertStmt.bindString(2, icd9Record.getName());
	        this.insertStmt.bindString(3, icd9Record.getDescription());
	        this.insertStmt.bindString(4, icd9Record.getAdditionalcontentAsString());
	        this.insertStmt.bindString(5, icd9Record.getDisplayContent());
	        this.insertStmt.bindLong(6, icd9Record.getRecordtype());
	        this.insertStmt.bindLong(7, icd9Record.getCategoryimageindex());
	        this.insertStmt.bindString(8, icd9Record.getMaincode());
	        this.insertStmt.bindString(9, icd9Record.getSubcode());
	        this.insertStmt.bindString(10, icd9Record.getParenticd9code());
	        rowid = this.insertStmt.executeInsert();
        }
        
        return rowid;
    }

    /**
    * Deletes all Records from SQLite Database Table
    */
    public void deleteAll() 
    {
        // A null where clause removes every row of this instance's table.
        db.delete(tablename, null, null);
    }

    /**
    * Deletes a Record from SQLite Database Table
    * @param icd9code
    */
    public void deleteRecord(String icd9code) 
    {
        // Index 1 fills the single ? of the delete statement. A code that is not present deletes
        // nothing.
        this.deleteStmt.bindString(1, icd9code);
        this.deleteStmt.execute();
    }

    /**
    * Selects all favorite ICD9 records ordered ascending by code
    * @return List < ICD9Record>
    */
    public List<ICD9Record> selectAll() 
    {
        List<ICD9Record> list = new ArrayList<ICD9Record>();
        // The select columns go in as one string entry. Cursor indexes 0 to 8 below depend on its
        // column order. Rows are ordered by code.
        Cursor cursor = db.query(tablename, new String[]{ICD9DatabaseFavoritesSQLConnectionFactory.ICD9_FAVS_SELECT_COLUMNS}, null, null, null, null, "icd9code asc");
        
        if (cursor.moveToFirst()) 
        {
            do 
            {
            	ICD9Record record = new ICD9Record();
                record.setCode(cursor.getString(0));
                record.setName(cursor.getString(1));
                record.setDescription(cursor.getString(2));
                // Everything is a string so -- straight lookup
                List<String> additionalContent = new ArrayList<String>();
                additionalContent.add(cursor.getString(3));
                record.setAdditionalcontent(additionalContent);
                record.setRecordtype(cursor.getInt(4));
                record.setCategoryimageindex(cursor.getInt(5));
                record.setMaincode(cursor.getString(6));
                record.setSubcode(cursor.getString(7));
                record.setParenticd9code(cursor.getString(8));
                list.add(record);
            } 
            while (cursor.moveToNext());
        }
        
        if (cursor != null && !cursor.isClosed()) 
        {
            cursor.close();
        }
 
        return list;
    }

    /**
    * Querys ICD9 Record Table for existance of a Record utilizing the ICD9 Record data object
    * @param icd9Record
    * @return boolean
    */
    public boolean recordExists(ICD9Record icd9Record) 
    {
        boolean recExists = false;
        // Exact equality on code. A null code is turned into the text "null" by String.valueOf
        // before binding.
        Cursor cursor = db.query(tablename, new String[]{"icd9code"}, "icd9code = ?", new String[]{String.valueOf(icd9Record.getCode())}, null, null, null);
        
        if (cursor.moveToFirst()) 
        {
        	recExists = true;
        }
        
        if (cursor != null && !cursor.isClosed()) 
        {
            cursor.close();
        }
 
        return recExists;
    }
}
