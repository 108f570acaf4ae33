/*
 * Robolectric tests for three pieces of storage. UserSession values are stored under the session's
 * uid and load back into a new session. The radio store's event bus delivers pending events on
 * each listener's own looper. A transaction token ended without being marked successful rolls back
 * every write made inside it.
 */
package com.dorvinia.subfm.util.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.common.dao.EventDispatcher;
import com.dorvinia.subfm.common.dao.EventListener;
import com.dorvinia.subfm.protocol.RadioItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.Vector;

@RunWith(RobolectricTestRunner.class)
public class SessionEventsTest {
    private final AppComponents app = AppComponents.getInstance();

    @Test
    public void sessionValuesAreKeptPerStoredUid() throws Exception {
        UserSession session = app.userSession;
        assertFalse(session.isLoggedIn());
        // Setting uid directly makes the following puts go under uid 77. A new UserSession over
        // the same helper then loads that uid and counts as logged in.
        session.uid = 77;
        session.put(14, "key");
        session.put(10, 5L);
        session.put(16, 1);
        // Putting null removes key 10, so the reloaded session gives null for it.
        session.put(10, null);
        UserSession loaded = new UserSession(app.databaseHelper);
        assertTrue(loaded.isLoggedIn());
        assertEquals(77, loaded.uid);
        assertEquals("key", loaded.get(14));
        assertNull(loaded.get(10));

        String path = File.createTempFile("session", ".bin").getPath();
        // A session built on a file path writes through, so a second instance over the same path
        // reads "sync".
        new UserSession(path).put(13, "sync");
        assertEquals("sync", new UserSession(path).get(13));
        // The parent here is a regular file, so nothing can be written at this path. The session
        // must still return what was put into it.
        UserSession inMemory = new UserSession(new File(path, "session").getPath());
        inMemory.put(13, "kept");
        assertEquals("kept", inMemory.get(13));
    }

    @Test
    public void flushDeliversEachEventToEachListenerOnItsLooper() {
        final List<String> got = new Vector<String>();
        EventListener listener = new EventListener() {
            public void onEvent(EventDispatcher source, Object event) {
                // Records the event, whether the source was the radio store, and the name of the
                // thread whose looper ran the call.
                got.add(event + (source == app.radioDao ? " on " : " off ") + Looper.myLooper().getThread().getName());
            }
        };
        HandlerThread thread = new HandlerThread("worker");
        thread.start();
        // The listener is registered directly with the worker's looper, so delivery must happen on
        // that thread.
        app.radioDao.bus.listeners.put(listener, thread.getLooper());
        app.radioDao.bus.pending.add("radio 1");
        app.radioDao.flush();
        // Runs the deliveries that flush posted to the worker looper.
        shadowOf(thread.getLooper()).idle();
        // The pending event is expected first, followed by a "*" event from the flush itself.
        assertEquals("[radio 1 on worker, * on worker]", got.toString());
        assertTrue(app.radioDao.bus.pending.isEmpty());
        thread.quit();
    }

    @Test
    public void aTransactionThatFailsLeavesTheTablesAsTheyWere() {
        DatabaseHelper db = app.databaseHelper;
        // beginTransaction returns a token. Ending it without setTransactionSuccessful must undo
        // both the radio save and the playlist add.
        int outer = db.beginTransaction();
        app.radioDao.saveRadio(RadioItem.newBuilder().setId(42).setName("new").build());
        app.playListDao.addRadio(42, 1);
        db.endTransaction(outer);
        assertNull(app.radioDao.getRadio(42));
        // With the playlist empty, findAdjacentRadioId is expected to give 0.
        assertEquals(0, app.playListDao.findAdjacentRadioId(true));

        outer = db.beginTransaction();
        app.playListDao.addRadio(42, 1);
        // Marking the same token successful before ending it keeps the playlist row.
        db.setTransactionSuccessful(outer);
        db.endTransaction(outer);
        assertEquals(42, app.playListDao.findAdjacentRadioId(true));
    }
}
