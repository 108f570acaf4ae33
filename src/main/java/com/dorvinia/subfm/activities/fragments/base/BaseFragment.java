package com.dorvinia.subfm.activities.fragments.base;

import android.support.v4.app.Fragment;

import com.wbtech.ums.UmsAgent;

public class BaseFragment extends Fragment {

    @Override
    public void p() {
        super.p();
        UmsAgent.onResume(t);
    }

    @Override
    public final void q() {
        super.q();
        UmsAgent.onPause(t);
    }
}
