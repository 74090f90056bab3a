// Stand-in for the rich-text editor library's media factory (com.onegravity.rteditor), which Maven
// Central does not serve: the factory for the app's image, audio and video media types
// (app.media), kept by the editor for its HTML conversion. It keeps the context it was made for.
package com.onegravity.rteditor.api;

import android.content.Context;

import app.media.AudioMedia;
import app.media.ImageMedia;
import app.media.VideoMedia;

public class RTMediaFactoryImpl implements RTMediaFactory<ImageMedia, AudioMedia, VideoMedia> {

    private final Context context;

    public RTMediaFactoryImpl(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
