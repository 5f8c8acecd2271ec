/*
 * Maps ICD9 categories to drawable resource ids, three per category, for use as icons. Each row of
 * ICD9CATEGORY_IMAGES is one category and each column is one of the size slots picked by the index
 * constants, so a lookup is a row number followed by a column constant.
 */
package com.renbera.client.android.util;

import com.renbera.client.android.icd9.R;

public class ImageConstants {
  
  	//Image Indexes for top level indexing
	public static final int MAIN_IMAGE_INDEX = 0;
	/**
	 * Columns 0, 1 and 2 hold the drawables named _64, _32 and _16; for example,
	 * ICD9CATEGORY_IMAGES[5][SUB_IMAGE_INDEX] yields R.drawable.newneu3_32. These values match
	 * ICD9_MAIN_CATEGORY, ICD9_SUB_CATEGORY and ICD9_CODE_CATEGORY in GlobalConstants.
	 */
	public static final int SUB_IMAGE_INDEX = 1;
	public static final int ICD9CODE_IMAGE_INDEX = 2;
	/**
	 * Index of the last row, the searched icon. The 19 disease rows (0 to 18) and 18 procedure
	 * rows (19 to 36) come before it, so inserting a category row shifts it and this value must
	 * move with it.
	 */
	public static final int SEARCHED_ICON_INDEX = 37;
	
	/**
	 * Rows are ordered by tab, disease categories first and then procedure categories, so a
	 * category's position within its tab fixes its row. Several procedure rows repeat the _64
	 * drawable in all three columns, so every column index is valid for every row.
	 */
	public static final Integer[][] ICD9CATEGORY_IMAGES = {
		//Tab 1 (Disease)
		{ R.drawable.newidp3_64, R.drawable.newidp3_32, R.drawable.newidp3_16	},
		{ R.drawable.newneo1_64, R.drawable.newneo1_32, R.drawable.newneo1_16	},
		{ R.drawable.newend1_64, R.drawable.newend1_32, R.drawable.newend1_16	},
		{ R.drawable.newhem_64, R.drawable.newhem_32, R.drawable.newhem_16		},
		{ R.drawable.newpsy2_64, R.drawable.newpsy2_32, R.drawable.newpsy2_16	},
		{ R.drawable.newneu3_64, R.drawable.newneu3_32, R.drawable.newneu3_16	},
		{ R.drawable.newcv5_64, R.drawable.newcv5_32, R.drawable.newcv5_16		},
		{ R.drawable.newpul2_64, R.drawable.newpul2_32, R.drawable.newpul2_16	},
		{ R.drawable.newgi2_64, R.drawable.newgi2_32, R.drawable.newgi2_16		},
		{ R.drawable.newgu6_64, R.drawable.newgu6_32, R.drawable.newgu6_16		},
		{ R.drawable.newobg9_64, R.drawable.newobg9_32, R.drawable.newobg9_16	},
		{ R.drawable.newitg1_64, R.drawable.newitg1_32, R.drawable.newitg1_16	},
		{ R.drawable.newms1_64, R.drawable.newms1_32, R.drawable.newms1_16		},
		{ R.drawable.newgen1_64, R.drawable.newgen1_32, R.drawable.newgen1_16	},
		{ R.drawable.newper1_64, R.drawable.newper1_32, R.drawable.newper1_16	},
		{ R.drawable.newoth1_64, R.drawable.newoth1_32, R.drawable.newoth1_16	},
		{ R.drawable.newpoi1_64, R.drawable.newpoi1_32, R.drawable.newpoi1_16	},
		{ R.drawable.newv1_64, R.drawable.newv1_32, R.drawable.newv1_16			},
		{ R.drawable.newe2_64, R.drawable.newe2_32, R.drawable.newe2_16			},

		//Tab 2 (Procedure)
		{ R.drawable.newcas2_64, R.drawable.newcas2_64, R.drawable.newcas2_64	},
		{ R.drawable.newneu3_64, R.drawable.newneu3_32, R.drawable.newneu3_16	},
		{ R.drawable.newend1_64, R.drawable.newend1_32, R.drawable.newend1_16	},
		{ R.drawable.newopt1_64, R.drawable.newopt1_64, R.drawable.newopt1_64	},
		{ R.drawable.newrap1_64, R.drawable.newrap1_64, R.drawable.newrap1_64	},
		{ R.drawable.newaco1_64, R.drawable.newaco1_64, R.drawable.newaco1_64	},
		{ R.drawable.newnmp3_64, R.drawable.newnmp3_64, R.drawable.newnmp3_64	},
		{ R.drawable.newpul2_64, R.drawable.newpul2_32, R.drawable.newpul2_16	},
		{ R.drawable.newcv5_64, R.drawable.newcv5_32, R.drawable.newcv5_16		},
		{ R.drawable.newlym1_64, R.drawable.newlym1_64, R.drawable.newlym1_64	},
		{ R.drawable.newgi2_64, R.drawable.newgi2_32, R.drawable.newgi2_16		},
		{ R.drawable.newgu6_64, R.drawable.newgu6_32, R.drawable.newgu6_16		},
		{ R.drawable.newmal1_64, R.drawable.newmal1_64, R.drawable.newmal1_64	},
		{ R.drawable.newfem1_64, R.drawable.newfem1_64, R.drawable.newfem1_64	},
		{ R.drawable.newobg9_64, R.drawable.newobg9_32, R.drawable.newobg9_16	},
		{ R.drawable.newms1_64, R.drawable.newms1_32, R.drawable.newms1_16		},
		{ R.drawable.newitg1_64, R.drawable.newitg1_32, R.drawable.newitg1_16	},
		{ R.drawable.newrad2_64, R.drawable.newrad2_64, R.drawable.newrad2_64	},
		{ R.drawable.searched, R.drawable.searched, R.drawable.searched	}
		};
}
