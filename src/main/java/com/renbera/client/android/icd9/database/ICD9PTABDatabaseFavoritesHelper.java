/*
 * Binds the procedure favorites table name and its insert and delete statements into the shared
 * favorites helper; the delete removes every row whose icd9code equals the bound code.
 */
package com.renbera.client.android.icd9.database;

import android.content.Context;

public class ICD9PTABDatabaseFavoritesHelper extends ICD9DatabaseFavoritesHelper
{
	public final static String ICD9_PTAB_FAV_TABLE_NAME = "icd9ptabfavorites";
	
	private static final String ICD9_PTAB_INSERT = "insert into " + ICD9_PTAB_FAV_TABLE_NAME + ICD9DatabaseFavoritesSQLConnectionFactory.ICD9_FAVS_INSERT_COLUMNS;
	private static final String ICD9_PTAB_DELETE = "delete from " + ICD9_PTAB_FAV_TABLE_NAME + " where icd9code = ?";
	
	public ICD9PTABDatabaseFavoritesHelper(Context context) 
	{
		super(context, ICD9_PTAB_FAV_TABLE_NAME, ICD9_PTAB_INSERT, ICD9_PTAB_DELETE);
	}	
}
