package com.dorvinia.subfm.util.database;

import android.content.ContentValues;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.protocol.TagItem;

import java.util.Iterator;
import java.util.List;

/**
 * Stores the links between radios and tags, and creates or updates the tag's taginfo row as each
 * link is saved.
 */
public final class RadioTagDao {
    private DatabaseHelper database;

    public RadioTagDao(DatabaseHelper database) {
        this.database = database;
    }

    /**
     * Removes every tag link for one radio; the taginfo rows are kept.
     */
    public final void deleteRadioTags(long radioId) {
        this.database.delete("radiotags", "radio_id=" + radioId);
    }

    /**
     * Call deleteRadioTags first when replacing tags: radiotags has no key, so replace always
     * appends and repeated saves duplicate links.
     */
    public final void saveRadioTags(long radioId, List tags) {
        int token = this.database.beginTransaction();
        Iterator localIterator = tags.iterator();

        while (localIterator.hasNext()) {
            TagItem localTag = (TagItem) localIterator.next();
            int i = localTag.getTagId();
            ContentValues localContentValues = new ContentValues();
            localContentValues.put("radio_id", Long.valueOf(radioId));
            localContentValues.put("tag_id", Integer.valueOf(i));
            this.database.replace("radiotags", null, localContentValues);
            // An existing tag has its name, rank and icon updated, but its tag_class_id is not
            // touched.
            if (AppComponents.getInstance().tagDao.getTag(localTag.getTagId()) != null) {
                TagDao tagDao = AppComponents.getInstance().tagDao;
                ContentValues tagValues = new ContentValues();
                tagValues.put("tag_name", localTag.getTagName());
                tagValues.put("tag_rank", Integer.valueOf(localTag.getTagRank()));
                if (localTag.getIcon().hasOriginal()) {
                    // The icon is stored as the full URL, base URL plus file name, and is left
                    // unchanged when there is no original image.
                    tagValues.put("tag_icon", localTag.getIcon().getBaseUrl() + localTag.getIcon().getOriginal().getFile());
                }
                tagDao.database.update("taginfo", tagValues, "TAG_ID = " + localTag.getTagId());
            } else {
                TagDao tagDao = AppComponents.getInstance().tagDao;
                ContentValues tagValues = new ContentValues();
                tagValues.put("tag_id", Integer.valueOf(localTag.getTagId()));
                tagValues.put("tag_name", localTag.getTagName());
                // A newly seen tag gets class 0.
                tagValues.put("tag_class_id", Integer.valueOf(0));
                tagValues.put("tag_rank", Integer.valueOf(localTag.getTagRank()));
                if (localTag.getIcon().hasOriginal()) {
                    tagValues.put("tag_icon", localTag.getIcon().getBaseUrl() + localTag.getIcon().getOriginal().getFile());
                }
                tagDao.database.replace("taginfo", null, tagValues);
            }
        }

        // The taginfo writes go through tagDao's database, which is separate from this transaction
        // token unless both helpers share one database.
        this.database.setTransactionSuccessful(token);
        this.database.endTransaction(token);
    }
}
