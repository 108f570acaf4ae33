package com.dorvinia.subfm.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.dorvinia.standin.ContentStandIn;
import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.boot.CoreService;
import com.dorvinia.subfm.core.ServiceWrapper;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.net.RemoteServiceProxy;
import com.dorvinia.subfm.protocol.FilesItem;
import com.dorvinia.subfm.protocol.GroupItem;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Scenes 54 and 55 through the scene queue and the core service to the stand-in content server. */
@RunWith(RobolectricTestRunner.class)
public class ContentConnectionTest {
    private ContentStandIn server;
    private ServiceController<CoreService> service;
    /** errType, errCode and type of each scene that ended. */
    private final List<List<Integer>> ended = new ArrayList<List<Integer>>();

    @Before
    public void bindCoreService() throws Exception {
        server = new ContentStandIn(ContentStandIn.DATA);
        ServerSocket refusing = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        refusing.close();
        // The first port refuses, so the engine retries on the next; 127.0.0.1 is not the content
        // network, so it connects by the fixed address and asks the server for its addresses.
        System.setProperty("socket.host", "127.0.0.1");
        System.setProperty("socket.fallback", "127.0.0.1");
        System.setProperty("socket.ports", refusing.getLocalPort() + "," + server.getPort());
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(CoreService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.get().onBind(null));
        // What WorkerServiceConnection does with the binder.
        app.bindService(new Intent(app, CoreService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                AppComponents.setService(new ServiceWrapper(RemoteServiceProxy.asInterface(binder)));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        for (int type : new int[] {54, 55}) {
            AppComponents.getSceneQueue().addCallback(type, (errType, errCode, errMsg, scene) -> ended.add(Arrays.asList(errType, errCode, scene.getType())));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        service.destroy();
        server.close();
    }

    private void awaitEnds(int count) throws InterruptedException {
        for (int i = 0; i < 1000 && ended.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, ended.size());
    }

    @Test
    public void groupInfoRewritesTheRadioAndItsGroup() throws Exception {
        AppComponents.getSceneQueue().send(new GroupInfoScene(1001, 0));
        awaitEnds(2);
        assertEquals(Arrays.asList(Arrays.asList(0, 0, 54), Arrays.asList(0, 0, 54)), ended);
        AppComponents store = AppComponents.getInstance();
        assertEquals("Morning English", store.radioDao.getRadio(1001).name);
        assertEquals(7, store.radioDao.getRadio(1001).radioStamp);
        assertEquals(3, store.radioDao.getRadio(1001).programUpdate);
        assertEquals("Learning English", store.groupDbHelper.getGroup(501).title);
        assertEquals(4, store.groupDbHelper.getGroup(501).groupStamp);
    }

    @Test
    public void groupDataReplacesAStaleProgramList() throws Exception {
        AppComponents store = AppComponents.getInstance();
        GroupItem stale = GroupItem.newBuilder().setId(8000).setListId(8000).setName("Old").setFiles(FilesItem.newBuilder().build()).build();
        store.programDao.saveProgram(1001, stale);
        store.groupListDao.saveGroupItems(1001, Collections.singletonList(stale));
        AppComponents.getSceneQueue().send(new GroupDataScene(1001, 0, 10, 1));
        awaitEnds(1);
        assertEquals(Arrays.asList(0, 0, 55), ended.get(0));
        List<String> names = new ArrayList<String>();
        for (Object program : store.programDao.getGroupPrograms(1001)) {
            names.add(((Program) program).name);
        }
        assertEquals(Arrays.asList("Asking the way", "At the station", "Greetings"), names);
        assertNull(store.programDao.getProgram(8000));
        assertEquals(3, store.radioDao.getRadio(1001).programStamp);
    }

    @Test
    public void aDroppedConnectionEndsTheSceneWithItsError() throws Exception {
        server.dropConnections = true;
        AppComponents.getSceneQueue().send(new GroupInfoScene(1002, 0));
        awaitEnds(1);
        assertEquals(Arrays.asList(3, 6, 54), ended.get(0));
        assertNull(AppComponents.getInstance().radioDao.getRadio(1002).name);
    }

    @Test
    public void aRequestWithoutTheCoreServiceIsRefused() throws Exception {
        AppComponents.setService(null);
        AppComponents.getSceneQueue().send(new GroupDataScene(1001, 0, 10, 1));
        awaitEnds(1);
        assertEquals(Arrays.asList(3, -1, 55), ended.get(0));
    }
}
