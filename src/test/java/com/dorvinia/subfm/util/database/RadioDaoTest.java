/*
 * Robolectric tests for the radio, radio-tag and user stores. They check that the built-in radio
 * rows are seeded only once, that saving a radio replaces its row, that resaving a tag updates its
 * name but keeps its stored icon, and that users are served from userCache and then from the table
 * once it is cleared.
 */
package com.dorvinia.subfm.util.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.DatabaseUtils;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.model.Radio;
import com.dorvinia.subfm.model.User;
import com.dorvinia.subfm.protocol.ImageItem;
import com.dorvinia.subfm.protocol.PhotoItem;
import com.dorvinia.subfm.protocol.RadioItem;
import com.dorvinia.subfm.protocol.TagItem;
import com.dorvinia.subfm.protocol.UserItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RadioDaoTest {
    private final AppComponents app = AppComponents.getInstance();

    static PhotoItem photo(String file) {
        return PhotoItem.newBuilder().setBaseUrl("http://img.example/")
                .setOriginal(ImageItem.newBuilder().setFile(file).setWidth(64).build()).build();
    }

    @Test
    public void builtInRadiosAreSeededOnceThenSavedRadiosReplaceTheirRow() {
        RadioDao dao = app.radioDao;
        // A fresh database holds the three built-in radios, 1001 to 1003.
        assertEquals(Arrays.asList(1001L, 1002L, 1003L), dao.getRadioIds(0, 10));
        dao.db.delete("radios", "radio_id = 1003");
        // The first argument skips that many ids, so (1, 10) over 1001 and 1002 gives only 1002. A
        // new RadioDao over the same helper must not seed 1003 again.
        assertEquals(Arrays.asList(1002L), new RadioDao(app.databaseHelper).getRadioIds(1, 10));

        dao.setProgramUpdate(1001, 55);
        assertEquals(55, dao.getRadio(1001).programUpdate);
        RadioItem.Builder item = RadioItem.newBuilder().setId(1001).setName("one")
                .setRadioStamp(7).setCover(photo("c.png"));
        dao.saveRadio(item.build());
        // Saving the same id twice replaces the row, so the count stays at 2. The stamp 7 sent in
        // the message reads back as 0.
        dao.saveRadio(item.setName("One").build());
        Radio radio = dao.getRadio(1001);
        assertEquals("One", radio.name);
        assertEquals(0, radio.radioStamp);
        assertEquals("http://img.example/c.png", radio.cover.original.file);
        assertEquals(2, dao.getRadioIds(0, 10).size());
    }

    @Test
    public void radioTagsAreReplacedAndTagInfoKeptUpToDate() {
        RadioTagDao tags = app.radioTags;
        tags.saveRadioTags(5, Collections.singletonList(TagItem.newBuilder().setTagId(2).setTagName("news").setIcon(photo("n.png")).build()));
        tags.deleteRadioTags(5);
        tags.saveRadioTags(5, Collections.singletonList(TagItem.newBuilder().setTagId(2).setTagName("News").build()));
        // Deleting the radio's tags before saving again leaves one link row rather than two.
        assertEquals(1, DatabaseUtils.queryNumEntries(app.databaseHelper.db, "radiotags"));
        ContentValues tag = (ContentValues) app.tagDao.getTag(2);
        assertEquals("News", tag.getAsString("tag_name"));
        // The icon from the first save is kept because the second tag carries none, while the name
        // takes the new value.
        assertEquals("http://img.example/n.png", tag.getAsString("tag_icon"));
    }

    @Test
    public void usersAreCachedThenReadFromTheTable() {
        UserCache users = app.users;
        users.saveUsers(Collections.singletonList(UserItem.newBuilder().setId(4).setName("ann").addRadioId(1001).build()));
        // The replacing message lists radio 1002 as an item, and read.radioIds must hold only that
        // id, not 1001 from the first save.
        users.replaceUsers(Collections.singletonList(UserItem.newBuilder().setId(4).setName("Ann")
                .setPortrait(photo("a.png")).addRadioItem(RadioItem.newBuilder().setId(1002).build()).build()));
        User cached = users.getUser(4);
        assertEquals("Ann", cached.name);
        // Clearing the cache forces getUser to rebuild the user from the table.
        users.userCache.clear();
        User read = users.getUser(4);
        assertNotSame(cached, read);
        assertEquals("http://img.example/a.png", read.portrait.original.file);
        assertEquals(Arrays.asList(1002L), read.radioIds);
        assertTrue(users.hasUser(4));
        assertNull(users.getUser(5));
    }
}
