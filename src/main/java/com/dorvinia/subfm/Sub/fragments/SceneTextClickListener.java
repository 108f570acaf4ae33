package com.dorvinia.subfm.Sub.fragments;

import android.view.View;
import android.widget.TextView;

import com.dorvinia.subfm.LizhiFMApplication;
import com.gardera.bbcenglish.R;

/**
 * A tap on the environment label of a debug build switches to the next server environment
 * (staging, testing, production, then staging again) and shows its name.
 */
final class SceneTextClickListener implements View.OnClickListener {
    private final RadioGroupFragment fragment;

    SceneTextClickListener(RadioGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View label) {
        LizhiFMApplication.Environment[] environments = LizhiFMApplication.Environment.values();
        // Wraps by ordinal: with three environments, ordinal 2 plus 1 is 3, and 3 % 3 gives 0.
        LizhiFMApplication.environment = environments[(LizhiFMApplication.environment.ordinal() + 1) % environments.length];
        // Indexed by ordinal, so this order and length must match the Environment declaration
        // order.
        int[] names = {R.string.staging_scene, R.string.testing_scene, R.string.production_scene};
        ((TextView) label).setText(fragment.getResources().getString(names[LizhiFMApplication.environment.ordinal()]));
    }
}
