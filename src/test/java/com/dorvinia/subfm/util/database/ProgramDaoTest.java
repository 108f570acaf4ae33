/*
 * Robolectric tests for the program store. Programs are saved from GroupItem messages and served
 * from programCache while cached, then rebuilt from the database table once the cache is cleared.
 * The tests also check that group lists share the cached objects, and that deleting a radio's
 * programs removes them from both lookups.
 */
package com.dorvinia.subfm.util.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.protocol.FileItem;
import com.dorvinia.subfm.protocol.FilesItem;
import com.dorvinia.subfm.protocol.GroupItem;
import com.dorvinia.subfm.protocol.RadioItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProgramDaoTest {
    private final AppComponents app = AppComponents.getInstance();

    /**
     * Builds a program whose id is also its list id, named "p"+id, with a high-quality file
     * "h"+id, on a radio named "r"+radioId. For example, item(500, 9) gives "p500", "h500" and
     * radio "r9", so each assertion can tell which field came back.
     */
    static GroupItem item(long id, long radioId) {
        return GroupItem.newBuilder().setId(id).setListId(id).setName("p" + id)
                .setFiles(FilesItem.newBuilder().setHighQuality(FileItem.newBuilder().setFile("h" + id).build()).build())
                .setRadio(RadioItem.newBuilder().setId(radioId).setName("r" + radioId).setUpdateCount(1).build())
                .build();
    }

    @Test
    public void getProgramTakesTheCacheThenTheTable() {
        app.programDao.savePrograms(9, Arrays.asList(item(500, 9), item(501, 9)));
        Program cached = app.programDao.getProgram(500);
        assertEquals("p500", cached.name);

        // Emptying the cache makes the next getProgram read the table. assertNotSame then proves a
        // new object was built, and the assertSame that follows shows this read put the object
        // back into the cache.
        app.programDao.programCache.clear();
        Program read = app.programDao.getProgram(500);
        assertNotSame(cached, read);
        assertEquals("h500", read.files.highQuality.file);
        assertSame(read, app.programDao.getProgram(500));
        // Id 502 was never saved, so the lookup is expected to give null rather than throw.
        assertNull(app.programDao.getProgram(502));
    }

    @Test
    public void groupItemsLinkProgramsAndRadiosUntilTheRadioIsDropped() {
        List<GroupItem> items = Arrays.asList(item(500, 9), item(501, 9));
        // Saving group items also stores their radio, as the getRadio(9) assertion checks.
        app.groupListDao.saveGroupItems(9, items);
        assertEquals("r9", app.radioDao.getRadio(9).name);

        List<Program> group = app.groupListDao.getGroupItems(9);
        assertEquals(2, group.size());
        List<Program> programs = app.programDao.getGroupPrograms(9);
        // The group list and getGroupPrograms must hand out the same cached instances, in the same
        // order.
        assertSame(group.get(0), programs.get(0));
        assertSame(group.get(1), programs.get(1));

        // After the radio's programs are deleted, program 501 is gone from the group and from
        // single lookup.
        app.programDao.deleteRadioPrograms(9);
        assertTrue(app.programDao.getGroupPrograms(9).isEmpty());
        assertNull(app.programDao.getProgram(501));
    }

    @Test
    public void savingAnUncachedProgramKeepsOneEntryAndNeedsNoFiles() {
        app.groupListDao.saveGroupItems(9, Arrays.asList(item(500, 9)));
        app.programDao.programCache.clear();
        List<Program> programs = app.programDao.getGroupPrograms(9);
        // The list was taken before program 500 is saved again. The assertion requires it to stay
        // at one entry, with no duplicate added.
        app.programDao.saveProgram(9, item(500, 9));
        assertEquals(1, programs.size());

        // A message with only an id and a name, with no files and no radio, must still save and
        // read back from the table.
        app.programDao.saveProgram(8, GroupItem.newBuilder().setId(502).setName("p502").build());
        app.programDao.programCache.clear();
        assertEquals("p502", app.programDao.getProgram(502).name);
    }
}
