/*
 * Runs a UDP session with a DMR network gateway. runOnce resolves the host, opens a socket that
 * can be bound to a given Android Network, then loops sending keep-alives and reading packets
 * until stop, a CLOSE, a timeout or a refused password ends it. Each incoming packet must start
 * with SIGN, and its type selects one of three paths: challenge answering, talkgroup subscription
 * once the first keep-alive reply arrives, or rebuilding voice bursts for onDmrd. sendDmrd reduces
 * outgoing DMRD packets to voice header, AMBE audio and terminator messages, and every send goes
 * through one framing routine that numbers packets under a lock.
 */
package ovh.adan.dmr;

import android.net.Network;
import android.os.Build;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Cliente ODTP para redes DMR. Un socket UDP, re-autenticación automática y voz convertida
 * a ráfagas DMR. Las suscripciones y el cierre se encolan en un hilo aparte.
 */
public final class OdtpClient implements NetClient {

  // -- cabeceras ODTP --------------------------------------------------------
  private static final int KEEP_ALIVE = 0;
  private static final int CLOSE = 1;
  private static final int CHALLENGE = 2;
  private static final int AUTHENTICATION = 3;
  private static final int OPEN_TERMINAL = 33;
  private static final int SUBSCRIPTION = 2305;
  private static final int CANCELLING = 2306;
  private static final int DATA_BASE = 2320;
  private static final int VOICE_HEADER = DATA_BASE + 1;     // 2321
  private static final int VOICE_TERMINATOR = DATA_BASE + 2; // 2322
  private static final int AUDIO_FRAME = DATA_BASE + 16;     // 2336
  private static final int EMBEDDED_DATA = DATA_BASE + 23;   // 2343 (datos embebidos: talker alias)
  /**
   * Call types written into the first four bytes of a subscription payload by sub(): private voice
   * is subscribed for radioId, group voice once per talkgroup.
   */
  private static final int PRIVATE_VOICE = 5;
  private static final int GROUP_VOICE = 7;
  /**
   * Written at the start of every outgoing packet and required at the start of every accepted
   * incoming one.
   */
  private static final byte[] SIGN = "REWIND01".getBytes(StandardCharsets.UTF_8);

  private final String host;
  private final int port;
  private final String passphrase;
  private final int login;
  private final int radioId;
  private final Network network;
  private final Function1<? super String, Unit> onStatus;
  private final Function1<? super String, Unit> onLog;
  private final Function1<? super HbpClient.DmrdInfo, Unit> onDmrd;

  /**
   * tg and scan are written by caller threads and read by resubscribe on the executor or receive
   * thread, hence volatile.
   */
  private volatile int tg;
  private volatile Set<Integer> scan;
  /**
   * Talkgroups last sent as subscriptions. resubscribe diffs against this set, and the receive
   * loop empties it when a session opens so that every talkgroup is subscribed again.
   */
  private Set<Integer> subscribed = Collections.emptySet();
  /**
   * Guards seq and rtSeq in send, which runs from the receive loop, the executor and sendDmrd
   * callers.
   */
  private final Object lock = new Object();
  private final ExecutorService io = Executors.newSingleThreadExecutor();

  private volatile boolean running;
  private volatile boolean connected;
  private volatile boolean everConnected;
  private volatile boolean authRejected;
  private volatile DatagramSocket socket;
  private volatile InetAddress addr;

  /**
   * seq numbers control packets and rtSeq numbers types DATA_BASE..DATA_BASE+23; both only
   * increase.
   */
  private int seq;
  private int rtSeq;
  /**
   * Stream id of the outgoing call whose voice header was already sent; -1 means none.
   */
  private int txStream = -1;

  // recepción
  private int rxStream;
  /**
   * Incoming call state, touched only by the receive loop; rxStream 0 means no call is active.
   */
  private int rxSrc;
  private int rxDst;
  private boolean rxPriv;
  private int rxPos;
  /**
   * Time of the last header or audio frame, used to ignore a repeated header for the same call
   * within one second.
   */
  private long rxFrameMs;
  private DmrVoice.VoiceStream rxVoice;
  private final TalkerAlias alias = new TalkerAlias();

