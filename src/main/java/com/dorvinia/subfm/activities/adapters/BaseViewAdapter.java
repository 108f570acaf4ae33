/*
 * An abstract list adapter that keeps a context, an inflater, a raw item list and one row layout
 * id for its subclasses. Counting treats a missing list as empty. getView either builds a
 * ViewHolder for the layout or takes one from a recycled row's tag, then hands the holder, item
 * and position to the subclass's bindView, which returns the row.
 */
package com.dorvinia.subfm.activities.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gardera.bbcenglish.R;

import java.util.List;

public abstract class BaseViewAdapter extends BaseAdapter {

    protected LayoutInflater inflater;

    protected Context context;

    /**
     * Set to null by the constructor; subclasses assign it, and getCount reports 0 until they do.
     */
    protected List items;

    protected final int layoutRes;

    public BaseViewAdapter(Context context, int layoutRes) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = null;
        this.layoutRes = layoutRes;
    }

    public final List getItems() {
        return this.items;
    }

    @Override
    public int getCount() {
        if (this.items == null)
            return 0;
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row is expected to carry its ViewHolder under the R.id.tag_first tag; a new
        // holder is built only when the list passes no view to reuse.
        if (convertView == null)
            holder = new ViewHolder(this.context, parent, this.layoutRes);
        else
            holder = (ViewHolder) convertView.getTag(R.id.tag_first);
        return bindView(holder, getItem(position), position);
    }

	public abstract View bindView(ViewHolder holder, Object item,
			int position);
}
