/*
 * Abstract root of the screens: keeps the activity and view manager that subclasses use to build
 * rows and swap content, and requires each screen to return its root ViewGroup.
 */
package com.renbera.client.android.icd9.view;

import android.app.Activity;
import android.view.ViewGroup;

import com.renbera.client.android.icd9.manager.ICD9ViewManager;

public abstract class ICD9BaseView
{
    public final static int FAVORITES_VIEW = 0;
    public final static int NON_FAVORITES_VIEW = 1;
    
    protected Activity activity;
    protected ICD9ViewManager viewManager;

    protected ICD9BaseView(Activity activity, ICD9ViewManager viewManager)
    {
        this.activity = activity;
        this.viewManager = viewManager;
    }

    public abstract ViewGroup getICD9View();
}
