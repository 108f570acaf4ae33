/*
 * Tracks finger moves in onTouchEvent. At the top it resizes the header with the pull, at the end
 * it counts the pull in footerPull, and on release it starts a refresh or a load once the pull
 * passes readyHeight. refreshing and loading block a second start until stopRefresh or
 * setPullLoadEnable clears them, and the listener is told through onPullDown and onPullUp.
 */
package com.dorvinia.subfm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gardera.bbcenglish.R;

/**
 * A list that refreshes when pulled down past its top and loads more when pulled up past its end
 * (or when its footer is tapped). The header shows the pull state and the last refresh time; the
 * spinner runs until stopRefresh.
 */
public class PullUpRefreshPullDownLoadingListView extends ListView implements View.OnClickListener {
    /**
     * Each pixel of finger travel moves the header by half a pixel.
     */
    private static final float PULL_RATIO = 2f;

    /**
     * 60 dp in pixels, the pull that arms a refresh or a load; for example, 120 px at density 2.
     */
    private final int readyHeight;
    private final View headerContent;
    private final TextView headerHint;
    private final TextView headerTime;
    private final View headerProgress;
    private final View footerContent;
    private final TextView footerHint;
    private final View footerProgress;
    private PullLoadingListener listener;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;
    private float lastY;
    /**
     * The upward pull past the end, in the same halved pixels; it lasts only from the press to the
     * release of one gesture.
     */
    private int footerPull;

    public PullUpRefreshPullDownLoadingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readyHeight = (int) (60 * getResources().getDisplayMetrics().density);
        View header = LayoutInflater.from(context).inflate(R.layout.view_radio_list_listview_header, null);
        headerContent = header.findViewById(R.id.xlistview_header_content);
        headerHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
        headerTime = (TextView) header.findViewById(R.id.xlistview_header_time);
        headerProgress = header.findViewById(R.id.xlistview_header_progressbar);
        // The header cannot be selected and starts at height 0, so it shows only while it is
        // pulled or a refresh runs.
        addHeaderView(header, null, false);
        View footer = LayoutInflater.from(context).inflate(R.layout.view_radio_list_listview_footer, null);
        footerContent = footer.findViewById(R.id.xlistview_footer_content);
        footerHint = (TextView) footer.findViewById(R.id.xlistview_footer_hint_textview);
        footerProgress = footer.findViewById(R.id.xlistview_footer_progressbar);
        footerContent.setOnClickListener(this);
        addFooterView(footer, null, false);
        setHeaderHeight(0);
        setPullLoadEnable(false);
    }

    public void setXListViewListener(PullLoadingListener listener) {
        this.listener = listener;
    }

    /** Shows or hides the load-more footer, and ends a load that was running. */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        // loading is cleared only here, so a caller ends a load by calling this method again.
        loading = false;
        footerProgress.setVisibility(View.GONE);
        footerHint.setText(R.string.xlistview_footer_hint_normal);
        footerContent.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /** Ends a refresh: the spinner stops and the header closes. */
    public void stopRefresh() {
        refreshing = false;
        headerProgress.setVisibility(View.GONE);
        headerHint.setText(R.string.xlistview_header_hint_normal);
        setHeaderHeight(0);
    }

    public void setRefreshTime(String time) {
        headerTime.setText(getResources().getString(R.string.xlistview_header_last_time, time));
    }

    @Override
    public void onClick(View footer) {
        startLoading();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // For example, a finger moving 30 px down gives dy 15. lastY moves with each event, so
            // dy is the step since the last move.
            int dy = (int) ((event.getRawY() - lastY) / PULL_RATIO);
            lastY = event.getRawY();
            int height = headerContent.getLayoutParams().height;
            // The header follows the finger while the list is at its top and the header is either
            // open or being pulled down. A later upward move shrinks the header, down to no less
            // than 0.
            if (!refreshing && getFirstVisiblePosition() == 0 && (height > 0 || dy > 0)) {
                setHeaderHeight(height + dy);
                headerHint.setText(height + dy > readyHeight ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
            } else if (pullLoadEnable && !loading && getLastVisiblePosition() == getCount() - 1 && (footerPull > 0 || dy < 0)) {
                // Pulling up makes dy negative and grows footerPull; moving back down shrinks it,
                // down to no less than 0.
                footerPull = Math.max(0, footerPull - dy);
                footerHint.setText(footerPull > readyHeight ? R.string.xlistview_footer_hint_ready : R.string.xlistview_footer_hint_normal);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Released past readyHeight, the header snaps to readyHeight and stays there until
            // stopRefresh. Released short of it, the header closes.
            if (!refreshing && headerContent.getLayoutParams().height > readyHeight) {
                refreshing = true;
                setHeaderHeight(readyHeight);
                headerHint.setText(R.string.xlistview_header_hint_loading);
                headerProgress.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onPullDown();
                }
            } else if (!refreshing) {
                setHeaderHeight(0);
            }
            if (footerPull > readyHeight) {
                startLoading();
            }
            // Reset so that the next gesture starts with no footer pull.
            footerPull = 0;
        }
        // Every event also goes to ListView, so the list still scrolls while it is pulled.
        return super.onTouchEvent(event);
    }

    private void startLoading() {
        if (pullLoadEnable && !loading) {
            loading = true;
            footerProgress.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.onPullUp();
            }
        }
    }

    private void setHeaderHeight(int height) {
        // The layout params are changed in place, so requestLayout is needed before the new height
        // shows.
        headerContent.getLayoutParams().height = Math.max(0, height);
        headerContent.requestLayout();
    }
}
