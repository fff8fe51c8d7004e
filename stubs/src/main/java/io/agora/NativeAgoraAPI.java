// Stand-in for the Agora legacy Signaling SDK (service; not rebuilt): the signaling client.
package io.agora;

import android.os.Handler;
import android.os.Looper;

// A server with nobody else logged in: login and channel join succeed, channel attributes and channel
// messages come back to this client as the channel echoes them, and callbacks arrive on the main thread.
public class NativeAgoraAPI extends AgoraAPIOnlySignal {
    // Login status as getStatus() reports it: 0 logged out, 1 logging in, 2 logged in.
    private static final int STATUS_LOGOUT = 0;
    private static final int STATUS_LOGGING = 1;
    private static final int STATUS_LOGIN = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CallBack callback = new CallBack() {
    };
    private int status = STATUS_LOGOUT;
    private String account;
    private int uid;

    NativeAgoraAPI() {
    }

    public void callbackSet(CallBack callback) {
        this.callback = callback != null ? callback : new CallBack() {
        };
    }

    public int getStatus() {
        return status;
    }

    /**
     * The appId, token, deviceID and retry values are ignored: no server is contacted, so login
     * cannot fail and onLoginSuccess follows on the next main-loop turn with fd 0.
     */
    public void login2(String appId, String account, String token, int uid, String deviceID,
                       int retryTimeInS, int retryCount) {
        this.account = account;
        this.uid = uid;
        status = STATUS_LOGGING;
        handler.post(() -> {
            status = STATUS_LOGIN;
            callback.onLoginSuccess(uid, 0);
        });
    }

    public void logout() {
        handler.removeCallbacksAndMessages(null);
        status = STATUS_LOGOUT;
        handler.post(() -> callback.onLogout(0));
    }

    /**
     * The status is read when the posted task runs, so a join called right after login2 still
     * succeeds because the login task was queued first; the user list holds only this client.
     */
    public void channelJoin(String channelID) {
        handler.post(() -> {
            if (status != STATUS_LOGIN) {
                callback.onChannelJoinFailed(channelID, 1);
                return;
            }
            callback.onChannelJoined(channelID);
            callback.onChannelUserList(new String[]{account}, new int[]{uid});
        });
    }

    public void channelSetAttr(String channelID, String name, String value) {
        handler.post(() -> callback.onChannelAttrUpdated(channelID, name, value, "update"));
    }

    public void channelDelAttr(String channelID, String name) {
        handler.post(() -> callback.onChannelAttrUpdated(channelID, name, "", "del"));
    }

    public void channelClearAttr(String channelID) {
        handler.post(() -> callback.onChannelAttrUpdated(channelID, "", "", "clear"));
    }

    public void messageChannelSend(String channelID, String msg, String msgID) {
        handler.post(() -> {
            callback.onMessageSendSuccess(msgID);
            callback.onMessageChannelReceive(channelID, account, uid, msg);
        });
    }

    // Nobody else is logged in, so a peer message is only received when it is sent to this account.
    public void messageInstantSend(String peerAccount, int peerUid, String msg, String msgID) {
        handler.post(() -> {
            callback.onMessageSendSuccess(msgID);
            if (peerAccount != null && peerAccount.equals(account)) {
                callback.onMessageInstantReceive(account, uid, msg);
            }
        });
    }

    /**
     * This client only ever calls the login, logout, join, join-failure, user-list, attribute and
     * message callbacks; others, such as onChannelUserJoined or onReconnecting, never fire here.
     */
    public abstract static class CallBack {
        public void onReconnecting(int nretry) {
        }

        public void onReconnected(int fd) {
        }

        public void onLoginSuccess(int uid, int fd) {
        }

        public void onLogout(int ecode) {
        }

        public void onLoginFailed(int ecode) {
        }

        public void onChannelJoined(String channelID) {
        }

        public void onChannelJoinFailed(String channelID, int ecode) {
        }

        public void onChannelLeaved(String channelID, int ecode) {
        }

        public void onChannelUserJoined(String account, int uid) {
        }

        public void onChannelUserLeaved(String account, int uid) {
        }

        public void onChannelUserList(String[] accounts, int[] uids) {
        }

        public void onChannelQueryUserNumResult(String channelID, int ecode, int num) {
        }

        public void onChannelQueryUserIsIn(String channelID, String account, int isIn) {
        }

        public void onChannelAttrUpdated(String channelID, String name, String value, String type) {
        }

        public void onLog(String txt) {
        }

        public void onMessageSendError(String messageID, int ecode) {
        }

        public void onMessageSendProgress(String account, String messageID, String type, String info) {
        }

        public void onMessageSendSuccess(String messageID) {
        }

        public void onMessageAppReceived(String msg) {
        }

        public void onMessageInstantReceive(String account, int uid, String msg) {
        }

        public void onMessageChannelReceive(String channelID, String account, int uid, String msg) {
        }

        public void onUserAttrResult(String account, String name, String value) {
        }

        public void onUserAttrAllResult(String account, String value) {
        }

        public void onError(String name, int ecode, String desc) {
        }

        public void onQueryUserStatusResult(String name, String status) {
        }
    }
}
