/*
 * Fetches a radio's program list for one group and merges it into the local database. The
 * constructor captures the radio id and three integers. doScene copies them into the request body
 * and dispatches with this object as listener, and onResponse reads the parsed protobuf from the
 * request's parser. When the server's list timestamp differs from the caller's listStamp, the
 * radio's local programs are deleted and its radios row gets the new stamp before the received
 * programs are saved, all in one database transaction. Every response ends with
 * callback.onSceneEnd.
 */
package com.dorvinia.subfm.scene;

import android.content.ContentValues;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.model.Radio;
import com.dorvinia.subfm.network.NetPacket;
import com.dorvinia.subfm.network.NetScene;
import com.dorvinia.subfm.network.NetSceneListener;
import com.dorvinia.subfm.parser.ProfileResponseParser;
import com.dorvinia.subfm.network.request.GroupDataRequest;
import com.dorvinia.subfm.request.ProgramRequest;
import com.dorvinia.subfm.protocol.GroupDataPb;
import com.dorvinia.subfm.util.database.RadioDao;

import java.util.List;

// 请求群里节目的集合
public final class GroupDataScene extends NetScene implements NetSceneListener {

    /**
     * Carries both the outgoing body, filled in doScene, and the response parser that onResponse
     * reads once dispatch completes.
     */
    public GroupDataRequest request = new GroupDataRequest();

    private long radioId;

    private int index;

    private int groupStamp;

    // 本地节目列表的时间戳
    private int listStamp;

    /**
     * The constructor sets this to null and it is sent as fmTag; nothing here assigns another
     * value.
     */
    private String extraInfo;

    public GroupDataScene(long radioId, int index, int groupStamp, int listStamp) {
        this.radioId = radioId;
        this.index = index;
        this.groupStamp = groupStamp;
        this.listStamp = listStamp;
        this.extraInfo = null;
    }

    @Override
    public final int doScene() {
        // The mapping is positional: radioId goes to programId, index to pageSize, groupStamp to
        // pageIndex and listStamp to sortType.
        ProgramRequest data = (ProgramRequest) request.getRequestBody();
        data.programId = radioId;
        data.pageSize = index;
        data.pageIndex = groupStamp;
        data.sortType = listStamp;
        data.fmTag = extraInfo;

        // Passing this as listener routes the result back into onResponse.
        return dispatch(request, this);
    }

    @Override
    public final int getType() {
        return 55;
    }

    @Override
    public final void onResponse(int errType, int errCode, String errMsg, NetPacket packet) {

        Logger.info("ITGroupDataScene onResponse: errType = %s, errCode = %s, errMsg = %s, packet = %s, index = %s", errType, errCode, errMsg, packet, index);

        // A transport error or a missing packet skips all database work but still reaches
        // onSceneEnd below.
        if (errType == 0
                && packet != null) {

            final GroupDataPb pbResp = ((ProfileResponseParser) request.getResponseParser()).response;

            if (pbResp != null && pbResp.hasResultCode()) {
                Logger.info("ITGroupDataScene onResponse: index = %s, pbResp.hasCode = %s, pbResp.hasType = %s, pbResp.code = %s, pbresp.type = %s, pbResp.hasTimeStamp = %s, pbResp.getTimeStamp = %s", index, pbResp.hasResultCode(), pbResp.hasType(), pbResp.getResultCode(), pbResp.getType(), pbResp.hasTimeStamp(), pbResp.getTimeStamp());
                // Only result code 0 is processed; any other code, or a response without a code,
                // leaves local data untouched.
                if (pbResp.getResultCode() == 0) {
                    // 从pb获取参数
                    int type = pbResp.getType();
                    int timeStamp = pbResp.getTimeStamp();

                    // 处理请求结果
                    int transactionHash = AppComponents.getInstance().databaseHelper.beginTransaction();
                    Logger.info("ITGroupDataScene onResponse timeStamp = %s, listStamp = %s", timeStamp, listStamp);
                    try {
                        // Only type 2 writes anything; other types still mark and end an empty
                        // transaction.
                        switch (type) {
                            case 2:
                                // Example: listStamp 5 and server stamp 9 raise the update flag,
                                // delete the radio's programs and store 9 as program_stamp. Equal
                                // stamps skip straight to saving the received programs.
                                if (timeStamp != listStamp) {
                                    // A listStamp of 0 or less means there was no earlier local
                                    // list, so there is no update flag to raise and no page to
                                    // tell.
                                    if (listStamp > 0) {
                                        // 设置节目列表需要更新标志
                                        AppComponents.getInstance().radioDao.setProgramUpdate(radioId, 1);
                                        final String syncKey = Radio.getNotificationKey(radioId);
                                        AppComponents.getNotificationCenter().post(syncKey, null);
                                    }

                                    // 音频列表换了一套新的，删除本地所有音频
                                    AppComponents.getInstance().programDao.deleteRadioPrograms(radioId);
                                    RadioDao radioDao = AppComponents.getInstance().radioDao;
                                    ContentValues values = new ContentValues();
                                    values.put("program_stamp", timeStamp);
                                    // Records the server stamp on this radio's row, so the stored
                                    // stamp matches the list about to be saved.
                                    radioDao.db.update("radios", values, "radio_id=" + radioId);
                                }
                                // 保存音频
                                if (pbResp.getProgramCount() > 0) {
                                    List pbPrograms = pbResp.getProgramList();
                                    AppComponents.getInstance().programDao.savePrograms(radioId, pbPrograms);
                                    // The same protobuf list is written twice: as program rows and
                                    // as this radio's group items.
                                    AppComponents.getInstance().groupListDao.saveGroupItems(radioId, pbPrograms);

                                }
                                break;
                            default:
                                break;
                        }
                        // Reached only if the switch completes without throwing. An exception
                        // skips this mark and is logged, and endTransaction still runs in finally.
                        AppComponents.getInstance().databaseHelper.setTransactionSuccessful(transactionHash);
                    } catch (Exception ex) {
                        Logger.error(ex);
                    } finally {
                        AppComponents.getInstance().databaseHelper.endTransaction(transactionHash);
                    }
                }
            }

        }

        // The scene always ends, whether the request failed, the code was nonzero, or
        // processing threw.
        callback.onSceneEnd(errType, errCode, errMsg, this);
    }

}
