// Stand-in for MVPArms (com.jess.arms): a URL read each time it is needed, so a later change of the app's setting counts.
package com.jess.arms.http;

import okhttp3.HttpUrl;

public interface BaseUrl {
    HttpUrl url();
}
