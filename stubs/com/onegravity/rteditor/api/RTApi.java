// Stand-in for the rich-text editor library's API object (com.onegravity.rteditor), which Maven
// Central does not serve: holds the application context for the editor's helpers, and an editor's
// proxy and media factory. The tree reached the static members under its build's short names:
// v = LOCK, w = appContext, e() = getApplicationContext().
package com.onegravity.rteditor.api;

import android.content.Context;

import app.media.AudioMedia;
import app.media.ImageMedia;
import app.media.VideoMedia;

public class RTApi {

    /** Guards appContext. */
    public static final Object LOCK = new Object();

    /** Application context, set at app start (and by the first RTApi made, if not set before). */
    public static Context appContext;

    private final RTProxyImpl proxy;
    private final RTMediaFactory<ImageMedia, AudioMedia, VideoMedia> mediaFactory;

    public RTApi(Context context, RTProxyImpl proxy, RTMediaFactory<ImageMedia, AudioMedia, VideoMedia> mediaFactory) {
        synchronized (LOCK) {
            if (appContext == null) {
                appContext = context.getApplicationContext();
            }
        }
        this.proxy = proxy;
        this.mediaFactory = mediaFactory;
    }

    public static Context getApplicationContext() {
        synchronized (LOCK) {
            if (appContext == null) {
                throw new IllegalStateException("The application context is not set: set RTApi.appContext at app start.");
            }
            return appContext;
        }
    }

    public RTProxyImpl getProxy() {
        return proxy;
    }

    public RTMediaFactory<ImageMedia, AudioMedia, VideoMedia> getMediaFactory() {
        return mediaFactory;
    }
}
