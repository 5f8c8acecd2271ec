/*
 * Constants shared by the database code: the database file name and path, the disease and
 * procedure table names, a version number, and the record limit and messages used by searches.
 */
package com.renbera.client.android.icd9.database;

/**
 * 
 * This class represents the database wrapper for ICD9.
 * 
 */
public class ICD9Database
{
	public static final String DATABASE_NAME = "icd9.db";
	public static final String ICD9_DTAB_TABLENAME = "icd9dtab";
	public static final String ICD9_PTAB_TABLENAME = "icd9ptab";
	public static final int DATABASE_VERSION = 2;
	
	public static String DATABASE_PATH = "/data/data/com.renbera.client.android.icd9/databases/";
	/**
	 * Computed once when the class loads. Reassigning DATABASE_PATH afterwards does not change
	 * this value.
	 */
	public static String DATABASE_PATH_NAME = DATABASE_PATH + DATABASE_NAME;
	public static final int MAX_NUMBER_OF_RECORDS_ALLOWED = 75;
	public static final String TOO_MANY_RECORDS = "Too many records found to be returned. Please refine your search.";
	public static final String NO_RECORDS = "No record found to be returned. Please refine your search.";
}
