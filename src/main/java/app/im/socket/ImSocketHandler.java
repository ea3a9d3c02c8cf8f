/*
 * Keeps one encrypted, line-framed TCP connection to an IM server open through Apache MINA and
 * exposes local message storage in a per-user SQLite database. connect() tears down any previous
 * state, builds a fresh ImMessageHandler, ReceiverRegistry and database helper, then starts a
 * worker thread that runs run(). That loop connects, sends the login frame, waits for the server's
 * login_ok acknowledgement and then drains msgQueue onto the session. MINA callbacks run on MINA
 * threads and share session, loggedIn, idleCount and lastActivityTime with the worker. Incoming
 * lines are Base64 AES-decrypted into JSON and routed by their "type" field, and event callbacks
 * are posted to the main looper through uiHandler.
 */
package app.im.socket;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import app.common.core.config.AppConfig;

import com.dortario666.imsocket.IMApiCallBack;
import com.dortario666.imsocket.IMReceiver;
import com.dortario666.imsocket.SocketClient;
import com.dortario666.imsocket.SocketEventHandler;
import com.dortario666.imsocket.model.ExtraInfo;
import com.dortario666.imsocket.model.ImCallResult;
import com.dortario666.imsocket.model.ImMessage;

import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder;
import org.apache.mina.core.filterchain.IoFilterChainBuilder;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.DefaultConnectFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.LineDelimiter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.transport.socket.nio.NioProcessor;
import org.apache.mina.transport.socket.nio.NioSession;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class ImSocketHandler extends IoHandlerAdapter implements SocketClient, Runnable
{

    /**
     * Set by the worker thread after a connect succeeds and cleared by sessionClosed and stop;
     * while it is null the worker loop keeps trying to connect.
     */
    public IoSession session = null;

    public String host;
    public int port;
    public String token;
    public long userId;

    /**
     * Both values are replaced by connect() with empty strings and then, in run(), with fields of
     * the parsed key string; both feed the key derivation of the two ciphers.
     */
    public String keyPrefix = "\r";
    public String keySuffix = "\r";


    /**
     * Worker thread running run(); isAlive() reports on it and stop() interrupts it to break out
     * of sleep, poll or await.
     */
    public Thread thread = null;

    /**
     * Guard of the worker loop, cleared by stop() and whenever the worker is interrupted.
     */
    public boolean running;

    public ImMessageHandler imStore = null;

    /**
     * Both ciphers are built lazily on first use from keyPrefix, keySuffix and AppConfig.keySeed;
     * connect() resets them to null so a new key set takes effect.
     */
    public Cipher encryptCipher, decryptCipher = null;

    /**
     * Random 10-character token sent with every login; it is kept across reconnects and
     * regenerated only after connect() or a failed reconnect following more than 30 s without
     * received data clears it.
     */
    public String senMark = "";

    /**
     * Set to true only by handleAck on login_ok and cleared on close, stop and connect; the worker
     * writes queued lines only while it is true.
     */
    public boolean loggedIn = false;

    /**
     * Outgoing text lines consumed by the worker thread; connect() replaces it, so anything still
     * queued from an earlier connection is discarded.
     */
    public LinkedBlockingQueue<ImOutMsg> msgQueue;

    public SocketEventHandler eventHandler = null;

    /**
     * Created on the main looper at the start of run(), so every event callback below is delivered
     * on the main thread.
     */
    public Handler uiHandler;

    public Context context;
    public ReceiverRegistry receiverRegistry;

    public NioSocketConnector connector;

    public ImSocketHandler()
    {
        super();

    }


    /**
     * Serializes the map to JSON with fastjson, encodes it as UTF-8, encrypts it with
     * AES/ECB/PKCS5Padding and returns Base64 without line wraps, so the result fits the
     * one-line-per-frame text codec. Any exception is logged and yields null.
     */
    public String encryptMap(Map<String, Object> msg)
    {
        try
        {

            byte[] dataBytes;

            if (encryptCipher == null)
            {
                try
                {
                    // With a keyPrefix of 5 characters or fewer no cipher is built, encryptCipher
                    // stays null, the doFinal call below throws and the method returns null; a
                    // prefix is only set once run() has matched the package name.
                    if (keyPrefix.length() > 5)
                    {
                        // The key is the SHA-1 of three concatenated SHA-1 digests (prefix,
                        // suffix, and the seed with 5 bytes zeroed from offset 20), 60 bytes in
                        // total, hashed again to 20 bytes. Bytes 2 and 3 are then overwritten and
                        // the first 16 bytes are kept.
                        MessageDigest md = MessageDigest.getInstance("SHA-1");
                        md.update(keyPrefix.getBytes());
                        byte[] key1 = md.digest();
                        md = MessageDigest.getInstance("SHA-1");
                        md.update(keySuffix.getBytes());
                        byte[] key2 = md.digest();
                        byte[] appKey = AppConfig.keySeed.getBytes();
                        byte[] b5 = new byte[]{0, 0, 0, 0, 0};
                        // Throws if the seed's bytes are shorter than 25, which the catch turns
                        // into a null cipher.
                        System.arraycopy(b5, 0, appKey, 20, 5);
                        md = MessageDigest.getInstance("SHA-1");
                        md.update(appKey);
                        byte[] key3 = md.digest();
                        byte[] key4 = new byte[key1.length + key2.length + key3.length];
                        System.arraycopy(key1, 0, key4, 0, key1.length);
                        System.arraycopy(key2, 0, key4, key1.length, key2.length);
                        System.arraycopy(key3, 0, key4, key1.length + key2.length, key3.length);
                        md = MessageDigest.getInstance("SHA-1");
                        md.update(key4);
                        key4 = md.digest();
                        key4[2] = 2;
                        key4[3] = 3;

                        // SHA-1 always yields 20 bytes, so length is 16 and the filling loop below
                        // never runs.
                        int length = key4.length < 16 ? key4.length : 16;
                        byte[] key5 = new byte[16];
                        byte[] iv5 = new byte[16];

                        for (int i = 0; i < length; i++)
                        {
                            key5[i] = key4[i];
                            iv5[i] = key4[i];

                        }
                        for (int i = length; i < 16; i++)
                        {
                            key5[i] = 15;
                            iv5[i] = 15;
                        }
                        SecretKeySpec mKey = new SecretKeySpec(key5, "AES");


                        encryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                        encryptCipher.init(Cipher.ENCRYPT_MODE, mKey);
                    }
                }
                catch (Exception e)
                {
                    encryptCipher = null;
                }
            }


            String data = com.alibaba.fastjson.JSON.toJSONString(msg);
            dataBytes = data.getBytes("utf-8");
            byte[] desBytes = encryptCipher.doFinal(dataBytes);
            return new String(android.util.Base64.encode(desBytes, android.util.Base64.NO_WRAP));

        }
        catch (Exception ex)
        {
            Log.v("IM", "程序异常", ex);
        }
        return null;
    }

    @Override
    public void messageSent(IoSession markin, Object packet)
    {

        String s = "ImMsgHandler.messageSent:" + packet;
    }

    public long lastActivityTime;

    /**
     * Builds and writes the login frame: a plain "v:2" line followed by the encrypted login
     * envelope. It is called from sessionOpened and again by the worker roughly every 1.1 s until
     * loggedIn becomes true.
     */
    public void sendLogin(IoSession markin)
    {
        // senMark survives reconnects, so the same token is reused unless connect() or a long
        // failed reconnect has emptied it.
        if (senMark == null || senMark.length() < 5)
        {
            SecureRandom random = new SecureRandom();
            String keyBase = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            StringBuffer keyBuffer = new StringBuffer();
            for (int i = 0; i < 10; i++)
            {
                // The bound 62 equals the length of keyBase, so every character is reachable; 10
                // draws give the token its fixed length.
                int number = random.nextInt(62);
                keyBuffer.append(keyBase.charAt(number));
            }
            senMark = keyBuffer.toString();
        }
        Map<String, Object> msg = new HashMap<String, Object>();
        msg.put("_uid_", userId);
        msg.put("_token_", token);
        msg.put("_sen_mark_", senMark);
        Map<String, Object> send = new HashMap<String, Object>();
        send.put("type", "_login_");
        send.put("subType", "_login_");
        // ackId 0 matters: handleAck treats only acknowledgements carrying ackId 0 as login
        // results.
        send.put("ackId", 0);
        send.put("content", msg);

        ((NioSession) markin).write("v:2");
        ((NioSession) markin).write(encryptMap(send));

    }

    @Override
    public void sessionCreated(IoSession markin)
    {
    }

    /**
     * Sends the login right away on the MINA thread, then reports the raw connection. This relies
     * on uiHandler, which run() creates before any connect attempt.
     */
    @Override
    public void sessionOpened(IoSession markin)
    {
        this.sendLogin(markin);
        if (this.eventHandler != null)
        {
            this.uiHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    eventHandler.onIOConnect("");
                }
            });

        }
    }

    /**
     * Counts consecutive reader-idle events; messageReceived resets it to 0 on every incoming
     * line.
     */
    public int idleCount = 0;

    @Override
    public void sessionIdle(IoSession markin, IdleStatus status)
    {
        idleCount += 1;
        if (idleCount > 2)
        {
            ((NioSession) markin).write("0");
        }
        if (idleCount > 7)
        {
            ((NioSession) markin).close();
        }
        // lastActivityTime is updated only when a line is received; before the first one it is 0,
        // so the reported idle time equals the current epoch millis.
        long idleTime = new Date().getTime() - lastActivityTime;
        if (this.eventHandler != null)
        {
            this.uiHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    eventHandler.onSessionIdle(true, false, idleTime);
                }
            });

        }
        String string = "ImMsgHandler.sessionIdle:" + idleCount;
    }

    @Override
    public void exceptionCaught(IoSession markin, Throwable cause)
    {
        String string = "ImMsgHandler.exceptionCaught:" + cause.getMessage();
    }

    /**
     * Closing on half-closed input triggers sessionClosed, which hands control back to the
     * worker's reconnect branch.
     */
    @Override
    public void inputClosed(IoSession markin)
    {
        ((NioSession) markin).close();
    }

    @Override
    public void sessionClosed(IoSession market)
    {
        // Clearing session and loggedIn switches the worker loop to its connect branch on its next
        // pass.
        session = null;
        loggedIn = false;
        // The entry has null text, so the worker skips it; it only wakes a pending poll at once
        // instead of after its 1-second timeout.
        msgQueue.add(new ImOutMsg(null));
        if (eventHandler != null)
        {
            uiHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    eventHandler.onDisConnect("");
                }
            });
        }
    }


    /**
     * Clears the flags first so the worker loop exits, then interrupts the thread, closes the
     * session and disposes its processor, and finally disposes the connector without waiting. If
     * closing the session throws, the connector reference is dropped without dispose and the
     * method returns early.
     */
    public void stop()
    {
        loggedIn = false;
        running = false;
        try
        {
            if (thread != null)
            {
                thread.interrupt();
                thread = null;
            }
        }
        catch (Exception e)
        {
            thread = null;
        }
        try
        {
            if (session != null)
            {
                ((NioSession) session).close();
                ((NioSession) session).getProcessor().dispose();
                session = null;
            }
        }
        catch (Exception e)
        {
            session = null;
            connector = null;
            return;
        }
        try
        {
            if (connector != null)
            {
                connector.dispose(false);
                connector = null;
            }

        }
        catch (Exception e)
        {
            session = null;
            connector = null;
        }
    }


    /**
     * Always calls stop() first, so a second call replaces the previous connection instead of
     * adding one. It releases the old message handler by detaching it, clearing its pending
     * timeouts and closing its database, then wires a new handler and registry for userId. The
     * database is opened on the caller's thread before the worker starts. eventHandler is not
     * copied into the new handler, so setHandler must be called after this for the handler to
     * receive events.
     */
    public void connect(Context ctx, String host, int port, long userId, String token, String keys)
    {

        stop();
        this.msgQueue = new LinkedBlockingQueue<ImOutMsg>();
        loggedIn = false;
        this.keys = keys;
        this.context = ctx.getApplicationContext();
        senMark = "";
        // Prefix and suffix stay empty until run() parses keys, so no cipher can be built and no
        // login sent before then.
        keyPrefix = "";
        keySuffix = "";
        encryptCipher = null;
        decryptCipher = null;
        if (imStore != null)
        {
            imStore.socketClient = null;
            imStore.eventHandler = null;
            ConcurrentHashMap<Long, Runnable> pendingTasks = imStore.pendingTimeouts;
            if (pendingTasks != null)
            {
                pendingTasks.clear();
            }
            SQLiteOpenHelper dbHelper = imStore.dbHelper;
            if (dbHelper != null)
            {
                dbHelper.close();
                imStore.dbHelper = null;
            }
            imStore = null;
        }
        this.imStore = new ImMessageHandler();
        this.receiverRegistry = new ReceiverRegistry();
        this.userId = userId;
        this.host = host;
        this.port = port;
        this.token = token;
        this.running = true;
        receiverRegistry.userId = userId;
        receiverRegistry.client = this;
        // A fresh registry holds no receivers, so receivers added before a later connect() are not
        // carried over.
        receiverRegistry.receivers = new ConcurrentHashMap<>();
        receiverRegistry.receiverGroups = new HashMap<>();
        receiverRegistry.callbacks = new ConcurrentHashMap<>();
        receiverRegistry.pendingQueue = new LinkedList<>();
        receiverRegistry.mainHandler = new Handler(Looper.getMainLooper());
        imStore.currentUserId = userId;
        imStore.socketClient = this;
        imStore.pendingTimeouts = new ConcurrentHashMap<>();
        // One database file per user id, so switching users switches databases.
        imStore.dbHelper = new ImDatabaseHelper(context, "db8v" + userId, null, 3);
        imStore.mainHandler = new Handler(Looper.getMainLooper());
        ImDatabaseHelper db = imStore.dbHelper;
        db.db = db.getWritableDatabase();
        db.mMyId = userId;
        thread = new Thread(this);
        thread.start();

    }

    /**
     * Raw key string given to connect(); run() parses it through AppConfig.keyParser.
     */
    public String keys;

    @Override
    public void run()
    {

        //作用：处理回调到UI主线程
        uiHandler = new Handler(Looper.getMainLooper());

        // If parsing throws, a fixed fallback value replaces the parsed keys, and the package
        // check below decides whether keyPrefix and keySuffix are taken from it.
        String keys = "";
        try
        {
            keys = AppConfig.keyParser.parse(this.keys);
        }
        catch (Exception ex)
        {


            keys = "asdf" + ex.getMessage();
            keys = "0_0_0_0_0_0";
        }
        connector = new NioSocketConnector(NioProcessor.class);
        // Caps MINA's connect-timeout check interval at 10 s when it is 10 s or longer, so the
        // 10-second connect timeout below is checked at least that often.
        if (10000L <= connector.getConnectTimeoutCheckInterval())
        {
            connector.setConnectTimeoutCheckInterval(10000L);
        }
        connector.setConnectTimeoutMillis(10000L);
        // A 4-second reader idle time drives sessionIdle's heartbeat and close logic.
        connector.getSessionConfig().setIdleTime(IdleStatus.READER_IDLE, 4);
        String[] kss = keys.split("_");

        // UTF-8 lines; the encoder ends lines with LF, the decoder accepts any delimiter, and both
        // directions allow lines of up to 1 MiB, enough for one Base64 frame per line.
        TextLineCodecFactory codecFactory = new TextLineCodecFactory(Charset.forName("UTF-8"), LineDelimiter.UNIX, LineDelimiter.AUTO);
        codecFactory.setDecoderMaxLineLength(1048576);
        codecFactory.setEncoderMaxLineLength(1048576);
        ProtocolCodecFilter codecFilter = new ProtocolCodecFilter(codecFactory);
        IoFilterChainBuilder chainBuilder = connector.getFilterChainBuilder();
        if (!(chainBuilder instanceof DefaultIoFilterChainBuilder))
        {
            // Thrown on the worker thread, which ends it before any connect attempt; isAlive()
            // then reports false.
            throw new IllegalStateException("Current filter chain builder is not a DefaultIoFilterChainBuilder.");
        }
        ((DefaultIoFilterChainBuilder) chainBuilder).addLast("codec", codecFilter);

        // kss[0] is a '|'-separated list, and the check needs at least three '_' fields. Example:
        // keys "app.one|app.two_x_z" with package app.two gives pkgs "|app.one|app.two|", which
        // contains "|app.two|", so keyPrefix becomes "app.one|app.two" and keySuffix becomes "z".
        String pkg = "|" + context.getPackageName().trim() + "|";
        String pkgs = "|" + kss[0] + "|";
        if (kss.length > 2 && pkgs.contains(pkg))
        {
            keyPrefix = kss[0];
            keySuffix = kss[2];
        }

        connector.setHandler(this);
        // Holds a polled message that could not be written, so the logged-in branch writes it once
        // more on a later pass.
        ImOutMsg msg = null;
        while (running)
        {
            try
            {

                if (session != null)
                {
                    // Waits 100 ms, re-sends the login and then waits up to 1 s for loggedIn;
                    // continue skips the trailing 1-second sleep, so the login is repeated about
                    // every 1.1 s.
                    if (!loggedIn)
                    {
                        Thread.sleep(100);
                        if (session != null)
                        {
                            sendLogin(session);
                        }
                        for (int i = 0; i < 10; i++)
                        {
                            Thread.sleep(100);
                            if (loggedIn)
                            {
                                break;
                            }
                        }
                        continue;
                    }
                    //上次取出但未发送成功的消息，8秒内重发
                    if (msg != null && msg.text != null && System.currentTimeMillis() - msg.createdAt < 8000)
                    {
                        ((NioSession) session).write(msg.text);
                    }
                    try
                    {
                        // The 1-second poll timeout makes the loop recheck running and loggedIn at
                        // least once a second. Messages older than 8000 ms are dropped: one queued
                        // at t=0 and polled at t=9000 is never written.
                        long waitTime = 1L;
                        msg = msgQueue.poll(waitTime, TimeUnit.SECONDS);
                        if (msg != null && msg.text != null && System.currentTimeMillis() - msg.createdAt < 8000)
                        {
                            // If the session was lost or logged out between poll and write,
                            // continue skips the reset below, leaving msg set for the one-time
                            // resend.
                            if (session == null || !loggedIn)
                            {
                                continue;
                            }
                            ((NioSession) session).write(msg.text);
                        }
                        msg = null;
                        continue;
                    }
                    catch (InterruptedException ex)
                    {
                        // An interrupt only comes from stop(), so it ends the thread.
                        running = false;
                        return;
                    }
                    catch (Exception iex)
                    {
                        msg = null;
                    }
                }
                else
                {
                    try
                    {
                        // Blocks until the connect completes or the 10-second timeout passes;
                        // getSession throws when the connect failed, which leads to the catch
                        // below. After a success it waits up to 2 s for the login that
                        // sessionOpened sends.
                        ConnectFuture future = connector.connect(new InetSocketAddress(host, port));
                        //等待客户端连接服务器成功
                        DefaultConnectFuture pending = (DefaultConnectFuture) future;
                        pending.await();
                        session = pending.getSession();
                        for (int i = 0; i < 20; i++)
                        {
                            Thread.sleep(100);
                            if (loggedIn)
                            {
                                break;
                            }
                        }
                        continue;

                    }
                    catch (InterruptedException ex)
                    {
                        running = false;
                        return;
                    }
                    catch (Exception iex)
                    {
                        // After more than 30 s without received data, senMark is cleared so the
                        // next login uses a new token, and the failure is reported with its second
                        // flag set to true; shorter gaps report false. The worker then pauses 2 s
                        // before retrying.
                        long idleTime = new Date().getTime() - lastActivityTime;
                        if (idleTime > 30000)
                        {
                            senMark = "";
                            if (this.eventHandler != null)
                            {
                                uiHandler.post(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        eventHandler.onSessionIdle(false, true, idleTime);
                                    }
                                });
                            }
                        }
                        else
                        {
                            if (this.eventHandler != null)
                            {
                                uiHandler.post(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        eventHandler.onSessionIdle(false, false, idleTime);
                                    }
                                });
                            }
                        }
                        session = null;

                        String string = "重连失败！" + iex.getMessage();
                        Thread.sleep(2000);
                        continue;
                    }
                }
            }
            catch (InterruptedException ex)
            {
                running = false;
                return;
            }
            catch (Exception ex)
            {
            }
            // Reached only when an exception other than an interrupt fell through the branches
            // above; the 1-second pause keeps a repeating error from spinning the loop.
            try
            {
                Thread.sleep(1000);
            }
            catch (InterruptedException ex)
            {
                running = false;
                return;
            }

        }
    }

    /**
     * Both send paths delegate to ImMessageHandler.sendMessage; this one passes false as the last
     * flag and saveImMsg passes true. Both return null before connect().
     */
    @Override
    public ImCallResult<ImMessage> sendImMsg(long otherUser, boolean isGroupMsg, com.alibaba.fastjson.JSONObject content, boolean hasSenderInfo)
    {
        if (imStore != null)
        {
            return imStore.sendMessage(otherUser, isGroupMsg, content, hasSenderInfo, false);
        }
        return null;
    }

    @Override
    public ImCallResult<ImMessage> saveImMsg(long otherUser, boolean isGroupMsg, com.alibaba.fastjson.JSONObject content, boolean hasSenderInfo)
    {
        if (imStore != null)
        {
            return imStore.sendMessage(otherUser, isGroupMsg, content, hasSenderInfo, true);
        }
        return null;
    }


    /**
     * A conversation key (UGID) is otherUser*2, plus 1 for groups, so user and group ids share one
     * column by parity: user 7 is 14, group 7 is 15. Both updates run in one transaction, which
     * rolls back on error, and the read-all receipt is sent even if the update failed.
     */
    @Override
    public void readImMsg(long otherUser, boolean isGroupMsg)
    {
        if (imStore != null)
        {
            ImDatabaseHelper db = imStore.dbHelper;
            long uid = otherUser * 2;
            if (isGroupMsg)
            {
                uid += 1;
            }
            db.db.beginTransaction();
            try
            {
                db.db.execSQL("update imLastMsg set readStatus=1,unreadCount=0 where UGID=?", new Object[]{uid});
                db.db.execSQL("update imUserMsg set readStatus=1 where UGID=?", new Object[]{uid});
                db.db.setTransactionSuccessful();
            }
            catch (Exception ex)
            {
                Log.v("IM", "程序异常", ex);
            }
            finally
            {
                db.db.endTransaction();
            }

            imStore.sendReadAllReceipt(otherUser, isGroupMsg);
        }
    }


    /**
     * Marks everything read locally only; unlike the other read methods, it sends no receipt to
     * the server.
     */
    @Override
    public void readAllImMsg()
    {
        if (imStore != null)
        {
            ImDatabaseHelper db = imStore.dbHelper;
            db.db.beginTransaction();
            try
            {
                db.db.execSQL("update imLastMsg set readStatus=1,unreadCount=0 where readStatus=0");
                db.db.execSQL("update imUserMsg set readStatus=1 where readStatus=0");

                db.db.setTransactionSuccessful();
            }
            catch (Exception ex)
            {
                Log.v("IM", "程序异常", ex);
            }
            finally
            {
                db.db.endTransaction();
            }
        }
    }

    /**
     * createTime identifies a single message here; the message and any summary row with the same
     * createTime are marked read, then a read receipt is sent.
     */
    @Override
    public void readImMsg(long markTime)
    {
        if (imStore != null)
        {
            ImDatabaseHelper db = imStore.dbHelper;
            db.db.beginTransaction();
            try
            {
                db.db.execSQL("update imLastMsg set readStatus=1,unreadCount=0 where createTime=?", new Object[]{markTime});
                db.db.execSQL("update imUserMsg set readStatus=1 where createTime=?", new Object[]{markTime});

                db.db.setTransactionSuccessful();
            }
            catch (Exception ex)
            {
                Log.v("IM", "程序异常", ex);
            }
            finally
            {
                db.db.endTransaction();
            }

            imStore.sendReadReceipt(markTime);
        }
    }

    @Override
    public List<ImMessage> getLastImMsg(long pageGroups, long pageSize)
    {
        if (imStore != null)
        {
            return imStore.dbHelper.getLastMessages(pageGroups, pageSize);
        }
        return null;
    }

    @Override
    public List<ImMessage> getImMsg(long otherUser, boolean isGroupMsg, long pageNo, long pageSize)
    {
        if (imStore != null)
        {
            return imStore.dbHelper.getUserMessages(otherUser, isGroupMsg, pageNo, pageSize);
        }
        return null;
    }

    /**
     * Removes the conversation's summary row and marks its messages read, but keeps the messages
     * themselves.
     */
    @Override
    public void deleteImLastMsg(long otherUser, boolean isGroupMsg)
    {
        if (imStore != null)
        {
            ImDatabaseHelper db = imStore.dbHelper;
            long uid = otherUser * 2;

            if (isGroupMsg)
            {
                uid += 1;
            }
            db.db.beginTransaction();
            try
            {
                db.db.execSQL("delete from  imLastMsg where UGID=?", new Object[]{uid});
                db.db.execSQL("update imUserMsg set readStatus=1 where UGID=?", new Object[]{uid});
                db.db.setTransactionSuccessful();
            }
            catch (Exception ex)
            {
                Log.v("IM", "程序异常", ex);
            }
            finally
            {
                db.db.endTransaction();
            }

        }
    }

    @Override
    public ImMessage getImMsg(long createTime)
    {
        if (imStore != null)
        {
            return imStore.dbHelper.getMessageByCreateTime(createTime);
        }
        return null;
    }

    /**
     * Deletes every message of the conversation but keeps its summary row, with msg reset to '{}'
     * and marked sent and read.
     */
    @Override
    public void deleteImMsg(long otherUser, boolean isGroupMsg)
    {
        if (imStore != null)
        {
            ImDatabaseHelper db = imStore.dbHelper;
            long uid = otherUser * 2;
            if (isGroupMsg)
            {
                uid += 1;
            }
            db.db.beginTransaction();
            try
            {
                db.db.execSQL("update imLastMsg set sendStatus=1,readStatus=1,msg='{}' where UGID=?", new Object[]{uid});
                db.db.execSQL("delete from imUserMsg where UGID=?", new Object[]{uid});
                db.db.setTransactionSuccessful();
            }
            catch (Exception ex)
            {
                Log.v("IM", "程序异常", ex);
            }
            finally
            {
                db.db.endTransaction();
            }

        }
    }

    @Override
    public void cancelImMsg(long otherUser, long markTime, boolean isGroupMsg)
    {
        if (imStore != null)
        {
            imStore.sendCancelMessage(otherUser, markTime, isGroupMsg);
        }
    }


    /**
     * Looks the message up before deleting it to find its conversation: the group id when groupId
     * is non-zero, otherwise whichever party is not mMyId. If the message is not found, tagId
     * stays 0 and no replacement is fetched.
     */
    @Override
    public void deleteImMsg(long markTime)
    {
        if (imStore != null)
        {
            ImDatabaseHelper db = imStore.dbHelper;
            ImMessage msg = db.getMessageByCreateTime(markTime);
            long tagId = 0;
            boolean isGroupMsg = false;
            if (msg != null)
            {
                if (msg.groupId != 0)
                {
                    isGroupMsg = true;
                    tagId = msg.groupId;
                }
                else
                {
                    if (msg.senderId == db.mMyId)
                    {
                        tagId = msg.receiverId;
                    }
                    else
                    {
                        tagId = msg.senderId;
                    }
                }
            }
            db.db.beginTransaction();
            try
            {
                db.db.execSQL("delete from imUserMsg   where createTime=?", new Object[]{markTime});
                String newLastMsg = "{}";
                long newTime = markTime; //最后消息的创建时间
                int newIsCancelMsg = 0; //最后消息是否是撤回消息
                if (tagId > 0)
                {
                    // The first element of this result becomes the new summary content, time and
                    // cancel flag.
                    List<ImMessage> lastMsg = db.getUserMessages(tagId, isGroupMsg, 1, 0);
                    if (lastMsg != null && lastMsg.size() > 0)
                    {
                        newLastMsg = lastMsg.get(0).jsonMsg.toString();
                        newTime = lastMsg.get(0).msgCId;
                        newIsCancelMsg = lastMsg.get(0).isCancelMsg;
                    }
                }
                //如果删除的是最后一条消息，更新最后一条消息
                db.db.execSQL("update imLastMsg set sendStatus=1,readStatus=1,msg=?,unreadCount=0,isCancelMsg=?,createTime=? where createTime=?",
                        new Object[]{newLastMsg, newIsCancelMsg, newTime, markTime});
                // The summary update matches createTime = markTime, so it changes the row only
                // when the deleted message was that conversation's last one; otherwise it updates
                // nothing.
                db.db.setTransactionSuccessful();
            }
            catch (Exception ex)
            {
                Log.v("IM", "程序异常", ex);
            }
            finally
            {
                db.db.endTransaction();
            }

        }
    }

    /**
     * Clears both message tables in one transaction; extra info in imExtraInfo is left untouched.
     */
    @Override
    public void deleteAllMsg()
    {
        if (imStore != null)
        {
            ImDatabaseHelper db = imStore.dbHelper;
            db.db.beginTransaction();
            try
            {

                db.db.execSQL("delete from imLastMsg");
                db.db.execSQL("delete from imUserMsg");
                db.db.setTransactionSuccessful();
            }
            catch (Exception ex)
            {
                Log.v("IM", "程序异常", ex);
            }
            finally
            {
                db.db.endTransaction();
            }
        }
    }

    /**
     * Uses the same parity key as readImMsg and returns 0 before connect().
     */
    @Override
    public int getUnreadMsgCount(long otherUser, boolean isGroupMsg)
    {
        if (imStore != null)
        {
            long gid = otherUser * 2;

            if (isGroupMsg)
            {
                gid += 1;
            }
            return imStore.dbHelper.countUnread(gid);
        }
        return 0;
    }

    /**
     * Counts unread rows across all conversations straight from imUserMsg and closes the cursor
     * before returning; it returns 0 before connect().
     */
    @Override
    public int getAllUnreadMsgCount()
    {
        Cursor cursor = null;
        int result = 0;
        if (imStore != null)
        {
            cursor = imStore.dbHelper.db.rawQuery("select count(*) from imUserMsg where  readStatus=0", null);
            if (cursor.moveToFirst())
            {
                result = cursor.getInt(0);
            }
            cursor.close();
        }
        return result;
    }

    @Override
    public void setMsgExtraInfo(long markTime, String extra)
    {
        if (imStore != null)
        {
            imStore.dbHelper.updateExtra(markTime, extra);
        }
    }


    /**
     * Encodes the key from the id and group flag, whereas setExtraInfo(long, JSONObject),
     * getExtraInfo and delExtraInfo take the key as given, so callers of those pass an already
     * encoded UGID.
     */
    @Override
    public void setExtraInfo(long group, boolean isGroupMsg, com.alibaba.fastjson.JSONObject info)
    {
        if (imStore != null)
        {
            long ugid = group * 2;
            if (isGroupMsg)
            {
                ugid += 1;
            }
            imStore.dbHelper.saveExtraInfo(ugid, info);
        }
    }

    @Override
    public void delExtraInfo(long group)
    {
        if (imStore != null)
        {
            // Deletes by the raw key, so to remove what the encoded overload saved, the caller
            // passes group*2 or group*2+1.
            imStore.dbHelper.db.delete("imExtraInfo", "UGID=" + group, null);
        }
    }

    @Override
    public void setExtraInfo(long group, com.alibaba.fastjson.JSONObject info)
    {
        if (imStore != null)
        {
            imStore.dbHelper.saveExtraInfo(group, info);
        }
    }

    @Override
    public ExtraInfo getExtraInfo(long group)
    {
        if (imStore != null)
        {
            return imStore.dbHelper.getExtraInfo(group);
        }
        return null;
    }

    /**
     * Request/response call through the registry, with the callback and result type handed on;
     * nothing happens before connect().
     */
    @Override
    public void sendMsg(String api, String method, Object message, IMApiCallBack callBack, Type type)
    {
        if (receiverRegistry != null)
        {
            receiverRegistry.call(api, method, message, callBack, type);
        }
    }

    /**
     * Fire-and-forget send; false means only that connect() has not created the registry yet, not
     * that delivery failed.
     */
    @Override
    public boolean sendMsg(String api, String method, Map<String, Object> request)
    {
        if (receiverRegistry != null)
        {
            receiverRegistry.send(api, method, request);
            return true;
        }
        return false;
    }

    @Override
    public void addReceiver(String api, IMReceiver rec)
    {
        if (receiverRegistry != null)
        {
            receiverRegistry.addReceiver(api, rec);
        }
    }

    @Override
    public void removeReceiver(String api)
    {
        if (receiverRegistry != null)
        {
            receiverRegistry.removeReceiver(api);
        }
    }

    @Override
    public void removeAllReceiver()
    {
        if (receiverRegistry != null)
        {
            receiverRegistry.clear();
        }
    }

    @Override
    public void removeAllReceiverExcludeGroup(String api)
    {
        if (receiverRegistry != null)
        {
            receiverRegistry.removeAllExcludeGroup(api);
        }
    }


    /**
     * Stores the handler for this class and, if a message handler exists, passes it on too;
     * connect() does not copy it into the new handler, so call this after connect().
     */
    @Override
    public void setHandler(SocketEventHandler eventHandler)
    {
        this.eventHandler = eventHandler;
        if (imStore != null)
        {
            imStore.eventHandler = eventHandler;
        }
    }


    @Override
    public boolean isAlive()
    {
        // True only while the loop flag is set and the worker thread is running; an exception
        // thrown out of run() makes it false.
        return running && thread != null && thread.isAlive();
    }


    /**
     * Every received line counts as activity and resets the idle counter before any checks, so
     * even short heartbeat replies keep the session alive.
     */
    @Override
    public void messageReceived(IoSession markin, Object packet)
    {
        updateActivity();
        idleCount = 0;
        if (!(packet instanceof String))
        {
            return;
        }
        String msg = (String) packet;
        // A bare "2" reports a data error to the UI and then falls through to the length check
        // below, which drops it.
        if (msg.equals("2"))
        {
            if (eventHandler != null)
            {
                uiHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        eventHandler.onDataErr("数据错误，可能是服务器与前端Key不匹配");
                    }
                });

            }
        }
        // Lines shorter than 5 characters carry no encrypted payload and are ignored.
        if (msg.length() < 5)
        {
            return;
        }
        String plain = null;
        com.alibaba.fastjson.JSONObject json = null;
        try
        {
            if (decryptCipher == null)
            {
                try
                {
                    // Derived like encryptMap's key with two differences: the seed is zeroed from
                    // offset 40 rather than 20, and bytes 2 and 3 are not overwritten, so sending
                    // and receiving use different keys. There is also no keyPrefix length check
                    // here.
                    MessageDigest md = MessageDigest.getInstance("SHA-1");
                    md.update(keyPrefix.getBytes());
                    byte[] key1 = md.digest();
                    md = MessageDigest.getInstance("SHA-1");
                    md.update(keySuffix.getBytes());
                    byte[] key2 = md.digest();
                    byte[] appKey = AppConfig.keySeed.getBytes();
                    byte[] b5 = new byte[]{0, 0, 0, 0, 0};
                    System.arraycopy(b5, 0, appKey, 40, 5);
                    md = MessageDigest.getInstance("SHA-1");
                    md.update(appKey);
                    byte[] key3 = md.digest();
                    byte[] key4 = new byte[key1.length + key2.length + key3.length];
                    System.arraycopy(key1, 0, key4, 0, key1.length);
                    System.arraycopy(key2, 0, key4, key1.length, key2.length);
                    System.arraycopy(key3, 0, key4, key1.length + key2.length, key3.length);
                    md = MessageDigest.getInstance("SHA-1");
                    md.update(key4);
                    key4 = md.digest();

                    int length = key4.length < 16 ? key4.length : 16;
                    byte[] key5 = new byte[16];
                    byte[] iv5 = new byte[16];

                    for (int i = 0; i < length; i++)
                    {
                        key5[i] = key4[i];
                        iv5[i] = key4[i];

                    }
                    for (int i = length; i < 16; i++)
                    {
                        key5[i] = 15;
                        iv5[i] = 15;
                    }
                    // iv5 holds the same 16 bytes as key5, so either array gives the same key.
                    SecretKeySpec mKey = new SecretKeySpec(iv5, "AES");


                    decryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                    decryptCipher.init(Cipher.DECRYPT_MODE, mKey);
                }
                catch (Exception e)
                {
                    // If the cipher cannot be built, the line is dropped, and the next line tries
                    // again because decryptCipher stays null.
                    decryptCipher = null;
                    return;
                }
            }
            if (decryptCipher != null)
            {
                // Base64 decode, AES decrypt and UTF-8 decode; any failure silently drops the
                // line.
                byte[] buffer = android.util.Base64.decode(msg.getBytes(), android.util.Base64.NO_WRAP);
                byte[] oper = decryptCipher.doFinal(buffer);
                plain = new String(oper, "utf-8");
            }
        }
        catch (Exception e)
        {
            return;
        }

        if (plain == null)
        {
            return;
        }

        try
        {
            json = com.alibaba.fastjson.JSON.parseObject(plain);
            String type = json.getString("type");
            // A missing "type" makes the switch throw, and the empty catch below swallows it, as
            // it does any exception from a handler.
            switch (type)
            {
                case "_im_ack_":
                    if (imStore != null)
                    {
                        imStore.handleAckInfo(json);
                    }
                    break;
                case "_im_msg_":
                    if (imStore != null)
                    {
                        imStore.handleIncomingMessages(json);
                    }
                    break;
                case "_ack_msg_":
                    // handleAck consumes login acknowledgements (ackId 0); any other
                    // acknowledgement goes to the registry's onAck.
                    if (!handleAck(json))
                    {
                        if (receiverRegistry != null)
                        {
                            receiverRegistry.onAck(json);
                        }
                    }
                    break;
                // Any other type is handed to the registry's receivers registered for that type.
                default:
                    if (receiverRegistry != null)
                    {
                        receiverRegistry.dispatch(type, json);
                    }
                    break;
            }
        }
        catch (Exception ex)
        {

        }


        String string = "ImMsgHandler.messageReceived:" + msg;
    }

    /**
     * Queued lines are written only by the worker, only while logged in, and are dropped if not
     * written within 8000 ms of their createdAt.
     */
    public void sendRaw(String message)
    {
        msgQueue.add(new ImOutMsg(message));
    }

    /**
     * Handles only acknowledgements with ackId 0, which sendLogin uses, and returns false for the
     * rest so the caller forwards them. Acknowledgements with code other than 1 are consumed
     * without effect.
     */
    public boolean handleAck(com.alibaba.fastjson.JSONObject req)
    {
        long ackId = req.getLongValue("ackId");
        int code = req.getIntValue("code");
        String msg = req.getString("msg");
        String call = req.getString("content");
        if (ackId != 0)
        {
            return false;
        }
        if (code != 1)
        {
            return true;
        }
        if ("login_ok".equals(msg))
        {
            // Content "NewConnect" reports onConnect(true) and "ReConnect" reports
            // onConnect(false); any other content gives no callback but still logs in.
            boolean isNew = "NewConnect".equals(call);
            boolean isReconnect = "ReConnect".equals(call);
            if (isNew || isReconnect)
            {
                if (this.eventHandler != null)
                {
                    uiHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            eventHandler.onConnect(isNew);
                        }
                    });
                }
            }
            // Set after the callback is posted; it releases the worker's wait loops and starts
            // queue draining.
            loggedIn = true;

        }
        else if ("login_err".equals(msg))
        {
            // On login_err or login_err1, loggedIn stays false, so the worker keeps re-sending the
            // login about every 1.1 s.
            if (this.eventHandler != null)
            {
                uiHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        eventHandler.onTokenInvalid("");
                    }
                });
            }

        }
        else if ("login_err1".equals(msg))
        {
            if (this.eventHandler != null)
            {
                uiHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        eventHandler.onKeyExpire("IMKey过期，服务器拒绝！");
                    }
                });
            }
        }
        return true;
    }

    /**
     * Only messageReceived calls this, so lastActivityTime means the last received line, not the
     * last write.
     */
    public void updateActivity()
    {
        lastActivityTime = new Date().getTime();
    }

}
