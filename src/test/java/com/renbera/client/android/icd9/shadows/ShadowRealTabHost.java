package com.renbera.client.android.icd9.shadows;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Lets the real TabHost code run in place of Robolectric's fake. */
@Implements(TabHost.class)
public class ShadowRealTabHost extends ShadowViewGroup {}
