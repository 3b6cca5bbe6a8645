// Stand-in for the photo_browse library (com.kevin.photo_browse): only the members this app calls.
package com.kevin.photo_browse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Opens {@link ImageBrowseActivity} on image addresses. */
public final class ImageBrowseIntent {
    static final String EXTRA_URLS = "photo_browse_urls";
    static final String EXTRA_POSITION = "photo_browse_position";

    private ImageBrowseIntent() {
    }

    public static void showUrlImageBrowse(Context context, String url) {
        showUrlImageBrowse(context, Collections.singletonList(url), 0);
    }

    /** Shows the images, starting at the given index. */
    public static void showUrlImageBrowse(Context context, List<String> urls, int position) {
        Intent intent = new Intent(context, ImageBrowseActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, new ArrayList<>(urls));
        intent.putExtra(EXTRA_POSITION, position);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
