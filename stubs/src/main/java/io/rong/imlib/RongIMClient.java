// Stand-in for the RongCloud IMLib 4.x (IM service; not rebuilt): the IM client.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

// An IM server with nobody else in the group: connecting succeeds, a sent message is stored and then
// comes back through the receive listener as the group echoes it, history/delete/recall work on the
// messages stored in this process, and callbacks arrive on the main thread. The connected user id is the
// token itself (there is no server to resolve it); a message's sender is the user in its content's
// userInfo, when the app set one.
public class RongIMClient {
    private static final RongIMClient instance = new RongIMClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final List<Message> store = new ArrayList<>();
    private static int lastMessageId;
    private static String currentUserId;
    private static boolean connected;
    private static ConnectionStatusListener connectionStatusListener;
    private static OnReceiveMessageWrapperListener receiveMessageListener;
    private static OnRecallMessageListener recallMessageListener;

    public static RongIMClient getInstance() {
        return instance;
    }

    /**
     * init ignores the context and app key in this stub, unlike RongCloud IMLib, which sets up the
     * client with them before any connect.
     */
    public static void init(Context context, String appKey) {
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveMessageListener = listener;
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        recallMessageListener = listener;
    }

    /**
     * timeLimit is ignored in this stub, while IMLib uses it to limit how long the connect attempt
     * may take.
     */
    public static void connect(String token, int timeLimit, ConnectCallback callback) {
        handler.post(() -> {
            if (token == null || token.isEmpty()) {
                if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                return;
            }
            notifyStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
            if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            currentUserId = token;
            connected = true;
            notifyStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            if (callback != null) callback.onSuccess(currentUserId);
        });
    }

    private static void notifyStatus(ConnectionStatusListener.ConnectionStatus status) {
        if (connectionStatusListener != null) connectionStatusListener.onChanged(status);
    }

    /**
     * Only clears the connected flag in this stub and ignores isReceivePush, unlike IMLib, which
     * also closes the server connection and uses the flag to decide whether push keeps arriving.
     */
    public void disconnect(boolean isReceivePush) {
        connected = false;
    }

    /**
     * Only clears the connected flag in this stub, unlike IMLib, which also logs the user out so
     * push stops.
     */
    public void logout() {
        connected = false;
    }

    /**
     * pushContent and pushData are ignored in this stub, while IMLib passes them on for the push
     * notification of offline members.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        synchronized (store) {
            if (message.getMessageId() <= 0) {
                message.setMessageId(++lastMessageId);
                store.add(message);
            }
        }
        UserInfo user = message.getContent() != null ? message.getContent().getUserInfo() : null;
        message.setSenderUserId(user != null ? user.getUserId() : currentUserId);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENDING);
        handler.post(() -> {
            if (callback != null) callback.onAttached(message);
            if (!connected) {
                message.setSentStatus(Message.SentStatus.FAILED);
                if (callback != null) callback.onError(message, ErrorCode.IPC_DISCONNECT);
                return;
            }
            message.setSentStatus(Message.SentStatus.SENT);
            if (callback != null) callback.onSuccess(message);
            // The group delivers the message to its members, and this client is the only one.
            if (receiveMessageListener != null) receiveMessageListener.onReceived(message.copy(), 0, false, false);
        });
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                   int count, ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (store) {
            for (int i = store.size() - 1; i >= 0 && result.size() < count; i--) {
                Message message = store.get(i);
                if (message.getConversationType() == type && targetId != null && targetId.equals(message.getTargetId())
                        && (oldestMessageId <= 0 || message.getMessageId() < oldestMessageId)) {
                    result.add(message.copy());
                }
            }
        }
        handler.post(() -> callback.onSuccess(result));
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        synchronized (store) {
            for (Iterator<Message> it = store.iterator(); it.hasNext(); ) {
                int id = it.next().getMessageId();
                for (int messageId : messageIds) {
                    if (id == messageId) it.remove();
                }
            }
        }
        handler.post(() -> callback.onSuccess(true));
    }

    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        Message stored = null;
        synchronized (store) {
            for (Message item : store) {
                if (item.getMessageId() == message.getMessageId()) stored = item;
            }
        }
        if (stored == null) {
            handler.post(() -> callback.onError(ErrorCode.PARAMETER_ERROR));
            return;
        }
        String text = stored.getContent() instanceof TextMessage ? ((TextMessage) stored.getContent()).getContent() : null;
        RecallNotificationMessage notification =
                new RecallNotificationMessage(stored.getSenderUserId(), System.currentTimeMillis(), text);
        stored.setContent(notification);
        handler.post(() -> callback.onSuccess(notification));
    }

    public enum ErrorCode {
        IPC_DISCONNECT(-2), PARAMETER_ERROR(33003);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED(0, "Connect Success."),
            CONNECTING(1, "Connecting"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline."),
            CONN_USER_BLOCKED(6, "User blocked by admin");

            private final int value;
            private final String message;

            ConnectionStatus(int value, String message) {
                this.value = value;
                this.message = message;
            }

            public int getValue() {
                return value;
            }

            public String getMessage() {
                return message;
            }
        }
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }
}
