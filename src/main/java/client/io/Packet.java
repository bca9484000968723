/*
 * Wraps one socket as a two-way message link. The constructor opens data streams on the socket.
 * send frames a message through the protocol while holding the object's lock. run is meant for its
 * own thread and loops, reading frames and passing each to the handlers. Any exception ends the
 * loop, including one thrown by a handler; the link is then marked closed and the socket closed.
 */
package client.io;

import client.net.protocol.Message;
import client.net.protocol.ProtocolHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Vector;

/**
 * An open link. Its reader thread hands each incoming message to every handler, in the order
 * given; once the peer closes or a read fails, the link is closed.
 */
public class Packet implements Runnable {
    private final Socket socket;
    private final ProtocolHandler protocol;
    private final Vector handlers;
    private final DataInputStream in;
    private final DataOutputStream out;
    /**
     * volatile because run clears it on the reader thread while other threads poll isOpen.
     */
    private volatile boolean open = true;

    public Packet(Socket socket, ProtocolHandler protocol, Vector handlers) throws IOException {
        this.socket = socket;
        this.protocol = protocol;
        this.handlers = handlers;
        this.in = new DataInputStream(socket.getInputStream());
        this.out = new DataOutputStream(socket.getOutputStream());
    }

    /**
     * synchronized so frames sent from different threads don't interleave on the stream; the input
     * stream is read only in run.
     */
    public synchronized void send(Message message) throws IOException {
        protocol.write(out, message);
    }

    /**
     * Only the reader's exit clears this; a failed send leaves it true.
     */
    public boolean isOpen() {
        return open;
    }

    public void run() {
        try {
            while (true) {
                Message message = protocol.read(in);
                // The size is read again on each pass, so handlers added to the shared Vector
                // while the link runs are included.
                for (int i = 0; i < handlers.size(); i++) {
                    ((PacketHandler) handlers.elementAt(i)).handle(this, message);
                }
            }
        } catch (Exception e) {
            // At the end of the stream readByte throws EOFException, which lands here like any
            // other failure.
            open = false;
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
