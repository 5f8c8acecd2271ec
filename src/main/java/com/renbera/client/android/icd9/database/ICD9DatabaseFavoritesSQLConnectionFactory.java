/*
 * Creates two favorites tables, one named by the DTAB helper and one by the PTAB helper, with the
 * same column layout. It also holds the SQL fragments that favorites code joins with a table name
 * to build its select and insert statements. onUpgrade drops both tables and then runs onCreate,
 * so any version change discards every saved favorite.
 */
package com.renbera.client.android.icd9.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ICD9DatabaseFavoritesSQLConnectionFactory extends SQLiteOpenHelper
{
	public final static String ICD9_FAVS_TABLE_FIELDS =
		("(id INTEGER PRIMARY KEY, " + "icd9code TEXT, name TEXT, description TEXT, " +
		 "additionalcontent TEXT, displaycontent TEXT, " + "icd9recordtype INTEGER, " +
		 "icd9imageindex INTEGER, " + "maincode TEXT, subcode TEXT, " +
		 "parenticd9code TEXT)");
	/**
	 * Nine columns: id and displaycontent are left out, so rows read with this list carry no
	 * display content.
	 */
	public final static String ICD9_FAVS_SELECT_COLUMNS =
		("icd9code, name, description, additionalcontent, " +
		 "icd9recordtype, icd9imageindex, " +
		 "maincode, subcode, parenticd9code");
	/**
	 * Ten columns and ten placeholders, so values must be bound in this column order.
	 */
	public final static String ICD9_FAVS_INSERT_COLUMNS =
		("(icd9code, name, description, additionalcontent, " +
		 "displaycontent, icd9recordtype, icd9imageindex, " +
		 "maincode, subcode, parenticd9code) values (?,?,?,?,?,?,?,?,?,?)");
	
	public ICD9DatabaseFavoritesSQLConnectionFactory(Context context)
	{
		// Uses the same file name and version as ICD9DatabaseSQLiteDatabaseManager.
		super(context, ICD9Database.DATABASE_NAME, null, ICD9Database.DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE " + ICD9DTABDatabaseFavoritesHelper.ICD9_DTAB_FAV_TABLE_NAME +
				   ICD9_FAVS_TABLE_FIELDS);
		db.execSQL("CREATE TABLE " + ICD9PTABDatabaseFavoritesHelper.ICD9_PTAB_FAV_TABLE_NAME +
				   ICD9_FAVS_TABLE_FIELDS);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		db.execSQL("DROP TABLE IF EXISTS " + ICD9DTABDatabaseFavoritesHelper.ICD9_DTAB_FAV_TABLE_NAME);
		db.execSQL("DROP TABLE IF EXISTS " + ICD9PTABDatabaseFavoritesHelper.ICD9_PTAB_FAV_TABLE_NAME);
		// Recreating right after the drops keeps both tables present for the helpers that use
		// them.
		onCreate(db);
	}
	
}
