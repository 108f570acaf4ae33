/*
 * Tests PlayListDao on the app database: program entries per radio, saved play positions, the
 * active program, soft-deleted entries, and a capped radio list walked through adjacent radios.
 * Each test works through one scenario step by step, so later asserts depend on the state left by
 * earlier calls.
 */
package com.dorvinia.subfm.util.database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.model.ProgramFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayListDaoTest {
    private final PlayListDao dao = AppComponents.getInstance().playListDao;

    static Program program(long id) {
        Program p = new Program();
        p.id = id;
        p.name = "p" + id;
        p.files = new ProgramFiles();
        return p;
    }

    /**
     * Returns the row count and closes the cursor so the queries below do not leak it.
     */
    static int count(Cursor cursor) {
        int n = cursor.getCount();
        cursor.close();
        return n;
    }

    @Test
    public void playListKeepsPositionsActiveProgramsAndSoftDeletes() throws Exception {
        dao.insertProgram(1, program(10), 0);
        // Keeps the two inserts apart in time; the later one, program 11, is expected first in the
        // play list.
        Thread.sleep(2);
        dao.insertProgram(1, program(11), 0);
        // The program id is passed as a string here, while getPosition takes a number.
        dao.updatePosition("10", 300);
        assertEquals(Integer.valueOf(300), dao.getPosition(10));
        assertEquals("p11", ((Program) dao.getPlayList().get(0)).name);

        // Making 10 the active program moves it to the front of the list.
        dao.setActiveProgram(1, 10);
        assertEquals(1, count(dao.queryPlaylistByRadio(1)));
        assertEquals(1, count(dao.queryPlaylistByProgram(10)));
        assertEquals(1, count(dao.queryPlaylistEntry(1, 11)));
        List<Program> history = dao.getPlayList();
        assertEquals(10L, history.get(0).id);

        // Soft-deleting 10 hides it, and making it active again brings it back, giving a size of
        // 2.
        dao.setDeleted(10, 1);
        assertEquals(1, dao.getPlayList().size());
        dao.setActiveProgram(1, 10);
        assertEquals(2, dao.getPlayList().size());
        // With program 0, every entry of radio 1 is expected to be hidden, yet getProgram below
        // still finds program 11, so the row remains.
        dao.setDeleted(0, 1);
        assertEquals(0, dao.getPlayList().size());
        assertEquals("p11", dao.getProgram(1, 11).name);

        assertEquals(1, dao.deleteProgramEntry(1, 10));
        dao.addRadio(1, 2);
        // Deleting radio 1's last entry leaves getRadioType at 0, even though addRadio set type 2.
        assertEquals(1, dao.deleteProgramEntry(1, 11));
        assertEquals(0, dao.getRadioType(1));
        assertEquals(0, dao.deleteProgramEntry(1, 11));
    }

    @Test
    public void radiosMoveToAdjacentOnesAndStayCapped() {
        // The cast applies before %, so radio r gets type r % 3. Of the 105 radios only 101 rows
        // remain, so radios 1 to 4 are dropped: radio 4 reads type 0, while radio 5 keeps type 5 %
        // 3 = 2.
        for (long radio = 1; radio <= 105; radio++)
            dao.addRadio(radio, (int) radio % 3);
        assertEquals(101, DatabaseUtils.queryNumEntries(AppComponents.getInstance().databaseHelper.db, "playradiolist"));
        assertEquals(0, dao.getRadioType(4));
        assertEquals(2, dao.getRadioType(5));
        // With no active radio, the forward neighbour is expected to be 105.
        assertEquals(105, dao.findAdjacentRadioId(true));

        // Re-adding radio 50 with type 1 places it after 105, so the forward neighbour of 105
        // becomes 50.
        dao.addRadio(50, 1);
        dao.setActiveRadio(104);
        assertEquals(104, dao.getActiveRadioId());
        assertEquals(105, dao.findAdjacentRadioId(true));
        assertEquals(103, dao.findAdjacentRadioId(false));
        dao.setActiveRadio(105);
        assertEquals(50, dao.findAdjacentRadioId(true));
        assertEquals(1, dao.getRadioType(50));
        assertEquals(1, dao.deleteRadio(50));
        // Once 50 is deleted, 105 has no forward neighbour, and 0 is returned.
        assertEquals(0, dao.findAdjacentRadioId(true));
    }
}
