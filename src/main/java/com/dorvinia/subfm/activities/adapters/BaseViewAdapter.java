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
     * Stays null until a subclass sets it; getCount treats null as empty, but getItem would throw.
     */
    protected List items;

    protected final int layoutRes;

    public BaseViewAdapter(Context paramContext, int paramInt) {
        this.context = paramContext;
        this.inflater = LayoutInflater.from(this.context);
        this.items = null;
        this.layoutRes = paramInt;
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
    public Object getItem(int paramInt) {
        return this.items.get(paramInt);
    }

    @Override
    public long getItemId(int paramInt) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return paramInt;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        ViewHolder localViewHolder;
        if (paramView == null)
            localViewHolder = new ViewHolder(this.context, paramViewGroup, this.layoutRes);
        else
            localViewHolder = (ViewHolder) paramView.getTag(R.id.tag_first);
        return bindView(localViewHolder, getItem(paramInt), paramInt);
    }

	public abstract View bindView(ViewHolder holder, Object item,
			int position);
}
