/*
 * Stand-in for the app's content server, the TCP server that socket/SocketEngine talks to. It
 * listens on 127.0.0.1 and a free port and speaks the socket protocol's framing
 * (socket.EngineRequest and ResponsePacket) with the protocol's own message classes: operation 0
 * gets its address, scene 54 (GroupInfoScene) the info of a radio or a group, scene 55
 * (GroupDataScene) a page of a radio's programs, all from its data file
 * (stubs/data/content.properties). Any other operation is refused with code 1. It stops when
 * closed, or after a minute without a connection or a request.
 */
package com.dorvinia.standin;

import com.dorvinia.subfm.proto.ChannelPbFactory;
import com.dorvinia.subfm.proto.ProgramPbFactory;
import com.dorvinia.subfm.protocol.FileItem;
import com.dorvinia.subfm.protocol.FilesItem;
import com.dorvinia.subfm.protocol.GroupDataPb;
import com.dorvinia.subfm.protocol.GroupInfoPb;
import com.dorvinia.subfm.protocol.GroupItem;
import com.dorvinia.subfm.protocol.RadioItem;
import com.dorvinia.subfm.socket.EngineRequest;
import com.dorvinia.subfm.socket.RequestInfo;
import com.dorvinia.subfm.socket.ResponsePacket;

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
                socket.getOutputStream().write(new EngineRequest(new RequestInfo(header.op, header.seq, reply == null ? 1 : 0),
                        reply == null ? new byte[0] : reply).encode());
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
            default:
                return null;
        }
    }

    private byte[] groupInfo(long id) {
        String[] radio = fields("radio." + id);
        String[] group = fields("group." + id);
        GroupInfoPb.Builder reply = GroupInfoPb.newBuilder().setResultCode(0);
        if (radio != null) {
            long groupId = Long.parseLong(radio[7]);
            reply.setType(3).setTimeStamp(Integer.parseInt(radio[5])).setRadio(RadioItem.newBuilder().setId(id)
                    .setName(radio[0]).setIntro(radio[1]).setWaveband(radio[2]).setQuality(radio[3])
                    .setListeners(Integer.parseInt(radio[4])).setRadioStamp(Integer.parseInt(radio[5]))
                    .setProgramStamp(Integer.parseInt(radio[6])).setProgramCount(programIds(id).length)
                    .setGroupCount(groupId > 0 ? 1 : 0).setGroupId(groupId).build());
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
            String[] program = fields("program." + ids[i]);
            reply.addProgram(GroupItem.newBuilder().setId(Long.parseLong(ids[i])).setListId(Long.parseLong(ids[i])).setName(program[0])
                    .setDuration(Integer.parseInt(program[1])).setFiles(FilesItem.newBuilder()
                    .setLowQuality(FileItem.newBuilder().setFile(program[2]).setFormat("mp3").build()).build()).build());
        }
        return reply.build().toByteArray();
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