  public OdtpClient(
      String host,
      int port,
      String passphrase,
      int login,
      int radioId,
      int tg,
      Network network,
      Function1<? super String, Unit> onStatus,
      Function1<? super String, Unit> onLog,
      Function1<? super HbpClient.DmrdInfo, Unit> onDmrd
  ) {
    this.host = host;
    this.port = port;
    this.passphrase = passphrase;
    this.login = login;
    this.radioId = radioId;
    this.network = network;
    this.onStatus = onStatus;
    this.onLog = onLog;
    this.onDmrd = onDmrd;
    this.tg = tg;
    // The scan set starts from shared app state; later changes arrive through setScan.
    this.scan = AppState.INSTANCE.getScanTgs();
  }

  @Override
  public boolean getAuthRejected() {
    return authRejected;
  }

  @Override
  public boolean sendDmrd(byte[] packet) {
    // Packets under 53 bytes are refused, since bytes 20..52 hold the 33-byte burst read below.
    if (!getConnected() || packet.length < 53) {
      return false;
    }
    byte ctrl = packet[15];
    // Bits 4-5 of the control byte give the frame type and the low nibble the data type or voice
    // sequence. Bit 6 selects call-type byte 3 in the header, which rxHeader reads as a private
    // call. For example, 0x61 gives frame type 2, data type 1 and byte 3.
    int frameType = (ctrl & 0xFF) >> 4 & 0x3;
    int dvseq = ctrl & 0xF;
    int priv = (ctrl & 0x40) != 0 ? 1 : 0;
    int stream = Companion.read32(packet, 16);
    // A header frame is forwarded only once per stream id; repeats return true without sending.
    if (frameType == 2 && dvseq == 1) {
      if (stream != txStream) {
        txStream = stream;
        byte[] p = new byte[12];
        p[0] = (byte) (priv != 0 ? 3 : 0);
        // Destination goes from packet bytes 8..10 to header bytes 3..5, and source from bytes
        // 5..7 to bytes 6..8, the layout rxHeader parses.
        Companion.write24(p, 3, Companion.read24(packet, 8));
        Companion.write24(p, 6, Companion.read24(packet, 5));
        send(VOICE_HEADER, p);
      }
      return true;
    }
    if (frameType == 2 && dvseq == 2) {
      // Clearing txStream lets the next call send its header even if it reuses the stream id.
      txStream = -1;
      boolean ok = send(VOICE_TERMINATOR, new byte[]{});
      // The terminator goes out three times, 20 ms apart, so the caller is blocked for about 40
      // ms. An interrupt only cuts a pause short.
      for (int i = 0; i < 2; i++) {
        //noinspection EmptyCatchBlock
        try {
          Thread.sleep(20);
        } catch (InterruptedException ignored) {
        }
        // Basta con que uno de los tres envíos de cierre tenga éxito.
        boolean retry = send(VOICE_TERMINATOR, new byte[]{});
        ok = ok || retry;
      }
      return ok;
    }
    if (frameType == 0 || frameType == 1) {
      // The three AMBE frames inside the 33-byte burst are joined into one AUDIO_FRAME payload.
      byte[][] f = DmrVoice.INSTANCE.extractAmbeFrames(Arrays.copyOfRange(packet, 20, 53));
      byte[] ambe = ByteBuffer.allocate(f[0].length + f[1].length + f[2].length)
          .put(f[0]).put(f[1]).put(f[2]).array();
      return send(AUDIO_FRAME, ambe);
    }
    // Other frame-type and data-type combinations are accepted and dropped.
    return true;
  }

  @Override
  public boolean getConnected() {
    return connected;
  }

  @Override
  public boolean getEverConnected() {
    return everConnected;
  }

