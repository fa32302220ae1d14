/*
 * Sends a station position to APRS-IS over TCP. frame builds the position packet from decimal
 * degrees, and passcode derives the login code from the callsign. send picks a regional server
 * from the device time zone, logs in and writes one line per connection. A failed regional attempt
 * is silent and falls back to the rotate host, whose failure is posted to AppState.
 */
package systems.elrinor.poc;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.collections.SetsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import ovh.adan.dmr.AppState;
import ovh.adan.dmr.SystemHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

/** Posición APRS por TCP (APRS-IS). */
public final class Aprs {
    public static final Aprs INSTANCE;
    private static final String HOST = "rotate.aprs2.net";
    private static final int PORT = 14580;
    private static final String TOCALL = "APZADN";
    public static final int MIN_INTERVAL_MIN = 2;
    // Zonas horarias de América que se sirven desde soam.
    private static final Set<String> SOUTH_AMERICA = SetsKt.setOf(new String[]{"Argentina", "Asuncion", "Bogota", "Caracas", "Cayenne", "Guayaquil", "La_Paz", "Lima", "Montevideo", "Paramaribo", "Punta_Arenas", "Santiago", "Sao_Paulo", "Belem", "Fortaleza", "Recife", "Bahia", "Maceio", "Manaus", "Cuiaba", "Campo_Grande", "Porto_Velho", "Boa_Vista", "Rio_Branco", "Araguaina", "Santarem", "Noronha", "Guyana"});

    private Aprs() {
    }

    /**
     * Converts decimal degrees to degrees and decimal minutes: 40.5 gives "4030.00N", and negative
     * values end in S.
     */
    private final String lat(double v) {
        double a = Math.abs(v);
        int d = (int) a;
        return String.format(Locale.US, "%02d%05.2f%c", d, (a - d) * 60.0, v >= 0.0 ? 'N' : 'S');
    }

    /**
     * Works like lat but with three degree digits: -3.25 gives "00315.00W".
     */
    private final String lon(double v) {
        double a = Math.abs(v);
        int d = (int) a;
        return String.format(Locale.US, "%03d%05.2f%c", d, (a - d) * 60.0, v >= 0.0 ? 'E' : 'W');
    }

    private final boolean sendTo(String host, String src, int code, String frame, boolean single) {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(host, PORT), 8000);
            s.setSoTimeout(8000);
            OutputStream out = s.getOutputStream();
            BufferedReader inp = new BufferedReader(new InputStreamReader(s.getInputStream(), Charsets.UTF_8), 8192);
            // The first line read is the server banner and is discarded; the next one is the reply
            // to the login.
            inp.readLine();
            byte[] login = ("user " + src + " pass " + code + " vers Demo-PoC " + BuildConfig.VERSION_NAME + "\r\n").getBytes(Charsets.UTF_8);
            out.write(login);
            out.flush();
            String line = inp.readLine();
            if (line == null) {
                line = "";
            }

            // The test is case-sensitive, and the second check is needed because "unverified" also
            // contains "verified". A rejected login throws and is handled like a network error.
            if (!StringsKt.contains(line, "verified", false) || StringsKt.contains(line, "unverified", false)) {
                throw new IOException("login: " + line);
            }

