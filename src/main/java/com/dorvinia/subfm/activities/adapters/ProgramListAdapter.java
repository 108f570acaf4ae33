/*
 * Lists the programs of one channel in rows of ProgramItemView. The constructor copies the
 * channel's programs from programDao into a local list and notes which program is playing, but
 * only if the player is in STATE_PLAYING at that moment. Each getView reuses a ProgramItemView
 * when one is passed in, loads the row's Program from the DAO again by id, and turns on marquee
 * scrolling only for the playing row. notifyDataSetChanged reloads the local list for the same
 * channel before the base class refreshes the views.
 */
package com.dorvinia.subfm.activities.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.audioengine.PlayerServiceManager;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.views.ProgramItemView;
import com.dorvinia.subfm.views.ProgramOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 节目列表的adapter
 * 
 */
public final class ProgramListAdapter extends BaseAdapter
{

    private Context context;
    
    /**
     * A private copy of the DAO result, cleared and refilled in place on every refresh.
     */
    private List programs;

    private ProgramOptions programOptions;

    /**
     * 所在频道id
     */
    private long channelId;

    /**
     * 当前正在播放节目的id
     */
    private long playingId;

    public ProgramListAdapter(Context context, long radioId, ProgramOptions programOptions)
    {
        this.context = context;
        this.channelId = radioId;
        this.programs = new ArrayList();
        this.programs.addAll(AppComponents.getInstance().programDao.getGroupPrograms(radioId));
        this.programOptions = programOptions;
        // playingId is set only here. It stays 0 when nothing is playing, and later player changes
        // show up only in a new adapter.
        Program playing = AppComponents.getPlayer().getCurrentProgram();
        if (playing != null && AppComponents.getPlayer().getState() == PlayerServiceManager.STATE_PLAYING)
            this.playingId = playing.id;
    }

    @Override
    public final int getCount()
    {
        return this.programs.size();
    }

    @Override
    public final Object getItem(int position)
    {
        Object item = null;
        // Positions at or past the end give null instead of throwing.
        if (position < getCount())
            item = this.programs.get(position);
        return item;
    }

    @Override
    public final long getItemId(int position)
    {
        long id = 0L;
        // Positions at or past the end give id 0.
        if (position < getCount())
            id = ((Program) this.programs.get(position)).id;
        return id;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        ProgramItemView itemView = null;
        if ((convertView instanceof ProgramItemView))
            itemView = (ProgramItemView) convertView;
        if (itemView == null)
            itemView = new ProgramItemView(this.context);
        long programId = getItemId(position);
        // The row's data comes from a fresh DAO lookup by id, not from the list entry. When the
        // lookup returns null, setProgram is skipped and a reused view keeps its earlier content.
        Program program = AppComponents.getInstance().programDao.getProgram(programId);
        if (program != null)
            itemView.setProgram(program);
        boolean playingRow = false;
        if (programId == this.playingId)
            playingRow = true;
        // Only the row whose id matches playingId scrolls its text.
        itemView.setCanMarquee(playingRow);
        itemView.setProgramOptions(this.programOptions);
        return itemView;
    }

    /**
     * 刷新时，重新按频道取节目数据，调用父类刷新。
     */
    @Override
    public final void notifyDataSetChanged()
    {
        // The list is refilled for the stored channelId before super runs, so the views redraw
        // from the new data.
        this.programs.clear();
        this.programs.addAll(AppComponents.getInstance().programDao.getGroupPrograms(this.channelId));
        super.notifyDataSetChanged();
    }
}
