/*
 * Collects a host and port, one framing protocol and an ordered list of handlers. build then opens
 * the socket, wraps it in a Packet and starts that link's reader on a new thread. The with methods
 * return the builder so calls chain. The protocol must be set before build, because the Packet
 * uses it for every read and send.
 */
package AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.AlyraDev_Al2cKEVqHMhk7y9OoP9zmQ85qJN5R43TxyKuIX2mkta39RHgAU;

import client.io.Packet;
import client.io.PacketHandler;
import client.net.protocol.ProtocolHandler;

import java.io.IOException;
import java.net.Socket;
import java.util.Vector;

public class PacketBuilder {
    private final String hostname;
    private final int port;
    private ProtocolHandler protocol;
    /**
     * build passes this same Vector to the Packet, so the reader calls handlers in the order they
     * were added. A handler added after build is still seen, since the reader checks the size on
     * each message.
     */
    private final Vector handlers = new Vector();

    public PacketBuilder(String hostname, int port) {
        this.hostname = hostname;
        this.port = port;
    }

    /**
     * A later call replaces the protocol set earlier.
     */
    public PacketBuilder with(ProtocolHandler protocol) {
        this.protocol = protocol;
        return this;
    }

    /**
     * Duplicates are kept, so a handler added twice is called twice for each message.
     */
    public PacketBuilder with(PacketHandler handler) {
        handlers.addElement(handler);
        return this;
    }

    // Opens the socket and starts the link's reader; throws when the peer can't be reached.
    public Packet build() throws IOException {
        Packet packet = new Packet(new Socket(hostname, port), protocol, handlers);
        new Thread(packet).start();
        return packet;
    }
}
