/*
 * Requests information about a group and, depending on the type the server returns, updates either
 * a radio's row or a group's row in the local database. doScene sends groupId and groupStamp in a
 * ChannelRequest and dispatches with this object as listener, and onResponse reads the parsed
 * protobuf from the request's parser. A radio reply also resets the radio's program update flag,
 * queues a follow-up GroupInfoScene when the radio has groups, and posts the radio's notification
 * key. Every response, including failures, ends with callback.onSceneEnd.
 */
package com.dorvinia.subfm.scene;

import android.content.ContentValues;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.model.Group;
import com.dorvinia.subfm.model.Radio;
import com.dorvinia.subfm.network.NetPacket;
import com.dorvinia.subfm.network.NetScene;
import com.dorvinia.subfm.network.NetSceneListener;
import com.dorvinia.subfm.parser.FeedResponseParser;
import com.dorvinia.subfm.network.request.GroupInfoRequest;
import com.dorvinia.subfm.request.ChannelRequest;
import com.dorvinia.subfm.protocol.GroupInfoPb;
import com.dorvinia.subfm.protocol.RadioItem;
import com.dorvinia.subfm.util.database.GroupDbHelper;
import com.dorvinia.subfm.util.database.RadioDao;

public final class GroupInfoScene extends NetScene implements NetSceneListener {

    /**
     * Holds the outgoing body and, after dispatch, the parser whose response field onResponse
     * reads.
     */
    public GroupInfoRequest request = new GroupInfoRequest();

    private long groupId;

    /**
     * Sent as limit in the request body; scenes queued from radio replies pass 0.
     */
    private int groupStamp;

    // 此次请求，需要填充的群额外信息字段
    private String extraInfo;

    public GroupInfoScene(long groupId, int groupStamp) {
        Logger.debug("ITGroupInfoScene groupStamp:%s", groupStamp);
        this.groupId = groupId;
        this.groupStamp = groupStamp;
        this.extraInfo = null;
    }

    @Override
    public final int doScene() {
        // groupId is sent as channelId and groupStamp as limit. extraInfo is always null here,
        // since only the constructor assigns it.
        ChannelRequest data = ((ChannelRequest) request.getRequestBody());

        data.channelId = groupId;
        data.limit = groupStamp;
        data.fmTag = extraInfo;

        return dispatch(request, this);
    }

    @Override
    public final int getType() {
        return 54;
    }

