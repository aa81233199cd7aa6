// Stand-in for MVPArms (com.jess.arms): image loading through Glide.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class ImageLoader {

    /**
     * Calls Glide directly, whereas MVPArms delegates to a set strategy.
     */
    public void loadImage(Context context, ImageConfigImpl config) {
        RequestOptions options = new RequestOptions().placeholder(config.getPlaceholder());
        if (config.getImageRadius() > 0) {
            options = options.transform(new RoundedCorners(config.getImageRadius()));
        }
        Glide.with(context).load(config.getUrl()).apply(options).into(config.getImageView());
    }
}
