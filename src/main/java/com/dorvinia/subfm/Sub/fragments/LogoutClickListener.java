package com.dorvinia.subfm.Sub.fragments;

import android.view.View;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.util.database.UserSession;

/**
 * The logout row forgets the signed-in user: it deletes the user's session key (session value 14)
 * and the mark that makes the app load the user at its start (value 16), and clears the uid.
 */
final class LogoutClickListener implements View.OnClickListener {
    private final SettingFragment fragment;

    LogoutClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View row) {
        UserSession session = AppComponents.getInstance().userSession;
        // Does nothing when no user is signed in.
        if (session.isLoggedIn()) {
            // Putting null deletes the value.
            session.put(14, null);
            session.put(16, null);
            session.uid = 0;
        }
    }
}