    @Override
    public final void onResponse(int errType, int errCode, String errMsg, NetPacket packet) {

        Logger.debug("ITGroupInfoScene onResponse: errType = %s, errCode = %s, errMsg = %s, packet = %s", errType, errCode, errMsg, packet);

        // A failed transport or a null packet skips to onSceneEnd with no database change.
        if (errType == 0
                && packet != null) {

            final GroupInfoPb pbResp = ((FeedResponseParser) request.getResponseParser()).response;

            if (pbResp != null && pbResp.hasResultCode()) {
                // Only result code 0 is applied; types other than 3 and 5 fall through the switch
                // with no effect.
                if (pbResp.getResultCode() == 0) {
                    // 从pb获取参数
                    int type = pbResp.getType();
                    // timeStamp is used only by the group branch, where it becomes group_stamp.
                    int timeStamp = pbResp.getTimeStamp();

                    // 处理请求结果
                    switch (type) {
                        case 3: {//电台信息
                            if (pbResp.hasRadio()) {
                                RadioItem pbRadioItem = pbResp.getRadio();
                                if (pbRadioItem != null) {
                                    RadioDao radioDao = AppComponents.getInstance().radioDao;
                                    // Starting from the stored radio keeps whatever fields
                                    // copyFrom leaves unchanged; an unknown id starts from a new
                                    // Radio.
                                    Radio radio = radioDao.getRadio(pbRadioItem.getId());
                                    if (radio == null) {
                                        radio = new Radio();
                                    }
                                    radio.copyFrom(pbRadioItem);
                                    // radioStamp is taken from the protobuf item after copyFrom,
                                    // so this is the value written to radio_stamp.
                                    radio.radioStamp = pbRadioItem.getRadioStamp();
                                    if (radio != null) {
                                        ContentValues values = new ContentValues();
                                        values.put("radio_id", radio.id);
                                        values.put("name", radio.name);
                                        values.put("intro", radio.intro);
                                        values.put("waveband", radio.waveband);
                                        // Cover columns are added only for the parts present; a
                                        // missing thumb or original leaves its columns out of the
                                        // update.
                                        if (radio.cover != null) {
                                            if (radio.cover.thumb != null) {
                                                values.put("cover_t_file", radio.cover.thumb.file);
                                                values.put("cover_t_w", radio.cover.thumb.width);
                                                values.put("cover_t_h", radio.cover.thumb.height);
                                            }
                                            if (radio.cover.original != null) {
                                                values.put("cover_o_file", radio.cover.original.file);
                                                values.put("cover_o_w", radio.cover.original.width);
                                                values.put("cover_o_h", radio.cover.original.height);
                                            }
                                        }
                                        // Only the first jockey id is stored in the jockeys
                                        // column, and 0 when the list is empty.
                                        if (radio.jockeys != null) {
                                            values.put("jockeys",
                                                    radio.jockeys.size() > 0 ? radio.jockeys.get(0).longValue() : 0L);
                                        }
                                        values.put("listeners", radio.listeners);
                                        values.put("programs", radio.programs);
                                        values.put("radio_stamp", radio.radioStamp);
                                        values.put("program_stamp", radio.programStamp);
                                        values.put("quality", radio.quality);
                                        values.put("flag", radio.flag);
                                        // Updates the row keyed by this radio's id with the values
                                        // collected above.
                                        radioDao.db.update("radios", values, "radio_id=" + radio.id);
                                    }
                                    // The flag is reset to 0 first and replaced by the program
                                    // stamp only when the radio has programs. For example,
                                    // programCount 4 with programStamp 12 leaves 12, and
                                    // programCount 0 leaves 0.
                                    AppComponents.getInstance().radioDao.setProgramUpdate(pbRadioItem.getId(), 0);

                                    if (pbRadioItem.getProgramCount() > 0) {
                                        AppComponents.getInstance().radioDao.setProgramUpdate(pbRadioItem.getId(), pbRadioItem.getProgramStamp());
                                    }

                                    if (pbRadioItem.getGroupCount() > 0) {
                                        // Queues a new scene for the radio's group with stamp 0,
                                        // so each radio reply carrying groups triggers one more
                                        // request, handled by this same onResponse.
                                        AppComponents.getSceneQueue().send(new GroupInfoScene(pbRadioItem.getGroupId(), 0));
                                    }

                                    // 通知其它页面刷新
                                    final String syncKey = Radio.getNotificationKey(pbRadioItem.getId());
                                    // Listeners for this radio's key receive its id as payload.
                                    AppComponents.getNotificationCenter().post(syncKey, pbRadioItem.getId());
                                }
                            }
                        }
                        break;
                        case 5: {//群的信息
                            if (pbResp.hasTitle()) {
                                String title = pbResp.getTitle();
                                Logger.debug("groupId = %s, title = %s, timeStamp = %s", groupId, title, timeStamp);
                                // Reading the existing group keeps its list_stamp and type in the
                                // replaced row; only id, title and group_stamp come from this
                                // reply. Example: a stored group with list_stamp 4 is rewritten
                                // with the new title and timeStamp, but list_stamp stays 4.
                                Group group = AppComponents.getInstance().groupDbHelper.getGroup(groupId);
                                if (group == null) {
                                    group = new Group();
                                }
                                group.id = groupId;
                                group.title = title;
                                group.groupStamp = timeStamp;
                                GroupDbHelper groupDbHelper = AppComponents.getInstance().groupDbHelper;
                                ContentValues values = new ContentValues();
                                values.put("id", group.id);
                                values.put("title", group.title);
                                values.put("group_stamp", group.groupStamp);
                                values.put("list_stamp", group.listStamp);
                                values.put("type", group.type);
                                // replace is used rather than update, so a group missing locally
                                // is still written.
                                groupDbHelper.db.replace("groups", null, values);
                            }
                        }
                        break;
                        default:
                            break;
                    }
                }
            }
        }

        // The scene always ends, whatever the outcome.
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

}