  @Override
  public void runOnce() {
    running = true;
    connected = false;
    try {
      // The given Network resolves the host; if there is none or it returns null, the system
      // resolver is used.
      InetAddress resolved = network != null ? network.getByName(host) : null;
      addr = resolved != null ? resolved : InetAddress.getByName(host);
      DatagramSocket sock = new DatagramSocket();
      // bindSocket needs API 22. A failed bind is only logged, and the socket then uses the
      // default route.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && network != null) {
        try {
          network.bindSocket(sock);
        } catch (Exception e) {
          onLog.invoke("bind red: " + e.getMessage());
        }
      }
      // The 1 s timeout wakes the loop to send keep-alives and check deadlines even when nothing
      // arrives.
      sock.setSoTimeout(1000);
      // Publishing the socket is what lets send, called from other threads, start working.
      this.socket = sock;
      onStatus.invoke("conectando…");

      long lastHello = 0;
      long lastRx = System.currentTimeMillis();
      long loginAt = lastRx;
      boolean authSent = false;
      byte[] buf = new byte[2048];
      while (running) {
        long now = System.currentTimeMillis();
        // Keep-alives go every 1.5 s while logging in and every 5 s once connected; the first goes
        // out immediately because lastHello starts at 0.
        if (now - lastHello > (getConnected() ? 5000 : 1500)) {
          send(KEEP_ALIVE, hello());
          lastHello = now;
        }
        // Each break closes the socket in finally and returns from runOnce: login, and a
        // re-authentication after a challenge, must finish within 8 s, and a live session must
        // hear something within 12 s.
        if (!getConnected() && now - loginAt > 8000) {
          onLog.invoke("ODTP: login >8s -> reconectar");
          break;
        }
        if (getConnected() && (now - lastRx) > 12000) {
          onLog.invoke("ODTP: sin respuesta 12s -> reconectar");
          break;
        }
        DatagramPacket pkt = new DatagramPacket(buf, buf.length);
        try {
          sock.receive(pkt);
        } catch (SocketTimeoutException ste) {
          continue;
        } catch (Exception e) {
          if (running) {
            onLog.invoke("rx: " + e.getMessage());
          }
          break;
        }
        // Timeouts, short datagrams and packets without SIGN skip the lastRx update below.
        byte[] d = Arrays.copyOf(buf, pkt.getLength());
        if (d.length < 18 || !Arrays.equals(Arrays.copyOfRange(d, 0, 8), SIGN)) {
          continue;
        }
        // The header layout matches send: type at offset 8 and payload length at 16,
        // little-endian. A length larger than the datagram is clamped to it.
        int type = Companion.readU16(d, 8);
        int len = Companion.readU16(d, 16);
        byte[] pl = Arrays.copyOfRange(d, 18, Math.min(d.length, 18 + len));
        // The first keep-alive reply marks the session open, publishes state, subscribes private
        // voice for radioId and rebuilds the group set.
        if (type == KEEP_ALIVE) {
          if (!getConnected()) {
            connected = true;
            everConnected = true;
            AppState.INSTANCE.setConnected(true);
            AppState.INSTANCE.setAuthRejected(false);
            onStatus.invoke("CONECTADO");
            onLog.invoke("ODTP: dentro como " + (login >= 100000000 ? login : radioId) + ", TG " + tg);
            send(SUBSCRIPTION, sub(PRIVATE_VOICE, radioId));
            // Emptying subscribed makes resubscribe send every desired talkgroup, not just the
            // difference. Both run under resubscribe's lock, so a diff running on the executor
            // can't store the old session's set in between.
            synchronized (this) {
              subscribed = Collections.emptySet();
              resubscribe();
            }
          }
        } else if (type == CLOSE) {
          onLog.invoke("ODTP: la red cerró la sesión");
          break;
        } else if (type == CHALLENGE) {
          // Un desafío con la sesión ya viva: se re-autentica sin cerrar el enlace.
          if (getConnected()) {
            connected = false;
            loginAt = now;
            onLog.invoke("ODTP: sesión nueva en la pasarela, re-autenticando");
          } else {
            // A second challenge before any keep-alive reply ends the session with authRejected
            // set.
            if (authSent) {
              authRejected = true;
              onLog.invoke("ODTP: contraseña rechazada");
              break;
            }
          }
          authSent = true;
          byte[] pass = passphrase.getBytes(StandardCharsets.UTF_8);
          // The answer is SHA-256 over the challenge payload followed by the UTF-8 passphrase. For
          // example, a 4-byte challenge and a 6-byte passphrase hash 10 bytes.
          byte[] dig = MessageDigest.getInstance("SHA-256")
              .digest(ByteBuffer.allocate(pl.length + pass.length).put(pl).put(pass).array());
          send(AUTHENTICATION, dig);
        } else if (type == VOICE_HEADER) {
          rxHeader(pl);
        } else if (type == VOICE_TERMINATOR) {
          rxEnd();
        } else if (type == AUDIO_FRAME) {
          rxAudio(pl);
        } else if (type == EMBEDDED_DATA) {
          String name = alias.feed(pl);
          if (name != null) {
            if (AppState.INSTANCE.getRxSrc() == rxSrc) {
              AppState.INSTANCE.gotRxAlias(name);
            } else {
              AppState.INSTANCE.setRxAlias(name);
            }
          }
        }
        // Any signed packet, of any type, counts as traffic for the 12 s silence check.
        lastRx = now;
      }
    } catch (Exception e) {
      onLog.invoke("fatal: " + e.getMessage());
    } finally {
      // Runs on every exit, including exceptions, so connected is always cleared and the socket
      // released.
      connected = false;
      AppState.INSTANCE.setConnected(false);
      if (socket != null) {
        //noinspection EmptyCatchBlock
        try {
          socket.close();
        } catch (Exception ignored) {
        }
      }
      this.socket = null;
    }
  }

  @Override
  public void setScan(Set<Integer> tgs) {
    // The set is stored at once; the diff runs later on the executor and does nothing until
    // connected.
    scan = tgs;
    runAsync(new OdtpSupplier(0, this));
  }

  static Object rescanClient(OdtpClient c) {
    c.resubscribe();
    return Unit.INSTANCE;
  }

  static Object resubscribeClient(OdtpClient c) {
    c.resubscribe();
    return Unit.INSTANCE;
  }

  @Override
  public void setTalkgroup(int talkgroup) {
    // Non-positive or unchanged talkgroups are ignored.
    if (talkgroup > 0 && talkgroup != tg) {
      onLog.invoke("ODTP: TG " + tg + " -> " + talkgroup + " (sin transmitir)");
      tg = talkgroup;
      runAsync(new OdtpSupplier(1, this));
    }
  }

  @Override
  public void stop() {
    // Clearing running makes the receive loop exit and skip logging when the socket close
    // interrupts it. CLOSE and the close are queued before shutdown, so they still run, while
    // later runAsync jobs are rejected.
    running = false;
    runAsync(new OdtpSupplier(2, this));
    io.shutdown();
  }

  static Object stopClient(OdtpClient c) {
      //noinspection EmptyCatchBlock
      try {
        c.send(CLOSE, new byte[]{});
      } catch (Exception ignored) {
      }
      //noinspection EmptyCatchBlock
      try {
        DatagramSocket sock = c.socket;
        if (sock != null) {
          sock.close();
        }
      } catch (Exception ignored) {
      }
      return Unit.INSTANCE;
  }

  static void invokeAction(Function0<?> job) { job.invoke(); }

  private void runAsync(Function0<Unit> job) {
    //noinspection EmptyCatchBlock
    try {
      // After shutdown, execute throws RejectedExecutionException, which is swallowed, so calls
      // after stop do nothing.
      io.execute(new ReleaseTask(3, job));
    } catch (RejectedExecutionException ignored) {
    }
  }

  /**
   * Synchronized because it runs on both the executor and the receive thread. The desired set is
   * scan plus tg plus a positive priority talkgroup, and unwanted talkgroups are cancelled before
   * new ones are subscribed. For example, subscribed {1,2} and desired {2,3} cancels 1 and
   * subscribes 3.
   */
  private synchronized void resubscribe() {
    if (!getConnected()) return;
    Set<Integer> desired = new LinkedHashSet<>(scan);
    desired.add(tg);
    int prioTg = AppState.INSTANCE.getPriTg();
    if (prioTg > 0) {
      desired.add(prioTg);
    }
    for (int t : subscribed) {
      if (!desired.contains(t)) {
        send(CANCELLING, sub(GROUP_VOICE, t));
      }
    }
    for (int t : desired) {
      if (!subscribed.contains(t)) {
        send(SUBSCRIPTION, sub(GROUP_VOICE, t));
      }
    }
    subscribed = desired;
  }

  private void rxHeader(byte[] pl) {
    // Nine bytes are needed for the destination at 3..5 and the source at 6..8.
    if (pl.length < 9) return;
    int dst = Companion.read24(pl, 3);
    int src = Companion.read24(pl, 6);
    boolean priv = (pl[0] & 0x3F) == 3;
    // A repeated header for the same source and destination within 1 s of the last frame keeps the
    // current call instead of starting a new stream.
    if (rxStream != 0 && src == rxSrc && dst == rxDst
        && (System.currentTimeMillis() - rxFrameMs) < 1000) {
      return;
    }
    rxFrameMs = System.currentTimeMillis();
    rxStream = ThreadLocalRandom.current().nextInt();
    rxSrc = src;
    rxDst = dst;
    rxPriv = priv;
    rxPos = 0;
    // Alias state is cleared so text from the previous call is not attached to this one.
    alias.reset();
    AppState.INSTANCE.setRxAlias("");
    rxVoice = new DmrVoice.VoiceStream(dst, src, priv);
    emit(rxVoice.getHeader().getFrameType(), rxVoice.getHeader().getDtypeVseq(),
        rxVoice.getHeader().getBurst());
  }

  private void emit(int ft, int dv, byte[] burst) {
    // The sequence value is rxPos truncated to 8 bits, so 257 becomes 1.
    onDmrd.invoke(
        new HbpClient.DmrdInfo(
            rxPos & 0xFF,
            rxSrc,
            rxDst,
            login,
            2,
            rxPriv ? "unit" : "group",
            ft,
            dv,
            rxStream,
            burst
        )
    );
  }

  private void rxAudio(byte[] pl) {
    DmrVoice.VoiceStream vs = rxVoice;
    // Audio without an active call started by rxHeader is dropped, and only the first 27 bytes are
    // used.
    if (pl.length < 27 || rxStream == 0 || vs == null) return;
    rxFrameMs = System.currentTimeMillis();
    DmrVoice.VBurst vb = vs.voice(
        rxPos,
        DmrVoice.INSTANCE.ambe27ToBits(Arrays.copyOf(pl, 27))
    );
    // rxPos is the frame index passed to the voice stream; it advances after each frame and resets
    // only in rxHeader.
    rxPos++;
    emit(vb.getFrameType(), vb.getDtypeVseq(), vb.getBurst());
  }

  private void rxEnd() {
    DmrVoice.VoiceStream vs = rxVoice;
    if (rxStream == 0 || vs == null) return;
    emit(
        vs.getTerminator().getFrameType(),
        vs.getTerminator().getDtypeVseq(),
        vs.getTerminator().getBurst()
    );
    // Resetting rxStream makes later audio be ignored until the next header.
    rxStream = 0;
    rxVoice = null;
  }

  // -- empaquetado ODTP -------------------------------------------------------
  private boolean send(int type, byte[] payload) {
    DatagramSocket sock = this.socket;
    if (sock == null) return false;
    InetAddress target = this.addr;
    if (target == null) return false;
    byte[] wire;
    // Counter increment and framing happen under the lock so that each packet gets a unique
    // number.
    synchronized (lock) {
      int s;
      // Types 2320..2343 use rtSeq. The flag written below is 1 only for 2320..2336, which covers
      // header, terminator and audio frame.
      if (type >= DATA_BASE && type < DATA_BASE + 24) {
        rtSeq++;
        s = rtSeq;
      } else {
        seq++;
        s = seq;
      }
      // The frame is SIGN, then type u16, flag u16, sequence u32 and payload length u16, all
      // little-endian: 18 bytes before the payload.
      ByteBuffer b = ByteBuffer.allocate(18 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
      b.put(SIGN);
      b.putShort((short) type);
      b.putShort(
          (short) (type >= DATA_BASE && type < DATA_BASE + 17 ? 1 : 0)
      );
      b.putInt(s);
      b.putShort((short) payload.length);
      b.put(payload);
      wire = b.array();
    }
    //noinspection EmptyCatchBlock
    try {
      // Failures are returned as false, never thrown.
      sock.send(new DatagramPacket(wire, wire.length, target, port));
      return true;
    } catch (Exception ignored) {
      return false;
    }
  }

  private byte[] hello() {
    byte[] client = "ADN PoC 0.8.62".getBytes(StandardCharsets.UTF_8);
    ByteBuffer b = ByteBuffer.allocate(5 + client.length).order(ByteOrder.LITTLE_ENDIAN);
    // The payload is a 4-byte id, the OPEN_TERMINAL byte, then the client name. A login of
    // 100000000 or more replaces radioId as the id, as in the connect log line.
    b.putInt(login >= 100000000 ? login : radioId).put((byte) OPEN_TERMINAL).put(client);
    return b.array();
  }

  private byte[] sub(int callType, int dst) {
    ByteBuffer b = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    // Call type then destination id, 4 bytes each, little-endian.
    b.putInt(callType).putInt(dst);
    return b.array();
  }

  public static final class Companion {

    private Companion() {
    }

    /**
     * readU16 is little-endian, while read24, read32 and write24 are big-endian.
     */
    private int readU16(byte[] b, int o) {
      return (b[o] & 0xFF) | ((b[o + 1] & 0xFF) << 8);
    }

    private int read24(byte[] b, int o) {
      return ((b[o] & 0xFF) << 16) | ((b[o + 1] & 0xFF) << 8) | (b[o + 2] & 0xFF);
    }

    private int read32(byte[] b, int o) {
      return ((b[o] & 0xFF) << 24)
          | ((b[o + 1] & 0xFF) << 16)
          | ((b[o + 2] & 0xFF) << 8)
          | (b[o + 3] & 0xFF);
    }

    private void write24(byte[] b, int o, int v) {
      b[o] = (byte) (v >> 16);
      b[o + 1] = (byte) (v >> 8);
      b[o + 2] = (byte) v;
    }

    /**
     * Bits are numbered from the most significant bit of byte 0, so bit 9 is byte 1 with mask
     * 0x40.
     */
    private static int ambeBit(byte[] ambe, int i) {
      return (ambe[i / 8] >>> (7 - (i % 8))) & 1;
    }

    private static void setAmbeBit(byte[] b, int i) {
      b[i / 8] |= (byte) (1 << (7 - (i % 8)));
    }

    /**
     * Copies 216 AMBE bits into a 264-bit burst: bits 0..107 keep their positions and bits
     * 108..215 land at 156..263.
     */
    public byte[] burstFromAmbe(byte[] ambe27) {
      byte[] burst = new byte[33];
      for (int i = 0; i < 108; i++) {
        if (ambeBit(ambe27, i) == 1) setAmbeBit(burst, i);
      }
      // la segunda mitad salta los 48 bits centrales de la ráfaga
      for (int i = 108; i < 216; i++) {
        if (ambeBit(ambe27, i) == 1) setAmbeBit(burst, i + 48);
      }
      return burst;
    }
  }

  public static final Companion Companion = new Companion();
}
