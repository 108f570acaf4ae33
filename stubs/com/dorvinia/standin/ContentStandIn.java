/*
 * Stand-in for the app's content server, the TCP server that socket/SocketEngine talks to. It
 * listens on 127.0.0.1 and a free port and speaks the socket protocol's framing
 * (socket.EngineRequest and ResponsePacket) with the protocol's own message classes: operation 0
 * gets its address, scene 54 (GroupInfoScene) the info of a radio or a group, scene 55
 * (GroupDataScene) a page of a radio's programs, scene 56 (PageScene) whether the page's radio is
 * known, scene 47 (ProgramUpdateScene) the programs' counts, scene 144 (ShareReportScene) whether
 * the shared program is known, a sync (RequestInfo.OP_SYNC) the sync items, a sign-in (OP_AUTH) the
 * account's session, all from its data file (stubs/data/content.properties); stats reports
 * (OP_WATCHER) are kept in reports. signalNewData pushes OP_SYNC_PUSH to every connection. Any
 * other operation is refused with code 1. It stops when closed, or after a minute without a
 * connection or a request.
 */
package com.dorvinia.standin;

import com.dorvinia.subfm.proto.AuthPb;
import com.dorvinia.subfm.proto.BatchPbFactory;
import com.dorvinia.subfm.proto.ChannelPbFactory;
import com.dorvinia.subfm.proto.FeedbackPbFactory;
import com.dorvinia.subfm.proto.PlayPbFactory;
import com.dorvinia.subfm.proto.ProgramPbFactory;
import com.dorvinia.subfm.proto.SyncItemPbFactory;
import com.dorvinia.subfm.proto.SyncPbFactory;
import com.dorvinia.subfm.proto.SyncProgramNamePb;
import com.dorvinia.subfm.proto.SyncRadioPb;
import com.dorvinia.subfm.proto.WatcherEvent;
import com.dorvinia.subfm.proto.WatcherPbFactory;
import com.dorvinia.subfm.protocol.AuthResponsePb;
import com.dorvinia.subfm.protocol.ErrorLogResponsePb;
import com.dorvinia.subfm.protocol.FileItem;
import com.dorvinia.subfm.protocol.FilesItem;
import com.dorvinia.subfm.protocol.GroupDataPb;
import com.dorvinia.subfm.protocol.GroupInfoPb;
import com.dorvinia.subfm.protocol.GroupItem;
import com.dorvinia.subfm.protocol.PageResponsePb;
import com.dorvinia.subfm.protocol.ProgramPb;
import com.dorvinia.subfm.protocol.ProgramUpdateResponsePb;
import com.dorvinia.subfm.protocol.RadioItem;
import com.dorvinia.subfm.protocol.ShareReportResponsePb;
import com.dorvinia.subfm.protocol.SyncResponsePb;
import com.dorvinia.subfm.socket.EngineRequest;
import com.dorvinia.subfm.socket.RequestInfo;
import com.dorvinia.subfm.socket.ResponsePacket;
import com.dorvinia.subfm.util.StringUtil;
import com.dorvinia.subfm.util.SyncKeyUtil;
import com.google.protobuf.ByteString;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ContentStandIn implements Closeable {
    public static final File DATA = new File("stubs/data/content.properties");
    private static final int IDLE_MS = 60000;
    private final ServerSocket serverSocket;
    private final Properties data = new Properties();
    private final List<Socket> clients = new CopyOnWriteArrayList<Socket>();
    /** When set, a connection is closed on its next scene instead of answered. */
    public volatile boolean dropConnections;
    /** The events of every stats report received. */
    public final List<WatcherEvent> reports = new CopyOnWriteArrayList<WatcherEvent>();

    public ContentStandIn(File dataFile) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data.load(reader);
        }
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        serverSocket.setSoTimeout(IDLE_MS);
        start(this::accept);
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    @Override
    public void close() {
        try {
            serverSocket.close();
            for (Socket client : clients) {
                client.close();
            }
        } catch (IOException ignored) {
        }
    }

    /** Tells every connection that there is new data to sync. */
    public void signalNewData() {
        for (Socket client : clients) {
            synchronized (client) {
                try {
                    client.getOutputStream().write(new EngineRequest(new RequestInfo(RequestInfo.OP_SYNC_PUSH, 0, 0), new byte[0]).encode());
                } catch (IOException e) {
                    // the connection ended
                }
            }
        }
    }

    private static void start(Runnable task) {
        Thread thread = new Thread(task, "ContentStandIn");
        thread.setDaemon(true);
        thread.start();
    }

    private void accept() {
        try {
            while (true) {
                Socket client = serverSocket.accept();
                client.setSoTimeout(IDLE_MS);
                clients.add(client);
                start(() -> serve(client));
            }
        } catch (IOException e) {
            close();
        }
    }

    private void serve(Socket client) {
        try (Socket socket = client) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            ResponsePacket request = new ResponsePacket();
            while (request.read(in)) {
                RequestInfo header = request.header;
                if (header.op != 0 && dropConnections) {
                    return;
                }
                byte[] reply = answer(header.op, request.body);
                synchronized (socket) {
                    socket.getOutputStream().write(new EngineRequest(new RequestInfo(header.op, header.seq, reply == null ? 1 : 0),
                            reply == null ? new byte[0] : reply).encode());
                }
            }
        } catch (Exception e) {
            // the connection ended
        } finally {
            clients.remove(client);
        }
    }

    private byte[] answer(int op, byte[] body) throws IOException {
        switch (op) {
            case 0:
                return ("127.0.0.1:" + getPort()).getBytes(StandardCharsets.UTF_8);
            case 54:
                return groupInfo(id(ChannelPbFactory.parseFrom(body).getTarget()));
            case 55:
                return groupData(ProgramPbFactory.parseFrom(body));
            case 56:
                return PageResponsePb.newBuilder().setResultCode(fields("radio." + PlayPbFactory.parseFrom(body).getTargetId()) != null ? 0 : 1)
                        .build().toByteArray();
            case 47:
                return programs(BatchPbFactory.parseFrom(body).getItemsList());
            case 144:
                return ShareReportResponsePb.newBuilder().setResultCode(fields("program." + FeedbackPbFactory.parseFrom(body).getUserId()) != null ? 0 : 1)
                        .build().toByteArray();
            case RequestInfo.OP_SYNC:
                return sync(SyncPbFactory.parseFrom(body));
            case RequestInfo.OP_AUTH:
                String session = data.getProperty("account." + AuthPb.parseFrom(body).getUid());
                return (session == null ? AuthResponsePb.newBuilder().setResultCode(1)
                        : AuthResponsePb.newBuilder().setResultCode(0).setSession(session).setTimeStamp(System.currentTimeMillis())).build().toByteArray();
            case RequestInfo.OP_WATCHER:
                reports.addAll(WatcherPbFactory.parseFrom(body).getEventList());
                return ErrorLogResponsePb.newBuilder().setResultCode(0).build().toByteArray();
            default:
                return null;
        }
    }

    private RadioItem radio(long id) {
        String[] radio = fields("radio." + id);
        long groupId = Long.parseLong(radio[7]);
        return RadioItem.newBuilder().setId(id)
                .setName(radio[0]).setIntro(radio[1]).setWaveband(radio[2]).setQuality(radio[3])
                .setListeners(Integer.parseInt(radio[4])).setRadioStamp(Integer.parseInt(radio[5]))
                .setProgramStamp(Integer.parseInt(radio[6])).setProgramCount(programIds(id).length)
                .setGroupCount(groupId > 0 ? 1 : 0).setGroupId(groupId).build();
    }

    private byte[] groupInfo(long id) {
        String[] radio = fields("radio." + id);
        String[] group = fields("group." + id);
        GroupInfoPb.Builder reply = GroupInfoPb.newBuilder().setResultCode(0);
        if (radio != null) {
            reply.setType(3).setTimeStamp(Integer.parseInt(radio[5])).setRadio(radio(id));
        } else if (group != null) {
            reply.setType(5).setTitle(group[0]).setTimeStamp(Integer.parseInt(group[1]));
        } else {
            reply.setResultCode(1);
        }
        return reply.build().toByteArray();
    }

    /**
     * The client sends the count of programs it holds as the page size, the count it wants as the
     * page index and its list stamp as the sort type; a list stamp that isn't the radio's starts
     * the page at the first program.
     */
    private byte[] groupData(ProgramPbFactory request) {
        long id = id(request.getTarget());
        String[] radio = fields("radio." + id);
        if (radio == null) {
            return GroupDataPb.newBuilder().setResultCode(1).build().toByteArray();
        }
        int stamp = Integer.parseInt(radio[6]);
        GroupDataPb.Builder reply = GroupDataPb.newBuilder().setResultCode(0).setType(2).setTimeStamp(stamp);
        String[] ids = programIds(id);
        int from = request.getSortType() == stamp ? request.getPageSize() : 0;
        for (int i = from; i < ids.length && i < from + request.getPageIndex(); i++) {
            reply.addProgram(program(Long.parseLong(ids[i])).build());
        }
        return reply.build().toByteArray();
    }

    private GroupItem.Builder program(long id) {
        String[] program = fields("program." + id);
        return GroupItem.newBuilder().setId(id).setListId(id).setName(program[0])
                .setDuration(Integer.parseInt(program[1])).setFiles(FilesItem.newBuilder()
                .setLowQuality(FileItem.newBuilder().setFile(program[2]).setFormat("mp3").build()).build());
    }

    private byte[] programs(List<Long> ids) {
        ProgramUpdateResponsePb.Builder reply = ProgramUpdateResponsePb.newBuilder().setResultCode(0);
        for (long id : ids) {
            String[] program = fields("program." + id);
            if (program != null) {
                reply.addProgram(ProgramPb.newBuilder().setId(id).setName(program[0]).setDownloadCount(Integer.parseInt(program[3]))
                        .setLaudedCount(Integer.parseInt(program[4])).setSharedCount(Integer.parseInt(program[5]))
                        .setReplayCount(Integer.parseInt(program[6])).setFavorite("1".equals(program[7])).build());
            }
        }
        return reply.build().toByteArray();
    }

    /** A request that holds the data's sync key gets no items; any other gets them all. */
    private byte[] sync(SyncPbFactory request) {
        String key = data.getProperty("sync.key");
        SyncResponsePb.Builder reply = SyncResponsePb.newBuilder().setResultCode(0).setSyncKey(ByteString.copyFrom(SyncKeyUtil.decode(key)));
        if (key.equals(StringUtil.bytesToString(request.getSyncKey().toByteArray()))) {
            return reply.build().toByteArray();
        }
        String[] myRadio = fields("sync.my_radio");
        String[] programs = fields("sync.programs");
        String[] rename = fields("sync.rename");
        String[] group = fields("group." + data.getProperty("sync.group"));
        GroupDataPb.Builder programList = GroupDataPb.newBuilder();
        for (String id : programs[1].split(",")) {
            programList.addProgram(program(Long.parseLong(id)).setRadio(RadioItem.newBuilder().setId(Long.parseLong(programs[0])).build()).build());
        }
        item(reply, 0xF001, radios("sync.radios"));
        item(reply, 0xF002, SyncRadioPb.newBuilder().setState(Integer.parseInt(myRadio[0])).setRadio(radio(Long.parseLong(myRadio[1]))).build().toByteArray());
        item(reply, 0xF003, radios("sync.deleted"));
        item(reply, 0xF004, radios("sync.updated"));
        item(reply, 0xF00A, programList.build().toByteArray());
        item(reply, 0xF00C, SyncProgramNamePb.newBuilder().setCode(0).setProgramId(Long.parseLong(rename[0])).setProgramName(rename[1]).build().toByteArray());
        item(reply, 0xF00D, GroupInfoPb.newBuilder().setGroupId(Long.parseLong(data.getProperty("sync.group"))).setTitle(group[0])
                .setTimeStamp(Integer.parseInt(group[1])).build().toByteArray());
        return reply.build().toByteArray();
    }

    /** The radios of a list of ids; a radio not in the data is sent with its id alone. */
    private byte[] radios(String key) {
        SyncRadioPb.Builder radios = SyncRadioPb.newBuilder();
        for (String id : data.getProperty(key).split(",")) {
            radios.addRadio(fields("radio." + id) != null ? radio(Long.parseLong(id)) : RadioItem.newBuilder().setId(Long.parseLong(id)).build());
        }
        return radios.build().toByteArray();
    }

    private static void item(SyncResponsePb.Builder reply, int cmd, byte[] data) {
        reply.addItem(SyncItemPbFactory.newBuilder().setCmd(cmd).setData(ByteString.copyFrom(data)).build());
    }

    private static long id(String target) {
        return Long.parseLong(target.substring(0, target.indexOf('@')));
    }

    private String[] fields(String key) {
        String value = data.getProperty(key);
        return value == null ? null : value.split("\\|");
    }

    private String[] programIds(long radioId) {
        String ids = data.getProperty("radio." + radioId + ".programs", "");
        return ids.isEmpty() ? new String[0] : ids.split(",");
    }
}
