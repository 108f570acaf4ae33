/*
 * Shows the play history read from playListDao in a HistoryListAdapter and refills it on every
 * resume. A tap plays or pauses the program, or in edit mode toggles its selection. toggleEditMode
 * is the one place editing flips; it also swaps the header label and asks the host SubMainActivity
 * to show or hide a bottom menu holding a select-all checkbox and a delete button. Each listener
 * field is built with this fragment. updateDeleteButton enables the delete button only while the
 * adapter has a selection, and showDeleteOptions offers the delete choices for a given list in a
 * list dialog.
 */
package com.dorvinia.subfm.Sub.fragments;

import android.app.Dialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.subfm.AppComponents;
import com.gardera.bbcenglish.R;
import com.dorvinia.subfm.Sub.activitis.SubMainActivity;
import com.dorvinia.subfm.Sub.download.HistoryListAdapter;
import com.dorvinia.subfm.Sub.download.SelectionCallback;
import com.dorvinia.subfm.Sub.views.SubTitleView;
import com.dorvinia.subfm.activities.LocaleUtil;
import com.dorvinia.subfm.activities.fragments.base.BaseFragment;
import com.dorvinia.subfm.audioengine.playlist.PlaylistManager;
import com.dorvinia.subfm.dialogs.DialogFactory;
import com.dorvinia.subfm.dialogs.DialogHolder;
import com.dorvinia.subfm.model.CheckableProgram;
import com.dorvinia.subfm.model.Program;

import java.util.List;

public class PlayHistoryListFragment extends BaseFragment {

    boolean loaded;

    private CheckBox selectAllCheckBox;
    private SubTitleView titleView;
    private ListView listView;
    HistoryListAdapter adapter;
    private Button deleteButton;
    private TextView hintText;
    /**
     * True only between two toggleEditMode calls; onHistoryItemClick and handleBackPress branch on
     * it.
     */
    boolean editing;
    /**
     * Bottom menu inflated apart from the fragment's view and handed to the activity to show or
     * hide; it holds selectAllCheckBox, deleteButton and hintText.
     */
    private View editMenuView;
    private View emptyView;

    private AdapterView.OnItemLongClickListener longClickListener = new HistoryItemLongClickListener(this);

    private AdapterView.OnItemClickListener itemClickListener = new HistoryItemClickListener(
            this);

    private android.view.View.OnClickListener deleteClickListener = new HistoryDeleteClickListener(
            this);

    private SelectionCallback selectionCallback = new HistorySelectionCallback(this);

    private android.view.View.OnClickListener hintClickListener = new HistoryHintClickListener(this);

    private CompoundButton.OnCheckedChangeListener checkChangeListener = new HistoryCheckAllListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(
                R.layout.activity_play_history_list, container, false);
        titleView = (SubTitleView) view.findViewById(R.id.header);
        titleView.setLeftButtonLabel(R.string.list_select_all);
        titleView.setLeftButtonOnClickListener(new HistoryTitleClickListener(this));

        listView = (ListView) view.findViewById(R.id.play_history_list);
        adapter = new HistoryListAdapter(getActivity(), selectionCallback);
        listView.setAdapter(adapter);
        listView.setItemsCanFocus(true);
        emptyView = view.findViewById(R.id.play_history_empty_view);
        listView.setEmptyView(emptyView);

        // Inflated with no parent, so its root's layout params are not applied until the activity
        // attaches it.
        editMenuView = LayoutInflater.from(getActivity()).inflate(
                R.layout.history_list_bottom_view, null);
        selectAllCheckBox = (CheckBox) editMenuView
                .findViewById(R.id.sub_history_list_select_all_checkbox);
        deleteButton = (Button) editMenuView
                .findViewById(R.id.sub_history_list_delete_text);
        hintText = (TextView) editMenuView
                .findViewById(R.id.sub_history_list_select_all_textview);
        hintText.setOnClickListener(hintClickListener);
        TextView tipsView = (TextView) view
                .findViewById(R.id.empty_text);
        tipsView.setText(getString(R.string.sub_history_list_empty_text));
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnItemLongClickListener(longClickListener);

        deleteButton.setOnClickListener(deleteClickListener);
        selectAllCheckBox.setOnCheckedChangeListener(checkChangeListener);
        return view;
    }

    @Override
    public void onResume() {
        // Reloads on each resume, so playback elsewhere shows up when the fragment returns.
        reloadHistory();
        super.onResume();
    }

    /**
     * Back leaves edit mode and reports itself as consumed; outside edit mode it returns false.
     */
    public boolean handleBackPress() {
        boolean result = false;
        if (editing) {
            toggleEditMode();
            result = true;
        }
        return result;
    }

    Handler handler = new HistoryHandler(this);

    /**
     * Requires the activity to be a SubMainActivity; the cast throws otherwise.
     */
    void toggleEditMode() {
        SubMainActivity activity = (SubMainActivity) getActivity();
        editing = !editing;
        // The box is cleared both on entering and on leaving; if it was checked, this also fires
        // checkChangeListener.
        selectAllCheckBox.setChecked(false);
        updateDeleteButton();
        if (editing) {
            titleView.setLeftButtonLabel(R.string.sub_history_list_finish);
            adapter.setEditMode(true);
            activity.onShowMenuView(editMenuView);
        } else {
            titleView.setLeftButtonLabel(R.string.list_select_all);
            // Leaving hides the menu first, then turns off edit mode in the adapter and clears
            // every selection.
            activity.onHideMenuView(editMenuView);
            adapter.setEditMode(false);
            adapter.selectAll(false);
        }
    }

    // 编辑状态下切换选中，否则播放或暂停该节目
    void onHistoryItemClick(int position) {
        // A null item at the position is ignored.
        CheckableProgram item = (CheckableProgram) adapter.getItem(position);
        if (item != null) {
            if (editing) {
                adapter.toggleSelection(item.program.id);
            } else {
                Program current = PlaylistManager.getInstance().getCurrentProgram();
                // When the ids match, the current program is toggled rather than restarted;
                // otherwise playback switches to this program by its radio id and program id.
                if (current != null && current.id == item.program.id) {
                    AppComponents.getPlayer().playOrPause();
                } else {
                    PlaylistManager.playProgram(item.program.radioId, item.program.id);
                }
            }
        }
    }

    void showDeleteOptions(List list) {
        // Options come from the history_delete_options array, and the listener is built with the
        // list to act on.
        String[] options = getResources().getStringArray(R.array.history_delete_options);
        Dialog dialog = DialogFactory.createListDialog(getActivity(), getString(R.string.history_delete_title), options,
                new HistoryDeleteOptionListener(this, list));
        // Casts the activity to LocaleUtil, so the host activity must be one.
        new DialogHolder((LocaleUtil) getActivity(), dialog).show();
    }

    public void reloadHistory() {
        // Does nothing until onCreateView has made the adapter, for example when called before the
        // view exists.
        if (adapter != null) {
            // The whole list is replaced, not merged, so entries no longer stored disappear on
            // reload.
            adapter.clearItems();
            List historyList = AppComponents.getInstance().playListDao.getPlayList();
            adapter.addItems(historyList);
        }

    }

    void updateDeleteButton() {
        if (adapter.hasSelection()) {
            deleteButton.setEnabled(true);
        } else {
            deleteButton.setEnabled(false);
        }
    }

}
