/*
 * Gives each media kind a plural name string; for example VIDEO returns "videos".
 */
package app.media;

public enum MediaType {
    IMAGE("images"), VIDEO("videos"), AUDIO("audios");

    private String mMediaPath;

    MediaType(String mediaPath) {
        mMediaPath = mediaPath;
    }

    public String mediaPath() {
        return mMediaPath;
    }
}
