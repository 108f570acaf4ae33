/*
 * Lists stored radio ids from radioDao in a pull list, ten per page, and asks the scene queue for
 * fresh details of each one shown. Pulling up loads the next page through loadPage, which keeps
 * offset and hasMore between calls. Pulling down asks for program data for the first twelve stored
 * radios and for details of every shown radio. Replies come back to onCallback for the two scene
 * types registered in onCreate and removed in onDestroy. A successful info reply posts that
 * radio's notification, and every data reply stamps the refresh time and stops the refresh
 * spinner.
 */
package com.dorvinia.subfm.Sub.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.AppConstants;
import com.dorvinia.subfm.LizhiFMApplication;
import com.gardera.bbcenglish.R;
import com.dorvinia.subfm.Sub.download.RadioIdAdapter;
import com.dorvinia.subfm.Sub.views.SubTitleView;
import com.dorvinia.subfm.activities.fragments.base.BaseFragment;
import com.dorvinia.subfm.model.Radio;
import com.dorvinia.subfm.network.NetScene;
import com.dorvinia.subfm.network.NetSceneCallback;
import com.dorvinia.subfm.parser.FeedResponseParser;
import com.dorvinia.subfm.parser.ProfileResponseParser;
import com.dorvinia.subfm.request.ChannelRequest;
import com.dorvinia.subfm.scene.GroupDataScene;
import com.dorvinia.subfm.scene.GroupInfoScene;
import com.dorvinia.subfm.protocol.GroupDataPb;
import com.dorvinia.subfm.protocol.GroupInfoPb;
import com.dorvinia.subfm.views.PullLoadingListener;
import com.dorvinia.subfm.views.PullUpRefreshPullDownLoadingListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RadioGroupFragment extends BaseFragment implements NetSceneCallback, PullLoadingListener {

    private int offset;//列表分页的起点
    /**
     * Turns false once a page returns fewer than ten ids; loadPage then does nothing from that
     * point on, since only loadPage sets this flag.
     */
    private boolean hasMore = true;


    RadioIdAdapter adapter;
    PullUpRefreshPullDownLoadingListView listView;
    private SubTitleView titleView;

    /**
     * Example with 23 stored ids: the first call gets 10 and sets offset 10 with pull-load on, the
     * second gets 10 more for offset 20, and the third gets 3, turns pull-load off and sets offset
     * 23.
     */
    private void loadPage() {
        if (hasMore) {
            List<Long> radioIdList = AppComponents.getInstance().radioDao.getRadioIds(offset, 10);
            adapter.addItems(radioIdList);
            if (null != radioIdList) {
                for (long radioId : radioIdList) {
                    requestRadioInfo(radioId);
                }
            }
            if (radioIdList.size() < 10) {
                listView.setPullLoadEnable(false);
                hasMore = false;
            } else {
                listView.setPullLoadEnable(true);
                hasMore = true;
            }
            // The next page starts after everything the adapter now holds.
            offset = adapter.getCount();
        }
    }

    /**
     * 请求专辑相关信息
     *
     * @param radioId 专辑id
     */
    private static void requestRadioInfo(long radioId) {
        // Ids of zero or below are skipped.
        if (radioId > 0) {
            Radio radio = AppComponents.getInstance().radioDao
                    .getRadio(radioId);
            // Sends the stored radioStamp as the version, or 0 when the radio isn't stored yet.
            int version = 0;
            if (radio != null) {
                version = radio.radioStamp;
            }
            GroupInfoScene scene = new GroupInfoScene(radioId, version);
            AppComponents.getSceneQueue().send(scene);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scene types 54 and 55 are GroupInfoScene and GroupDataScene; onDestroy removes both.
        AppComponents.getSceneQueue().addCallback(54, this);
        AppComponents.getSceneQueue().addCallback(55, this);
        // Runs RadioGroupDelayedTask on the main handler half a second after creation.
        LizhiFMApplication.mainHandler.postDelayed(new RadioGroupDelayedTask(this), 500);
    }

    @Override
    public void onPullDown() {
        // Always the first twelve ids from offset 0, whatever has been paged in.
        List<Long> radioIdList = AppComponents.getInstance().radioDao.getRadioIds(0, 12);
        // Nothing is sent here, so no data reply would stop the spinner; it is stopped at once
        // instead.
        if (radioIdList == null || radioIdList.size() == 0) {
            listView.stopRefresh();
        } else {
            boolean sent = false;
            for (long radioId : radioIdList) {
                Radio radio = AppComponents
                        .getInstance().radioDao.getRadio(radioId);
                // The stored program count, 10 and the stored programStamp go into each data
                // request.
                int programCount = AppComponents.getInstance().programDao.getGroupPrograms(radioId)
                        .size();
                // Radios with no stored record get no data request.
                if (radio != null) {
                    int version = radio.programStamp;
                    GroupDataScene scene = new GroupDataScene(radioId,
                            programCount, 10, version);
                    AppComponents.getSceneQueue().send(scene);
                    sent = true;
                }
            }
            // Nor will one answer when no radio had stored details to ask with.
            if (!sent)
                listView.stopRefresh();
        }
        // Details are re-requested for every listed radio, even when no data request went out.
        List<Long> shownRadioIds = adapter.getItems();
        for (Long radioId : shownRadioIds) {
            requestRadioInfo(radioId);
        }
    }

    @Override
    public void onPullUp() {
        loadPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.sub_fragment_radio_group_list, container, false);
        titleView = (SubTitleView) view.findViewById(R.id.header);
        titleView.setTitle(getResources().getString(R.string.app_name));
        listView = (PullUpRefreshPullDownLoadingListView) view.findViewById(R.id.xListView);
        listView.setXListViewListener(this);
        // Pull-load stays off until loadPage sees a full page of ten.
        listView.setPullLoadEnable(false);
        adapter = new RadioIdAdapter(getActivity());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new RadioItemClickListener(this));
        TextView sceneText = (TextView) view.findViewById(R.id.test);
        // In debug mode, a tappable label shows the current environment; otherwise the label is
        // hidden.
        if (LizhiFMApplication.debugMode) {
            sceneText.setVisibility(View.VISIBLE);
            switch (LizhiFMApplication.environment) {
                case STAGING:
                    sceneText.setText(getResources().getString(R.string.staging_scene));
                    break;
                case TESTING:
                    sceneText.setText(getResources().getString(R.string.testing_scene));
                    break;
                case PRODUCTION:
                    sceneText.setText(getResources().getString(R.string.production_scene));
                    break;
            }
            sceneText.setOnClickListener(new SceneTextClickListener(this));
        } else {
            sceneText.setVisibility(View.GONE);
        }
        // The first page loads here, after listView and adapter exist, since loadPage uses both.
        loadPage();

        return view;
    }

    @Override
    public void onCallback(int errType, int errCode, String errMsg, NetScene netScene) {
        if (netScene != null) {
            switch (netScene.getType()) {
                case 54: {
                    // Info replies are read only for error types 0 and 4 with errCode below 249;
                    // others are dropped silently.
                    if ((errType == 0 || errType == 4) && errCode < 249) {
                        GroupInfoScene scene = (GroupInfoScene) netScene;
                        GroupInfoPb response = ((FeedResponseParser) scene.request
                                .getResponseParser()).response;
                        // The radio id is read back from the request body's channelId.
                        long radioId = ((ChannelRequest) scene.request
                                .getRequestBody()).channelId;
                        if (response != null) {
                            if (response.hasResultCode()) {
                                switch (response.getResultCode()) {
                                    // Only result code 0 posts, with a null value, to observers of
                                    // that radio's notification key.
                                    case 0:
                                        AppComponents.getNotificationCenter().post(
                                                Radio.getNotificationKey(radioId), null);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
                break;
                case 55: {
                    GroupDataScene scene = (GroupDataScene) netScene;
                    // The time is stored and read back in the same step, so the label shows the
                    // current time as HH:mm, for example 14:05, even when the reply carries an
                    // error.
                    AppConstants.appContext.getSharedPreferences(AppConstants.getPreferencesName(), Context.MODE_PRIVATE)
                            .edit()
                            .putLong("sub_home_radio_list_last_refresh_time",
                                    System.currentTimeMillis()).commit();
                    long lastRefreshTime = AppConstants.appContext.getSharedPreferences(AppConstants.getPreferencesName(), Context.MODE_PRIVATE).getLong("sub_home_radio_list_last_refresh_time",
                            0);
                    Date updateDate = new Date(lastRefreshTime);
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                    String refreshTime = format.format(updateDate);
                    listView.setRefreshTime(refreshTime);
                    // Each data reply stops the refresh, so after a pull down that sent several
                    // requests, the first reply ends the spinner.
                    listView.stopRefresh();
                    if ((errType == 0 || errType == 4) && errCode < 249) {
                        GroupDataPb response = ((ProfileResponseParser) scene.request
                                .getResponseParser()).response;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppComponents.getSceneQueue().removeCallback(54, this);
        AppComponents.getSceneQueue().removeCallback(55, this);
    }
}
