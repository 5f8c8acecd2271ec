/*
 * Ties the shared favorites logic to the disease favorites table. It builds the insert and delete
 * SQL from that table name and passes both to the base helper.
 */
package com.renbera.client.android.icd9.database;

import android.content.Context;

/**
 * 
 * This class is the DAO for ICD9 diseases.
 * 
 */
public class ICD9DTABDatabaseFavoritesHelper extends ICD9DatabaseFavoritesHelper
{
	public static final String ICD9_DTAB_FAV_TABLE_NAME = "icd9dtabfavorites";
	private static final String ICD9_DTAB_INSERT = "insert into " + ICD9_DTAB_FAV_TABLE_NAME + ICD9DatabaseFavoritesSQLConnectionFactory.ICD9_FAVS_INSERT_COLUMNS;
	/**
	 * The single ? is filled with the code by the base class's deleteRecord.
	 */
	private static final String ICD9_DTAB_DELETE = "delete from " + ICD9_DTAB_FAV_TABLE_NAME + " where icd9code = ?";
	
    public ICD9DTABDatabaseFavoritesHelper(Context context) 
    {
        super(context, ICD9_DTAB_FAV_TABLE_NAME, ICD9_DTAB_INSERT, ICD9_DTAB_DELETE);
    }
}
