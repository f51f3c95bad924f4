/*
 * Streams bytes from UDP datagrams. open resolves the URI's host and port, binds a unicast or
 * multicast socket with a receive timeout, and returns -1. read hands out each received packet's
 * bytes over as many calls as needed before it receives the next packet. close leaves any
 * multicast group, closes the socket and resets state. Failures are wrapped in UdpSourceException:
 * 2006 for security errors, 2002 for a receive timeout and 2001 for other I/O errors. Base-class
 * listeners are notified on open, on each received packet and on closing an opened source.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends AbstractObservable {

    public final int socketTimeoutMillis;

    /**
     * One 2000-byte buffer is reused for every packet; DatagramSocket drops the excess bytes of
     * larger datagrams.
     */
    public final byte[] packetBuffer;

    public final DatagramPacket packet;

    public Uri uri;

    public InetAddress address;

    public MulticastSocket multicastSocket;

    public DatagramSocket socket;

    public boolean opened;

    /**
     * Bytes of the current packet not yet returned; 0 means the next read must receive a new
     * packet.
     */
    public int packetRemaining;

    public UdpDataSource(int socketTimeoutMillis) {
        super(true);
        this.socketTimeoutMillis = socketTimeoutMillis;
        byte[] buffer = new byte[2000];
        this.packetBuffer = buffer;
        this.packet = new DatagramPacket(buffer, 0, 2000);
    }

    @Override
    public final void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                InetAddress inetAddress = this.address;
                // getClass is only a null check on the group address before leaving it.
                inetAddress.getClass();
                multicastSocket.leaveGroup(inetAddress);
            } catch (IOException ignored) {
            }
            // The same object is also held in socket, so it is closed in the step below.
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.packetRemaining = 0;
        // Listeners are told of detachment only once, and not at all if open never succeeded.
        if (this.opened) {
            this.opened = false;
            notifyDetached();
        }
    }

    @Override
    public final long open(StreamSource2 streamSource2) throws IOException {
        Uri uri = streamSource2.uri;
        this.uri = uri;
        String host = uri.getHost();
        // A URI without a host fails here with NullPointerException before any socket is created.
        host.getClass();
        int port = this.uri.getPort();
        notifyUpdated(streamSource2);
        try {
            this.address = InetAddress.getByName(host);
            InetSocketAddress inetSocketAddress = new InetSocketAddress(this.address, port);
            if (this.address.isMulticastAddress()) {
                // For multicast the socket binds to the group address and port, then joins the
                // group.
                this.multicastSocket = new MulticastSocket(inetSocketAddress);
                this.multicastSocket.joinGroup(this.address);
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(inetSocketAddress);
            }
            this.socket.setSoTimeout(this.socketTimeoutMillis);
        } catch (SecurityException e) {
            throw new UdpSourceException(2006, e);
        } catch (IOException e2) {
            throw new UdpSourceException(2001, e2);
        }
        // Marked open only after the socket is bound and its timeout set, so a failed open leaves
        // close silent.
        this.opened = true;
        setState(streamSource2);
        return -1;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length read returns at once without receiving.
        if (length == 0) {
            return 0;
        }
        int remaining = this.packetRemaining;
        DatagramPacket datagramPacket = this.packet;
        // Blocks until a packet arrives or the timeout passes.
        if (remaining == 0) {
            try {
                DatagramSocket datagramSocket = this.socket;
                datagramSocket.getClass();
                datagramSocket.receive(datagramPacket);
            } catch (SocketTimeoutException e) {
                throw new UdpSourceException(2002, e);
            } catch (IOException e2) {
                throw new UdpSourceException(2001, e2);
            }
            this.packetRemaining = datagramPacket.getLength();
            notifyStateChanged(this.packetRemaining);
        }
        // Offset of the next unread byte. For example, with a 1500-byte packet, a read of 1000
        // copies bytes 0 to 999 and leaves 500; the next read of 1000 starts at offset 1000,
        // copies 500 and leaves 0.
        int packetOffset = datagramPacket.getLength() - this.packetRemaining;
        int min = Math.min(this.packetRemaining, length);
        System.arraycopy(this.packetBuffer, packetOffset, buffer, offset, min);
        this.packetRemaining -= min;
        return min;
    }
}
