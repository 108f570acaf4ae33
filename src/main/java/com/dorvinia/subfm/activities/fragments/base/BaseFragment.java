package com.dorvinia.subfm.activities.fragments.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wbtech.ums.UmsAgent;

public class BaseFragment extends Fragment {

    /** The app's fragments build their views in the two-argument form. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Returns true when the fragment used the back key itself; the activity then stays. */
    public boolean handleBackPress() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        UmsAgent.onResume(getActivity());
    }

    @Override
    public final void onPause() {
        super.onPause();
        UmsAgent.onPause(getActivity());
    }
}
