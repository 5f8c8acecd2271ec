/*
 * Procedure-code variant of the view manager. It supplies the search pattern for procedure codes
 * and restores the dot after the first two digits of undotted input.
 */
package com.renbera.client.android.icd9.manager;

import android.app.Activity;

import com.renbera.client.android.icd9.database.ICD9DatabaseDataManager;
import com.renbera.client.android.icd9.database.ICD9DatabaseFavoritesHelper;

import java.util.regex.Pattern;

public class ICD9PTABViewManager extends ICD9ViewManager
{
 	public static final String SUB_CLASSIFICATION_REG_EXP    		= "([\\d]{2})";
 	public static final String ICD9CODE_REG_EX               		= SUB_CLASSIFICATION_REG_EXP + "(\\.)([\\d]+)";
 	public static final String ICD9CODE_WITHOUT_DOT_REG_EX   		= "([\\d]{3,4})";
 	/**
 	 * Accepts a bare two-digit code such as 45 or a dotted one such as 45.1.
 	 */
 	public static final String SEARCH_ICD9CODE_REG_EX        		= SUB_CLASSIFICATION_REG_EXP + "|" + ICD9CODE_REG_EX;
			   
	public ICD9PTABViewManager(Activity activity, ICD9DatabaseFavoritesHelper databaseHelper, ICD9DatabaseDataManager databaseDataManager)
	{
		super(activity, databaseHelper, databaseDataManager, SEARCH_ICD9CODE_REG_EX);
	}
		
	public String convertToDotNotationCode(String value)
	{
		String modifiedString = value;
		// procedure codes carry two digits before the dot
		if(Pattern.matches(ICD9CODE_WITHOUT_DOT_REG_EX, value))
			modifiedString = value.substring(0, 2) + "." + value.substring(2);
		return modifiedString;
	}
}
