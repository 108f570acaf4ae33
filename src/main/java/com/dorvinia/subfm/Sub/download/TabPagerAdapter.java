package com.dorvinia.subfm.Sub.download;

import android.support.v4.app.Fragment;
import android.support.v4.app.m;
import android.support.v4.app.u;
import android.support.v4.view.ViewPager;
import android.support.v4.view.af;
import android.support.v4.view.bg;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter whose pages are the root views of a fixed list of fragments.
 */
public final class TabPagerAdapter extends af implements bg
{

	/**
	 * Installs itself as both adapter and page change listener of the pager as soon as it is
	 * built.
	 */
	public TabPagerAdapter(m manager, ViewPager pager, List f)
	{
		fragments = f;
		fragmentManager = manager;
		viewPager = pager;
		viewPager.setAdapter(this);
		viewPager.setOnPageChangeListener(this);
	}

	public final int a()
	{
		return fragments.size();
	}

	public final Object a(ViewGroup viewgroup, int position)
	{
		Fragment fragment = (Fragment)fragments.get(position);
		if (!fragment.e())
		{
			u transaction = fragmentManager.a();
			transaction.a(fragment, fragment.getClass().getSimpleName());
			transaction.a();
			fragmentManager.b();
		}
		// The view is attached only when it has no parent, since a view cannot belong to two
		// parents.
		if (fragment.o().getParent() == null)
		{
			viewgroup.addView(fragment.o());
		}
		return fragment.o();
	}

	public final void a(int position)
	{

		// currentPosition starts at 0, so the first selection treats page 0 as the previous page.
		final Fragment oldPage = (Fragment)fragments.get(currentPosition);
		oldPage.q();
		final Fragment newPage = (Fragment)fragments.get(position);
		if (newPage.e())
		{
			newPage.p();
		}
		currentPosition = position;
		if (pageListener != null)
		{
			pageListener.onPageSelected(position);
		}

	}

	public final void a(ViewGroup viewgroup, int position, Object obj)
	{

		final Fragment fragment = (Fragment)fragments.get(position);
		viewgroup.removeView(fragment.o());
	}

	/**
	 * Pages are matched by identity, so the object returned when a page is created must be that
	 * same view.
	 */
	public final boolean a(View view, Object obj)
	{

		return view == obj;
	}

	public final void b()
	{

		if (pageListener != null)
		{
			PageChangeListener listener = pageListener;
		}
	}

	public final void c()
	{
		if (pageListener != null)
		{
			PageChangeListener listener = pageListener;
		}
	}

	private List fragments;
	private m fragmentManager;
	private int currentPosition;
	private ViewPager viewPager;
	public PageChangeListener pageListener;
}
