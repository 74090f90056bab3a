// Stand-in for the rich-text editor library's proxy (com.onegravity.rteditor), which Maven Central
// does not serve: gives the editor the activity it runs in.
package com.onegravity.rteditor.api;

import android.app.Activity;

public class RTProxyImpl {

    private final Activity activity;

    public RTProxyImpl(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
