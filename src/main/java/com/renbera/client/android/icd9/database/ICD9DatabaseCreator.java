package com.renbera.client.android.icd9.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates the ICD9 database from the SQL file in assets the first time the app starts. The
 * favorites tables are left to ICD9DatabaseFavoritesSQLConnectionFactory.
 */
public class ICD9DatabaseCreator
{
	/**
	 * Plain SQL; a statement ends with a semicolon at the end of a line.
	 */
	private static final String ICD9_DATA_ASSET = "icd9.sql";
	
	private Context context;
	
	public ICD9DatabaseCreator(Context context)
	{
		this.context = context;
	}
	
	/**
	 * An existing database is kept as it is, so saved favorites stay.
	 */
	public void createDataBase() throws IOException
	{
		File dbFile = new File(ICD9Database.DATABASE_PATH + ICD9Database.DATABASE_NAME);
		if(dbFile.exists())
			return;
		
		List<String> statements = readStatements();
		
		File dbFolder = dbFile.getParentFile();
		if(!dbFolder.isDirectory() && !dbFolder.mkdirs())
			throw new IOException("Cannot create " + dbFolder);
		
		try
		{
			SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
			try
			{
				db.beginTransaction();
				for(String statement : statements)
					db.execSQL(statement);
				db.setTransactionSuccessful();
			}
			finally
			{
				db.endTransaction();
				db.close();
			}
		}
		catch(SQLException e)
		{
			// Removed so that the next start creates it again.
			SQLiteDatabase.deleteDatabase(dbFile);
			throw new IOException("Cannot write " + dbFile, e);
		}
	}
	
	private List<String> readStatements() throws IOException
	{
		List<String> statements = new ArrayList<String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(ICD9_DATA_ASSET), "UTF-8"));
		try
		{
			StringBuilder statement = new StringBuilder();
			for(String line = reader.readLine(); line != null; line = reader.readLine())
			{
				statement.append(line).append('\n');
				if(line.trim().endsWith(";"))
				{
					statements.add(statement.toString());
					statement.setLength(0);
				}
			}
		}
		finally
		{
			reader.close();
		}
		return statements;
	}
}
