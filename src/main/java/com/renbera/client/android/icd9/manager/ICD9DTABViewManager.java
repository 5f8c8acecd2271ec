/*
 * Diagnosis-code variant of the view manager: it passes the search pattern for numeric, V and E
 * codes to the base and restores the dot in codes typed without one.
 */
package com.renbera.client.android.icd9.manager;

import android.app.Activity;

import com.renbera.client.android.icd9.database.ICD9DatabaseDataManager;
import com.renbera.client.android.icd9.database.ICD9DatabaseFavoritesHelper;

import java.util.regex.Pattern;

public class ICD9DTABViewManager extends ICD9ViewManager
{
	public static final String VE_ICD9CODE_REG_EX       			= "(V|E)([\\d]{2,3})|(V|E)([\\d]{2,3})([\\.]{1})([\\d]+)";
	public static final String ICD9CODE_REG_EX             			= "([\\d]{3})|([\\d]{3})([\\.]{1})([\\d]+)|" + VE_ICD9CODE_REG_EX;
	/**
	 * Undotted forms: four or five digits, V with three or four digits, or E with four digits.
	 */
	public static final String ICD9CODE_WITHOUT_DOT_REG_EX      	= "([\\d]{4,5})|(V)([\\d]{3,4})|(E)([\\d]{4})";
	public static final String SEARCH_ICD9CODE_REG_EX       		= "([\\d]{3})|([\\d]{3})([\\.]{1})([\\d]+)|" + VE_ICD9CODE_REG_EX;	
	public static final String MAIN_ICD9CODE_REG_EX         		= "([\\d]{3})|([\\d]{3})([\\.]{1})([\\d]+)";
	
	public static final int NUMERIC_CODE_LEN_BEFORE_DOT = 3;
	public static final int VCODE_LEN_BEFORE_DOT = 3;
	/**
	 * Lengths before the dot include the letter, so V03 is three characters and E888 is four.
	 */
	public static final int ECODE_LEN_BEFORE_DOT = 4;		   
	
	public ICD9DTABViewManager(Activity activity, ICD9DatabaseFavoritesHelper databaseHelper, ICD9DatabaseDataManager databaseDataManager)
	{
		super(activity, databaseHelper, databaseDataManager, SEARCH_ICD9CODE_REG_EX);
	}
	
	public String convertToDotNotationCode(String value)
	{
		String modifiedString = value;
		// Only whole matches are changed: 25000 becomes 250.00, V0381 becomes V03.81 and E8889
		// becomes E888.9, while 250 or V03 come back unchanged.
		if(Pattern.matches(ICD9CODE_WITHOUT_DOT_REG_EX, value))
		{
			if(value.startsWith("V"))
				modifiedString = value.substring(0, VCODE_LEN_BEFORE_DOT) + "." + value.substring(VCODE_LEN_BEFORE_DOT);
			else if(value.startsWith("E"))
				modifiedString = value.substring(0, ECODE_LEN_BEFORE_DOT) + "." + value.substring(ECODE_LEN_BEFORE_DOT);
			else
				modifiedString = value.substring(0, NUMERIC_CODE_LEN_BEFORE_DOT) + "." + value.substring(NUMERIC_CODE_LEN_BEFORE_DOT);
		}		
		return modifiedString;
	}
}
