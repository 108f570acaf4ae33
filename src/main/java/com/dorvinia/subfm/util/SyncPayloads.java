package com.dorvinia.subfm.util;

import android.content.ContentValues;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.model.Group;
import com.dorvinia.subfm.model.Radio;
import com.dorvinia.subfm.proto.SyncRadioPb;
import com.dorvinia.subfm.protocol.GroupDataPb;
import com.dorvinia.subfm.protocol.GroupInfoPb;
import com.dorvinia.subfm.protocol.GroupItem;
import com.dorvinia.subfm.protocol.RadioItem;
import com.dorvinia.subfm.util.database.RadioDao;

import java.util.Collections;
import java.util.List;

/**
 * Applies the data of one sync item to the stores. The radio items hold a SyncRadioPb with their
 * radios, the program list a GroupDataPb whose programs carry their radio, the group info a
 * GroupInfoPb with the group's id. Data that is missing or can't be read changes nothing.
 */
public final class SyncPayloads {
    private SyncPayloads() {
    }

    /**
     * Null data and unreadable data both give an empty list, so the callers below change nothing
     * for them.
     */
    private static List<RadioItem> radios(byte[] data) {
        try {
            return data == null ? Collections.<RadioItem>emptyList() : SyncRadioPb.parse(data).getRadioList();
        } catch (Exception e) {
            Logger.error(e);
            return Collections.emptyList();
        }
    }

    /** 0xF001: the radios are stored, new or not. */
    public static void syncRadioList(byte[] data) {
        for (RadioItem radio : radios(data)) {
            AppComponents.getInstance().radioDao.saveRadio(radio);
            // Listeners keyed on this radio's id are told only after its row is written.
            AppComponents.getNotificationCenter().post(Radio.getNotificationKey(radio.getId()), radio.getId());
        }
    }

    /** 0xF003: the radios and their programs are deleted. */
    public static void syncRadioDelete(byte[] data) {
        for (RadioItem radio : radios(data)) {
            // The programs go before the radio row, and listeners are told only after both are
            // gone.
            AppComponents.getInstance().programDao.deleteRadioPrograms(radio.getId());
            AppComponents.getInstance().radioDao.db.delete("radios", "radio_id = ?", new String[] {String.valueOf(radio.getId())});
            AppComponents.getNotificationCenter().post(Radio.getNotificationKey(radio.getId()), radio.getId());
        }
    }

    /** 0xF004: the radios that are stored are rewritten; others are left out. */
    public static void syncRadioUpdate(byte[] data) {
        RadioDao radioDao = AppComponents.getInstance().radioDao;
        for (RadioItem radio : radios(data)) {
            // Only radios already stored are rewritten; an update for an unknown radio does not
            // create it.
            Radio stored = radioDao.getRadio(radio.getId());
            if (stored != null && stored.id == radio.getId()) {
                radioDao.saveRadio(radio);
                AppComponents.getNotificationCenter().post(Radio.getNotificationKey(radio.getId()), radio.getId());
            }
        }
    }

    /** 0xF00A: each program is stored under its radio. */
    public static void syncProgramList(byte[] data) {
        try {
            // A parse or save failure is logged and stops the loop; programs saved before it stay
            // saved.
            for (GroupItem program : GroupDataPb.parseFrom(data).getProgramList()) {
                AppComponents.getInstance().programDao.saveProgram(program.getRadio().getId(), program);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /** 0xF00D: the group's title and stamp are stored, its list stamp and type kept. */
    public static void syncGroupInfo(byte[] data) {
        try {
            GroupInfoPb info = GroupInfoPb.parseFrom(data);
            // An unknown group starts from a new Group, so its list_stamp and type take Group's
            // defaults.
            Group group = AppComponents.getInstance().groupDbHelper.getGroup(info.getGroupId());
            if (group == null) {
                group = new Group();
            }
            ContentValues values = new ContentValues();
            values.put("id", info.getGroupId());
            values.put("title", info.getTitle());
            values.put("group_stamp", info.getTimeStamp());
            values.put("list_stamp", group.listStamp);
            values.put("type", group.type);
            // SQLite REPLACE deletes the row with the same id and inserts this one. Every column
            // must be set here, which is why list_stamp and type are copied from the stored group.
            AppComponents.getInstance().groupDbHelper.db.replace("groups", null, values);
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
