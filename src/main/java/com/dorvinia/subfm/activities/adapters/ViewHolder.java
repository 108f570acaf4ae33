package com.dorvinia.subfm.activities.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardera.bbcenglish.R;

/**
 * One list row: the view inflated from the adapter's row layout. The view keeps its holder in its
 * tag, so a reused row finds it again.
 */
public class ViewHolder {
    public View view;

    public ViewHolder(Context context, ViewGroup parent, int layoutRes) {
        view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        // A keyed tag leaves the view's plain tag free for other use.
        view.setTag(R.id.tag_first, this);
    }
}
