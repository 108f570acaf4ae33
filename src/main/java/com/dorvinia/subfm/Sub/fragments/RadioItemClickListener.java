package com.dorvinia.subfm.Sub.fragments;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.activities.adapters.ProgramListAdapter;
import com.dorvinia.subfm.audioengine.playlist.PlaylistManager;
import com.dorvinia.subfm.model.Radio;
import com.dorvinia.subfm.views.ProgramOptions;

/**
 * A tap on a home list row opens the radio's programs (the row's id is the radio id, see
 * RadioIdAdapter.getItemId); a tap on one of them plays it.
 */
final class RadioItemClickListener implements AdapterView.OnItemClickListener {
    private final RadioGroupFragment fragment;

    RadioItemClickListener(RadioGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long radioId) {
        // The row id is the radio id, so the programs are listed without a position lookup.
        ProgramListAdapter programs = new ProgramListAdapter(fragment.getActivity(), radioId, new ProgramOptions());
        Radio radio = AppComponents.getInstance().radioDao.getRadio(radioId);
        // The title falls back to the id as text when the radio or its name is null, e.g. radio 42
        // shows "42".
        new AlertDialog.Builder(fragment.getActivity())
                .setTitle(radio != null && radio.name != null ? radio.name : String.valueOf(radioId))
                .setAdapter(programs, (dialog, which) -> PlaylistManager.playProgram(radioId, programs.getItemId(which)))
                .show();
    }
}
