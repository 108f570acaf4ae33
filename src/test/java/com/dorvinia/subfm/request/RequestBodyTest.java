/*
 * Encodes each BaseRequest subclass with encodeBody and parses the bytes back through the matching
 * protobuf factory to check what reaches the wire. withHead fills the head fields that every
 * request here sets, and assertHead checks them along with version code 1 and whether uid and
 * session key are present. Fields holding -1 or an empty string are expected to be left out. The
 * logged-in test sets uid and stored values on the app-wide UserSession before encoding.
 */
package com.dorvinia.subfm.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.proto.BatchPbFactory;
import com.dorvinia.subfm.proto.ChannelPbFactory;
import com.dorvinia.subfm.proto.FeedbackPbFactory;
import com.dorvinia.subfm.proto.PbRequestHead;
import com.dorvinia.subfm.proto.PlayPbFactory;
import com.dorvinia.subfm.proto.ProgramPbFactory;
import com.dorvinia.subfm.proto.SyncItemPbFactory;
import com.dorvinia.subfm.proto.SyncPbFactory;
import com.dorvinia.subfm.proto.WatcherEvent;
import com.dorvinia.subfm.proto.WatcherPbFactory;
import com.dorvinia.subfm.util.database.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Each request body, encoded, reads back through its message class: the head, each set field, no unset one. */
@RunWith(RobolectricTestRunner.class)
public class RequestBodyTest {
    /** Head fields every request here sets; deviceId and clientKey stay null. */
    private static <R extends BaseRequest> R withHead(R request) {
        // Only these two head fields are set, so the deviceId and clientKey checks below expect
        // both absent.
        request.appVersion = 3;
        request.userToken = "token";
        return request;
    }

    /** uid 0: logged out, so the head has no uid and no session key. */
    private static void assertHead(PbRequestHead head, long uid) {
        assertEquals(3, head.getAppVersion());
        assertEquals("token", head.getUserToken());
        assertFalse(head.hasDeviceId() || head.hasClientKey());
        assertEquals(1, head.getVersionCode());
        // For uid 0 this passes unless uid and session key are both present; for any other uid
        // both must be present.
        assertEquals(uid != 0, head.hasUid() && head.hasSessionKey());
        // Also holds for uid 0, since an absent protobuf field reads back as 0.
        assertEquals(uid, head.getUid());
    }

    @Test
    public void targetRequestsTakeTheIdElseTheTag() throws Exception {
        ChannelRequest channel = withHead(new ChannelRequest());
        channel.channelId = 7;
        channel.limit = -1;
        channel.fmTag = "news";
        ChannelPbFactory byId = ChannelPbFactory.parseFrom(channel.encodeBody());
        assertHead(byId.getHead(), 0);
        // With a channel id set, the target is the id with "@id" and the tag is ignored. The limit
        // of -1 is left out.
        assertEquals("7@id", byId.getTarget());
        assertFalse(byId.hasLimit());
        // A channelId of -1 makes the target fall back to the tag with "@fm"; the limit of 4 is
        // now sent.
        channel.channelId = -1;
        channel.limit = 4;
        ChannelPbFactory byTag = ChannelPbFactory.parseFrom(channel.encodeBody());
        assertEquals("news@fm", byTag.getTarget());
        assertEquals(4, byTag.getLimit());

        ProgramRequest program = withHead(new ProgramRequest());
        program.pageSize = 20;
        program.pageIndex = 2;
        program.sortType = -1;
        ProgramPbFactory page = ProgramPbFactory.parseFrom(program.encodeBody());
        assertHead(page.getHead(), 0);
        // No target id was set, so the target is built from the default 0. The sortType of -1 is
        // left out.
        assertEquals("0@id", page.getTarget());
        assertEquals(20, page.getPageSize());
        assertEquals(2, page.getPageIndex());
        assertFalse(page.hasSortType());
    }

    @Test
    public void playFeedbackAndBatchBodies() throws Exception {
        PlayRequest play = withHead(new PlayRequest());
        play.targetId = 9;
        play.position = -1;
        PlayPbFactory played = PlayPbFactory.parseFrom(play.encodeBody());
        assertHead(played.getHead(), 0);
        assertEquals(9, played.getTargetId());
        // A position of -1 is left out.
        assertFalse(played.hasPosition());

        FeedbackRequest feedback = withHead(new FeedbackRequest());
        feedback.userId = 5;
        feedback.content = "hi";
        feedback.feedbackType = 2;
        feedback.contact = "";
        feedback.extra = "x";
        FeedbackPbFactory told = FeedbackPbFactory.parseFrom(feedback.encodeBody());
        assertHead(told.getHead(), 0);
        assertEquals(5, told.getUserId());
        assertEquals("hi", told.getContent());
        assertEquals(2, told.getType());
        // The empty contact is left out while the other strings are sent; feedbackType travels as
        // the type field.
        assertFalse(told.hasContact());
        assertEquals("x", told.getExtra());

        BatchRequest batch = withHead(new BatchRequest());
        batch.items = Arrays.asList(11L, 12L);
        BatchPbFactory programs = BatchPbFactory.parseFrom(batch.encodeBody());
        assertHead(programs.getHead(), 0);
        // The ids must arrive as a list in the same order.
        assertEquals(Arrays.asList(11L, 12L), programs.getItemsList());
    }

    @Test
    public void loggedInSyncAndWatcherBodiesCarryTheSession() throws Exception {
        // The session is shared app-wide, so these values reach every request encoded after this
        // point.
        UserSession session = AppComponents.getInstance().userSession;
        session.uid = 42;
        session.put(14, "session");
        session.put(13, "0a0b");

        SyncRequest sync = withHead(new SyncRequest());
        sync.syncItems.put(0xF001, new byte[] {1});
        SyncPbFactory synced = SyncPbFactory.parseFrom(sync.encodeBody());
        assertHead(synced.getHead(), 42);
        assertEquals("session", synced.getHead().getSessionKey());
        // No sync id was set, so none is sent.
        assertFalse(synced.hasSyncId());
        // The value stored under 13 comes back as the bytes 10 and 11, so it is read as hex.
        assertArrayEquals(new byte[] {10, 11}, synced.getSyncKey().toByteArray());
        SyncItemPbFactory item = synced.getSyncItemList().get(0);
        assertEquals(0xF001, item.getCmd());
        assertArrayEquals(new byte[] {1}, item.getData().toByteArray());

        WatcherReportRequest watcher = withHead(new WatcherReportRequest());
        // Events go straight onto the request's reportBuilder. The unset IP field must stay absent
        // in the decoded event.
        watcher.reportBuilder.addEvent(WatcherEvent.newBuilder().setActionId(10501).setUploadSize(300).build());
        WatcherPbFactory report = WatcherPbFactory.parseFrom(watcher.encodeBody());
        assertHead(report.getHead(), 42);
        WatcherEvent event = report.getEventList().get(0);
        assertEquals(10501, event.getActionId());
        assertEquals(300, event.getUploadSize());
        assertFalse(event.has(WatcherEvent.IP));
    }
}