            byte[] packet = (frame + "\r\n").getBytes(Charsets.UTF_8);
            out.write(packet);
            out.flush();
            // The 300 ms pause runs before try-with-resources closes the socket.
            Thread.sleep(300L);
            return true;
        } catch (Exception e) {
            // Only the final attempt reports its error, so a failed regional attempt stays silent.
            if (!single) {
                AppState.INSTANCE.post(null, "APRS: no se pudo enviar (" + e + ")");
            }

            return false;
        }
    }

    public final String frame(String src, double lat, double lon, String sym, String comment) {
        // An empty or one-character symbol string falls back to table '/' and symbol '['.
        char table = sym.length() > 0 ? sym.charAt(0) : '/';
        char symbol = 1 < sym.length() ? sym.charAt(1) : '[';
        String latS = this.lat(lat);
        String lonS = this.lon(lon);
        // Each packet is sent as one CRLF-terminated line, so line breaks become spaces before the
        // comment is cut to 40 characters.
        String comentario = Pattern.compile("[\\r\\n]").matcher(comment).replaceAll(" ");
        return src + ">" + TOCALL + ",TCPIP*:!" + latS + table + lonS + symbol + StringsKt.take(comentario, 40);
    }

    public static boolean hasPermission(Context ctx) {
        // Before Android 6, location permission is granted at install; from then on, either fine
        // or coarse location is enough.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || SystemHelper.checkFinePermission(ctx) == PackageManager.PERMISSION_GRANTED || SystemHelper.checkCoarsePermission(ctx) == PackageManager.PERMISSION_GRANTED;
    }

    /** Passcode APRS: el indicativo sin SSID, en mayúsculas. */
    public final int passcode(String callsign) {
        // Everything from the first '-' onward is dropped, so a call with SSID -7 gets the same
        // code as the bare call.
        String upper = StringsKt.substringBefore(callsign, "-", callsign).toUpperCase(Locale.ROOT);
        String call = StringsKt.trim((CharSequence) upper).toString();
        int hash = 29666;

        // Characters at even positions are XORed in shifted left by 8 bits and those at odd
        // positions unshifted; the final mask keeps 15 bits, giving 0 to 32767.
        for (int i = 0; i < call.length(); i += 2) {
            hash ^= call.charAt(i) << 8;
            if (i + 1 < call.length()) {
                hash ^= call.charAt(i + 1);
            }
        }

        return hash & 32767;
    }

    /** Servidor aprs2 regional según la zona horaria; "rotate" si no se reconoce. */
    public final String regionalHost(String tz) {
        // "Europe/Madrid" gives region Europe and euro.aprs2.net, while
        // "America/Argentina/Buenos_Aires" yields city Argentina and so soam. An ID without '/',
        // such as "UTC", is its own region and falls to the default.
        String region = StringsKt.substringBefore(tz, '/', tz);
        String rest = StringsKt.substringAfter(tz, '/', tz);
        String city = StringsKt.substringBefore(rest, '/', rest);
        String server;
        switch (region) {
            case "Africa":
            case "Arctic":
            case "Europe":
            case "Atlantic":
                server = "euro";
                break;
            case "America":
                server = SOUTH_AMERICA.contains(city) ? "soam" : "noam";
                break;
            case "Antarctica":
            case "Australia":
            case "Pacific":
                // Within these three regions, only Pacific/Honolulu goes to noam.
                server = region.equals("Pacific") && city.equals("Honolulu") ? "noam" : "aunz";
                break;
            case "Asia":
            case "Indian":
                server = "asia";
                break;
            case "Brazil":
                server = "soam";
                break;
            case "Canada":
            case "US":
                server = "noam";
                break;
            case "Chile":
                server = "soam";
                break;
            default:
                return HOST;
        }

        return server + ".aprs2.net";
    }

    public final boolean send(String src, int code, String line) {
        String host = this.regionalHost(TimeZone.getDefault().getID());
        // The regional attempt is skipped when no region matched, so the rotate host is not tried
        // twice.
        if (!host.equals(HOST) && this.sendTo(host, src, code, line, true)) {
            return true;
        }
        return this.sendTo(HOST, src, code, line, false);
    }

    public static String station(String call, int ssid) {
        String upper = call.toUpperCase(Locale.ROOT);
        CharSequence trimmed = StringsKt.trim((CharSequence) upper);
        String suffix;
        // SSIDs 1 to 15 are appended; 0 or any value outside that range leaves the bare uppercase
        // call.
        if (1 <= ssid && ssid < 16) {
            suffix = "-" + ssid;
        } else {
            suffix = "";
        }

        return trimmed.toString() + suffix;
    }

    static {
        INSTANCE = new Aprs();
    }
}
