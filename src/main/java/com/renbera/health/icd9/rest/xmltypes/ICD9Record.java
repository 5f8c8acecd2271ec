package com.renbera.health.icd9.rest.xmltypes;

import android.text.TextUtils;

import java.util.List;

/**
 * 
 * One ICD9 code with its place in the hierarchy: record type 0 main classification,
 * 1 sub-classification, 2 category, 3 sub-code.
 * 
 */
public class ICD9Record
{
	private String code;
	private String name;
	private String description;
	private List<String> additionalcontent;
	private int recordtype;
	private int categoryimageindex;
	private String maincode;
	private String subcode;
	private String parenticd9code;
	
	/**
	 * The lines joined by newlines, so a one-element list gives its element back unchanged.
	 */
	public String getAdditionalcontentAsString()
	{
		return TextUtils.join("\n", additionalcontent);
	}
	
	/**
	 * The text of the Additional Information dialog. It starts with the code, because
	 * StringFormatter colours that many leading characters; the first line is code and name.
	 */
	public String getDisplayContent()
	{
		return code + " " + name + "\n" + description + "\n" + getAdditionalcontentAsString();
	}

	public String getCode()
	{
		return code;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void setAdditionalcontent(List<String> additionalcontent)
	{
		this.additionalcontent = additionalcontent;
	}

	public int getRecordtype()
	{
		return recordtype;
	}

	public void setRecordtype(int recordtype)
	{
		this.recordtype = recordtype;
	}

	public int getCategoryimageindex()
	{
		return categoryimageindex;
	}

	public void setCategoryimageindex(int categoryimageindex)
	{
		this.categoryimageindex = categoryimageindex;
	}

	public String getMaincode()
	{
		return maincode;
	}

	public void setMaincode(String maincode)
	{
		this.maincode = maincode;
	}

	public String getSubcode()
	{
		return subcode;
	}

	public void setSubcode(String subcode)
	{
		this.subcode = subcode;
	}

	public String getParenticd9code()
	{
		return parenticd9code;
	}

	public void setParenticd9code(String parenticd9code)
	{
		this.parenticd9code = parenticd9code;
	}
}
