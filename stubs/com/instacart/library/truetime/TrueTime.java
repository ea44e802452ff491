// Stand-in for TrueTime (com.instacart.library.truetime): one SNTP query; offline it keeps the system clock.
package com.instacart.library.truetime;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class TrueTime {

    private static final String TAG = "TrueTime";
    private static final TrueTime INSTANCE = new TrueTime();
    private static final int NTP_PORT = 123;
    private static final int TIMEOUT_MS = 3000;
    /** Seconds from 1900 (NTP era) to 1970. */
    private static final long NTP_EPOCH_OFFSET = 2208988800L;

    private String ntpHost = "pool.ntp.org";
    private boolean loggingEnabled;
    /** Server time minus device time, in ms; 0 until a query succeeds. */
    private volatile long offsetMs;

    public static TrueTime build() {
        return INSTANCE;
    }

    public synchronized TrueTime withNtpHost(String ntpHost) {
        this.ntpHost = ntpHost;
        return this;
    }

    public synchronized TrueTime withLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
        return this;
    }

    /** Asks the NTP host once; when it can't be reached the system clock stays in force. */
    public void initialize() throws IOException {
        // Unlike TrueTime, whose initialize passes on the IOException when the server can't be
        // reached, this stub never throws here and falls back to an offset of 0.
        try {
            offsetMs = queryOffset(ntpHost);
            if (loggingEnabled) Log.d(TAG, "clock offset " + offsetMs + " ms from " + ntpHost);
        } catch (IOException e) {
            offsetMs = 0;
            if (loggingEnabled) Log.d(TAG, "no answer from " + ntpHost + ", using the system clock", e);
        }
    }

    private static long queryOffset(String host) throws IOException {
        byte[] buffer = new byte[48];
        buffer[0] = 0x1B; // version 3, client mode
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT_MS);
            InetAddress address = InetAddress.getByName(host);
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            socket.send(new DatagramPacket(buffer, buffer.length, address, NTP_PORT));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseTicks - requestTicks);
            long receiveTime = readTimestamp(buffer, 32);
            long transmitTime = readTimestamp(buffer, 40);
            return ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2;
        }
    }

    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = 0;
        long fraction = 0;
        for (int i = 0; i < 4; i++) {
            seconds = (seconds << 8) | (buffer[offset + i] & 0xFF);
            fraction = (fraction << 8) | (buffer[offset + 4 + i] & 0xFF);
        }
        return (seconds - NTP_EPOCH_OFFSET) * 1000L + (fraction * 1000L) / 0x100000000L;
    }
}
