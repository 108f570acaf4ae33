/*
 * Shows a list of AppItems, each row with an icon loaded through Universal Image Loader, a title,
 * a subtitle, an optional badge image and one of two action buttons. getView inflates a row once
 * and keeps its widgets in an ItemViewHolder stored as the view's tag. Recycled rows are then
 * rebound to the current item. Whether the item's package is installed decides which button is
 * visible. Both buttons forward to the ItemActionListener through new PrimaryClickListener and
 * SecondaryClickListener objects.
 */
package com.dorvinia.subfm.Sub.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.gardera.bbcenglish.R;
import com.dorvinia.subfm.Sub.update.UpdateHelper;
import com.dorvinia.subfm.model.AppItem;
import com.dorvinia.subfm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public final class SubListAdapter extends BaseAdapter {

	/**
	 * setItems swaps in the caller's list itself.
	 */
	public List items = new ArrayList();
	/**
	 * Package-visible so the click listeners can read it when a click happens; null means clicks
	 * do nothing.
	 */
	ItemActionListener listener;
	private Context context;

	public SubListAdapter(Context context) {
		this.context = context;
	}

	public final void setListener(ItemActionListener listener) {
		this.listener = listener;
	}

	public final void setItems(List items) {
		// A null list is ignored, and the current items stay.
		if (items != null) {
			this.items = items;
			notifyDataSetChanged();
		}
	}

	public final int getCount() {
		return items.size();
	}
	
	public final Object getItem(int position) {
		// Out-of-range positions give null instead of throwing.
		return position < 0 || position >= items.size() ? null : items
				.get(position);
	}

	public final long getItemId(int position) {
		// The row id is simply its position.
		return position;
	}

	public final View getView(int position, View view, ViewGroup viewgroup) {
		// An out-of-range position returns the given view unchanged, which may be null.
		if (position < 0 || position >= items.size()) {
			return view;
		}
		final AppItem item = (AppItem) items.get(position);
		ItemViewHolder itemViewHolder = null;
		
		//Reuse view first
		if(view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.sub_app_item_view, null);
			itemViewHolder = new ItemViewHolder(this);
			itemViewHolder.icon = ((ImageView) (view.findViewById(R.id.sub_app_icon)));
			itemViewHolder.title = ((TextView) (view.findViewById(R.id.sub_app_title)));
			itemViewHolder.badge = ((ImageView) (view.findViewById(R.id.sub_app_star_icon)));
			itemViewHolder.primaryButton = ((TextView) (view.findViewById(R.id.sub_app_installed)));
			itemViewHolder.secondaryButton = ((TextView) (view.findViewById(R.id.sub_app_uninstall_btn)));
			itemViewHolder.subtitle = ((TextView) (view.findViewById(R.id.sub_app_introl)));
			
			//The view's tag is its view holder
			view.setTag(itemViewHolder);
		} else {
			
			//Just reuse without creating new views
			itemViewHolder = (ItemViewHolder) view.getTag();
		}
		
		//Associate the item to the view holder
		itemViewHolder.item = item;
		
		//Attach click listeners for the current item
		itemViewHolder.primaryButton.setOnClickListener(new PrimaryClickListener(this, item));
		// Listeners are replaced on every bind so that a recycled row's buttons act on its current
		// item, not on the one it showed before.
		itemViewHolder.secondaryButton.setOnClickListener(new SecondaryClickListener(this, item));
		
		//Fill in item data
		if (!StringUtil.isEmpty(item.iconUrl)) {
			ImageLoader.getInstance().displayImage(item.iconUrl, itemViewHolder.icon);
		} else {
			// A recycled row drops the icon of the item it showed before.
			ImageLoader.getInstance().cancelDisplayTask(itemViewHolder.icon);
			itemViewHolder.icon.setImageDrawable(null);
		}
		itemViewHolder.title.setText(item.title);
		itemViewHolder.subtitle.setText(item.subtitle);
		final int badge = item.badgeType;
		final ImageView badgeImg = itemViewHolder.badge;
		
		// Badge types 1 to 5 each pick an image; any other type shows none.
		switch(badge) {
		
		default:
			badgeImg.setImageDrawable(null);
			break;
		case 1:
			badgeImg.setImageResource(R.drawable.a_ic_star1);
			break;
		case 2:
			badgeImg.setImageResource(R.drawable.a_ic_star2);
			break;
		case 3:
			badgeImg.setImageResource(R.drawable.a_ic_star3);
			break;
		case 4:
			badgeImg.setImageResource(R.drawable.a_ic_star4);
			break;
		case 5:
			badgeImg.setImageResource(R.drawable.a_ic_star5);
			break;
		
		}
		
		// Installed packages show the primary button and hide the secondary one, and the reverse
		// holds otherwise, so exactly one button is visible.
		if (UpdateHelper.isAppInstalled(item.packageName)) {
			itemViewHolder.primaryButton.setVisibility(View.VISIBLE);
			itemViewHolder.secondaryButton.setVisibility(View.GONE);
		} else {
			itemViewHolder.primaryButton.setVisibility(View.GONE);
			itemViewHolder.secondaryButton.setVisibility(View.VISIBLE);
		}

		return view;
	}

}
