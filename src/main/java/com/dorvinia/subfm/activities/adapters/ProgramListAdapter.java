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

    public ProgramListAdapter(Context paramContext, long paramLong, ProgramOptions paramProgramOptions)
    {
        this.context = paramContext;
        this.channelId = paramLong;
        this.programs = new ArrayList();
        this.programs.addAll(AppComponents.getInstance().programDao.getGroupPrograms(paramLong));
        this.programOptions = paramProgramOptions;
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
    public final Object getItem(int paramInt)
    {
        Object localObject = null;
        // Positions past the end give null here and id 0 in getItemId, instead of throwing; a
        // negative position still throws.
        if (paramInt < getCount())
            localObject = this.programs.get(paramInt);
        return localObject;
    }

    @Override
    public final long getItemId(int paramInt)
    {
        long l = 0L;
        if (paramInt < getCount())
            l = ((Program) this.programs.get(paramInt)).id;
        return l;
    }

    @Override
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        ProgramItemView localProgramItemView = null;
        if ((paramView instanceof ProgramItemView))
            localProgramItemView = (ProgramItemView) paramView;
        if (localProgramItemView == null)
            localProgramItemView = new ProgramItemView(this.context);
        long l1 = getItemId(paramInt);
        // Each row is reloaded from the store by id, so a program deleted since the list was
        // loaded keeps whatever the recycled view showed before.
        Program localProgram = AppComponents.getInstance().programDao.getProgram(l1);
        if (localProgram != null)
            localProgramItemView.setProgram(localProgram);
        boolean bool = false;
        // Only the row that is playing gets marquee scrolling; every other row has it turned off.
        if (l1 == this.playingId)
            bool = true;
        localProgramItemView.setCanMarquee(bool);
        localProgramItemView.setProgramOptions(this.programOptions);
        return localProgramItemView;
    }

    /**
     * 刷新时，重新按频道取节目数据，调用父类刷新。
     */
    @Override
    public final void notifyDataSetChanged()
    {
        // The list is refilled from storage before the parent notifies, so observers read the new
        // data.
        this.programs.clear();
        this.programs.addAll(AppComponents.getInstance().programDao.getGroupPrograms(this.channelId));
        super.notifyDataSetChanged();
    }
}
