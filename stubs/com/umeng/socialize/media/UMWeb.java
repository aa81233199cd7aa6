// Stand-in for Umeng share (com.umeng.umsdk:share-core): a web link card to share.
package com.umeng.socialize.media;

public class UMWeb {
    private final String mUrl;
    private String mTitle;
    private String mDescription;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    /** The card's picture; nothing is sent, so it is not kept. */
    public void setThumb(UMImage thumb) {
    }

    @Override
    public String toString() {
        return mUrl + " | " + mTitle + " | " + mDescription;
    }
}
