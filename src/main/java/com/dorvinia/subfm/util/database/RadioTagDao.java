/*
 * Records which tags belong to a radio and keeps the shared taginfo table in step with the
 * incoming tag data. saveRadioTags runs inside one transaction. For each tag it adds a radiotags
 * pair, then updates the tag's taginfo row if TagDao finds it, or inserts a new row otherwise.
 * deleteRadioTags removes every pair for one radio.
 */
package com.dorvinia.subfm.util.database;

import android.content.ContentValues;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.protocol.TagItem;

import java.util.Iterator;
import java.util.List;

public final class RadioTagDao {
    private DatabaseHelper database;

    public RadioTagDao(DatabaseHelper database) {
        this.database = database;
    }

    public final void deleteRadioTags(long radioId) {
        this.database.delete("radiotags", "radio_id=" + radioId);
    }

    /**
     * radiotags has no unique key, so each call adds rows even for pairs that are already stored.
     */
    public final void saveRadioTags(long radioId, List tags) {
        int token = this.database.beginTransaction();
        Iterator iterator = tags.iterator();

        while (iterator.hasNext()) {
            TagItem tag = (TagItem) iterator.next();
            int tagId = tag.getTagId();
            ContentValues values = new ContentValues();
            values.put("radio_id", Long.valueOf(radioId));
            values.put("tag_id", Integer.valueOf(tagId));
            this.database.replace("radiotags", null, values);
            if (AppComponents.getInstance().tagDao.getTag(tag.getTagId()) != null) {
                TagDao tagDao = AppComponents.getInstance().tagDao;
                ContentValues tagValues = new ContentValues();
                tagValues.put("tag_name", tag.getTagName());
                tagValues.put("tag_rank", Integer.valueOf(tag.getTagRank()));
                if (tag.getIcon().hasOriginal()) {
                    // The icon column gets the base URL joined with the original file name. It is
                    // left out when the icon has no original, so an update keeps the old icon.
                    tagValues.put("tag_icon", tag.getIcon().getBaseUrl() + tag.getIcon().getOriginal().getFile());
                }
                tagDao.database.update("taginfo", tagValues, "TAG_ID = " + tag.getTagId());
            } else {
                TagDao tagDao = AppComponents.getInstance().tagDao;
                ContentValues tagValues = new ContentValues();
                tagValues.put("tag_id", Integer.valueOf(tag.getTagId()));
                tagValues.put("tag_name", tag.getTagName());
                // New tags get class id 0.
                tagValues.put("tag_class_id", Integer.valueOf(0));
                tagValues.put("tag_rank", Integer.valueOf(tag.getTagRank()));
                if (tag.getIcon().hasOriginal()) {
                    tagValues.put("tag_icon", tag.getIcon().getBaseUrl() + tag.getIcon().getOriginal().getFile());
                }
                tagDao.database.replace("taginfo", null, tagValues);
            }
        }

        // The transaction is marked successful only after every tag has been written.
        this.database.setTransactionSuccessful(token);
        this.database.endTransaction(token);
    }
}
