package com.renbera.client.android.icd9.shadows;

import android.app.ActivityGroup;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Lets the real ActivityGroup start the tabs' activities. */
@Implements(ActivityGroup.class)
public class ShadowRealActivityGroup extends ShadowActivity {}
