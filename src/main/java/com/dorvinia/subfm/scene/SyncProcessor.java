/*
 * Processes one sync response as a small state machine driven by repeated processSync calls on a
 * shared SyncSession. While the session is running with a response, every item is dispatched by
 * command code to a handler that writes radios, programs or session values; an empty item list
 * marks the session finished instead. After an item pass, running is cleared, so a later call
 * either tells the owner to finish or releases the session through SyncManager.finishSync. The
 * return value is true only for the item pass.
 */
package com.dorvinia.subfm.scene;

import android.content.ContentValues;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.framework.util.SyncTask;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.proto.SyncItemPbFactory;
import com.dorvinia.subfm.proto.SyncProgramNamePb;
import com.dorvinia.subfm.proto.SyncRadioPb;
import com.dorvinia.subfm.protocol.RadioItem;
import com.dorvinia.subfm.util.SyncPayloads;
import com.dorvinia.subfm.util.database.ProgramDao;
import com.dorvinia.subfm.util.database.UserSession;

/**
 * 同步响应的解析处理逻辑
 */
final class SyncProcessor implements SyncTask {

    /**
     * Shared with SyncSession, which creates this processor and owns the flags and response read
     * here.
     */
    final SyncSession session;

    SyncProcessor(SyncSession session) {
        this.session = session;
    }

    @Override
    public final boolean processSync() {
        boolean quit = false;

        // A previous pass saw zero items; this call hands control back to the owner and stops.
        if (session.finished) {
            session.owner.finish();
            quit = true;
        } else if (session.running && session.response != null) {

            byte[] data;
            int count = session.response.getItemCount();
            Logger.verbose("sync count = %d", count);
            // Example: a response with 3 items runs the loop three times and leaves finished
            // false. A response with 0 items sets finished, so the next call takes the
            // owner.finish branch.
            if (count > 0) {
                // 处理所有同步包
                for (int i = 0; i < count; i++) {
                    SyncItemPbFactory item = session.response.getItem(i);
                    // Null items are skipped and processing continues with the next index.
                    if (item != null) {
                        Logger.info("sync item.cmd = %x, item.hasData = %s, item.data = %s", item.getCmd(), item.hasData(), item.hasData() ? new String(item.getData().toByteArray()) : "null");
                        // Handlers receive null when the item carries no data.
                        data = item.hasData() ? item.getData().toByteArray() : null;
                        // Unknown command codes fall to default and are ignored; 61442 and 61452
                        // are handled inline, the rest by SyncPayloads.
                        switch (item.getCmd()) {
                            case 61441:
                                SyncPayloads.syncRadioList(data);
                                break;
                            case 61442: // 我的电台
                                Logger.info("syncMyRadio ");
                                // Parse or write failures are logged and only this item is
                                // skipped; the loop continues.
                                try {
                                    SyncRadioPb syncMyRadio = SyncRadioPb.parse(data);
                                    if (syncMyRadio != null && syncMyRadio.hasState()) {
                                        UserSession userSession = AppComponents.getInstance().userSession;
                                        int radioState = syncMyRadio.getState();
                                        Logger.info("syncMyRadio radioState:%s,,syncMyRadio.hasRadio():%s,syncMyRadio.getRadio().getId():%s",
                                                radioState, syncMyRadio.hasRadio(), syncMyRadio.getRadio().getId());
                                        // The state is stored for every parsed message that has
                                        // one. The radio id under key 10 and the radio save follow
                                        // only when the state is 2 and a radio is present.
                                        userSession.put(18, radioState);
                                        if (radioState == 2 && syncMyRadio.hasRadio()) {
                                            userSession.put(10, syncMyRadio.getRadio().getId());

                                            //当自己的电台创建成功的时候，更新自己电台的信息
                                            RadioItem radioItem = syncMyRadio.getRadio();
                                            if (radioItem != null) {
                                                AppComponents.getInstance().radioDao.saveRadio(radioItem);
                                                // Same reset-then-set order as GroupInfoScene: 0
                                                // first, then the program stamp if programs exist.
                                                AppComponents.getInstance().radioDao.setProgramUpdate(radioItem.getId(), 0);
                                                if (radioItem.getProgramCount() > 0) {
                                                    AppComponents.getInstance().radioDao.setProgramUpdate(radioItem.getId(), radioItem.getProgramStamp());
                                                }
                                                if (radioItem.getGroupCount() > 0) {
                                                    // Fetches the radio's group info through a queued
                                                    // scene with stamp 0.
                                                    AppComponents.getSceneQueue().send(new GroupInfoScene(radioItem.getGroupId(), 0));
                                                }
                                                AppComponents.getNotificationCenter().post("sync_my_radio", null);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger.error(e);
                                }
                                break;
                            case 61443:
                                SyncPayloads.syncRadioDelete(data);
                                break;
                            case 61444:
                                SyncPayloads.syncRadioUpdate(data);
                                break;
                            case 61450:
                                SyncPayloads.syncProgramList(data);
                                break;
                            case 61452: // 修改节目名称
                                try {
                                    SyncProgramNamePb changeName = SyncProgramNamePb.parse(data);
                                    if (changeName != null && changeName.hasCode() && changeName.getCode() == 0) {
                                        Logger.info("syncChangeProgramName getProgramId=%s,programName=%s",
                                                changeName.getProgramId(), changeName.getProgramName());
                                        ProgramDao programDao = AppComponents.getInstance().programDao;
                                        long programId = changeName.getProgramId();
                                        String programName = changeName.getProgramName();
                                        // break leaves the switch, so a null name or a
                                        // non-positive id updates neither the cache nor the
                                        // database.
                                        if (programName == null || programId <= 0L) {
                                            break;
                                        }
                                        // The cached Program is renamed in place so in-memory
                                        // readers agree with the row written below.
                                        Program cached = (Program) programDao.programCache.get(programId);
                                        if (cached != null) {
                                            cached.name = programName;
                                        }
                                        ContentValues values = new ContentValues();
                                        values.put("name", programName);
                                        programDao.db.update("programs", values, "id=" + programId);
                                    }
                                } catch (Exception e) {
                                    Logger.error(e);
                                }
                                break;
                            case 61453:
                                SyncPayloads.syncGroupInfo(data);
                                break;
                            default:
                                break;
                        }
                    }
                }
            } else {
                // 同步链结束
                session.finished = true;
            }

            // Cleared after every item pass, so the next call goes to finish or release instead of
            // reprocessing the same response.
            session.running = false;
        } else {
            // 本次同步会话已结束，释放
            SyncManager.finishSync(session.owner, session.response);
            Logger.info("sync resp list process done");
            quit = true;
        }

        // true only after an item pass; both terminal branches return false.
        return !quit;
    }

}
