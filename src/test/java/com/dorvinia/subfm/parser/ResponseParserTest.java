/*
 * Feeds each ResponseParser subclass an encoded protobuf reply whose result code is 3, then a
 * truncated body. parse must return 3 for the first and -1 for the second. check appends fields 60
 * to 63 after the message's own bytes, so parsing has to skip what the message class lacks. Where
 * a parser keeps its decoded message in response, the test also reads values back: an id above the
 * 32-bit range, a negative count, a list in order and a boolean.
 */
package com.dorvinia.subfm.parser;

import static org.junit.Assert.assertEquals;

import com.dorvinia.subfm.proto.SyncItemPbFactory;
import com.dorvinia.subfm.protocol.ErrorLogResponsePb;
import com.dorvinia.subfm.protocol.GroupDataPb;
import com.dorvinia.subfm.protocol.GroupInfoPb;
import com.dorvinia.subfm.protocol.GroupItem;
import com.dorvinia.subfm.protocol.PageResponsePb;
import com.dorvinia.subfm.protocol.PbMessage;
import com.dorvinia.subfm.protocol.PlayResponsePb;
import com.dorvinia.subfm.protocol.ProgramPb;
import com.dorvinia.subfm.protocol.ProgramUpdateResponsePb;
import com.dorvinia.subfm.protocol.RadioItem;
import com.dorvinia.subfm.protocol.ShareReportResponsePb;
import com.dorvinia.subfm.protocol.SyncResponsePb;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Each parser returns the result code of a good reply, reads its data, and answers -1 on a corrupt body. */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {
    /** A length-delimited field that claims more bytes than the body holds. */
    private static final byte[] CORRUPT = {0x0a, 0x05, 0x01};

    @Test
    public void parsersReadGoodRepliesAndRejectCorruptOnes() throws IOException {
        CommentResponseParser comment = new CommentResponseParser();
        // The item's cmd and data must come back unchanged from comment.response.
        check(comment, SyncResponsePb.newBuilder().setResultCode(3).addItem(SyncItemPbFactory.newBuilder()
                .setCmd(0xF00C).setData(ByteString.copyFromUtf8("x")).build()).build());
        assertEquals(0xF00C, comment.response.getItem(0).getCmd());
        assertEquals("x", comment.response.getItem(0).getData().toStringUtf8());

        FeedResponseParser feed = new FeedResponseParser();
        // 5_000_000_000 exceeds int range and must survive as a 64-bit id. -2 checks that a
        // negative count decodes as a negative number.
        check(feed, GroupInfoPb.newBuilder().setResultCode(3).setType(3)
                .setRadio(RadioItem.newBuilder().setId(5_000_000_000L).setGroupCount(-2).build()).build());
        assertEquals(5_000_000_000L, feed.response.getRadio().getId());
        assertEquals(-2, feed.response.getRadio().getGroupCount());

        ProfileResponseParser profile = new ProfileResponseParser();
        // The first program carries only an id and the second a name, so index 1 of the list must
        // be the named one.
        check(profile, GroupDataPb.newBuilder().setResultCode(3).addProgram(GroupItem.newBuilder().setId(1).build())
                .addProgram(GroupItem.newBuilder().setId(2).setName("Zwei").build()).build());
        assertEquals(2, profile.response.getProgramCount());
        assertEquals("Zwei", profile.response.getProgramList().get(1).getName());

        // Checks that a true favorite flag is read back from the first program.
        ProgramListResponseParser programs = new ProgramListResponseParser();
        check(programs, ProgramUpdateResponsePb.newBuilder().setResultCode(3)
                .addProgram(ProgramPb.newBuilder().setId(9).setFavorite(true).build()).build());
        assertEquals(true, programs.response.getProgramsList().get(0).getFavorite());

        // The remaining parsers are checked only for the result code and the rejection of the
        // corrupt body.
        check(new ErrorLoggingParser(), ErrorLogResponsePb.newBuilder().setResultCode(3).build());
        check(new PageResponseParser(), PageResponsePb.newBuilder().setResultCode(3).build());
        check(new PlayResponseParser(), PlayResponsePb.newBuilder().setResultCode(3).build());
        check(new ShareResponseParser(), ShareReportResponsePb.newBuilder().setResultCode(3).build());
    }

    /** The reply is sent with fields this client does not know, of every wire type; they are skipped. */
    private static void check(ResponseParser parser, PbMessage reply) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(reply.toByteArray());
        CodedOutputStream unknown = CodedOutputStream.newInstance(body);
        // Field numbers 60 to 63 lie outside the known messages used here, so each one takes the
        // unknown-field path.
        unknown.writeFixed32(60, 1);
        unknown.writeFixed64(61, 2);
        unknown.writeString(62, "new");
        unknown.writeInt32(63, 4);
        // CodedOutputStream buffers its writes; without flush the appended fields would be missing
        // from body.
        unknown.flush();
        assertEquals(3, parser.parse(body.toByteArray()));
        // The same parser instance is reused, so a good parse must not leave state that turns the
        // corrupt body into a success.
        assertEquals(-1, parser.parse(CORRUPT));
    }
}
