/*
 * Feeds a fixed list of fragments into a ViewPager as pages; the constructor registers this
 * adapter as both the pager's adapter and its page listener. instantiateItem adds a fragment
 * through the FragmentManager the first time and attaches its view to the container, while
 * destroyItem only detaches the view. On page selection it pauses the previous fragment, resumes
 * the new one if it is added, and then notifies the optional PageChangeListener.
 */
package com.dorvinia.subfm.Sub.download;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class TabPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener
{

	public TabPagerAdapter(FragmentManager manager, ViewPager pager, List fragments)
	{
		this.fragments = fragments;
		fragmentManager = manager;
		viewPager = pager;
		viewPager.setAdapter(this);
		viewPager.setOnPageChangeListener(this);
	}

	public final int getCount()
	{
		return fragments.size();
	}

	public final Object instantiateItem(ViewGroup container, int position)
	{
		Fragment fragment = (Fragment)fragments.get(position);
		if (!fragment.isAdded())
		{
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(fragment, fragment.getClass().getSimpleName());
			transaction.commit();
			// Running pending transactions at once makes the fragment's view exist before getView
			// is read below.
			fragmentManager.executePendingTransactions();
		}
		// A view that already has a parent is not added again.
		if (fragment.getView().getParent() == null)
		{
			container.addView(fragment.getView());
		}
		return fragment.getView();
	}

	public final void onPageSelected(int position)
	{

		final Fragment oldPage = (Fragment)fragments.get(currentPosition);
		oldPage.onPause();
		final Fragment newPage = (Fragment)fragments.get(position);
		if (newPage.isAdded())
		{
			newPage.onResume();
		}
		currentPosition = position;
		if (pageListener != null)
		{
			pageListener.onPageSelected(position);
		}

	}

	public final void destroyItem(ViewGroup container, int position, Object object)
	{

		final Fragment fragment = (Fragment)fragments.get(position);
		container.removeView(fragment.getView());
	}

	public final boolean isViewFromObject(View view, Object object)
	{

		// Pages are keyed by the fragment view itself, which is what instantiateItem returns.
		return view == object;
	}

	public final void onPageScrolled(int position, float offset, int offsetPixels)
	{

		if (pageListener != null)
		{
		}
	}

	public final void onPageScrollStateChanged(int state)
	{
		if (pageListener != null)
		{
		}
	}

	private List fragments;
	private FragmentManager fragmentManager;
	/**
	 * Starts at 0, so the first selection pauses the first fragment.
	 */
	private int currentPosition;
	private ViewPager viewPager;
	public PageChangeListener pageListener;
}
