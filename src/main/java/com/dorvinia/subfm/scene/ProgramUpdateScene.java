/*
 * Sends a batch of programs to the server. On a successful reply it writes the returned counters
 * back into the local programs table and the in-memory program cache. doScene puts the list into
 * the batch body and dispatches with this scene as listener. onResponse reads the message
 * ProgramListResponseParser already decoded, applies all row updates inside one database
 * transaction, and always ends by notifying the callback with the transport error values.
 */
package com.dorvinia.subfm.scene;

import android.content.ContentValues;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.network.NetPacket;
import com.dorvinia.subfm.network.NetScene;
import com.dorvinia.subfm.network.NetSceneListener;
import com.dorvinia.subfm.request.BatchRequest;
import com.dorvinia.subfm.parser.ProgramListResponseParser;
import com.dorvinia.subfm.network.request.ProgramsRequest;
import com.dorvinia.subfm.protocol.ProgramPb;
import com.dorvinia.subfm.protocol.ProgramUpdateResponsePb;
import com.dorvinia.subfm.util.database.ProgramDao;
import com.dorvinia.subfm.util.database.UserSession;

import java.util.ArrayList;
import java.util.List;

public final class ProgramUpdateScene extends NetScene implements NetSceneListener {
    public ProgramsRequest request = new ProgramsRequest();
    /**
     * The caller's list is stored and handed to the request body as is, not copied, so changes to
     * it before doScene are sent.
     */
    private List programs;

    public ProgramUpdateScene(List programs) {
        this.programs = programs;
    }

    @Override
    public final int doScene() {
        BatchRequest batchRequest = (BatchRequest) this.request.getRequestBody();
        batchRequest.items = this.programs;
        return dispatch(this.request, this);
    }

    @Override
    public final int getType() {
        return 47;
    }

    @Override
    public final void onResponse(int errType, int errCode, String errMsg, NetPacket packet) {
        if (errType == 0 && packet != null) {
            ProgramListResponseParser parser = (ProgramListResponseParser) this.request.getResponseParser();
            ProgramUpdateResponsePb response = parser.response;
            if (response != null && response.hasResultCode() == true) {
                // Work starts only for result code 0 with at least one program. A code-0 reply
                // with an empty list changes nothing locally.
                if (response.getResultCode() == 0 && response.getProgramsCount() > 0) {

                    AppComponents appInst = AppComponents.getInstance();// app单例
                    ProgramDao programDao = appInst.programDao;
                    UserSession userSession = appInst.userSession;

                    List pbPrograms = response.getProgramsList();

                    if (pbPrograms != null) {
                        // Every row update shares this one transaction. Its token is needed by
                        // both the success mark and the end call below, and the rows commit
                        // together.
                        int token = programDao.db.beginTransaction();
                        for (int i = 0, size = pbPrograms.size(); i < size; i++) {
                            ProgramPb pbProgram = (ProgramPb) pbPrograms.get(i);
                            // Entries with id 0 or below are skipped, so they touch neither the
                            // table nor the cache.
                            if (pbProgram != null && pbProgram.getId() > 0) {
                                long id = pbProgram.getId();
                                ContentValues values = new ContentValues();
                                values.put("name", pbProgram.getName());
                                values.put("downloadCount", pbProgram.getDownloadCount());
                                values.put("laudedCount", pbProgram.getLaudedCount());
                                values.put("sharedCount", pbProgram.getSharedCount());
                                values.put("replayCount", pbProgram.getReplayCount());
                                // Only name and the four counters are written; the favorite flag
                                // is not stored in the table. The return value is the number of
                                // matched rows. For example, it is 0 when id 42 has no row, and
                                // then the cache is not touched either.
                                int count = programDao.db.update("programs", values, "id=" + id);
                                if (count > 0) {
                                    // The cached Program is patched in place, so code holding that
                                    // same object sees the new values without a reload.
                                    Program cached = (Program) programDao.programCache.get(id);
                                    if (cached != null) {
                                        cached.name = pbProgram.getName();
                                        cached.downloadCount = pbProgram.getDownloadCount();
                                        cached.laudedCount = pbProgram.getLaudedCount();
                                        cached.sharedCount = pbProgram.getSharedCount();
                                        // Favorite is only ever raised to 1 here. A reply with
                                        // favorite false leaves the cached flag as it was.
                                        if (pbProgram.getFavorite()) {
                                            cached.favorite = 1;
                                        }
                                        cached.replayCount = pbProgram.getReplayCount();
                                    }
                                }
                            }
                        }
                        programDao.db.setTransactionSuccessful(token);
                        programDao.db.endTransaction(token);
                    }

                    if (userSession.isLoggedIn() && userSession.uid > 0) {
                        List favs = new ArrayList();
                        List cancelFavs = new ArrayList();

                        pbPrograms = response.getProgramsList();
                        for (int i = 0, size = pbPrograms.size(); i < size; i++) {
                            ProgramPb pbProgram = (ProgramPb) pbPrograms.get(i);
                            if (pbProgram != null) {
                                Long id = Long.valueOf(pbProgram.getId());

                                if (pbProgram.getFavorite()) {
                                    favs.add(id);
                                } else {
                                    cancelFavs.add(id);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on every path, including parse failures and nonzero result codes, so the caller
        // always learns the scene ended.
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
